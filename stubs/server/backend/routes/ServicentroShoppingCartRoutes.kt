package backend.routes

import backend.Router
import backend.Routes

/**
 * GGServicentroShoppinCartService (getSCCartClient, api host; api-p1.shop.example is an alias):
 * servicenter carts (Carts.create(user, Carts.CHANNEL_SERVICENTRO)). GET /users/{user}/carts is in
 * ShoppingCartRoutes.
 * Routes are added here with one line each: r.get(API, "/occ/v2/mc/officedepot/...") { req -> ... }.
 */
object ServicentroShoppingCartRoutes : Routes {
    override fun register(r: Router) {
    }
}
