package backend.routes

import backend.Auth
import backend.Db
import backend.Hosts.API
import backend.Replies
import backend.Router
import backend.Routes
import backend.num
import backend.objOrNull
import backend.str
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * GGRewardsServices (rewardsClient, api host): loyalty profile and coupons, from stubs/data/rewards.json
 * ("loyalty" by user: cardNumber, wallet, coupons). A user without a seed entry gets an empty account.
 */
object RewardsRoutes : Routes {
    private const val USERS = "/occ/v2/mc/officedepot/users"

    override fun register(r: Router) {
        r.get(API, "$USERS/{userID}/loyaltyprogram/profile/") { req -> Auth.withUser(req, "userID") { Replies.ok(Replies.arr(profile(it.str("uid") ?: ""))) } }
        r.post(API, "$USERS/{userID}/loyaltyprogram/addProfile/") { req -> Auth.withUser(req, "userID") { Replies.ok(true) } }
        r.get(API, "$USERS/{userId}/carts/{cartId}/loyaltyprogram/coupons/allowable") { req -> Auth.withUser(req, "userId") { Replies.ok(allowable(it.str("uid") ?: "")) } }
    }

    fun loyalty(uid: String): JsonObject =
        Db.readJson("rewards.json")?.asJsonObject?.objOrNull("loyalty")?.objOrNull(uid.lowercase()) ?: JsonObject()

    private fun coupons(uid: String): JsonArray = loyalty(uid).get("coupons")?.asJsonArray ?: JsonArray()

    /** RewardDTO: instrument{cardNumber, awardAccounts{awardAccount[{entitlementCouponList{entitlementCoupons{entitlementCoupon}}}]}}. */
    private fun profile(uid: String): JsonObject {
        val coupons = Replies.obj("type" to "ENTITLEMENT", "entitlementCoupons" to Replies.obj("entitlementCoupon" to coupons(uid)))
        val award = Replies.obj("awardAccountID" to "aw-$uid", "entitlementCouponList" to coupons)
        val instrument = Replies.obj(
            "cardNumber" to (loyalty(uid).str("cardNumber") ?: ""), "cardSerialNumber" to "", "cardExpirationDate" to "",
            "awardAccounts" to Replies.obj("awardAccount" to Replies.arr(award))
        )
        return Replies.obj("errorCard" to false, "customer" to uid, "responseStatus" to "OK", "instrument" to instrument)
    }

    /** NewEntitlementCouponsList: redeemable coupons (amount coupons) and the wallet balance. */
    private fun allowable(uid: String): JsonObject {
        val usable = JsonArray().also { a -> coupons(uid).forEach { if (it.asJsonObject.get("redeemable")?.asBoolean == true) a.add(it) } }
        val wallet = loyalty(uid).num("wallet") ?: 0.0
        return Replies.obj(
            "containsCouponMarcaPropia" to false, "containsCouponServicentro" to false, "containsCouponsIntel" to false,
            "containsCouponsMonto" to (usable.size() > 0), "entitlementCouponListMonto" to usable,
            "aviableWalletPoints" to wallet, "totalWallet" to wallet
        )
    }
}
