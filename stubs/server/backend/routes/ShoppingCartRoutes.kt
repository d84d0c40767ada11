package backend.routes

import backend.Auth
import backend.Carts
import backend.Hosts.API
import backend.Replies
import backend.Request
import backend.Response
import backend.Router
import backend.Routes
import backend.arrOrEmpty
import backend.objects
import backend.str

/**
 * GGShoppingCartServices (shoppinClient, api host): the user's carts, entries and totals (Carts).
 * POST /users/{u}/carts is also GGMembershipServices.creatShoppingCart (hiddenCart=true): the reply
 * is the new cart with the user's "carts" list, so both DTOs find their members.
 */
object ShoppingCartRoutes : Routes {
    private const val USERS = "/occ/v2/mc/officedepot/users"

    override fun register(r: Router) {
        r.get(API, "$USERS/{userEmail}/carts") { req ->
            Auth.withUser(req, "userEmail") { Replies.ok(Carts.listView(it.str("uid") ?: "")) }
        }
        r.post(API, "$USERS/{userEmail}/carts") { req ->
            Auth.withUser(req, "userEmail") { user ->
                val uid = user.str("uid") ?: ""
                val hidden = req.arg("hiddenCart") == "true"
                // Without hiddenCart the user's open cart is given back rather than a second one.
                val cart = (if (hidden) null else Carts.of(uid).firstOrNull { !it.hidden && it.channel == Carts.CHANNEL_OCC })
                    ?: Carts.create(uid, hidden = hidden)
                val body = Carts.view(cart)
                body.add("carts", Carts.listView(uid).get("carts"))
                Replies.created(body)
            }
        }
        r.get(API, "$USERS/{userEmail}/carts/{cartCode}") { req ->
            Carts.withCart(req, "userEmail", "cartCode") { _, cart -> Replies.ok(Carts.view(cart)) }
        }
        r.get(API, "$USERS/{userEmail}/carts/{cartCode}/withpromotions") { req ->
            Carts.withCart(req, "userEmail", "cartCode") { _, cart -> Replies.ok(Carts.view(cart)) }
        }
        r.delete(API, "$USERS/{userEmail}/carts/{cartCode}/deleteAllProducts") { req ->
            Carts.withCart(req, "userEmail", "cartCode") { _, cart ->
                cart.entries.clear()
                Replies.empty(200)
            }
        }
        // addProduct and addProductFS (zipCode) share this path.
        r.post(API, "$USERS/{userEmail}/carts/{cartCode}/OCC/entries") { req ->
            Carts.withCart(req, "userEmail", "cartCode") { _, cart -> add(req, cart) }
        }
        r.post(API, "$USERS/{email}/carts/{cartID}/OCC/omnichannel/entries") { req ->
            Carts.withCart(req, "email", "cartID") { _, cart ->
                Carts.add(cart, req.arg("code") ?: "", qty(req), null, req.arg("warrantyCode"), "omnichannel")
            }
        }
        r.post(API, "$USERS/{email}/carts/{cartId}/OCC/entries/allselection") { req ->
            Carts.withCart(req, "email", "cartId") { _, cart ->
                val skus = req.jsonObject()?.arrOrEmpty("productsCode")?.objects()?.mapNotNull { it.str("sku") } ?: emptyList()
                skus.forEach { Carts.add(cart, it, 1, null, null, null) }
                Replies.ok(Carts.view(cart))
            }
        }
        // updateProduct (?qty, ?pickupStore) and addWarrantyToProduct (?qty=0&warrantyCode) share this path.
        r.put(API, "$USERS/{userEmail}/carts/{cartCode}/entries/{entri}") { req ->
            Carts.withCart(req, "userEmail", "cartCode") { _, cart -> updateEntry(req, cart) }
        }
        r.delete(API, "$USERS/{userEmail}/carts/{cartCode}/entries/{entri}") { req ->
            Carts.withCart(req, "userEmail", "cartCode") { _, cart ->
                val index = req.param("entri").toIntOrNull() ?: -1
                if (index !in cart.entries.indices) return@withCart entryNotFound(req.param("entri"))
                cart.entries.removeAt(index)
                Replies.empty(200)
            }
        }
        r.delete(API, "$USERS/{userEmail}/carts/{cartId}/entries/{entry}/warranty") { req ->
            Carts.withCart(req, "userEmail", "cartId") { _, cart ->
                val entry = req.param("entry").toIntOrNull()?.let { cart.entries.getOrNull(it) }
                    ?: return@withCart entryNotFound(req.param("entry"))
                entry.warrantyCode = null
                Replies.empty(200)
            }
        }
        r.post(API, "$USERS/{email}/carts/{idCart}/stock/{idStore}/interface") { req ->
            Carts.withCart(req, "email", "idCart") { _, cart -> Replies.ok(Carts.view(cart)) }
        }
        r.post(API, "$USERS/{email}/carts/{idCart}/stock/dynamic/{postalCode}/interface") { req ->
            Carts.withCart(req, "email", "idCart") { _, cart -> Replies.ok(Carts.view(cart)) }
        }
    }

    private fun qty(req: Request) = req.arg("qty")?.toIntOrNull() ?: 1

    private fun entryNotFound(index: String): Response =
        Replies.error(400, "CartEntryError", "Entry not found", "notFound", index)

    private fun add(req: Request, cart: backend.Cart): Response =
        Carts.add(cart, req.arg("code") ?: "", qty(req), req.arg("pickupStore"), req.arg("warrantyCode"), req.arg("deliveryMode"))

    private fun updateEntry(req: Request, cart: backend.Cart): Response {
        val index = req.param("entri").toIntOrNull() ?: -1
        val entry = cart.entries.getOrNull(index) ?: return entryNotFound(req.param("entri"))
        val warranty = req.arg("warrantyCode")
        if (warranty != null) {
            val product = backend.Catalog.product(entry.productCode)
            if (warranty.isNotEmpty() && (product == null || Carts.warranty(product, warranty) == null)) {
                return Replies.error(400, "ValidationError", "Garantía no válida para el producto", "invalid", "warrantyCode")
            }
            entry.warrantyCode = warranty.ifEmpty { null }
            val qty = req.arg("qty")?.toIntOrNull() ?: 0
            if (qty <= 0) return Replies.ok(Replies.obj("statusCode" to "success", "quantityAdded" to 0, "quantity" to entry.quantity))
        }
        req.arg("pickupStore")?.takeIf { backend.Db.stores.containsKey(it) }?.let { entry.pickupStore = it }
        return Carts.update(cart, index, req.arg("qty")?.toIntOrNull() ?: entry.quantity)
    }
}
