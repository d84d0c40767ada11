package backend

import backend.routes.PaymentRoutes
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A user's orders as the orders screens read them (GGAccountServices: users/{mail}/orders,
 * orders/{id}, orders/iopsentry/{iops}, transaction/orders).
 *
 * Online orders are the ones checkout created (PaymentRoutes.orders) plus the seeded history of
 * stubs/data/orders.json ({user: [order]}, each order placed daysAgo days before now, with groups of product codes and quantities,
 * discount codes, wallet points and loyalty coupons used, built here like a checkout order). Every package of an order gets an iops code and one tracking
 * record (trackingOrder: flowNotificationType, idTrack, guia, trackingUrl, cadenaQr): a seeded
 * group carries its own; a new order is at its first step (home delivery 00001, express 00010,
 * pickup 00019, cash/deposit/in-store payments "Pagos Offline" 00013).
 * In-store purchases (tickets) are seeded in stubs/data/store-tickets.json ({user: [ticket]}) and
 * listed when their EndDateTime falls between startDate and endDate (yyyy/M/d).
 * Nothing here keeps state: seeds are read on each call, checkout orders live in PaymentRoutes.
 */
object OrderBook {
    private val created = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)

    /** Payment of a checkout order (PaymentRoutes paymentType) as PaymentOrderInfoDTO.paymentMethod. */
    private val methods = mapOf("CreditCard" to "card", "DepositTransfer" to "bankDeposit",
        "Delivery" to "payOnDelivery", "Store" to "payPOS", "PayU" to "paymentU")

    private fun seed(file: String, user: JsonObject): List<JsonObject> =
        Db.readJson(file)?.takeIf { it.isJsonObject }?.asJsonObject
            ?.entrySet()?.firstOrNull { it.key.equals(user.str("uid"), true) }
            ?.value?.takeIf { it.isJsonArray }?.asJsonArray?.objects() ?: emptyList()

    /** Seeded and checkout orders, full detail, newest first. */
    fun orders(user: JsonObject): List<JsonObject> {
        val seeded = seed("orders.json", user).map { fromSeed(it, user) }
        val placed = PaymentRoutes.orders[(user.str("uid") ?: "").lowercase()].orEmpty().map { detail(it.deepCopy(), user) }
        return (seeded + placed).sortedByDescending { dateOf(it.str("created")) }
    }

    /** OrderResponseDTO: {orders:[OrderDTO]}; statusDisplay "PROCESSING" until the order is completed. */
    fun list(user: JsonObject): JsonObject = Replies.obj("orders" to Replies.arrOf(orders(user).map { o ->
        val image = o.arrOrEmpty("entries").objects().firstOrNull()?.objOrNull("product")?.arrOrEmpty("images")?.objects()?.firstOrNull()
        Replies.obj(
            "code" to o.str("code"), "guid" to o.str("guid"), "officeDepotOrderId" to o.str("officeDepotOrderId"),
            "placed" to o.str("created"), "status" to o.str("status"),
            "statusDisplay" to if (o.str("status") == "COMPLETED") "COMPLETED" else "PROCESSING",
            "total" to o.objOrNull("totalPrice"), "images" to Replies.arrOf(listOfNotNull(image))
        )
    }))

    fun byCode(user: JsonObject, code: String): Response =
        orders(user).firstOrNull { it.str("code") == code }?.let { Replies.ok(it) }
            ?: Replies.notFound("UnknownIdentifierError", "Order with guid $code not found for current user in current BaseStore")

    fun byIops(user: JsonObject, iops: String): Response =
        orders(user).firstOrNull { o -> o.arrOrEmpty("entries").objects().any { it.str("iops") == iops } }?.let { Replies.ok(it) }
            ?: Replies.notFound("UnknownIdentifierError", "Order with iops $iops not found for current user")

    /** In-store tickets between startDate and endDate (both inclusive, by day). */
    fun tickets(user: JsonObject, startDate: String?, endDate: String?): JsonArray {
        val from = day(startDate) ?: ""
        val to = day(endDate) ?: "9999-99-99"
        return Replies.arrOf(seed("store-tickets.json", user).filter { t ->
            val d = (t.str("EndDateTime") ?: "").take(10)
            d >= from && d <= to
        })
    }

    /** "2023/1/05" or "2026/12/16" as "2023-01-05". */
    private fun day(value: String?): String? {
        val parts = value?.split("/")?.takeIf { it.size == 3 } ?: return null
        return "%s-%s-%s".format(parts[0], parts[1].padStart(2, '0'), parts[2].padStart(2, '0'))
    }

    private fun dateOf(value: String?): Long =
        try { created.parse(value ?: "")?.time ?: 0L } catch (e: Exception) { 0L }

    /** A seeded order built like a checkout order: entries, groups and totals from the catalogue. */
    private fun fromSeed(s: JsonObject, user: JsonObject): JsonObject {
        val entries = JsonArray()
        val deliveryGroups = JsonArray()
        val pickupGroups = JsonArray()
        var subTotal = 0.0
        var deliverySub = 0.0
        s.arrOrEmpty("groups").objects().forEachIndexed { g, group ->
            val groupEntries = JsonArray()
            var groupTotal = 0.0
            group.arrOrEmpty("entries").objects().forEach { e ->
                val product = Catalog.product(e.str("product") ?: "") ?: return@forEach
                val qty = e.num("quantity")?.toInt() ?: 1
                val price = Catalog.priceOf(product)
                val entry = Replies.obj(
                    "entryNumber" to entries.size(), "quantity" to qty,
                    "product" to Catalog.view(product, withReviews = false),
                    "basePrice" to Replies.price(price), "totalPrice" to Replies.price(price * qty),
                    "totalPriceWithOutWarranties" to Replies.round2(price * qty),
                    "deliveryMode" to Replies.obj("code" to (group.str("deliveryMode") ?: if (group.str("type") == "pickup") "pickup" else "standard-net")),
                    "iops" to (group.str("iops") ?: "${s.str("officeDepotOrderId")}-${g + 1}"),
                    "deliveryDateEndDate" to group.str("deliveryDateEndDate")
                )
                groupTotal += price * qty
                entries.add(entry)
                groupEntries.add(entry)
            }
            subTotal += groupTotal
            if (group.str("type") == "pickup") {
                val store = group.str("store") ?: ""
                val o = Replies.obj("entries" to groupEntries, "totalPriceWithTax" to Replies.price(groupTotal), "posName" to store)
                Db.stores[store]?.let { o.add("deliveryPointOfService", it.deepCopy()) }
                pickupGroups.add(o)
            } else {
                deliverySub += groupTotal
                deliveryGroups.add(Replies.obj("entries" to groupEntries, "totalPriceWithTax" to Replies.price(groupTotal),
                    "deliveryCost" to Carts.deliveryCost(deliverySub)))
            }
        }
        val delivery = Carts.deliveryCost(deliverySub)
        // Discount codes, loyalty coupons and wallet points used count in the totals as a cart counts them.
        val vouchers = s.arrOrEmpty("vouchers").map { it.asString }
        val discount = Replies.round2(vouchers.sumOf { (Db.config.objOrNull("vouchers")?.objOrNull(it)?.num("percent") ?: 0.0) * subTotal / 100.0 } +
            s.arrOrEmpty("redemsCoupons").objects().sumOf { it.num("amount") ?: 0.0 } + (s.num("appliedWalletPoints") ?: 0.0))
        val order = Replies.obj(
            "code" to s.str("code"), "guid" to "seed-" + s.str("code"), "officeDepotOrderId" to s.str("officeDepotOrderId"),
            "status" to (s.str("status") ?: "PROCESSING"), "created" to created.format(Date(System.currentTimeMillis() - (s.num("daysAgo")?.toLong() ?: 0L) * 86_400_000L)),
            "entries" to entries, "deliveryOrderGroups" to deliveryGroups, "pickupOrderGroups" to pickupGroups,
            "subTotal" to Replies.price(subTotal), "deliveryCost" to Replies.price(delivery),
            "totalDiscounts" to Replies.price(discount), "totalPrice" to Replies.price(subTotal + delivery - discount),
            "paymentInfo" to s.objOrNull("paymentInfo"), "addressId" to s.str("address"),
            "appliedVouchers" to Replies.arrOf(vouchers.map { Replies.obj("code" to it, "voucherCode" to it) }),
            "appliedWalletPoints" to s.num("appliedWalletPoints"), "redemsCoupons" to s.get("redemsCoupons")
        )
        s.str("billing")?.let { id -> AccountBook.billings(user).objects().firstOrNull { it.str("id") == id } }
            ?.let { order.objOrNull("paymentInfo")?.add("billingAddress", it.deepCopy()) }
        val tracking = s.arrOrEmpty("groups").objects().mapIndexedNotNull { g, group ->
            group.objOrNull("tracking")?.deepCopy()?.also {
                it.addProperty("iops", group.str("iops") ?: "${s.str("officeDepotOrderId")}-${g + 1}")
            }
        }
        order.add("trackingOrder", Replies.arrOf(tracking))
        return detail(order, user)
    }

    /**
     * Fills what the order detail reads and a checkout order lacks: officeDepotOrderId, the
     * delivery address of home-delivery packages, iops codes, tracking and paymentInfo.
     */
    fun detail(o: JsonObject, user: JsonObject): JsonObject {
        val id = o.str("officeDepotOrderId") ?: "9" + (o.str("code") ?: "").padStart(6, '0')
        o.addProperty("officeDepotOrderId", id)
        o.add("user", Replies.obj("uid" to user.str("uid"), "name" to listOfNotNull(user.str("firstName"), user.str("lastName")).joinToString(" ")))

        val address = o.objOrNull("deliveryAddress")
            ?: AccountBook.addresses(user).objects().let { list ->
                list.firstOrNull { it.str("id") == o.str("addressId") } ?: list.firstOrNull { it.bool("defaultAddress") == true }
            }
        address?.let { o.add("deliveryAddress", it.deepCopy()) }

        val method = o.str("paymentType")?.let { methods[it] }
        val offline = method != null && method != "card"
        if (o.str("paymentType") != null || o.objOrNull("paymentInfo") == null) {
            o.add("paymentInfo", paymentInfo(o.objOrNull("paymentInfo"), method))
        }

        val tracking = o.arrOrEmpty("trackingOrder")
        val groups = listOf("deliveryOrderGroups", "fastDeliveryOrderGroups", "pickupOrderGroups", "lockerDeliveryOrderGroups")
        var packageNumber = 0
        for (name in groups) {
            o.arrOrEmpty(name).objects().forEach { group ->
                packageNumber++
                val iops = group.arrOrEmpty("entries").objects().firstNotNullOfOrNull { it.str("iops") } ?: "$id-$packageNumber"
                if (name == "deliveryOrderGroups" || name == "fastDeliveryOrderGroups") address?.let { group.add("deliveryAddress", it.deepCopy()) }
                group.arrOrEmpty("entries").objects().forEach { entry ->
                    entry.addProperty("iops", iops)
                    if (name != "pickupOrderGroups") address?.let { entry.add("deliveryAddress", it.deepCopy()) }
                }
                if (tracking.objects().none { it.str("iops") == iops }) tracking.add(firstStep(name, iops, offline))
            }
        }
        // The order's own entry list carries the codes its packages got.
        val byNumber = groups.flatMap { o.arrOrEmpty(it).objects() }.flatMap { it.arrOrEmpty("entries").objects() }
            .associateBy { it.num("entryNumber")?.toInt() }
        o.arrOrEmpty("entries").objects().forEach { e ->
            byNumber[e.num("entryNumber")?.toInt()]?.let { g ->
                e.addProperty("iops", g.str("iops"))
                g.objOrNull("deliveryAddress")?.let { e.add("deliveryAddress", it.deepCopy()) }
            }
        }
        o.add("trackingOrder", tracking)
        return o
    }

    private fun paymentInfo(given: JsonObject?, method: String?): JsonObject {
        val info = JsonObject()
        info.addProperty("paymentMethod", method ?: given?.str("paymentMethod"))
        given?.entrySet()?.forEach { (k, v) -> if (k != "numCard" && k != "storePayU") info.add(k, v) }
        given?.str("numCard")?.let { digits ->
            info.addProperty("cardNumber", "************$digits")
            val code = when { digits.startsWith("3") -> "amex"; digits.startsWith("5") -> "master"; else -> "visa" }
            info.add("cardType", Replies.obj("code" to code, "name" to code.uppercase()))
        }
        given?.str("storePayU")?.let { info.addProperty("storePaymentU", it) }
        return info
    }

    private fun firstStep(group: String, iops: String, offline: Boolean): JsonObject {
        val (flow, step) = when {
            offline -> "Pagos Offline" to "00013"
            group == "fastDeliveryOrderGroups" -> "Envío Exprés" to "00010"
            group == "pickupOrderGroups" || group == "lockerDeliveryOrderGroups" -> "Recoge en Tienda" to "00019"
            else -> "Envío a domicilio local / Foraneo" to "00001"
        }
        return Replies.obj("flowNotificationType" to flow, "idTrack" to step, "guia" to "", "iops" to iops,
            "notificationBussines" to "", "trackingUrl" to "", "cadenaQr" to "")
    }
}
