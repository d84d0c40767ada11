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
import com.google.gson.JsonObject
import backend.objOrNull
import backend.Db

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
        // The plain read gives the cart without the loyalty coupons and wallet points checkout put on it
        // (PaymentRoutes' addcouponce): checkout's wallet view removes them by reading it (resetPromos),
        // then reads /withpromotions, which keeps what is applied.
        r.get(API, "$USERS/{userEmail}/carts/{cartCode}") { req ->
            Carts.withCart(req, "userEmail", "cartCode") { _, cart ->
                cart.extra.remove("redemsCoupons"); cart.extra.remove("appliedWalletPoints")
                Replies.ok(Carts.view(cart))
            }
        }
        // The cart recalculated with its promotions, as checkout re-reads it after its stock check.
        r.get(API, "$USERS/{userEmail}/carts/{cartCode}/withpromotions") { req ->
            Carts.withCart(req, "userEmail", "cartCode") { _, cart -> Carts.recheckStock(cart); Replies.ok(Carts.view(cart)) }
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
        // Stock re-check before paying (home and fast delivery): each entry sent from the warehouse is cut
        // to the online stock left, one without stock leaves the cart; the reply is the cart as it stands.
        r.post(API, "$USERS/{email}/carts/{idCart}/stock/dynamic/{postalCode}/interface") { req ->
            Carts.withCart(req, "email", "idCart") { _, cart ->
                cart.entries.filter { it.pickupStore == null }.forEach { e -> e.quantity = minOf(e.quantity, Carts.stockOf(e)) }
                cart.entries.removeAll { it.quantity <= 0 }
                Replies.ok(Carts.view(cart))
            }
        }

        // Delivery method per group: the entries of fromSplitType move to typeTo (store id for
        // pickUp/locker, postal code for fastDelivery).
        r.post(API, "$USERS/{email}/carts/{cartId}/OCC/splitCart/{typeTo}") { req ->
            Carts.withCart(req, "email", "cartId") { _, cart -> split(req, cart, null) }
        }
        r.post(API, "$USERS/{email}/carts/{cartId}/APP/{storeId}/splitCart/{typeTo}") { req ->
            Carts.withCart(req, "email", "cartId") { _, cart -> split(req, cart, req.param("storeId")) }
        }
        // splitCartToLocker (store id) and splitCartToFastDelivery (postal code) share this path.
        r.post(API, "$USERS/{email}/carts/{cartId}/OCC/{place}/splitCart/{typeTo}") { req ->
            Carts.withCart(req, "email", "cartId") { _, cart -> split(req, cart, req.param("place")) }
        }
        r.get(API, "$USERS/{email}/carts/{cartId}/cp/{postalCode}/fastDelivery/stock") { req ->
            Carts.withCart(req, "email", "cartId") { _, cart -> Replies.ok(fastDeliveryStock(cart, req.param("postalCode"))) }
        }
        // Discount codes (config.json "vouchers").
        r.post(API, "$USERS/{mail}/carts/{idCart}/vouchers") { req ->
            Carts.withCart(req, "mail", "idCart") { _, cart ->
                val code = req.arg("voucherId") ?: ""
                if (Db.config.objOrNull("vouchers")?.has(code) != true) {
                    return@withCart Replies.error(400, "VoucherOperationError", "El código de descuento no es válido", "invalid", code)
                }
                if (!cart.vouchers.contains(code)) cart.vouchers.add(code)
                Replies.empty(200)
            }
        }
        r.delete(API, "$USERS/{mail}/carts/{idCart}/vouchers/{idVoucher}") { req ->
            Carts.withCart(req, "mail", "idCart") { _, cart ->
                if (!cart.vouchers.remove(req.param("idVoucher"))) {
                    return@withCart Replies.error(400, "VoucherOperationError", "El código no está aplicado al carrito", "notFound", req.param("idVoucher"))
                }
                Replies.empty(200)
            }
        }
        r.post(API, "$USERS/{userEmail}/carts/{cartId}/updateVentaEspecialPromo") { req ->
            Carts.withCart(req, "userEmail", "cartId") { _, cart ->
                val selection = req.arg("selection") ?: ""
                if (selection != "COUPON" && selection != "GIFT") {
                    return@withCart Replies.error(400, "ValidationError", "Selección no válida", "invalid", "selection")
                }
                if (Carts.specialSale(cart) == null) {
                    return@withCart Replies.error(400, "CartError", "Tu carrito no tiene una venta especial", "notFound", cart.code)
                }
                cart.specialSaleChoice = selection
                Replies.ok(Carts.view(cart))
            }
        }
    }


    /** The group an entry is in: the ShoppingType route names (delivery, pickUp, pickUpLocker, fastDelivery). */
    private fun typeOf(e: backend.Cart.Entry): String = when {
        e.deliveryMode == "locker" -> "pickUpLocker"
        e.deliveryMode == "fastDelivery" -> "fastDelivery"
        e.pickupStore != null -> "pickUp"
        else -> "delivery"
    }

    private fun split(req: Request, cart: backend.Cart, place: String?): Response {
        val to = req.param("typeTo")
        val from = req.arg("fromSplitType")
        val moving = cart.entries.filter { from == null || typeOf(it) == from || (from == "pickUp" && typeOf(it) == "pickUpLocker") }
        if (moving.isEmpty()) return Replies.error(400, "CartError", "No hay productos para cambiar de método de entrega", "empty", from ?: "")
        when (to) {
            "delivery" -> moving.forEach { it.pickupStore = null; it.deliveryMode = null }
            "pickUp", "locker" -> {
                val store = place?.takeIf { Db.stores.containsKey(it) }
                    ?: return Replies.error(400, "StoreError", "Tienda no encontrada", "notFound", place ?: "")
                moving.forEach { it.pickupStore = store; it.deliveryMode = if (to == "locker") "locker" else "pickup" }
            }
            "fastDelivery" -> {
                if (place.isNullOrEmpty() || !Db.sepomex.containsKey(place)) {
                    return Replies.error(400, "ValidationError", "Código postal no válido", "invalid", "postalCode")
                }
                moving.forEach { it.pickupStore = null; it.deliveryMode = "fastDelivery" }
                cart.extra.addProperty("fastDeliveryZipCode", place)
            }
            else -> return Replies.error(400, "ValidationError", "Método de entrega no válido", "invalid", to)
        }
        return Replies.empty(200)
    }

    /**
     * FastDeliveryStockDTO: posFastDelivery is the store (its name) nearest to a known postal code when
     * every product has online stock, empty otherwise.
     */
    fun fastDeliveryStock(cart: backend.Cart, postalCode: String): JsonObject {
        val known = Db.sepomex.containsKey(postalCode)
        val stock = cart.entries.all { e -> backend.Catalog.product(e.productCode)?.let { backend.Catalog.onlineStock(it) >= e.quantity } ?: false }
        val cp = postalCode.toIntOrNull() ?: 0
        val store = Db.stores.values.minByOrNull { Math.abs((it.objOrNull("address")?.str("postalCode")?.toIntOrNull() ?: 0) - cp) }
        val pos = if (known && stock) store?.str("name") ?: "" else ""
        return Replies.obj("code" to if (known) "EXPRESS-$postalCode" else null, "zipCode" to postalCode, "available" to (known && stock), "posFastDelivery" to pos)
    }

    private fun qty(req: Request) = req.arg("qty")?.toIntOrNull() ?: 1

    private fun entryNotFound(index: String): Response =
        Replies.error(400, "CartEntryError", "Entry not found", "notFound", index)

    /** addProductFS sends the postal code (zipCode): the entry goes to fast delivery, as the split does. */
    private fun add(req: Request, cart: backend.Cart): Response {
        val zip = req.arg("zipCode")?.takeIf { it.isNotEmpty() }
        val reply = Carts.add(cart, req.arg("code") ?: "", qty(req), if (zip != null) null else req.arg("pickupStore"), req.arg("warrantyCode"), if (zip != null) "fastDelivery" else req.arg("deliveryMode"))
        if (zip != null && reply.status == 200) cart.extra.addProperty("fastDeliveryZipCode", zip)
        return reply
    }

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
