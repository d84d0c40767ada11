package backend.routes

import backend.Router
import backend.Routes

/**
 * CMSServices (cMSClient, cms.shop.example): home banners, category images, additional information.
 * Routes are added here with one line each: r.get(API, "/occ/v2/mc/officedepot/...") { req -> ... }.
 */
object CMSRoutes : Routes {
    override fun register(r: Router) {
    }
}
