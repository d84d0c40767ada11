package backend.routes

import backend.Router
import backend.Routes

/**
 * GGAccountServices tracking calls (trackerAccountClient, services.shop.example; cloud.unigis.com):
 * /trackingStatus/getTrackingStatus and /trackingStatus/getOrdersTrackingStatus.
 * Routes are added here with one line each: r.get(API, "/occ/v2/mc/officedepot/...") { req -> ... }.
 */
object TrackingRoutes : Routes {
    override fun register(r: Router) {
    }
}
