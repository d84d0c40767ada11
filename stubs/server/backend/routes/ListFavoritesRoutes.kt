package backend.routes

import backend.Router
import backend.Routes

/**
 * GGListFavoritesServices (listFavoritesClient, api host): wish lists.
 * Routes are added here with one line each: r.get(API, "/occ/v2/mc/officedepot/...") { req -> ... }.
 */
object ListFavoritesRoutes : Routes {
    override fun register(r: Router) {
    }
}
