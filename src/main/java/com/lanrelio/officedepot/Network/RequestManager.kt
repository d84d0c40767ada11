/*
 * Builds Retrofit service interfaces for each backend host and turns error response bodies into
 * error objects. Every client getter creates a new ClientGG on each read, so nothing is cached.
 * Each getter picks a base URL and a ClientGG factory method (plain, account, tracking, upload or
 * token). The PayPal and membership clients switch to an authenticated client when a token is
 * available. The three error helpers parse a ResponseBody with the shared
 * ServiceGenerator.retrofit converter. They fall back to a default built from castError and
 * castErrorMessage when parsing gives nothing usable.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ErrorLoginDTO
import com.lanrelio.officedepot.Network.Models.ErrorResponse
import com.lanrelio.officedepot.Network.Services.BillingServices
import com.lanrelio.officedepot.Network.Services.CMSServices
import com.lanrelio.officedepot.Network.Services.ClientGG
import com.lanrelio.officedepot.Network.Services.GGAccountServices
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.Network.Services.GGListFavoritesServices
import com.lanrelio.officedepot.Network.Services.GGMembershipServices
import com.lanrelio.officedepot.Network.Services.GGPaymentServices
import com.lanrelio.officedepot.Network.Services.GGPaypalServices
import com.lanrelio.officedepot.Network.Services.GGProductServices
import com.lanrelio.officedepot.Network.Services.GGRewardsServices
import com.lanrelio.officedepot.Network.Services.GGServicenterServices
import com.lanrelio.officedepot.Network.Services.GGServicentroShoppinCartService
import com.lanrelio.officedepot.Network.Services.GGShoppingCartServices
import com.lanrelio.officedepot.Network.Services.GGStoreServicies
import com.lanrelio.officedepot.Network.Services.ServiceGenerator

import okhttp3.ResponseBody

/**
 * RequestManager class, it's manager the request and response network
 */
open class RequestManager : GGConstants {

    //region External Services

    fun getPaypalClient(token:String? = null, headers: HashMap<String, String>? = null) : GGPaypalServices {
        var response: GGPaypalServices? = null
        // With no token, the client authenticates against the PayPal API with the two
        // ConfigManager PayPal values. With a token, the client carries that token plus any extra
        // headers given.
        if(token == null) {
            response = ClientGG().getPayPalClientAuth("https://api.paypal.com/", ConfigManager.PP_UUID, ConfigManager.PP_PKEY)
                    .create(GGPaypalServices::class.java)!!
        } else {
            response = ClientGG().getClientPayPalToken(token, headers)
                    .create(GGPaypalServices::class.java)!!
        }
        return response
    }

    /**
     * Each read of a property getter like this builds a new client and service proxy, so callers
     * that want to reuse one must keep the returned instance.
     */
    val productsClient: GGProductServices
        get() = ClientGG().getClient("https://api.shop.example").create(GGProductServices::class.java)!!

    val fileManagerClient: GGServicenterServices
        get() = ClientGG().getClientUploadFile("https://services.shop.example").create(GGServicenterServices::class.java)

    val membershipClient: GGMembershipServices
        get() {
            // The token is read on every access, so a token stored in MembershipManager later is
            // used by the next read. While it is null, an unauthenticated client is returned.
            val accessToken = MembershipManager.ACCESS_TOKEN
            return if(accessToken == null) {
                ClientGG().getClient("https://api.shop.example").create(GGMembershipServices::class.java)
            }
            else {
                ClientGG().getClientTokenAuth("https://api.shop.example", accessToken).create(GGMembershipServices::class.java)
            }
        }

    /**
     * Account, rewards and favorites share the getClientAccount factory on the same API host and
     * differ only in the service interface created.
     */
    val accountClient: GGAccountServices
        get() = ClientGG().getClientAccount("https://api.shop.example").create(GGAccountServices::class.java)!!

    val rewardsClient: GGRewardsServices
        get() = ClientGG().getClientAccount("https://api.shop.example").create(GGRewardsServices::class.java)!!

    val listFavoritesClient: GGListFavoritesServices
        get() = ClientGG().getClientAccount("https://api.shop.example").create(GGListFavoritesServices::class.java)!!


    /**
     * The tracking properties use getClientTracking. The first two give the same host and
     * interface; the UNIGIS one points the account interface at an external host.
     */
    val trackerAccountClient: GGAccountServices
        get() = ClientGG().getClientTracking("https://services.shop.example").create(GGAccountServices::class.java)!!

    val trackerWithSplitAccountClient: GGAccountServices
        get() = ClientGG().getClientTracking("https://services.shop.example").create(GGAccountServices::class.java)!!

    val trackerUNIGISAccountClient: GGAccountServices
        get() = ClientGG().getClientTracking("https://cloud.unigis.com").create(GGAccountServices::class.java)!!

    val cMSClient: CMSServices
        get() = ClientGG().getClient("https://cms.shop.example").create(CMSServices::class.java)!!

    val shoppinClient: GGShoppingCartServices
        get() = ClientGG().getClient("https://api.shop.example").create(GGShoppingCartServices::class.java)!!

    val paymentsClient: GGPaymentServices
        get() = ClientGG().getClient("https://api.shop.example").create(GGPaymentServices::class.java)!!

    val storeClient: GGStoreServicies
        get() = ClientGG().getClient("https://api.shop.example").create(GGStoreServicies::class.java)!!

    fun getSCCartClient(baseUrl:String? = "https://api.shop.example") : GGServicentroShoppinCartService {
        // Passing null explicitly falls back to the same host as omitting the argument, so
        // getSCCartClient(null) and getSCCartClient() build identical clients.
        val finalBaseUrl = if(baseUrl == null) "https://api.shop.example" else baseUrl
        return ClientGG().getClient(finalBaseUrl).create(GGServicentroShoppinCartService::class.java)!!
    }

    val sCConfigClient: GGServicenterServices
        get() = ClientGG().getClient("https://api.shop.example").create(GGServicenterServices::class.java)!!

    val billingClient : BillingServices get() =  ClientGG().getClient("https://billing.shop.example").create(BillingServices::class.java)!!

    /**
     * Uses the tracking factory with the account interface on the main API host rather than the
     * billing host.
     */
    val billingValidators : GGAccountServices get() =  ClientGG().getClientTracking("https://api.shop.example").create(GGAccountServices::class.java)!!

    fun getAPIError(response: ResponseBody?): ErrorDTO {
        // The default error is returned when the body is null, cannot be parsed, or carries no
        // usable first error.
        var error = ErrorDTO(castError, castErrorMessage)
        if (response == null) { return error }

        try {
            // An empty annotation array asks Retrofit for its plain converter for ErrorResponse.
            // Converting reads the one-shot body stream, so the same body cannot be parsed twice.
            val converter = ServiceGenerator.retrofit.responseBodyConverter<ErrorResponse>(ErrorResponse::class.java, arrayOfNulls<Annotation>(0))
            val genericResponse = converter.convert(response)
            // first() throws on an empty errors list; the catch below then keeps the default
            // error, so an empty list behaves like a missing one.
            if(genericResponse != null && genericResponse.errors != null && genericResponse.errors!!.first() != null) {
                error = genericResponse.errors!!.first()!!
            }
        } catch (e: Exception) { }
        return error
    }

    /**
     * Returns the whole list instead of just its first entry. If the server sends an empty errors
     * list, that empty list is returned in place of the one-entry default.
     */
    fun getAPIErrors(response: ResponseBody?): ArrayList<ErrorDTO> {
        var errors = arrayListOf(ErrorDTO(castError, castErrorMessage))
        if (response == null) { return errors }
        try {
            val converter = ServiceGenerator.retrofit.responseBodyConverter<ErrorResponse>(ErrorResponse::class.java, arrayOfNulls<Annotation>(0))
            val genericResponse = converter.convert(response)
            if(genericResponse != null && genericResponse.errors != null) {
                errors = genericResponse.errors!!
            }
        } catch (e: Exception) { }
        return errors
    }

    fun getAPIErrorLogin(response: ResponseBody?): ErrorLoginDTO {
        var error = ErrorLoginDTO(castError, castErrorMessage)
        if (response == null) { return error }

        try {
            // Login errors are parsed straight into ErrorLoginDTO, not unwrapped from an
            // ErrorResponse errors list. Any non-null parse result replaces the default even if
            // its fields are empty.
            val converter = ServiceGenerator.retrofit.responseBodyConverter<ErrorLoginDTO>(ErrorLoginDTO::class.java, arrayOfNulls<Annotation>(0))
            val genericResponse = converter.convert(response)
            if(genericResponse != null) {
                error = genericResponse
            }
        } catch (e: Exception) { }
        return error
    }
    //endregion
}
