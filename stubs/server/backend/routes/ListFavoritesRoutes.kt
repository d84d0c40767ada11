package backend.routes

import backend.Auth
import backend.Hosts.API
import backend.Router
import backend.Routes
import backend.WishLists

/**
 * GGListFavoritesServices (listFavoritesClient, api host): wish lists, kept per user by WishLists
 * (seed stubs/data/wishlists.json). Lists are named by the wishlistName query parameter.
 */
object ListFavoritesRoutes : Routes {
    private const val OCC = "/occ/v2/mc/officedepot"

    override fun register(r: Router) {
        r.get(API, "$OCC/users/{email}/wishlists") { req -> Auth.withUser(req, "email") { WishLists.all(it) } }
        r.get(API, "$OCC/users/{email}/wishlist") { req -> Auth.withUser(req, "email") { WishLists.detail(req, it) } }
        r.post(API, "$OCC/users/{email}/wishlist") { req -> Auth.withUser(req, "email") { WishLists.create(req, it) } }
        r.put(API, "$OCC/users/{email}/wishlist") { req -> Auth.withUser(req, "email") { WishLists.rename(req, it) } }
        r.delete(API, "$OCC/users/{email}/wishlist") { req -> Auth.withUser(req, "email") { WishLists.delete(req, it) } }
        r.post(API, "$OCC/users/{email}/wishlist/products/{productCode}") { req -> Auth.withUser(req, "email") { WishLists.addProduct(req, it) } }
        r.delete(API, "$OCC/users/{email}/wishlist/products/{productCode}") { req -> Auth.withUser(req, "email") { WishLists.removeProduct(req, it) } }
        r.get(API, "$OCC/users/{email}/wishlist/import") { req -> Auth.withUser(req, "email") { WishLists.shared(req) } }
        r.post(API, "$OCC/users/{email}/wishlist/products/list") { req -> Auth.withUser(req, "email") { WishLists.addProducts(req, it) } }
        r.post(API, "$OCC/users/{email}/wishlist/cleanlist") { req -> Auth.withUser(req, "email") { WishLists.clean(req, it) } }
        r.post(API, "$OCC/users/{email}/wishlist/deleteall") { req -> Auth.withUser(req, "email") { WishLists.deleteAll(req, it) } }
    }

    override fun reset() = WishLists.clear()
}
