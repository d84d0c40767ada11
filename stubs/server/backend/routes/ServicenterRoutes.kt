package backend.routes

import backend.Router
import backend.Routes

/**
 * GGServicenterServices (sCConfigClient, api host; uploads on services.shop.example): servicenter
 * catalogues and document uploads.
 * Routes are added here with one line each: r.get(API, "/occ/v2/mc/officedepot/...") { req -> ... }.
 */
object ServicenterRoutes : Routes {
    override fun register(r: Router) {
    }
}
