package backend.routes

import backend.Router
import backend.Routes

/**
 * BillingServices (billingClient, billing.shop.example): invoicing (emitInvoice, validateItu, deleteItus).
 * Routes are added here with one line each: r.get(API, "/occ/v2/mc/officedepot/...") { req -> ... }.
 */
object BillingRoutes : Routes {
    override fun register(r: Router) {
    }
}
