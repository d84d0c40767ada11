package backend.routes

import backend.AccountBook
import backend.Auth
import backend.Cart
import backend.Carts
import backend.Db
import backend.Hosts.API
import backend.Hosts.PAYPAL
import backend.Replies
import backend.Request
import backend.Response
import backend.Router
import backend.Routes
import backend.arrOrEmpty
import backend.bool
import backend.num
import backend.objOrNull
import backend.objects
import backend.str
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * GGPaymentServices (paymentsClient, api host): saved cards, checkout steps and orders.
 * Saved cards are seeded from paymentdetails.json ({user: [card]}); orders live in memory.
 * Card rules of this replacement: a typed card needs 15-16 digits, a future MM/YY and a 3-4 digit
 * CVV (else reason 102); a number ending in 0002 is declined for lack of funds (reason 204); one
 * ending in 3220 asks for 3-D Secure (threeDomainSecureMap REQUIRED, answered at /orders/threedomain).
 * PayPal's own API (GGPaypalServices, api.paypal.com) is not the shop's backend: every call to it
 * answers 503, so the app's PayPal failure branch runs.
 */
object PaymentRoutes : Routes {
    private const val USERS = "/occ/v2/mc/officedepot/users"

    /** Saved cards by lower-case user id. */
    private val cards = LinkedHashMap<String, MutableList<JsonObject>>()

    /** Orders created here, by lower-case user id (newest last). */
    val orders = LinkedHashMap<String, MutableList<JsonObject>>()
    private var nextOrder = 300000
    private var loaded = false

    override fun reset() {
        cards.clear(); orders.clear(); nextOrder = 300000
        Db.readJson("paymentdetails.json")?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()?.forEach { (user, list) ->
            cards[user.lowercase()] = list.asJsonArray.objects().map { it.deepCopy() }.toMutableList()
        }
        loaded = true
    }

    private fun cardsOf(user: String): MutableList<JsonObject> {
        if (!loaded) reset()
        return cards.getOrPut(user.lowercase()) { ArrayList() }
    }

    override fun register(r: Router) {
        for (path in listOf("/v1/oauth2/token", "/v1/payments/payment", "/v1/billing-agreements/agreement-tokens",
                "/v1/billing-agreements/{token_id}/agreements", "/v1/credit/calculated-financing-options")) {
            // Unlike PayPal's service, which answers these paths with an access token, a payment,
            // an agreement token or financing options, this stub ignores the request and always
            // answers the same 503 body.
            r.post(PAYPAL, path) { Replies.json(Replies.obj("name" to "SERVICE_UNAVAILABLE", "message" to "PayPal no está disponible"), 503) }
        }

        // Saved cards: list, make default, delete.
        r.get(API, "$USERS/{email}/paymentdetails") { req ->
            Auth.withUser(req, "email") { user ->
                Replies.ok(Replies.obj("payments" to Replies.arrOf(cardsOf(uid(user)).map { it.deepCopy() })))
            }
        }
        r.patch(API, "$USERS/{email}/defaultpaymentdetails/{paymentid}") { req ->
            Auth.withUser(req, "email") { user ->
                val list = cardsOf(uid(user))
                val card = list.firstOrNull { it.str("id") == req.param("paymentid") } ?: return@withUser cardNotFound(req.param("paymentid"))
                list.forEach { it.addProperty("defaultPayment", it === card) }
                Replies.empty(200)
            }
        }
        r.delete(API, "$USERS/{email}/paymentdetails/{paymentid}") { req ->
            Auth.withUser(req, "email") { user ->
                val list = cardsOf(uid(user))
                val card = list.firstOrNull { it.str("id") == req.param("paymentid") } ?: return@withUser cardNotFound(req.param("paymentid"))
                list.remove(card)
                if (card.bool("defaultPayment") == true) list.firstOrNull()?.addProperty("defaultPayment", true)
                Replies.empty(200)
            }
        }
        r.get(API, "$USERS/{emial}/paymentdetailsPaypal") { req ->
            Auth.withUser(req, "emial") { Replies.error(400, "PaymentError", "Sin pedidos con PayPal", "notFound", "paypal") }
        }

        // Checkout steps on the cart.
        r.get(API, "$USERS/{email}/carts/{cartId}/checkout/OCC/dynamicorder") { req ->
            Carts.withCart(req, "email", "cartId") { user, cart ->
                // The named address, or the account's default one when the id is empty.
                val id = req.arg("addressId")
                val list = AccountBook.addresses(user).objects()
                val address = if (id.isNullOrEmpty()) list.firstOrNull { it.bool("defaultAddress") == true } else list.firstOrNull { it.str("id") == id }
                if (!id.isNullOrEmpty()) cart.extra.addProperty("addressId", id)
                address?.let { cart.extra.add("deliveryAddress", it.deepCopy()) }
                Replies.ok(Carts.view(cart))
            }
        }
        r.post(API, "$USERS/{email}/carts/{cartId}/checkout/APP/address/{shoppingType}") { req ->
            Carts.withCart(req, "email", "cartId") { _, cart -> copyAddress(req, cart) }
        }
        r.post(API, "$USERS/{emailUser}/carts/{cartId}/checkout/warrantyBirthday") { req ->
            Carts.withCart(req, "emailUser", "cartId") { _, cart ->
                val birthday = req.arg("warrantyBirthday") ?: ""
                if (birthday.isEmpty()) return@withCart Replies.error(400, "ValidationError", "Fecha de nacimiento requerida", "missing", "warrantyBirthday")
                cart.extra.addProperty("warrantyBirthday", birthday)
                Replies.empty(200)
            }
        }
        r.get(API, "$USERS/{email}/carts/{cart_id}/promotionbank/binbanking") { req ->
            Carts.withCart(req, "email", "cart_id") { _, _ -> Replies.ok(monthsWithoutInterest(req.arg("creditCardNumber") ?: "")) }
        }
        r.get(API, "$USERS/{email}/carts/{cart_id}/promotionbank/cartbankpromotion") { req ->
            Carts.withCart(req, "email", "cart_id") { _, cart -> Replies.ok(bankPromotion(Carts.view(cart), req.arg("creditCardNumber") ?: "")) }
        }
        r.post(API, "$USERS/{email}/carts/{cart_id}/OCC/addcouponce") { req ->
            Carts.withCart(req, "email", "cart_id") { user, cart -> applyLoyalty(req, uid(user), cart) }
        }

        // Orders: card (typed or saved), 3-D Secure, deposit, on delivery, in store, PayU cash.
        r.post(API, "$USERS/{email}/carts/{cartId}/orderstc") { req ->
            Carts.withCart(req, "email", "cartId") { user, cart -> payWithCard(req, user, cart) }
        }
        r.post(API, "$USERS/{email}/carts/{cartId}/orders") { req ->
            Carts.withCart(req, "email", "cartId") { user, cart -> payWithCard(req, user, cart) }
        }
        r.post(API, "$USERS/{email}/carts/{cartId}/orders/threedomain") { req ->
            Carts.withCart(req, "email", "cartId") { user, cart ->
                val map = req.jsonObject()?.objOrNull("threeDomainSecureMap")
                    ?: return@withCart Replies.error(400, "PaymentError", "Autenticación 3-D Secure requerida reason=475", "missing", "threeDomainSecureMap")
                createOrder(user, cart, "CreditCard", Replies.obj("numCard" to map.str("numCard"), "binUid" to req.arg("binUid")))
            }
        }
        r.post(API, "$USERS/{email}/carts/{cartId}/bankdeposit") { req ->
            Carts.withCart(req, "email", "cartId") { user, cart -> createOrder(user, cart, "DepositTransfer", null) }
        }
        r.post(API, "$USERS/{email}/carts/{cartId}/orderspayondeliveryocc") { req ->
            Carts.withCart(req, "email", "cartId") { user, cart -> createOrder(user, cart, "Delivery", null) }
        }
        r.post(API, "$USERS/{email}/carts/{cartId}/orderspayinstore") { req ->
            Carts.withCart(req, "email", "cartId") { user, cart -> createOrder(user, cart, "Store", null) }
        }
        r.post(API, "$USERS/{email}/carts/{cartId}/orderspaymentUocc") { req ->
            Carts.withCart(req, "email", "cartId") { user, cart ->
                val store = req.arg("storePayUSelected")
                if (store.isNullOrEmpty()) return@withCart Replies.error(400, "ValidationError", "Selecciona una tienda para pagar", "missing", "storePayUSelected")
                createOrder(user, cart, "PayU", Replies.obj("storePayU" to store,
                    "codeBarPaymentU" to "7500${nextOrder}0001", "expirationDatePaymentU" to dateIn(3)))
            }
        }
        r.post(API, "$USERS/{email}/carts/{cartID}/ordersPayPal") { req ->
            Carts.withCart(req, "email", "cartID") { _, _ -> Replies.error(400, "PaymentError", "PayPal no está disponible") }
        }

        // The 3-D Secure page posts here; the app watches for this path and pays at /orders/threedomain.
        r.post(API, "/threeDomainSecure/checkout/response") { page() }
        r.get(API, "/threeDomainSecure/checkout/response") { page() }
    }

    private fun uid(user: JsonObject) = user.str("uid") ?: ""

    /**
     * config.json bankPromotions: a card whose first six digits are among a promotion's bins gets that
     * promotion as the cart's applied one (description, promotion.description as its title).
     */
    private fun bankPromotion(view: JsonObject, number: String): JsonObject {
        val bin = number.replace(" ", "").take(6)
        Db.config.arrOrEmpty("bankPromotions").objects().firstOrNull { p -> p.arrOrEmpty("bins").any { it.asString == bin } }?.let {
            view.add("appliedProductPromotions", Replies.arr(Replies.obj("description" to it.str("description"),
                "promotion" to Replies.obj("code" to it.str("code"), "description" to it.str("title")))))
        }
        return view
    }

    /** What the loyalty coupons and wallet points put on the cart take off its total. */
    fun loyaltyDiscount(cart: Cart): Double =
        cart.extra.arrOrEmpty("redemsCoupons").objects().sumOf { it.num("amount") ?: 0.0 } + (cart.extra.num("appliedWalletPoints") ?: 0.0)

    /**
     * addcouponce: each call sends the whole set (the checked coupons of couponsList, walletPoints or
     * none), which replaces what the cart had. A coupon must be one of the user's redeemable ones in
     * rewards.json: its deal takes value pesos (AMOUNT) or value percent of the products (PERCENT).
     * Points may not exceed the wallet; both are cut to what is left to pay.
     */
    private fun applyLoyalty(req: Request, user: String, cart: Cart): Response {
        val ids = req.jsonObject()?.arrOrEmpty("couponsList")?.objects()?.filter { it.bool("checked") == true }?.mapNotNull { it.str("id") } ?: emptyList()
        val points = req.arg("walletPoints")?.toDoubleOrNull()
        val loyalty = RewardsRoutes.loyalty(user)
        val view = Carts.view(cart)
        val subTotal = view.objOrNull("subTotal")?.num("value") ?: 0.0
        var toPay = (view.objOrNull("totalPrice")?.num("value") ?: 0.0) + loyaltyDiscount(cart)
        val redeemed = JsonArray()
        for (id in ids) {
            val coupon = loyalty.arrOrEmpty("coupons").objects().firstOrNull { it.str("id") == id && it.bool("redeemable") == true }
                ?: return Replies.error(400, "CouponError", "El cupón no está disponible", "invalid", id)
            val deal = coupon.objOrNull("entitlementDeal")?.objOrNull("deal")
            val value = deal?.num("value") ?: 0.0
            val amount = minOf(toPay, if (deal?.str("dealType") == "PERCENT") subTotal * value / 100.0 else value).toInt()
            toPay -= amount
            redeemed.add(Replies.obj("id" to id, "amount" to amount, "name" to coupon.objOrNull("entitlementDeal")?.str("name")))
        }
        if (points != null && (points < 0.0 || points > (loyalty.num("wallet") ?: 0.0))) {
            return Replies.error(400, "WalletError", "No tienes saldo suficiente en tu monedero", "invalid", "walletPoints")
        }
        cart.extra.add("redemsCoupons", redeemed)
        cart.extra.addProperty("appliedWalletPoints", Replies.round2(minOf(points ?: 0.0, toPay)))
        return Replies.ok(Carts.view(cart))
    }

    private fun page(): Response = Response(200, "<html><body>OK</body></html>".toByteArray(Charsets.UTF_8), "text/html;charset=UTF-8")

    private fun cardNotFound(id: String): Response = Replies.error(400, "PaymentDetailsError", "Método de pago no encontrado", "notFound", id)

    private fun copyAddress(req: Request, cart: Cart): Response {
        val type = req.param("shoppingType")
        when (type) {
            "PICKUP" -> if (req.arg("storeName").isNullOrEmpty()) return Replies.error(400, "ValidationError", "Tienda requerida", "missing", "storeName")
            "LOCKER" -> if (req.arg("idLocker").isNullOrEmpty()) return Replies.error(400, "ValidationError", "Locker requerido", "missing", "idLocker")
        }
        cart.extra.addProperty("deliveryType", type)
        // Fast delivery sends the address itself and gets it back with its new id.
        if (req.arg("streetName") != null || req.arg("codigoPostal") != null && type == "FAST_DELIVERY") {
            val address = Replies.obj(
                "id" to Db.newId(), "firstName" to req.arg("firstName"), "middleName" to req.arg("middleName"),
                "lastName" to req.arg("lastName"), "phone" to req.arg("phoneNumber"),
                "postalCode" to (req.arg("postalCode") ?: req.arg("codigoPostal")), "line1" to req.arg("streetName"),
                "line2" to req.arg("streetNumber"), "district" to req.arg("district"), "town" to req.arg("town"),
                "formattedAddress" to listOfNotNull(req.arg("streetName"), req.arg("streetNumber"), req.arg("district"), req.arg("postalCode")).joinToString(", ")
            )
            cart.extra.add("deliveryAddress", address)
            return Replies.ok(address)
        }
        return Replies.empty(200)
    }

    private fun payWithCard(req: Request, user: JsonObject, cart: Cart): Response {
        if (cart.entries.isEmpty()) return Replies.error(400, "CartError", "Tu carrito está vacío", "empty", cart.code)
        val detail = req.jsonObject()?.arrOrEmpty("paymentDetails")?.objects()?.firstOrNull()
        val savedId = req.arg("paymentDetailsId")
        val saved = savedId?.let { id -> cardsOf(uid(user)).firstOrNull { it.str("id") == id } }
        val typed = (detail?.str("cardAccountNumber") ?: req.arg("cardNumber") ?: "").replace(" ", "")
        val number: String
        // A typed number wins over the saved card the app still names (paymentDetailsId).
        if (saved != null && typed.isEmpty() && detail?.bool("previouslySavedCard") != false) {
            val cvv = detail?.str("cvvNumber") ?: req.arg("cvv") ?: ""
            if (!Regex("^[0-9]{3,4}$").matches(cvv)) return declined("102")
            number = saved.str("cardNumber") ?: ""
        } else {
            number = typed
            val month = detail?.str("cardExpirationMonth") ?: req.arg("expiryMonth") ?: ""
            val year = detail?.str("cardExpirationYear") ?: req.arg("expiryYear") ?: ""
            val cvv = detail?.str("cvvNumber") ?: req.arg("cvv") ?: ""
            if (!Regex("^[0-9]{15,16}$").matches(number) || !Regex("^[0-9]{3,4}$").matches(cvv) || !notExpired(month, year)) return declined("102")
            if (detail?.bool("saveInAccount") == true) saveCard(uid(user), detail, number, month, year)
        }
        if (number.endsWith("0002")) return declined("204")
        if (number.endsWith("3220")) {
            val base = System.getProperty("officedepot.server", "") + "/" + API
            val map = Replies.obj(
                "payerInteraction" to "REQUIRED", "numCard" to number.takeLast(4), "orderId" to cart.code,
                "transactionId" to Db.newId(),
                "redirectHtml" to "<form id=\"f\" method=\"POST\" action=\"$base/threeDomainSecure/checkout/response\"></form>" +
                        "<script>document.getElementById('f').submit();</script>"
            )
            return Replies.ok(Replies.obj("threeDomainSecureMap" to map))
        }
        return createOrder(user, cart, "CreditCard", Replies.obj("numCard" to number.takeLast(4), "binUid" to req.arg("binUid")))
    }

    private fun declined(reason: String): Response =
        Replies.error(400, "PaymentAuthorizationError", "Pago rechazado reason=$reason", "declined", "payment")

    private fun notExpired(month: String, year: String): Boolean {
        val m = month.toIntOrNull() ?: return false
        val y = year.toIntOrNull()?.let { if (it < 100) 2000 + it else it } ?: return false
        if (m !in 1..12) return false
        val now = Calendar.getInstance()
        return y > now.get(Calendar.YEAR) || y == now.get(Calendar.YEAR) && m >= now.get(Calendar.MONTH) + 1
    }

    private fun saveCard(user: String, detail: JsonObject, number: String, month: String, year: String) {
        val list = cardsOf(user)
        list.forEach { it.addProperty("defaultPayment", false) }
        list.add(Replies.obj(
            "id" to "pd-" + Db.newId().take(8), "cardNumber" to "************" + number.takeLast(4),
            "cardType" to Replies.obj("code" to (detail.str("cardType") ?: "visa"), "name" to (detail.str("nameType") ?: "Visa")),
            "accountHolderName" to detail.str("accountHolderName"), "expiryMonth" to month, "expiryYear" to year,
            "defaultPayment" to true, "saved" to true
        ))
    }

    /** Months without interest offered for a card: 3 and 6, and 12 for numbers starting with 4. */
    private fun monthsWithoutInterest(number: String): JsonArray {
        val months = if (number.startsWith("4")) listOf(3, 6, 12) else listOf(3, 6)
        return Replies.arrOf(months.map { Replies.obj("code" to "MSI$it", "months" to it, "uid" to "msi-$it", "description" to "$it meses sin intereses", "selected" to false) })
    }

    /**
     * The order is the cart as it stands (entries, groups, totals) with an order code; the cart is
     * closed, so the app opens a new one afterwards.
     */
    private fun createOrder(user: JsonObject, cart: Cart, paymentType: String, paymentInfo: JsonObject?): Response {
        if (cart.entries.isEmpty()) return Replies.error(400, "CartError", "Tu carrito está vacío", "empty", cart.code)
        val order = Carts.view(cart)
        nextOrder++
        order.addProperty("code", nextOrder.toString())
        order.addProperty("guid", Db.newId())
        order.addProperty("status", "CREATED")
        order.addProperty("statusDisplay", "Creado")
        order.addProperty("created", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date()))
        order.addProperty("paymentType", paymentType)
        paymentInfo?.let { order.add("paymentInfo", it) }
        cart.entries.forEach { e -> backend.Catalog.product(e.productCode)?.let { backend.Catalog.takeStock(it, e.pickupStore, e.quantity) } }
        orders.getOrPut(uid(user).lowercase()) { ArrayList() }.add(order.deepCopy())
        Carts.of(uid(user)).remove(cart)
        return Replies.created(order)
    }

    private fun dateIn(days: Int): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_YEAR, days)
        return SimpleDateFormat("dd/MM/yyyy", Locale.US).format(c.time)
    }
}
