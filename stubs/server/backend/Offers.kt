package backend

import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Flash offers and outlet carousels (GGAccountServices products/flashOffer and products/oulet),
 * built from ${stubs.dir}/data/offers.json: each carousel names catalogue products and the offer
 * price; a flash offer runs from startHoursAgo before now to endHoursAhead after now.
 */
object Offers {
    private val offerDate = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")

    fun flashOffers(): Response {
        val now = LocalDateTime.now()
        val carousels = data().arrOrEmpty("flashOffers").objects().map { carousel ->
            val start = now.minusHours(carousel.num("startHoursAgo")?.toLong() ?: 0)
            val end = now.plusHours(carousel.num("endHoursAhead")?.toLong() ?: 0)
            val flash = Replies.obj(
                "serverTime" to now.toString(),
                "ofertaRelampagoStartDateFormatted" to start.format(offerDate),
                "ofertaRelampagoLimitDateFormatted" to end.format(offerDate)
            )
            carousel(carousel) { it.add("flashOffer", flash) }
        }
        return Replies.ok(Replies.arrOf(carousels))
    }

    fun outlet(): Response =
        Replies.ok(Replies.arrOf(data().arrOrEmpty("outlet").objects().map { carousel(it) {} }))

    /** {name, products:[product view with the offer price as discountedPrice]} */
    private fun carousel(carousel: JsonObject, extra: (JsonObject) -> Unit): JsonObject {
        val products = carousel.arrOrEmpty("products").objects().mapNotNull { item ->
            val product = Catalog.product(item.str("code") ?: "") ?: return@mapNotNull null
            val view = Catalog.view(product, false)
            item.num("discountedPrice")?.let { view.add("discountedPrice", Replies.obj("value" to it, "formattedValue" to Replies.formatMoney(it))) }
            extra(view)
            view
        }
        return Replies.obj("name" to carousel.str("name"), "products" to Replies.arrOf(products))
    }

    private fun data(): JsonObject = Db.readJson("offers.json")?.asJsonObject ?: JsonObject()
}
