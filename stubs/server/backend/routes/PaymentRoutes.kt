package backend.routes

import backend.Hosts.PAYPAL
import backend.Replies
import backend.Router
import backend.Routes

/**
 * GGPaymentServices (paymentsClient, api host): payment methods, checkout and orders.
 * PayPal's own API (GGPaypalServices, api.paypal.com) is not the shop's backend: every call to it
 * answers 503, so the app's PayPal failure branch runs.
 * Routes are added here with one line each: r.get(API, "/occ/v2/mc/officedepot/...") { req -> ... }.
 */
object PaymentRoutes : Routes {
    override fun register(r: Router) {
        for (path in listOf("/v1/oauth2/token", "/v1/payments/payment", "/v1/billing-agreements/agreement-tokens",
                "/v1/billing-agreements/{token_id}/agreements", "/v1/credit/calculated-financing-options")) {
            r.post(PAYPAL, path) { Replies.json(Replies.obj("name" to "SERVICE_UNAVAILABLE", "message" to "PayPal no está disponible"), 503) }
        }
    }
}
