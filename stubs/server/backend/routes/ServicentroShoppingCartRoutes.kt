package backend.routes

import backend.Auth
import backend.Cart
import backend.Carts
import backend.Catalog
import backend.Hosts.API
import backend.Replies
import backend.Request
import backend.Response
import backend.Router
import backend.Routes
import backend.str
import com.google.gson.JsonObject

/**
 * GGServicentroShoppinCartService (getSCCartClient, api host; api-p1.shop.example is an alias):
 * servicenter carts (Carts.create(user, Carts.CHANNEL_SERVICENTRO)). GET /users/{user}/carts and the
 * store split (APP/{store}/splitCart/pickUp) are in ShoppingCartRoutes.
 */
object ServicentroShoppingCartRoutes : Routes {
    private const val SC_USERS = "/occ/v2/mc/officedepot/servicentro/users"

    override fun register(r: Router) {
        // crearCart: the user's open servicenter cart, or a new one.
        r.post(API, "$SC_USERS/{user}/carts") { req ->
            Auth.withUser(req, "user") { user ->
                val uid = user.str("uid") ?: ""
                val cart = Carts.of(uid).firstOrNull { !it.hidden && it.channel == Carts.CHANNEL_SERVICENTRO }
                    ?: Carts.create(uid, Carts.CHANNEL_SERVICENTRO)
                Replies.created(Carts.view(cart))
            }
        }
        // addToCart (query only) and addToCartSC (AddToCartSCRequest body + query) share this path.
        r.post(API, "$SC_USERS/{user}/carts/{cartId}/APP/entries") { req ->
            Carts.withCart(req, "user", "cartId") { _, cart -> addService(req, cart) }
        }
        // fastDeliverySplitSC: the postal code's fast-delivery stock for the servicenter cart.
        r.post(API, "$SC_USERS/{email}/carts/{cartId}/OCC/{postalCode}/splitCart/fastDelivery") { req ->
            Carts.withCart(req, "email", "cartId") { _, cart ->
                Replies.ok(ShoppingCartRoutes.fastDeliveryStock(cart, req.param("postalCode")))
            }
        }
    }

    /**
     * One entry per file (never merged): qty is copies × pages; productConfigurator is
     * "service|file|pages|paper|sided|orientation|crimped|spine"; the entry carries the print job
     * as personalizeData {"ServicentroOcc":{"printerData":{...}}}.
     */
    private fun addService(req: Request, cart: Cart): Response {
        val code = req.arg("code") ?: ""
        val product = Catalog.product(code)
            ?: return Replies.badRequest("UnknownIdentifierError", "Product with code '$code' not found!")
        val qty = req.arg("qty")?.toIntOrNull() ?: 0
        if (qty < 1) return Replies.badRequest("ValidationError", "La cantidad debe ser mayor a cero")
        if (Catalog.onlineStock(product) < qty) {
            return Replies.ok(Replies.obj("statusCode" to "noStock", "quantityAdded" to 0, "quantity" to 0))
        }
        val body = req.jsonObject() ?: JsonObject()
        val config = (req.arg("productConfigurator") ?: "").split("|")
        val file = body.str("realFileNameToPrintSc") ?: config.getOrNull(1)?.takeIf { it != "NA" } ?: ""
        val pages = req.arg("pagesQuantity") ?: config.getOrNull(2) ?: ""
        val photo = body.get("photograph")?.takeIf { it.isJsonPrimitive }?.asBoolean == true || config.firstOrNull() == "photograph"
        val printerData = Replies.obj(
            "type" to if (photo) "photograph" else body.str("printerTypeSc") ?: config.firstOrNull(),
            "realFileName" to file,
            "fileUrlPath" to (body.str("fileUrlPathToPrintSc") ?: req.arg("urlPathFile")),
            "pageNumber" to pages.toIntOrNull(),
            "paperSize" to Replies.obj("code" to body.str("printProductSc"), "name" to body.str("printProductSc")),
            "printerSided" to (body.str("printSidedSc") ?: config.getOrNull(4)),
            "printerOrientation" to (body.str("printOrientationsSc") ?: config.getOrNull(5)),
            "copyQuantity" to (req.arg("copyQuantity")?.toIntOrNull() ?: body.get("copyQuantity")?.asInt)
        )
        val entry = Cart.Entry(code, qty)
        entry.extra.addProperty("personalizeData", Replies.obj("ServicentroOcc" to Replies.obj("printerData" to printerData)).toString())
        entry.extra.addProperty("entryConfigFileName", file)
        entry.extra.addProperty("entryConfigFilePageQuantity", pages)
        entry.extra.addProperty("entryPathAttribute", req.arg("urlPathFile") ?: "")
        entry.extra.addProperty("entryCopyAttribute", req.arg("copyQuantity") ?: "")
        entry.extra.addProperty("entryConfiguratorAttribute", req.arg("productConfigurator") ?: "")
        cart.entries.add(entry)
        return Replies.ok(Replies.obj(
            "statusCode" to "success", "quantityAdded" to qty, "quantity" to qty,
            "entry" to Carts.entryView(cart, cart.entries.size - 1)
        ))
    }
}
