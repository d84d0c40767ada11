package backend.routes

import backend.Auth
import backend.Carts
import backend.Catalog
import backend.Db
import backend.Hosts.API
import backend.Replies
import backend.Request
import backend.Router
import backend.Routes
import backend.num
import backend.objOrNull
import backend.str
import com.google.gson.JsonObject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * GGStoreServicies (storeClient, api host) and GGAccountServices.getStoresAll, which reads the same
 * GET /stores. Stores come from stores.json; each is both a StoreLocation and a search Store.
 */
object StoreRoutes : Routes {
    private const val OCC = "/occ/v2/mc/officedepot"

    override fun register(r: Router) {
        r.get(API, "$OCC/stores?pageSize=450") { req -> Replies.ok(storeList(req, Db.stores.values.toList())) }
        r.get(API, "$OCC/stores/postalcode?pageSize=450") { req ->
            val cp = req.arg("postalCode") ?: ""
            Replies.ok(storeList(req, byPostalCode(cp)))
        }
        r.get(API, "$OCC/products/{codeProduct}/stock") { req ->
            val code = req.param("codeProduct")
            val product = Catalog.product(code) ?: return@get AccountRoutes.productNotFound(code)
            Replies.ok(storeList(req, Db.stores.values.toList(), product))
        }
        // getAllAvailableStores (the store picker of a cart's group): the stores holding every
        // product of the cart; the picker itself keeps the pickup stores or the lockers.
        r.get(API, "$OCC/users/{userId}/carts/{cartId}/map/split") { req ->
            Carts.withCart(req, "userId", "cartId") { _, cart ->
                val products = cart.entries.mapNotNull { Catalog.product(it.productCode) }
                Replies.ok(storeList(req, Db.stores.values.filter { s -> products.all { Catalog.storeStock(it, s.str("name") ?: "") > 0 } }))
            }
        }
        r.get(API, "$OCC/users/{userId}/carts/{cartId}/map/{codeProduct}") { req ->
            Auth.withUser(req, "userId") {
                val code = req.param("codeProduct")
                val product = Catalog.product(code) ?: return@withUser AccountRoutes.productNotFound(code)
                val withStock = Db.stores.values.filter { Catalog.storeStock(product, it.str("name") ?: "") > 0 }
                Replies.ok(storeList(req, withStock, product))
            }
        }
        // verifyProductStockByPostalCode (VerifyStockPostalCodeDTO): the store nearest to a known
        // postal code when the product has online stock, as ShoppingCartRoutes.fastDeliveryStock.
        r.get(API, "/occ/v2/officedepot/{postal_code}/productValidationFastDialog") { req ->
            val code = req.arg("code") ?: ""
            val product = Catalog.product(code) ?: return@get AccountRoutes.productNotFound(code)
            val cp = req.param("postal_code")
            val store = Db.stores.values.minByOrNull { Math.abs((it.objOrNull("address")?.str("postalCode")?.toIntOrNull() ?: 0) - (cp.toIntOrNull() ?: 0)) }
            if (!Db.sepomex.containsKey(cp) || Catalog.onlineStock(product) <= 0 || store == null) {
                return@get Replies.badRequest("StockError", "No hay entrega exprés para el C.P. $cp")
            }
            Replies.ok(store)
        }
    }

    /** Stores of the postal code, else of its state (sepomex stateISO = region isocode). */
    fun byPostalCode(cp: String): List<JsonObject> {
        val same = Db.stores.values.filter { it.objOrNull("address")?.str("postalCode") == cp }
        if (same.isNotEmpty()) return same
        val state = Db.sepomex[cp]?.firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject?.str("stateISO") ?: return emptyList()
        return Db.stores.values.filter { it.objOrNull("address")?.objOrNull("region")?.str("isocode") == state }
    }

    fun latitude(store: JsonObject): Double? = store.num("latitud") ?: store.objOrNull("geoPoint")?.num("latitude")
    fun longitude(store: JsonObject): Double? = store.num("longitud") ?: store.objOrNull("geoPoint")?.num("longitude")

    /** Great-circle distance in km. */
    fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }

    /**
     * StoresResponseDTO / SearchStoreResponseDTO: {stores, pagination, bounds}; nearest first when
     * latitude and longitude are given, with stockInfo of [product] when given.
     */
    fun storeList(req: Request, stores: List<JsonObject>, product: JsonObject? = null): JsonObject {
        val lat = req.arg("latitude")?.toDoubleOrNull()
        val lon = req.arg("longitude")?.toDoubleOrNull()
        val views = stores.map { s ->
            val v = s.deepCopy()
            if (lat != null && lon != null) {
                val sl = latitude(s)
                val so = longitude(s)
                if (sl != null && so != null) {
                    val km = distanceKm(lat, lon, sl, so)
                    v.addProperty("distanceKm", Replies.round2(km))
                    v.addProperty("formattedDistance", String.format(java.util.Locale.US, "%.1f km", km))
                }
            }
            if (product != null) v.add("stockInfo", Catalog.stockObject(Catalog.storeStock(product, s.str("name") ?: "")))
            v
        }.let { list -> if (lat != null && lon != null) list.sortedBy { it.num("distanceKm") ?: Double.MAX_VALUE } else list }
        val size = req.arg("pageSize")?.toIntOrNull() ?: 450
        val page = views.take(size)
        val lats = page.mapNotNull { latitude(it) }
        val lons = page.mapNotNull { longitude(it) }
        return Replies.obj(
            "stores" to Replies.arrOf(page),
            "pagination" to Replies.obj("currentPage" to 0, "pageSize" to size, "totalPages" to if (views.isEmpty()) 0 else (views.size + size - 1) / size, "totalResults" to views.size),
            "boundNorthLatitude" to lats.maxOrNull(), "boundSouthLatitude" to lats.minOrNull(),
            "boundEastLongitude" to lons.maxOrNull(), "boundWestLongitude" to lons.minOrNull()
        )
    }
}
