package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** A cart of Db.carts. Totals are computed when it is written out (Carts.view). */
class Cart(
    val code: String,
    val user: String,
    /** channelGenerationTypeData.name: "App Occ", or "Servicentro App Occ" for service carts. */
    var channel: String = Carts.CHANNEL_OCC,
    /** Created with hiddenCart=true (the membership purchase). */
    var hidden: Boolean = false
) {
    val guid: String = Db.newId()
    val entries = ArrayList<Entry>()
    val vouchers = ArrayList<String>()
    /** The special sale's free item in the cart: "GIFT" or "COUPON" (updateVentaEspecialPromo). */
    var specialSaleChoice: String = "GIFT"

    /** Members an area adds to the cart JSON as they are (delivery address, payment data...). */
    val extra = JsonObject()

    class Entry(
        val productCode: String,
        var quantity: Int,
        /** Store name for pickup entries, null for home delivery. */
        var pickupStore: String? = null,
        var warrantyCode: String? = null,
        var deliveryMode: String? = null
    ) {
        /** Members an area adds to the entry JSON as they are (servicenter configuration...). */
        val extra = JsonObject()
    }
}

/** Carts and their totals, shared by the cart route files. */
object Carts {
    const val CHANNEL_OCC = "App Occ"
    const val CHANNEL_SERVICENTRO = "Servicentro App Occ"
    private var next = 10000

    fun of(user: String): MutableList<Cart> = Db.carts.getOrPut(user.lowercase()) { ArrayList() }

    fun find(user: String, code: String): Cart? = of(user).firstOrNull { it.code == code }

    fun create(user: String, channel: String = CHANNEL_OCC, hidden: Boolean = false): Cart {
        next += 1
        val cart = Cart(String.format("%08d", next), user.lowercase(), channel, hidden)
        of(user).add(cart)
        return cart
    }

    fun notFound(code: String): Response = Replies.error(400, "CartError", "Cart not found.", "notFound", code)

    /** Runs [block] with the cart [cartParam] of the user [userParam] after the token check. */
    fun withCart(req: Request, userParam: String, cartParam: String, block: (JsonObject, Cart) -> Response): Response =
        Auth.withUser(req, userParam) { user ->
            val code = req.param(cartParam)
            val cart = find(user.str("uid") ?: "", code) ?: return@withUser notFound(code)
            block(user, cart)
        }

    /**
     * Adds [qty] of [code] (merging with an entry of the same product and store) as the OCC
     * add-to-cart does: the reply is ResponseAddToCartDTO {statusCode, quantityAdded, quantity, entry}
     * with statusCode success, lowStock (fewer added than asked) or noStock.
     */
    fun add(cart: Cart, code: String, qty: Int, pickupStore: String?, warrantyCode: String?, deliveryMode: String?): Response {
        val product = Catalog.product(code)
            ?: return Replies.badRequest("UnknownIdentifierError", "Product with code '$code' not found!")
        if (qty < 1) return Replies.badRequest("ValidationError", "La cantidad debe ser mayor a cero")
        val store = pickupStore?.takeIf { it.isNotEmpty() }
        if (store != null && Db.stores[store] == null) {
            return Replies.badRequest("UnknownIdentifierError", "Store with name '$store' not found")
        }
        if (cart.entries.any { it.productCode == code && it.pickupStore != store }) {
            return Replies.badRequest("CommerceCartModificationError",
                "Este producto ya se encuentra en tu carrito, con otro método de entrega")
        }
        val existing = cart.entries.firstOrNull { it.productCode == code && it.pickupStore == store }
        val inCart = existing?.quantity ?: 0
        val available = (if (store != null) Catalog.storeStock(product, store) else Catalog.onlineStock(product)) - inCart
        if (available <= 0) {
            if (store != null) {
                return Replies.badRequest("CommerceCartModificationError", "El producto no cuenta con stock en la tienda seleccionada")
            }
            return Replies.ok(Replies.obj("statusCode" to "noStock", "quantityAdded" to 0, "quantity" to inCart))
        }
        val added = minOf(qty, available)
        val entry = existing ?: Cart.Entry(code, 0, store, null, deliveryMode).also { cart.entries.add(it) }
        entry.quantity += added
        warrantyCode?.takeIf { it.isNotEmpty() && warranty(product, it) != null }?.let { entry.warrantyCode = it }
        return Replies.ok(Replies.obj(
            "statusCode" to (if (added < qty) "lowStock" else "success"),
            "quantityAdded" to added, "quantity" to entry.quantity,
            "entry" to entryView(cart, cart.entries.indexOf(entry))
        ))
    }

    /** Sets the quantity of entry [index]; 0 removes it. */
    fun update(cart: Cart, index: Int, qty: Int): Response {
        val entry = cart.entries.getOrNull(index)
            ?: return Replies.error(400, "CartEntryError", "Entry not found", "notFound", index.toString())
        if (qty <= 0) {
            cart.entries.removeAt(index)
            return Replies.ok(Replies.obj("statusCode" to "success", "quantityAdded" to -entry.quantity, "quantity" to 0))
        }
        val product = Catalog.product(entry.productCode)
        val stock = product?.let { p -> entry.pickupStore?.let { Catalog.storeStock(p, it) } ?: Catalog.onlineStock(p) } ?: 0
        val newQty = minOf(qty, maxOf(stock, 0))
        if (newQty <= 0) {
            return Replies.ok(Replies.obj("statusCode" to "noStock", "quantityAdded" to 0, "quantity" to entry.quantity))
        }
        val before = entry.quantity
        entry.quantity = newQty
        return Replies.ok(Replies.obj(
            "statusCode" to (if (newQty < qty) "lowStock" else "success"),
            "quantityAdded" to newQty - before, "quantity" to newQty,
            "entry" to entryView(cart, index)
        ))
    }

    /** The stock where [e] ships from: its pickup (or locker) store, else the online stock. */
    fun stockOf(e: Cart.Entry): Int =
        Catalog.product(e.productCode)?.let { p -> e.pickupStore?.let { Catalog.storeStock(p, it) } ?: Catalog.onlineStock(p) } ?: 0

    /**
     * Recalculation: a pickup or locker entry with no stock left at its store leaves the cart, one
     * with less gets what is left (home delivery entries are re-checked by the stock interface).
     */
    fun recheckStock(cart: Cart) {
        cart.entries.removeAll { it.pickupStore != null && stockOf(it) <= 0 }
        cart.entries.forEach { if (it.pickupStore != null) it.quantity = minOf(it.quantity, stockOf(it)) }
    }

    /** A warranty of the product: productWarranties item with this code. */
    fun warranty(product: JsonObject, code: String): JsonObject? =
        product.arrOrEmpty("productWarranties").objects().firstOrNull { it.str("code") == code }

    private fun warrantyPrice(w: JsonObject): Double =
        w.num("price") ?: w.objOrNull("price")?.num("value") ?: 0.0

    fun unitPrice(entry: Cart.Entry): Double = Catalog.product(entry.productCode)?.let { Catalog.priceOf(it) } ?: 0.0

    fun entryTotal(entry: Cart.Entry): Double {
        val product = Catalog.product(entry.productCode)
        val w = entry.warrantyCode?.let { c -> product?.let { warranty(it, c) } }
        return unitPrice(entry) * entry.quantity + (w?.let { warrantyPrice(it) } ?: 0.0) * entry.quantity
    }

    fun entryView(cart: Cart, index: Int): JsonObject {
        val e = cart.entries[index]
        val product = Catalog.product(e.productCode)
        val o = Replies.obj(
            "entryNumber" to index,
            "quantity" to e.quantity,
            "product" to (product?.let { Catalog.view(it, withReviews = false) } ?: Replies.obj("code" to e.productCode)),
            "basePrice" to Replies.price(unitPrice(e)),
            "totalPrice" to Replies.price(entryTotal(e)),
            "totalPriceWithOutWarranties" to Replies.round2(unitPrice(e) * e.quantity),
            "isGift" to false,
            "updateable" to true,
            "deliveryMode" to Replies.obj("code" to (e.deliveryMode?.takeIf { it.isNotEmpty() } ?: if (e.pickupStore != null) "pickup" else "standard-net"))
        )
        e.pickupStore?.let { s -> Db.stores[s]?.let { o.add("deliveryPointOfService", it.deepCopy()) } }
        val w = e.warrantyCode?.let { c -> product?.let { warranty(it, c) } }
        if (w != null) {
            val wv = w.deepCopy()
            wv.add("price", Replies.price(warrantyPrice(w)))
            wv.add("totalPrice", Replies.price(warrantyPrice(w) * e.quantity))
            wv.addProperty("qty", e.quantity)
            o.add("warranty", wv)
        }
        e.extra.entrySet().forEach { (k, v) -> o.add(k, v) }
        return o
    }

    /** Delivery cost: config.json deliveryCost, free from freeShippingFrom (599 as the app's label). */
    fun deliveryCost(deliverySubtotal: Double): Double {
        val cost = Db.config.num("deliveryCost") ?: 99.0
        val freeFrom = Db.config.num("freeShippingFrom") ?: 599.0
        return if (deliverySubtotal <= 0.0 || deliverySubtotal >= freeFrom) 0.0 else cost
    }

    fun voucherDiscount(cart: Cart, subTotal: Double): Double {
        val vouchers = Db.config.objOrNull("vouchers") ?: return 0.0
        return cart.vouchers.sumOf { code -> (vouchers.objOrNull(code)?.num("percent") ?: 0.0) * subTotal / 100.0 }
    }

    /**
     * Special sale: the first entry whose product has "ventaEspecial" {coupon: {code, name...},
     * couponValue, gift: product code} brings a free entry, the coupon or the gift as
     * cart.specialSaleChoice says, in that entry's group. Gives that entry's index, the
     * SpecialSale (ventaEspecial) and the free entry.
     */
    fun specialSale(cart: Cart): Triple<Int, JsonObject, JsonObject>? {
        val index = cart.entries.indexOfFirst { Catalog.product(it.productCode)?.objOrNull("ventaEspecial") != null }
        if (index < 0) return null
        val sale = Catalog.product(cart.entries[index].productCode)!!.objOrNull("ventaEspecial")!!
        val coupon = sale.objOrNull("coupon")?.deepCopy() ?: JsonObject()
        val gift = sale.str("gift")?.let { Catalog.product(it) }?.let { Catalog.view(it, withReviews = false) } ?: JsonObject()
        val loyal = !backend.routes.RewardsRoutes.loyalty(cart.user).str("cardNumber").isNullOrEmpty()
        val ventaEspecial = Replies.obj(
            "couponProductData" to coupon, "giftProductData" to gift,
            "couponValue" to Replies.obj("value" to (sale.num("couponValue") ?: 0.0), "url" to ""),
            "currentlyItemAdded" to cart.specialSaleChoice, "isLoyaltyMember" to loyal
        )
        val free = Replies.obj(
            "entryNumber" to cart.entries.size, "quantity" to 1,
            "product" to (if (cart.specialSaleChoice == "COUPON") coupon else gift).deepCopy(),
            "basePrice" to Replies.price(0.0), "totalPrice" to Replies.price(0.0), "totalPriceWithOutWarranties" to 0.0,
            "isGift" to true, "updateable" to false, "deliveryMode" to entryView(cart, index).get("deliveryMode")
        )
        return Triple(index, ventaEspecial, free)
    }

    /** The cart as ShoppingCart reads it, with totals and delivery groups computed here. */
    fun view(cart: Cart): JsonObject {
        val sale = specialSale(cart)
        val entries = cart.entries.indices.map { entryView(cart, it) }
        // The entries of a group, with the special sale's free entry after its product's group.
        fun groupEntries(idx: List<Int>) = Replies.arrOf(idx.map { entries[it] } + listOfNotNull(sale?.takeIf { it.first in idx }?.third))
        // Split routes mark entries "locker" (pickupStore = the locker's store) or "fastDelivery".
        val lockerIdx = cart.entries.indices.filter { cart.entries[it].deliveryMode == "locker" }
        val fastIdx = cart.entries.indices.filter { cart.entries[it].deliveryMode == "fastDelivery" }
        val deliveryIdx = cart.entries.indices.filter { cart.entries[it].pickupStore == null && it !in fastIdx }
        val pickupIdx = cart.entries.indices.filter { cart.entries[it].pickupStore != null && it !in lockerIdx }
        val subTotal = cart.entries.sumOf { entryTotal(it) }
        val deliverySub = deliveryIdx.sumOf { entryTotal(cart.entries[it]) }
        val fastSub = fastIdx.sumOf { entryTotal(cart.entries[it]) }
        val fastCost = if (fastIdx.isEmpty()) 0.0 else Db.config.num("fastDeliveryCost") ?: 79.0
        val delivery = deliveryCost(deliverySub) + fastCost
        val discounts = Replies.round2(voucherDiscount(cart, subTotal) + backend.routes.PaymentRoutes.loyaltyDiscount(cart))
        val total = subTotal + delivery - discounts

        val deliveryGroups = JsonArray()
        if (deliveryIdx.isNotEmpty()) {
            deliveryGroups.add(Replies.obj(
                "entries" to groupEntries(deliveryIdx),
                "totalPriceWithTax" to Replies.price(deliverySub),
                "deliveryCost" to deliveryCost(deliverySub),
                "deliveryAddress" to cart.extra.objOrNull("deliveryAddress")
            ))
        }
        val fastGroups = JsonArray()
        if (fastIdx.isNotEmpty()) {
            fastGroups.add(Replies.obj(
                "entries" to groupEntries(fastIdx),
                "totalPriceWithTax" to Replies.price(fastSub),
                "zipCode" to (cart.extra.str("fastDeliveryZipCode") ?: ""),
                "deliveryCost" to fastCost,
                "fastDeliveryCost" to fastCost
            ))
        }
        val lockerGroups = JsonArray()
        lockerIdx.groupBy { cart.entries[it].pickupStore!! }.forEach { (store, idx) ->
            val g = Replies.obj(
                "entries" to groupEntries(idx),
                "totalPriceWithTax" to Replies.price(idx.sumOf { entryTotal(cart.entries[it]) }),
                "posName" to store
            )
            Db.stores[store]?.let { g.add("lockerPointOfService", it.deepCopy()); g.add("deliveryPointOfService", it.deepCopy()) }
            lockerGroups.add(g)
        }
        val pickupGroups = JsonArray()
        pickupIdx.groupBy { cart.entries[it].pickupStore!! }.forEach { (store, idx) ->
            val g = Replies.obj(
                "entries" to groupEntries(idx),
                "totalPriceWithTax" to Replies.price(idx.sumOf { entryTotal(cart.entries[it]) }),
                "posName" to store
            )
            Db.stores[store]?.let { g.add("deliveryPointOfService", it.deepCopy()) }
            pickupGroups.add(g)
        }
        val o = Replies.obj(
            "code" to cart.code,
            "guid" to cart.guid,
            "type" to "cartWsDTO",
            "membership" to cart.hidden,
            "channelGenerationTypeData" to Replies.obj("code" to (if (cart.channel == CHANNEL_SERVICENTRO) "SCAPPOcc" else "occ"), "name" to cart.channel),
            "entries" to Replies.arrOf(entries + listOfNotNull(sale?.third)),
            "totalItems" to cart.entries.size,
            "totalUnitCount" to cart.entries.sumOf { it.quantity },
            "deliveryItemsQuantity" to deliveryIdx.sumOf { cart.entries[it].quantity },
            "pickupItemsQuantity" to (pickupIdx + lockerIdx).sumOf { cart.entries[it].quantity },
            "fastDeliveryItemsQuantity" to fastIdx.sumOf { cart.entries[it].quantity },
            "deliveryOrderGroups" to deliveryGroups,
            "pickupOrderGroups" to pickupGroups,
            "lockerDeliveryOrderGroups" to lockerGroups,
            "fastDeliveryOrderGroups" to fastGroups,
            "subTotal" to Replies.price(subTotal),
            "deliveryCost" to Replies.price(delivery),
            "totalDiscounts" to Replies.price(discounts),
            "totalPrice" to Replies.price(total),
            "totalPriceWithTax" to Replies.price(total),
            "totalAmount" to Replies.round2(total),
            "appliedVouchers" to Replies.arrOf(cart.vouchers.map { Replies.obj("code" to it, "voucherCode" to it) })
        )
        sale?.let { o.add("ventaEspecial", it.second) }
        cart.extra.entrySet().forEach { (k, v) -> o.add(k, v) }
        return o
    }

    /** ShoppingCartResponseDTO of the user: {carts:[...]}. */
    fun listView(user: String): JsonObject = Replies.obj("carts" to Replies.arrOf(of(user).map { view(it) }))
}
