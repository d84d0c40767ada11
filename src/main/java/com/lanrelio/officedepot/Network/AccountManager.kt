/*
 * Keeps the app-wide account state in one singleton and wraps the account, address, billing and
 * location endpoints of the inherited accountClient. Most network methods read the current user's
 * email, uid and access token from the shared user field, build a request, and enqueue it with a
 * callback object that reports back through the lambda passed in, so results arrive
 * asynchronously. The user is restored from and written to SharedPreferences as Gson JSON by
 * loadSession and saveSession. haveSession then decides between signed-in and guest behaviour,
 * such as which postal code header to send. UI flags, receiver details, CMS image lists and a
 * capped recent-searches list also live here, so every screen reads the same values.
 */
package com.lanrelio.officedepot.Network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.emarsys.mobileengage.api.inbox.Message
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.lanrelio.officedepot.Models.Address
import com.lanrelio.officedepot.Models.Brands
import com.lanrelio.officedepot.Models.Interests
import com.lanrelio.officedepot.Models.RegionIsoCodeResponseDTO
import com.lanrelio.officedepot.Models.RegisterUser
import com.lanrelio.officedepot.Models.UpdateUser
import com.lanrelio.officedepot.Models.User
import com.lanrelio.officedepot.Modules.Onboarding.IconAppModel
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.AddressResponseDTO
import com.lanrelio.officedepot.Network.Models.BillingResponseDTO
import com.lanrelio.officedepot.Network.Models.BillingsDTO
import com.lanrelio.officedepot.Network.Models.CFDIResponseDTO
import com.lanrelio.officedepot.Network.Models.CMS.ServicenterCMS
import com.lanrelio.officedepot.Network.Models.CategoriesListRequest
import com.lanrelio.officedepot.Network.Models.DeviceFingerCredentialsDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ErrorLoginDTO
import com.lanrelio.officedepot.Network.Models.LoginDTO
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.ProfileUserResponseDTO
import com.lanrelio.officedepot.Network.Models.RegimenFiscalDTO
import com.lanrelio.officedepot.Network.Models.Store.ArrayCountriesDTO
import com.lanrelio.officedepot.Network.Models.Store.CountriesResponseDTO
import com.lanrelio.officedepot.Network.Models.Store.PostalCodeDTO
import com.lanrelio.officedepot.Network.Models.ValidateRFCDTO
import java.util.Date

/**
 * Because this is a Kotlin object, each field below is a single instance shared by every caller in
 * the process.
 */
object AccountManager : RequestManager() {
    /**
     * Starts as an empty User, so haveSession is false until loadSession or a sign-in flow assigns
     * a user whose session is set.
     */
    var user: User = User()
    /**
     * Read by validateCoordinates. If it is null, latitude and longitude are sent as the text
     * "null", because toString on a null Double? yields that.
     */
    var latLngInMapForCoordinates: LatLng? = null
    var isValidateCoordinates: Boolean = false
    var interests = Interests()
    var brands = Brands()
    var newsletter: Boolean = false
    var isSuccessLoginFirebase: Boolean = false
    var openCheckOut: Boolean = false
    var userNotification: List<Message>? = null
    val credentialsDeviceFinger = DeviceFingerCredentialsDTO()
    /**
     * Used by getPostalCodeHeader only while there is no session.
     */
    var postalCodeHeaderGuest: String? = null
    var hasChangedReceiver: Boolean = false
    /**
     * These four receiver fields are joined by getFullNameReceiver and reset to empty by
     * clearSession.
     */
    var nameReceiver = ""
    var firstLastnameReceiver = ""
    var secondLastnameReceiver = ""
    var phoneNumberReceiver = ""
    var countries = arrayListOf<ArrayCountriesDTO>()
    var idAddress: String = ""
    var outletImages: ArrayList<ServicenterCMS> = arrayListOf()
    var outletImagesTwo: ArrayList<ServicenterCMS> = arrayListOf()
    var outletImagesThree: ArrayList<ServicenterCMS> = arrayListOf()
    var shouldShowHomeCouponSection = true
    var isHomeCouponSectionAlreadyShowed = false
    var isUnforcedUpdateBannerAlreadyShowed = false
    var shouldShowUnforcedUpdateBanner = false
    var iconName: String = ""
    var backToSchoolImage: ArrayList<ServicenterCMS> = arrayListOf()

    //Landing dinamico
    var dynamicLandingImages: ArrayList<ServicenterCMS> = arrayListOf()
    var dynamicLandingTitle: String = ""

    /**
     * Newest word first. addRecentSearchWord trims it back to 8 entries.
     */
    private var recentSearches: ArrayList<String> = arrayListOf()

    /**
     * Replaces the stored reference with the caller's list, so later add and remove calls change
     * that same list object. The 8-entry cap is not applied here.
     */
    fun setRecentSearches(list: ArrayList<String>) {
        AccountManager.recentSearches = list
    }

    /**
     * Returns the live list, not a copy, so a caller that edits it changes the stored searches.
     */
    fun getRecentSearches() = recentSearches
    fun removeRecentSearchWord(value: String) {
        recentSearches.remove(value)
    }

    fun removeAllRecentSearches() {
        recentSearches.clear()
    }

    /**
     * Removes any equal entry first, so a repeated word moves to the front instead of appearing
     * twice. Example: with 8 words stored, adding one already present gives 7 after removal and 8
     * after insertion, so nothing is dropped. Adding a new word gives 9, and the oldest, last
     * entry is removed.
     */
    fun addRecentSearchWord(value: String) {
        removeRecentSearchWord(value)
        recentSearches.add(0, value)
        // Only one element is dropped per call. A longer list installed through setRecentSearches
        // therefore shrinks by just one on each add.
        if (recentSearches.count() > 8) recentSearches.removeLastOrNull()

    }

    /**
     * Reads every document in the Firestore collection "icon-app" and keeps the name of an active
     * icon whose date window contains the current time. When several match, the last one in
     * iteration order wins, because each match overwrites iconName. onComplete runs once on
     * success, cancel or failure.
     */
    fun getIconAppFromFirebase(onComplete: () -> Unit) {
        // Captured once, so every document is compared against the same instant.
        var date = Date()
        FirebaseFirestore.getInstance().collection("icon-app")
            .get()
            .addOnSuccessListener {
                // Reset before the scan. If no document qualifies, the name ends empty instead of
                // keeping a previous value.
                iconName = ""
                it.documents.forEach { document ->
                    val icon = IconAppModel.fromSnapshot(document)
                    if (icon.status) {
                        // A missing startDate counts as now, so the start check passes. A missing
                        // endDate makes the window open-ended; otherwise the endDate must be
                        // strictly later than now. Example: start yesterday and end tomorrow
                        // selects the icon, but an endDate equal to now does not, because the
                        // comparison is strict.
                        if((icon.endDate==null && (icon.startDate ?: date) <= date)||((icon.endDate ?: date) > date && (icon.startDate ?: date) <= date)){
                            iconName = icon.iconName
                        }
                    }
                }
                // onComplete fires once after the scan, whether or not an active icon set a name,
                // so the caller is not left waiting.
                onComplete()
            }
            .addOnCanceledListener {
                // Cancel and failure also clear the name, so callers see an empty icon name rather
                // than a stale one.
                iconName = ""
                onComplete()
            }
            .addOnFailureListener {
                iconName = ""
                onComplete()
            }
    }

    /**
     * Null and empty both make getOutletCarouselProducts return an empty list.
     */
    private var outletCarouselProducts: ArrayList<ProductDetailResponseDTO>? = null
    fun setOutletCarouselProducts(outletCarouselProducts: ArrayList<ProductDetailResponseDTO>?) {
        // Clears the previously stored list in place before swapping the reference. Anyone still
        // holding the old list sees it emptied.
        this.outletCarouselProducts?.clear()
        this.outletCarouselProducts = outletCarouselProducts
    }

    /**
     * Builds a fresh Product list on each call with toProduct. Edits to the result do not touch
     * the stored DTOs.
     */
    fun getOutletCarouselProducts(): ArrayList<Product> {
        val products = arrayListOf<Product>()
        outletCarouselProducts?.forEach {
            products.add(it.toProduct())
        }
        return products
    }

    fun getFullNameReceiver(): String {
        // Joins the parts with single spaces even when some are empty. For example, "Ana" with
        // both last names empty gives "Ana" followed by two spaces.
        return nameReceiver + " " + firstLastnameReceiver + " " + secondLastnameReceiver
    }

    fun recoverAccount(email: String, responseRecover: (String?, ErrorDTO?) -> Unit) {
        accountClient.recover(email).enqueue(RecoverAccountCallback(responseRecover))
    }

    /**
     * Signed-in priority: first the zip code of the cart's first fast-delivery order group; if
     * that is empty, user.postalCodeHeader when it is non-empty; otherwise the default address
     * postal code. Example: an empty cart zip and an empty header fall through to the default
     * address. Guests get postalCodeHeaderGuest, or an empty string.
     */
    fun getPostalCodeHeader(): String {
        if (haveSession()) {
            val fastDeliveryZipCode =
                user.shoppingCart?.fastDeliveryOrderGroups?.firstOrNull()?.zipCode.orEmpty()
            if (fastDeliveryZipCode.isEmpty()) {
                return if (user.postalCodeHeader?.isNotEmpty() == true) {
                    user.postalCodeHeader.orEmpty()
                } else {
                    user.defaultAddress.postalCode.orEmpty()
                }
            }
            return fastDeliveryZipCode
        }
        return postalCodeHeaderGuest.orEmpty()
    }

    fun disableAccount(email: String, accessToken: String, responseDisable: (String?, ErrorDTO?) -> Unit) {
        accountClient.disableAccount(email, accessToken).enqueue(
            DisableAccountCallback(responseDisable)
        )
    }

    fun updateProfile(
        name: String,
        middleName: String,
        lastName: String,
        birthday: String,
        phoneNumber: String,
        responseUpdate: (Any?, ErrorDTO?) -> Unit
    ) {
        // Email and token come from the stored user. When they are absent, empty strings are sent,
        // so the request still goes out without a session.
        accountClient.updateProfile(
            user.email.orEmpty(),
            user.session?.access_token.orEmpty(),
            UpdateUser(name, middleName, lastName, birthday, phoneNumber)
        ).enqueue(UpdateProfileCallback(responseUpdate))
    }

    fun changePass(passwordnew: String, passwordold: String, responseRecover: (Any?, ErrorDTO?) -> Unit) {
        // Like updateProfile, it uses the stored email and token, falling back to empty strings.
        accountClient.changePassword(user.email.orEmpty(), user.session?.access_token.orEmpty(), passwordnew, passwordold)
            .enqueue(ChangePassCallback(responseRecover))
    }

    /**
     * Unlike most methods here, it takes the user id and token from the caller instead of the
     * stored user.
     */
    fun getProfileInfo(idUser: String, token: String, responseUser: (ProfileUserResponseDTO?, ErrorDTO?) -> Unit) =
        accountClient.getProfileInfo(idUser, token).enqueue(ProfileInfoCallback(responseUser))

    /**
     * Sends the refresh token with fixed client and grant values. RefreshTokenCallback routes the
     * result to either success or onFailure.
     */
    fun refreshToken(refreshToken: String, success: (LoginDTO) -> Unit, onFailure: (ErrorDTO) -> Unit) {
        accountClient.refreshToken(refreshToken, "mCommerce", "CLIENT_SECRET_PLACEHOLDER", "refresh_token").enqueue(
            RefreshTokenCallback(onFailure, success)
        )
    }

    /**
     * A password-grant login with fixed client values. SignInCallback passes the result as a
     * LoginDTO or an ErrorLoginDTO.
     */
    fun singIn(email: String, password: String, responseBody: (LoginDTO?, ErrorLoginDTO?) -> Unit) {
        accountClient.login(
            "mCommerce", "password", "CLIENT_SECRET_PLACEHOLDER", password, email
        ).enqueue(SignInCallback(responseBody))

    }

    /**
     * Builds the request from the user argument, not the stored user. Both booleans are sent as
     * the strings "true" or "false", and the remaining fields are fixed values or null.
     */
    fun register(
        user: User,
        password: String,
        acceptTermnsConditions: Boolean,
        newsletter: Boolean,
        responseRegister: (Any?, ErrorDTO?) -> Unit
    ) {
        accountClient.registerUser(
            RegisterUser(
                user.email.orEmpty(),
                password,
                user.firstName.orEmpty(),
                user.middleName.orEmpty(),
                user.lastName.orEmpty(),
                user.birthday.orEmpty(),
                if (newsletter) "true" else "false",
                user.phone.orEmpty(),
                null,
                null,
                null,
                "false",
                "Sr.",
                if (acceptTermnsConditions) "true" else "false",
                null

            )
        ).enqueue(RegisterCallback(responseRegister))
    }

    /**
     * Only checks that a session object exists. It does not check whether the token is still
     * valid.
     */
    fun haveSession(): Boolean = user.session != null

    /**
     * True only when there is an active network whose capabilities report a cellular, Wi-Fi or
     * ethernet transport. Any other transport, a missing active network, or missing capabilities
     * gives false. The check looks at transport type only.
     */
    fun haveConnection(context: Context): Boolean {
        var result = false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.activeNetwork ?: return false
        val actNw = connectivityManager.getNetworkCapabilities(networkCapabilities) ?: return false
        result = when {
            actNw.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            ) ->
            {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                true
            }
            actNw.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
            ) ->
            {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                true
            }
            actNw.hasTransport(
                NetworkCapabilities.TRANSPORT_ETHERNET
            ) ->
            {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                true
            }
            else -> false
        }
        return result
    }

    /**
     * Reads the Gson JSON stored under "user" in "PREFERENCE_NAME". The in-memory user is replaced
     * only when the text parses to a non-null User; otherwise the current user stays as it is.
     */
    fun loadSession(context: Context) {
        context.getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE).getString(
            "user", ""
        )?.let {
            Gson().fromJson(it, User::class.java)?.let { user ->
                this.user = user
            }
        }
    }

    /**
     * Serializes the whole current user, session included. The editor's apply writes it
     * asynchronously.
     */
    fun saveSession(context: Context) {
        context.getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE).edit()
            .apply {
                putString(
                    "user", Gson().toJson(this@AccountManager.user)
                )
                apply()
            }
    }

    /**
     * Removes the stored user and nulls only the session in memory, so haveSession turns false
     * while the other user fields remain. The receiver details are also cleared.
     */
    fun clearSession(context: Context) {
        context.getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE).edit()
            .apply {
                remove("user").commit()
                apply()
            }
        user.session = null
        nameReceiver = ""
        firstLastnameReceiver = ""
        secondLastnameReceiver = ""
        phoneNumberReceiver = ""
    }

    /**
     * Calls the server only when both uid and session are present. Otherwise it reports a dataNull
     * ErrorDTO straight away, without a request.
     */
    fun logout(responseUser: (ErrorDTO?) -> Unit) {

        if (user.uid != null && user.session != null) {
            user.uid?.let { uid ->
                user.session?.let { session ->
                    accountClient.logOut(uid, session.access_token)
                        .enqueue(LogoutCallback(responseUser))
                }
            } ?: responseUser(ErrorDTO(failRequest, failRequestMessage))
        } else {
            responseUser(
                ErrorDTO(dataNull, dataNullMessage)
            )
        }
    }

    /**
     * Sends the chosen map coordinates as strings, together with the cart id and the stored email
     * and token.
     */
    fun validateCoordinates(cartID: String, responseCoordinate: (String?, ErrorDTO?) -> Unit) {
        accountClient.validateCoordinates(
            user.email.orEmpty(),
            cartID,
            latLngInMapForCoordinates?.latitude.toString(),
            latLngInMapForCoordinates?.longitude.toString(),
            user.session?.access_token.orEmpty()
        ).enqueue(ValidateCoordinatesCallback(responseCoordinate))
    }

    /**
     * When the address has no phone or an empty one, the user's own phone is used. This call sends
     * safeTown and saveInAddressBook, while updateAddress sends town and saveInAddressBookDefault.
     */
    fun addNewAddress(address: Address, responseAddAddress: (AddressDTO?, ArrayList<ErrorDTO>?, String?) -> Unit) {
        val phone = if (address.phone.isNullOrEmpty()) user.phone else address.phone
        accountClient.addAddress(
            user.email,
            user.session?.access_token.orEmpty(),
            address.firstName,
            address.middleName,
            address.lastName,
            phone,
            address.codePostal,
            address.streetName,
            address.betweenStreet1,
            address.betweenStreet2,
            address.streetNumber,
            address.district,
            address.safeTown,
            address.townCity,
            address.regionisocode,
            address.references,
            address.saveInAddressBook,
            address.busnessActivity,
            address.countryisocode,
            address.schpType,
            address.defaultAddress,
            address.interiorNo,
            address.latitud,
            address.longitud,
        ).enqueue(AddNewAddressCallback(responseAddAddress))
    }

    /**
     * Identifies the user by uid rather than email and passes the token as-is, possibly null. The
     * phone is sent unchanged, with no fallback.
     */
    fun updateAddress(address: Address, idAddress: String, responseDefaultAddress: (String?, ErrorDTO?) -> Unit) {
        accountClient.updateAddress(
            user.uid,
            idAddress,
            user.session?.access_token,
            address.firstName,
            address.middleName,
            address.lastName,
            address.phone,
            address.codePostal,
            address.streetName,
            address.betweenStreet1,
            address.betweenStreet2,
            address.streetNumber,
            address.district,
            address.town,
            address.townCity,
            address.regionisocode,
            address.references,
            address.saveInAddressBookDefault,
            address.busnessActivity,
            address.countryisocode,
            address.schpType,
            address.defaultAddress,
            address.interiorNo,
            address.latitud,
            address.longitud
        ).enqueue(UpdateAddressCallback(responseDefaultAddress))
    }

    fun getAddresses(responseAddress: (AddressResponseDTO?, ErrorDTO?) -> Unit) {
        accountClient.getAddresses(user.email, user.session?.access_token, FULL)
            .enqueue(GetAddressesCallback(responseAddress))
    }

    fun getAddressDefault(responseAddress: (AddressDTO?, ErrorDTO?) -> Unit) {
        accountClient.getDefaultAddress(user.email, user.session?.access_token.orEmpty())
            .enqueue(GetAddressDefaultCallback(responseAddress))
    }

    fun deleteAddress(idAddress: String, responseDeleteAddress: (String?, ErrorDTO?) -> Unit) {
        accountClient.deleteAddress(user.email, idAddress, user.session?.access_token).enqueue(
            DeleteAddressCallback(responseDeleteAddress)
        )
    }

    /**
     * The request always sends "true" as the default flag, together with the two between-street
     * values and the phone. The defaultAddress parameter is not forwarded.
     */
    fun defaultAddress(
        idAddress: String?,
        defaultAddress: String?,
        betweenAddress1: String?,
        betweenAddress2: String?,
        phone: String?,
        responseDefaultAddress: (String?, ErrorDTO?) -> Unit
    ) {
        accountClient.defaultAddress(
            user.email, idAddress, user.session?.access_token, "true", betweenAddress1, betweenAddress2, phone
        ).enqueue(DefaultAddressCallback(responseDefaultAddress))
    }

    /**
     * Looks up a postal code with the literal detail value "FULL". The result arrives as a
     * PostalCodeDTO or an ErrorDTO.
     */
    fun getPostalCode(postalCode: String, responsePostalCode: (PostalCodeDTO?, ErrorDTO?) -> Unit) {
        accountClient.postalCode(postalCode, "FULL").enqueue(
            PostalCodeCallback(responsePostalCode)
        )
    }

    fun getCountry(responsePostalCode: (CountriesResponseDTO?, ErrorDTO?) -> Unit) {
        accountClient.getCountry().enqueue(CountryCallback(responsePostalCode))
    }

    /**
     * Sent only when the stored email is non-null; otherwise nothing happens and
     * responseAddBilling is never called. From billings, only defaultAddress and countryisocode
     * are used.
     */
    fun addNewBilling(
        billings: Address,
        RFC: String,
        useCDFI: String,
        reasonSocial: String,
        bussinesActivity: String,
        isForeing: String,
        name: String,
        lastName: String,
        middleName: String,
        regimenFiscalID: String,
        postalCodeBilling: String,
        taxResidence: String,
        idTaxes: String,
        responseAddBilling: (BillingsDTO?, ErrorDTO?) -> Unit
    ) {
        user.email?.let {
            accountClient.addNewBilling(
                it,
                user.session?.access_token.orEmpty(),
                RFC,
                useCDFI,
                bussinesActivity,
                bussinesActivity,
                isForeing,
                name,
                middleName,
                lastName,
                regimenFiscalID,
                postalCodeBilling,
                reasonSocial,
                "true",
                billings.defaultAddress,
                billings.countryisocode,
                taxResidence,
                idTaxes,
                false
            )
                .enqueue(AddNewBillingCallback(responseAddBilling))
        }
    }

    /**
     * Keyed by uid and billingId, with the same argument layout as addNewBilling. There is no
     * email guard here, so the request is always enqueued.
     */
    fun updateBilling(
        billings: Address,
        RFC: String,
        useCDFI: String,
        reasonSocial: String,
        bussinesActivity: String,
        isForeing: String,
        name: String,
        lastName: String,
        middleName: String,
        regimenFiscalID: String,
        postalCodeBilling: String,
        taxResidence: String,
        idTaxes: String,
        billingId: String,
        responseUpdateBilling: (String?, ErrorDTO?) -> Unit
    ) {
        accountClient.updateBilling(
            user.uid, billingId, user.session?.access_token.orEmpty(), RFC, useCDFI, bussinesActivity, bussinesActivity,
            isForeing, name, middleName, lastName, regimenFiscalID, postalCodeBilling, reasonSocial, "true",
            billings.defaultAddress, billings.countryisocode, taxResidence, idTaxes,false
        ).enqueue(UpdateBillingCallback(responseUpdateBilling))
    }

    /**
     * Uses the billingValidators client, not accountClient, unlike validateRFC below.
     */
    fun validateRfcBilling(rfc: String, responseNewsletter: (String?, ErrorDTO?) -> Unit) {
        billingValidators.validateRFC(rfc)
            .enqueue(ValidateRfcBillingCallback(responseNewsletter))
    }

    /**
     * The token comes from the caller. When the stored email is null, no request is made and the
     * callback never fires.
     */
    fun getBilling(token_access: String, responseBilling: (BillingResponseDTO?, ErrorDTO?) -> Unit) {
        user.email?.let { email ->
            accountClient.getBilling(email, token_access)
                .enqueue(GetBillingCallback(responseBilling))
        }
    }

    /**
     * A null idBilling skips the request, and neither onSuccess nor onFailure is called.
     */
    fun defaultBilling(
        idBilling: String?,
        isDefaultBilling: Boolean, onSuccess: () -> Unit,
        onFailure: (ErrorDTO) -> Unit
    ) {
        val email = user.email.orEmpty()
        val token = user.session?.access_token.orEmpty()

        idBilling?.let { idBillingAddress ->
            accountClient.defaultBillingAddress(email, idBillingAddress, token, isDefaultBilling)
                .enqueue(DefaultBillingCallback(onFailure, onSuccess))
        }
    }

    /**
     * Same rule as getBilling: with a null stored email, nothing is sent and the callback is not
     * invoked.
     */
    fun deleteBilling(token_access: String, idBilling: String, responseDeleteBilling: (String?, ErrorDTO?) -> Unit) {
        user.email?.let { email ->
            accountClient.deleteBilling(email, idBilling, token_access).enqueue(
                DeleteBillingCallback(responseDeleteBilling)
            )
        }
    }

    fun getRegions(responseRegions: (RegionIsoCodeResponseDTO?, ErrorDTO?) -> Unit) {
        accountClient.regionIsoCode().enqueue(RegionsCallback(responseRegions))
    }

    /**
     * A null newsletter choice is sent as false.
     */
    fun serviceNewsletter(newsletter: Boolean?, responseNewsletter: (String?, ErrorDTO?) -> Unit) {
        accountClient.serviceNewsletter(
            user.email, user.session?.access_token.orEmpty(), newsletter ?: false
        ).enqueue(NewsletterCallback(responseNewsletter))
    }

    /**
     * Same pattern as loadSession: interests are replaced only when the stored JSON in
     * "MY_INTERESTS" parses to a non-null object.
     */
    fun loadInterests(context: Context) {
        context.getSharedPreferences("MY_INTERESTS", Context.MODE_PRIVATE).getString(
            "interests", ""
        )?.let {
            Gson().fromJson(it, Interests::class.java)?.let { interests ->
                AccountManager.interests = interests
            }
        }
    }

    fun saveInterests(context: Context) {
        context.getSharedPreferences("MY_INTERESTS", Context.MODE_PRIVATE).edit()
            .apply {
                putString("interests", Gson().toJson(interests))
                apply()
            }
    }

    /**
     * Stores the boolean as Gson JSON, so the saved string is "true" or "false".
     */
    fun saveNewsLetter(context: Context) {
        context.getSharedPreferences("NEWS_LETTER", Context.MODE_PRIVATE).edit()
            .apply {
                putString("newsletter", Gson().toJson(newsletter))
                apply()
            }
    }

    /**
     * Only removes the stored copy; the in-memory interests object keeps its values.
     */
    fun clearInterests(context: Context) {
        context.getSharedPreferences("MY_INTERESTS", Context.MODE_PRIVATE).edit()
            .apply {
                remove("interests").commit()
                apply()
            }
    }

    /**
     * Only the stored "newsletter" key is removed; the in-memory flag is left unchanged.
     */
    fun clearNewsLetter(context: Context) {
        context.getSharedPreferences("NEWS_LETTER", Context.MODE_PRIVATE).edit()
            .apply {
                remove("newsletter").commit()
                apply()
            }
    }

    fun getCredentialsDeviceFingerPrint(responseDeviceFingerPrint: (DeviceFingerCredentialsDTO?, ErrorDTO?) -> Unit) {
        accountClient.getCredentialsDeviceFingerPrint()
            .enqueue(DeviceFingerPrintCallback(responseDeviceFingerPrint))
    }

    //ENDPOINT PARA VALIDACION RFC
    fun validateRFC(rfc: String, responseRFC: (ValidateRFCDTO?, ErrorDTO?) -> Unit) {
        // Uses accountClient and returns a ValidateRFCDTO, unlike validateRfcBilling, which goes
        // through billingValidators.
        accountClient.validateRFC(rfc).enqueue(ValidateRfcCallback(responseRFC))
    }

    //ENDPOINT PARA TRAER REGIMEN FISCAL
    fun getRegimenFiscalByPersonType(personType: String, responseBilling: (RegimenFiscalDTO?, ErrorDTO?) -> Unit) {
        // The returned regimen list is later a source of the regimenFiscalID passed to
        // getCFDIByRegimenFiscal and the billing calls.
        accountClient.getRegimenFiscalByPersonType(personType)
            .enqueue(RegimenFiscalCallback(responseBilling))
    }

    //ENDPOINT PARA TRAER CFDI
    fun getCFDIByRegimenFiscal(regimenFiscalID: String, responseBilling: (CFDIResponseDTO?, ErrorDTO?) -> Unit) {
        accountClient.getCFDIByRegimenFiscal(regimenFiscalID)
            .enqueue(GetCfdiByRegimenFiscalCallback(responseBilling))
    }

    //ENDPOINT PARA ACTUALIZAR CP HEADER
    fun setPostalCodeHeader(
        postalCode: String? = "", latitude: String? = "", longitude: String? = "",
        responseCPHeader: (ProfileUserResponseDTO?, ErrorDTO?) -> Unit
    ) {
        // run returns whichever Call the if/else builds: the email-and-token variant with a
        // session, or the anonymous variant without one. Both are enqueued with the same callback.
        // An exception while building or enqueuing is caught here, so it does not reach the
        // caller.
        try {
            accountClient.run {
                if (haveSession()) {
                    setPostalCodeHeader(user.email.orEmpty(), user.session?.access_token.orEmpty(), postalCode, latitude, longitude)
                } else {
                    setPostalCodeHeaderAnonymous(postalCode, latitude, longitude)
                }
            }.enqueue(SetPostalCodeHeaderCallback(responseCPHeader))
        } catch (e: Exception) {
            ErrorDTO(failRequest, failRequestServerMessage)
        }
    }

    /**
     * Email and token come from the caller rather than the stored user.
     */
    fun updatePreferenceProfile(
        email: String, token_access: String, occupation: String,
        categories: CategoriesListRequest,
        responseUpdate: (Any?, ErrorDTO?) -> Unit
    ) =
        accountClient.updatePreferenceProfile(email, token_access, occupation, categories)
            .enqueue(UpdatePreferenceProfileCallback(responseUpdate))

    /**
     * Sends the caller's username, password and social token together with fixed client, grant and
     * provider values. The result arrives as a LoginDTO or an ErrorLoginDTO, like singIn.
     */
    fun getTokenFromSocialNetwork(
        username: String, token: String, password: String,
        responseBody: (LoginDTO?, ErrorLoginDTO?) -> Unit
    ) {
        accountClient.loginWithSocialNetwork(
            "mCommerce",
            "password",
            "CLIENT_SECRET_PLACEHOLDER",
            username,
            password,
            "gmail",
            token,
            "",
            "officedepot"
        ).enqueue(SocialNetworkTokenCallback(responseBody))
    }

    /**
     * Requests the Firebase Messaging registration token. Within this method, only a failed task
     * is handled, by logging a warning with its exception.
     */
    fun getTokenFormFirebase() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(
                    "TAG",
                    "Fetching FCM registration token failed",
                    task.exception
                )
            }
        }
    }
}
