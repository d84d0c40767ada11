package backend.routes

import backend.Catalog
import backend.Db
import backend.Hosts.API
import backend.Replies
import backend.Response
import backend.Router
import backend.Routes
import backend.arrOrEmpty
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO

/**
 * GGProductServices (productsClient, api host): reviews and stock of a product in a store (the
 * same GET as GGStoreServicies.getAvailabilityProduct). Also the product images: the app shows
 * https://<media host>/medias/<file>; each gets a plain one-colour placeholder.
 */
object ProductRoutes : Routes {
    private const val OCC = "/occ/v2/mc/officedepot"

    override fun register(r: Router) {
        r.get(API, "$OCC/products/{product_code}/reviews") { req ->
            val code = req.param("product_code")
            val product = Catalog.product(code) ?: return@get AccountRoutes.productNotFound(code)
            val filter = req.arg("ratingFilter")?.toDoubleOrNull()
            val reviews = product.arrOrEmpty("reviews").filter { r ->
                filter == null || (r.isJsonObject && r.asJsonObject.get("rating")?.asDouble?.toInt() == filter.toInt())
            }
            Replies.ok(Replies.obj("reviews" to Replies.arrOf(reviews)))
        }
        r.post(API, "$OCC/products/{product_code}/reviews?") { req ->
            val code = req.param("product_code")
            val product = Catalog.product(code) ?: return@post AccountRoutes.productNotFound(code)
            val rating = req.arg("rating")?.toDoubleOrNull()
            if (rating == null || rating < 1 || rating > 5) {
                return@post Replies.error(400, "ValidationError", "La calificación debe estar entre 1 y 5", "invalid", "rating")
            }
            if (req.arg("comment").isNullOrBlank()) {
                return@post Replies.error(400, "ValidationError", "El comentario es obligatorio", "missing", "comment")
            }
            val reviews = product.arrOrEmpty("reviews").also { product.add("reviews", it) }
            val review = Replies.obj(
                "id" to Db.newId(), "headline" to (req.arg("headline") ?: ""), "comment" to req.arg("comment"),
                "rating" to rating, "alias" to (req.arg("alias") ?: ""),
                "date" to LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                "principal" to Replies.obj("name" to (req.arg("alias") ?: ""))
            )
            reviews.add(review)
            Replies.created(review)
        }
        r.get(API, "$OCC/products/{product}/stock/{store}?pageSize=100") { req ->
            val code = req.param("product")
            val product = Catalog.product(code) ?: return@get AccountRoutes.productNotFound(code)
            val store = req.param("store")
            if (Db.stores[store] == null) return@get Replies.notFound("UnknownIdentifierError", "Store with name '$store' not found")
            Replies.ok(Catalog.stockObject(Catalog.storeStock(product, store)))
        }
        for (host in listOf(API, "media-api.example", "api-p1.y.store.example", "api.storefront.example")) {
            // Unlike a media host, which serves the file named in the path, this stub ignores
            // {file} and answers every name, whatever its extension, with the same 64x64 grey PNG.
            r.get(host, "/medias/{file}") { image() }
        }
    }

    private var placeholder: ByteArray? = null

    fun image(): Response {
        val bytes = placeholder ?: run {
            val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
            val g = img.createGraphics()
            g.color = Color(0xDDDDDD)
            g.fillRect(0, 0, 64, 64)
            g.dispose()
            ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
        }
        placeholder = bytes
        return Response(200, bytes, "image/png")
    }
}
