package backend.routes

import backend.Router
import backend.Routes

/**
 * GGRewardsServices (rewardsClient, api host): loyalty profile and coupons.
 * Routes are added here with one line each: r.get(API, "/occ/v2/mc/officedepot/...") { req -> ... }.
 */
object RewardsRoutes : Routes {
    override fun register(r: Router) {
    }
}
