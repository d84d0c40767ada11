package backend.routes

import backend.AccountBook
import backend.Db
import backend.Hosts.API
import backend.Replies
import backend.Request
import backend.Response
import backend.Router
import backend.Routes
import backend.num
import backend.objects
import backend.str
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * GGMembershipServices (membershipClient, api host): membership products, info and orders.
 * Its client_credentials token (creatAccesToken) is served by AccountRoutes' token route and its cart
 * creation by ShoppingCartRoutes (POST /users/{email}/carts?hiddenCart=true).
 * Plans and refused card numbers come from stubs/data/rewards.json; memberships live in memory by email.
 * A membership order for a refused card answers 400 with the errors list the app parses. A billing change
 * stores the user's billing profile (AccountBook); a saved-card change the seeded card (paymentdetails.json).
 */
object MembershipRoutes : Routes {
    private const val MS = "/occ/v2/officedepot/membership"

    /** Plan code added to each membership cart ("email/cartId"). */
    private val cartPlans = HashMap<String, String>()
    private val memberships = HashMap<String, JsonObject>()
    private var counter = 0

    override fun reset() { cartPlans.clear(); memberships.clear(); counter = 0 }

    override fun register(r: Router) {
        r.get(API, "/occ/v2/officedepot/products/productsMemberShip") { Replies.ok(Replies.arrOf(plans().map { plan(it) })) }
        r.post(API, "/occ/v2/mc/officedepot/users/{email}/carts/{cartId}/WEB/entries") { req -> addPlan(req) }
        r.post(API, "$MS/users/{email}/carts/{cartId}/membershipOrders") { req -> order(req) }
        r.post(API, "$MS/users/{email}/carts/{cartId}/membershipStore") { req -> order(req) }
        r.get(API, "$MS/{email}/memberShipInfo") { req -> Replies.ok(memberships[req.param("email").lowercase()] ?: JsonObject()) }
        r.patch(API, "$MS/updateStatus/{idMemberShip}") { req -> setStatus(req, "cancelada") }
        r.patch(API, "$MS/reactive/membership/{idMemberShip}") { req -> setStatus(req, "activa") }
        r.patch(API, "$MS/{email}/updateBilling/{idMemberShip}/{idBilling}") { req ->
            val bill = AccountBook.billings(Replies.obj("uid" to req.param("email"))).objects().firstOrNull { it.str("id") == req.param("idBilling") }
            if (bill == null) Replies.notFound("BillingError", "Datos de facturación no encontrados")
            else update(req) { it.addProperty("billRequired", true); it.add("billingAddress", bill.deepCopy()) }
        }
        r.patch(API, "$MS/updateRecurrency/{idMemberShip}/{nameMemberShip}/{msProdcutName}/{msCodeProduct}") { req ->
            update(req) { it.addProperty("frequency", req.param("msProdcutName")); it.addProperty("statusRecurrency", "MR") }
        }
        r.post(API, "$MS/users/{email}/{idMemberShip}/registerCard") { req ->
            if (refused(req.arg("cardNumber"))) refusal() else update(req) { it.add("idPaymentInfo", card(req)) }
        }
        r.post(API, "$MS/users/{email}/{idMemberShip}/validateCard") { req ->
            val saved = savedCard(req)
            if (saved == null) Replies.notFound("PaymentError", "Tarjeta no encontrada") else update(req) { it.add("idPaymentInfo", saved) }
        }
    }

    private fun seed(): JsonObject = Db.readJson("rewards.json")?.asJsonObject ?: JsonObject()

    private fun plans(): List<JsonObject> = seed().get("plans")?.asJsonArray?.objects() ?: emptyList()

    private fun refused(number: String?): Boolean =
        seed().get("refusedCards")?.asJsonArray?.any { it.asString == number?.replace(" ", "") } == true

    private fun plan(p: JsonObject): JsonObject {
        val price = p.num("price") ?: 0.0
        return Replies.obj(
            "code" to p.str("code"), "name" to p.str("name"), "codeType" to "MEMBERSHIP", "codeTypeESD" to false,
            "notOmnichannel" to true, "purchasable" to true, "recurrenceMembership" to p.str("recurrenceMembership"),
            "url" to "/p/${p.str("code")}", "selected" to false,
            "price" to Replies.obj("currencyIso" to "MXN", "formattedValue" to Replies.formatMoney(price), "priceType" to "BUY", "value" to price)
        )
    }

    private fun addPlan(req: Request): Response {
        val code = req.arg("code") ?: ""
        if (plans().none { it.str("code") == code }) return Replies.badRequest("UnknownIdentifierError", "Producto $code no encontrado")
        cartPlans["${req.param("email").lowercase()}/${req.param("cartId")}"] = code
        return Replies.ok(Replies.obj("statusCode" to "success", "quantityAdded" to 1))
    }

    private fun card(req: Request): JsonObject {
        val number = (req.arg("cardNumber") ?: "").replace(" ", "")
        return Replies.obj(
            "id" to (req.arg("paymentDetailsId") ?: "pd-${++counter}"), "accountHolderName" to req.arg("accountHolderName"),
            "cardNumber" to "************" + number.takeLast(4), "cardType" to Replies.obj("code" to req.arg("cardType"), "name" to req.arg("cardType")),
            "expiryMonth" to req.arg("expiryMonth"), "expiryYear" to req.arg("expiryYear"), "saved" to true, "defaultPayment" to true
        )
    }

    /** The seeded saved card named by paymentDetailsId. */
    private fun savedCard(req: Request): JsonObject? = Db.readJson("paymentdetails.json")?.asJsonObject?.get(req.param("email").lowercase())
        ?.asJsonArray?.objects()?.firstOrNull { it.str("id") == req.arg("paymentDetailsId") }?.deepCopy()

    private fun refusal(): Response = Replies.badRequest("PaymentAuthorizationError", "La tarjeta fue rechazada por el banco emisor")

    /** Creates the membership of the plan in the cart, paid with a new card (refused ones excepted) or a saved one. */
    private fun order(req: Request): Response {
        val email = req.param("email").lowercase()
        val code = cartPlans["$email/${req.param("cartId")}"] ?: return Replies.badRequest("CartError", "El carrito no tiene membresía")
        if (req.arg("paymentDetailsId").isNullOrEmpty() && refused(req.arg("cardNumber"))) return refusal()
        val p = plans().first { it.str("code") == code }
        val months = when (p.str("recurrenceMembership")) { "ANNUAL" -> 12; "QUARTERLY" -> 3; else -> 1 }
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val start = fmt.format(now.time)
        now.add(Calendar.MONTH, months)
        val orderCode = "MS${900000 + (++counter)}"
        val ms = Replies.obj(
            "idMembership" to "ODP-${100000 + counter}", "name" to p.str("name"), "frequency" to months.toString(),
            "statusString" to "activa", "status" to true, "statusRecurrency" to "", "startDate" to start,
            "nextPaymentDate" to fmt.format(now.time), "exclusiveProgramExpiryDate" to fmt.format(now.time),
            "orderCode" to orderCode, "billRequired" to !req.arg("billingAddress").isNullOrEmpty(),
            "timeLeft" to "Suscripción ${p.str("name")?.substringAfter(' ')} $months ${if (months == 1) "mes" else "meses"}",
            "idPaymentInfo" to (savedCard(req) ?: card(req)), "baseStore" to "officedepot"
        )
        memberships[email] = ms
        cartPlans.remove("$email/${req.param("cartId")}")
        return Replies.ok(Replies.obj("code" to orderCode, "idMembership" to ms.str("idMembership")))
    }

    private fun byId(id: String): JsonObject? = memberships.values.firstOrNull { it.str("idMembership") == id }

    private fun update(req: Request, change: (JsonObject) -> Unit): Response {
        val ms = byId(req.param("idMemberShip")) ?: return Replies.notFound("MembershipError", "Membresía no encontrada")
        change(ms)
        return Replies.ok(Replies.obj("idMembership" to ms.str("idMembership"), "status" to ms.str("statusString")))
    }

    private fun setStatus(req: Request, status: String): Response =
        update(req) { it.addProperty("statusString", status); it.addProperty("status", status == "activa") }
}
