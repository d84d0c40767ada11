/*
 * Fetches rewards data for the signed-in user: a Firestore read for the privacy notice, and four
 * Retrofit calls through rewardsClient for the profile, available loyalty coupons, additional
 * benefit details and subscription. Each method takes the user's email and access token from
 * AccountManager.user, and uses an empty string when either is missing. Results come back through
 * callbacks, not return values, so callers must handle them asynchronously. The Retrofit callbacks
 * pass either the body or an ErrorDTO built from failRequest. The shared lists on the singleton
 * are not filled by any method here.
 */
package com.lanrelio.officedepot.Network

import com.google.firebase.firestore.FirebaseFirestore
import com.lanrelio.officedepot.Modules.Rewards.Model.PointPrivacy
import com.lanrelio.officedepot.Modules.Rewards.Model.PrivacyNoticeRewards
import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponsLoyaltyCheckoutAdapter
import com.lanrelio.officedepot.Network.Models.AdditionalBenefitDetailDTO
import com.lanrelio.officedepot.Network.Models.EntitlementCoupon
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.LoyaltyAccount
import com.lanrelio.officedepot.Network.Models.NewEntitlementCouponsList
import com.lanrelio.officedepot.Network.Models.RewardDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object RewardsManager : RequestManager() {
    var allMyCoupons = ArrayList<EntitlementCoupon>()
    var allMyAvailableCoupons = ArrayList<EntitlementCoupon>()
    var couponsRewards = ArrayList<EntitlementCoupon>()
    var couponsIntelRewards = ArrayList<EntitlementCoupon>()
    var progressLoyaltyRewards = ArrayList<LoyaltyAccount>()
    var couponAdapterList = ArrayList<CouponsLoyaltyCheckoutAdapter>()
    var loyaltyUid = ""
    fun getPrivacyNotice(responsePoints: (PrivacyNoticeRewards) -> Unit, errorResponse: (ErrorDTO) -> Unit){

        // Registers both a completion listener and a failure listener on the same read, so each
        // outcome is reported once.
        FirebaseFirestore.getInstance().collection("AditionalInformation").document("NoticePrivacy").get()
            .addOnCompleteListener {
                // A failed read is reported by the failure listener.
                if (!it.isSuccessful) return@addOnCompleteListener
                // The dotted path reads the nested content field inside the privacyNotice map. If
                // content is missing or not a String, the error callback runs and responsePoints
                // is skipped.
                val content = it.result?.get("privacyNotice.content") as? String ?: run {
                    errorResponse(ErrorDTO(failRequest, failRequestServerMessage))
                    return@addOnCompleteListener
                }
                // If privacyPoints is absent or not a list, points is null and the notice is sent
                // with an empty points list.
                val points = it.result?.get("privacyPoints") as? ArrayList<HashMap<String, Any?>>
                val pointsPrivacy = ArrayList<PointPrivacy>()
                if (points != null) {
                    for (point in points) {
                        // A missing title or content becomes an empty string, so each point keeps
                        // its entry.
                        pointsPrivacy.add(PointPrivacy(point["title"] as String? ?: "", point["content"] as String? ?: ""))
                    }
                }
                val rewards = PrivacyNoticeRewards()
                rewards.content = content
                rewards.pointsPrivacy = pointsPrivacy
                responsePoints(rewards)
            }.addOnFailureListener {
                errorResponse(ErrorDTO(failRequest, failRequestServerMessage))
            }
    }
    fun getRewardsInformation(responseRewards: (loyaltyAccounts: ArrayList<RewardDTO>?, error: ErrorDTO?) -> Unit) {
        // The request is still sent when there is no email or session; the server receives empty
        // values.
        val userName = AccountManager.user.email ?: ""
        val token = AccountManager.user.session?.access_token ?: ""

        rewardsClient.getRewardsProfileInfo(userName, token, FULL).enqueue(object :
            Callback<ArrayList<RewardDTO>> {
            override fun onFailure(call: Call<ArrayList<RewardDTO>>, t: Throwable) {
                // Prefers the throwable's own message and falls back to failRequestMessage.
                val error = ErrorDTO(failRequest, t.message ?: failRequestMessage)
                responseRewards(null, error)
            }

            override fun onResponse(call: Call<ArrayList<RewardDTO>>, response: Response<ArrayList<RewardDTO>>) {
                val body = response.body()
                // The error is null only for a successful status. A successful reply with no body,
                // such as a 204, reaches the caller as null body and null error.
                val error = if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage)
                responseRewards(body, error)
            }
        })
    }

    fun getCouponsLoyaltyAvailable(responseRewards: (coupons: NewEntitlementCouponsList?, error: ErrorDTO?) -> Unit) {
        // Covers only the synchronous setup and enqueue. Exceptions thrown later inside the
        // callbacks are not caught here.
        try{
        val userName = AccountManager.user.email ?: ""
        // The loyalty account value is the shopping cart's code, or an empty string when there is
        // no cart.
        val loyaltyAccount = AccountManager.user.shoppingCart?.code ?: ""
        val token = AccountManager.user.session?.access_token ?: ""

        rewardsClient.getCouponsLoyaltyAvailable(userName, loyaltyAccount, token).enqueue(object :
            Callback<NewEntitlementCouponsList> {
            override fun onFailure(call: Call<NewEntitlementCouponsList>, t: Throwable) {
                val error = ErrorDTO(failRequest, t.message ?: failRequestMessage)
                responseRewards(null, error)
            }

            override fun onResponse(call: Call<NewEntitlementCouponsList>, response: Response<NewEntitlementCouponsList>) {
                val body = response.body()
                val error = if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage)
                responseRewards(body, error)
            }
        })
        }catch (e:Exception){
            // Setup failures report failRequestServerMessage, not the exception text.
            val error = ErrorDTO(failRequest, failRequestServerMessage)
            responseRewards(null, error)
        }
    }

    fun getBenefitAdditionalDetail(responseRewards: (benefitAdditional: ArrayList<AdditionalBenefitDetailDTO>?, error: ErrorDTO?) -> Unit) {
        val userName = AccountManager.user.email ?: ""
        val token = AccountManager.user.session?.access_token ?: ""

        // Sends the same FULL argument as the profile request.
        rewardsClient.getAdditionalBenefitDetail(userName, token, FULL).enqueue(object :
            Callback<ArrayList<AdditionalBenefitDetailDTO>> {
            override fun onFailure(call: Call<ArrayList<AdditionalBenefitDetailDTO>>, t: Throwable) {
                val error = ErrorDTO(failRequest, t.message ?: failRequestMessage)
                responseRewards(null, error)
            }

            override fun onResponse(call: Call<ArrayList<AdditionalBenefitDetailDTO>>, response: Response<ArrayList<AdditionalBenefitDetailDTO>>) {
                val body = response.body()
                val error = if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage)
                responseRewards(body, error)
            }
        })
    }

    fun subscribeToRewards(responseRewards: (subscribed: Boolean?, error: ErrorDTO?) -> Unit) {
        val userName = AccountManager.user.email ?: ""
        val token = AccountManager.user.session?.access_token ?: ""

        rewardsClient.subscribeReward(userName, token).enqueue(object :
            Callback<Boolean> {
            override fun onFailure(call: Call<Boolean>, t: Throwable) {
                val error = ErrorDTO(failRequest, t.message ?: failRequestMessage)
                responseRewards(null, error)
            }

            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                // The body is the server's Boolean answer; it is null when the status was
                // unsuccessful.
                val body = response.body()
                val error = if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage)
                responseRewards(body, error)
            }
        })
    }
}
