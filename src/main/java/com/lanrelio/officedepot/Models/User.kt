/*
 * Holds the signed-in user's session state: profile fields, shopping list and cart data,
 * membership flags, location and default address. A User is filled from a JSON object, a
 * GoogleSignInAccount, or a ProfileUserResponseDTO through initFrom or setData. Callers read it
 * through getters that substitute "-" or build greetings from firstName. clearSession resets
 * identity, cart and membership fields to null or false but leaves other state, such as cart ids,
 * shopping lists and location, as it was.
 */
package com.lanrelio.officedepot.Models

import android.location.Location
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.ProfileUserResponseDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.ShoppingListDTO
import org.json.JSONException
import org.json.JSONObject

/**
 * A simple pojo bean for session data
 *
 *
 */
class User : OfficeModel {
    //region Attributes
    var type: String? = null
    var name: String? = null
    var uid: String? = null
    var birthday: String? = null
    var displayUid: String? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var middleName: String? = null
    var phone: String? = null
    var pass: String? = null
    /**
     * Both lists start empty rather than null, and clearSession never resets them, so their
     * contents outlive a logout.
     */
    var shoppingList: java.util.ArrayList<ShoppingListDTO> = java.util.ArrayList<ShoppingListDTO>()
    var productsInShoppingList: java.util.ArrayList<String> = java.util.ArrayList<String>()
    var urlProfile: String? = null
    var session: Session? = null
    var newsletter: Boolean? = null
    var memberShipProduct: String? = null
    /**
     * Non-null flags that default to false; clearSession sets both back to false.
     */
    var membershipActive: Boolean = false
    var membershipStatusStr: String? = null
    var membershipInfo: Boolean = false
    var shoppingCart: ShoppingCart? = null
    /**
     * Neither cart id is reset by clearSession; only shoppingCart is set to null there.
     */
    var cartIdSC: String? = null
    var cartIdMC: String? = null
    var cardNumberLoyaltyAccount: String? = null
    var customerEngagementID: String? = null
    var isDynamicOrder: Boolean? = null
    var postalCodeHeader: String? = null
    var membershipRecurrency: String? = null
    var discountCodeApply: String? = null

    var personalizeCategories: String? = null

    /**
     * return  user occupation.
     */
    /**
     * assigns user occupation.
     */
    var occupation: String? = null

    /**
     * return  user preferred categories.
     */
    /**
     * assigns user preferred categories.
     */
    var prefferedCategories: String? = null
    //endregion

    var latitudUser = ""
    var longitudUser = ""
    var lastLocationUser = Location("")
    /**
     * Never null: setData puts a new empty AddressDTO here when the response or its address is
     * null.
     */
    var defaultAddress = AddressDTO()
    var isCompleteData = false

    /**
     * Leaves every field at its declared default.
     */
    constructor() : super() {}
    //region Constructors
    /**
     * Creates a new user from json data
     *
     * @param json
     * @throws JSONException
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject) : super() {
        // Each getString, getBoolean and getJSONObject call throws JSONException if its key is
        // absent, so the object must carry id, picture.data.url, first_name, last_name, email,
        // newsletter, prefferedCategories, personalizeCategories and occupation.
        uid = json.getString("id")
        // The picture URL sits three objects deep: picture, then data, then url.
        urlProfile = json.getJSONObject("picture").getJSONObject("data").getString("url")
        name = json.getString("first_name") ?: "No Name"
        firstName = json.getString("first_name") ?: "No Name"
        lastName = json.getString("last_name") ?: "No Name"
        middleName = json.getString("last_name") ?: "No Name"
        email = json.getString("email") ?: "No Email"
        newsletter = json.getBoolean("newsletter")
        prefferedCategories = json.getString("prefferedCategories")
        personalizeCategories = json.getString("personalizeCategories")
        occupation = json.getString("occupation")
    }

    /**
     * Creates a new user from the google data
     *
     * @param googleAccount the google account to use
     */
    constructor(googleAccount: GoogleSignInAccount) : super() {
        // name and firstName both take the display name, while lastName and middleName both take
        // the family name.
        uid = googleAccount.id
        name = googleAccount.displayName
        firstName = googleAccount.displayName
        lastName = googleAccount.familyName
        middleName = googleAccount.familyName
        urlProfile = googleAccount.photoUrl.toString()
    }

    /**
     * A null profile returns early and leaves every field as it was. Unlike setData, this never
     * touches defaultAddress, postalCodeHeader or customerEngagementID; neither touches urlProfile,
     * which the profile response does not carry.
     */
    fun initFrom(profile: ProfileUserResponseDTO?) {
        if (profile == null) return
        this.type = profile.type
        this.name = profile.name
        this.uid = profile.uid
        this.birthday = profile.birthday
        this.displayUid = profile.displayUid
        this.email = profile.email
        this.firstName = profile.firstName
        this.lastName = profile.lastName
        this.middleName = profile.middleName
        this.newsletter = profile.newsletter
        this.phone = profile.phone
        this.prefferedCategories = profile.prefferedCategories
        this.personalizeCategories = profile.personalizeCategories
        this.occupation = profile.occupation
    }

//endregion

    //region Getters
    /**
     * Returns the user cell phone
     *
     * @return the user cell phone
     */
    fun getCellPhone(): String? {
        // Falls back to "-" when phone is null, so the result is never null despite the nullable
        // return type.
        return if (phone != null) phone else "-"
    }

    /**
     * Returns the user birthday
     *
     * @return the user birthday
     */
    fun getbirthday(): String? {
        // Same "-" fallback as getCellPhone, here for birthday.
        return if (birthday != null) birthday else "-"
    }

    /**
     * Joins the three parts with single spaces and does not trim. For example, firstName "Ana",
     * middleName null and lastName "Ruiz" gives "Ana  Ruiz" with two spaces.
     */
    val fullName: String
        get() = (if (firstName == null) "" else firstName) + " " + (if (middleName == null) "" else middleName) + " " + if (lastName == null) "" else lastName

    /**
     * Returns header application
     *
     * @return header application
     */
    val textHeaderApp: String
        get() = "Hola, " + (firstName ?: "").trim()

    /**
     * Returns Greeting
     *
     * @return Greeting
     */
    val textGreetingName: String
        get() = "¡Hola, " + (firstName ?: "").trim() + "!"

    /**
     * Unlike initFrom, a null response does not return early: every field assigned here becomes
     * null and defaultAddress becomes an empty AddressDTO. It also copies customerEngagementID,
     * postalCodeHeader and defaultAddress, which initFrom skips.
     */
    fun setData(res: ProfileUserResponseDTO?) {
        this.type = res?.type
        this.name = res?.name
        this.uid = res?.uid
        this.birthday = res?.birthday
        this.displayUid = res?.displayUid
        this.email = res?.email
        this.firstName = res?.firstName
        this.lastName = res?.lastName
        this.middleName = res?.middleName
        this.phone = res?.phone
        this.newsletter = res?.newsletter
        this.customerEngagementID = res?.customerEngagementID
        // If res is non-null but its defaultAddress is null, the Elvis still yields a fresh
        // AddressDTO, keeping the field non-null.
        this.defaultAddress = res?.defaultAddress ?: AddressDTO()
        this.postalCodeHeader = res?.postalCodeHeader
        this.occupation = res?.occupation
        this.prefferedCategories = res?.prefferedCategories
        this.personalizeCategories = res?.personalizeCategories
    }

    /**
     * Leaves pass, urlProfile, cartIdSC, cartIdMC, both shopping lists, the location fields,
     * defaultAddress, postalCodeHeader and customerEngagementID untouched.
     */
    fun clearSession() {
        this.type = null
        this.name = null
        this.uid = null
        this.birthday = null
        this.displayUid = null
        this.email = null
        this.firstName = null
        this.lastName = null
        this.middleName = null
        this.phone = null
        this.session = null
        this.shoppingCart = null
        this.newsletter = null
        this.cardNumberLoyaltyAccount = null
        this.membershipInfo = false
        this.membershipActive = false
        this.membershipStatusStr = null
        this.isCompleteData = false
        this.memberShipProduct = null
        this.prefferedCategories = null
        this.occupation = null
        this.personalizeCategories = null
    }
//endregion
}
