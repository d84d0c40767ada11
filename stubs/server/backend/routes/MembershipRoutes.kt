package backend.routes

import backend.Router
import backend.Routes

/**
 * GGMembershipServices (membershipClient, api host): membership products, info and orders.
 * Its client_credentials token (creatAccesToken) is served by AccountRoutes' token route and its cart
 * creation by ShoppingCartRoutes (POST /users/{email}/carts?hiddenCart=true).
 * Routes are added here with one line each: r.get(API, "/occ/v2/mc/officedepot/...") { req -> ... }.
 */
object MembershipRoutes : Routes {
    override fun register(r: Router) {
    }
}
