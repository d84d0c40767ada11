/*
 * Presenter for the home activity. getExtras copies launch extras onto the view, and
 * loadRemoteConfig starts the promotion and config requests. requestUserData refreshes the token
 * and falls back to openSession's password sign-in when that fails. Either success path loads
 * favorites, which loads a cart, and then loads rewards. The presenter keeps no state of its own:
 * results go to the view and to the AccountManager, ShoppingCartManager and RewardsManager
 * singletons. As an Emarsys EventHandler, it turns event names and push payloads into activity
 * launches.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.emarsys.mobileengage.api.event.EventHandler
import com.google.gson.Gson
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Models.Session
import com.lanrelio.officedepot.Models.emarsysDTO
import com.lanrelio.officedepot.Models.payloadDTO
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Home.Views.HomeSection
import com.lanrelio.officedepot.Modules.Membership.View.SelectTypeSuscriptionActivity
import com.lanrelio.officedepot.Modules.Orders.Views.DetailsOrderActivity
import com.lanrelio.officedepot.Modules.Product.Promotions.PromotionsActivity
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Modules.categories.SubCategoriesActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.OfficeAnalitycs
import com.lanrelio.officedepot.Network.PromotionsManager
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.Network.SingMethod
import com.lanrelio.officedepot.R
import org.json.JSONObject

/**
 * Extra keys used without qualification, such as IS_GUEST and TYPEREDIRECT, resolve through the
 * OfficeConstants supertype. The view reference is used both as the Context for every Intent and
 * as the target of UI updates.
 */
class HomePresenter(val view: HomeActivity): OfficeConstants, EventHandler {


    /**
     * Must run before anything reads these view fields. A missing string extra leaves its field
     * null, and a missing IS_GUEST makes the user a non-guest.
     */
    fun getExtras(){

        view.isGuest = view.intent.getBooleanExtra(IS_GUEST, false)
        view.typeRedirect = view.intent.getStringExtra(TYPEREDIRECT)
        view.skuProductDetail = view.intent.getStringExtra(CODE_PRODUCT)
        view.storyGroupIdDetail = view.intent.getStringExtra(STORY_GROUP_ID)
        view.storyIdDetail = view.intent.getStringExtra(STORY_ITEM_ID)
        view.intentExportedUserId = view.intent.getStringExtra(LIST_EXPORTED_USER_ID)
        view.intentListName = view.intent.getStringExtra(NAME_FAVORITE_LIST)
        // The welcome-membership flag turns the TYPEREDIRECT value read above into "Rewards";
        // otherwise that value ("Rewards", "More", "Notifications") is kept.
        view.typeRedirect = if (view.intent.getBooleanExtra(IS_WELCOME_MS, false) || view.typeRedirect == "Rewards")"Rewards" else view.typeRedirect
        // This key is a literal string rather than a shared constant, so any sender must use
        // exactly "REGISTER".
        view.isRegister = view.intent.getBooleanExtra("REGISTER", false)
        view.urlWebAttach = view.intent.getStringExtra(URL_TAG)
    }

    /**
     * Each call is only started here. The getPPPK, getPPUserID and getLabelCostShipping callbacks
     * ignore their results, so whatever they store is up to ConfigManager.
     */
    fun loadRemoteConfig(){
        PromotionsManager.loadMainCampaign()
        ConfigManager.isHomeServicenterEnableFS {
            // The flag is written through runOnUiThread, so the assignment happens on the main
            // thread whatever thread the callback arrives on.
            view.runOnUiThread { ConfigManager.isHomeServicenterEnable = it }
        }
        ConfigManager.getPPPK(view) {
        }

        ConfigManager.getPPUserID(view) {

        }

        ConfigManager.getLabelCostShipping(view) {

        }


    }

    /**
     * With no session, an empty refresh token is sent. On success the session is replaced, then
     * favorites (and through them the cart) and rewards are requested. Any failure falls through
     * to openSession for a full email/password sign-in.
     */
    fun requestUserData(){
        AccountManager.refreshToken(
            AccountManager.user.session?.refresh_token ?: "",
            success = { resLogin ->
                AccountManager.user.session = Session(resLogin)
                getFavoritesList()
                getRewardsHome()

            }, onFailure = {
                openSession()
            })
    }

    /**
     * Guests skip sign-in and only have the loader dismissed. Non-guests return right after
     * starting sign-in, so the loader is not dismissed on this path.
     */
    fun openSession(){
        val email = AccountManager.user.email ?: ""
        val pass = AccountManager.user.pass ?: ""
        //login
        if(!view.isGuest){
            AccountManager.singIn(email, pass,  { resLogin, error ->
                OfficeAnalitycs.setUser(email, SingMethod.Email)
                // When sign-in returns no login result, no session is stored and no favorites,
                // cart or rewards are loaded.
                resLogin?.let {

                    AccountManager.user.session = Session(it)
                    getFavoritesList()
                    getRewardsHome()
                }
            })
            return
        }
        view.dismissLoader()
    }

    /**
     * Rebuilds the user's shopping lists and the flat set of product codes they contain. For
     * example, lists with entries [A, B] and [C] give productsInShoppingList = [A, B, C]. An entry
     * with no product code adds the string "null". The cart load below sits outside the let, so it
     * runs even when the favorites request fails.
     */
    private fun getFavoritesList(){
        ListFavoritesManager.getListFavorites {resListFavorite , error->
            resListFavorite?.let {
                AccountManager.user.productsInShoppingList.clear()
                AccountManager.user.shoppingList.clear()
                // The old list is replaced by the response list, or by an empty list when the
                // response has none.
                AccountManager.user.shoppingList = it.shoppinglist ?: arrayListOf()
                it.shoppinglist?.forEach { list->
                    list.entries?.forEach {entry->
                        val productInShoppingList = entry.productData?.code.toString()
                        AccountManager.user.productsInShoppingList.add(productInShoppingList)
                    }
                }

            }

            // The section chooses the cart: the servicenter section loads the servicenter cart,
            // and every other section reloads the main cart.
            if(view.secction == HomeSection.SERVI_CENTER){
                loadServicenterCart()
            }else{
                reloadShoppingCart()
            }


        }

    }

    /**
     * Runs only for a user with an email. Carts are matched on channel code without regard to
     * case: "SCAPPOcc" gives the servicenter id and "occ" the main id. Only the "occ" cart becomes
     * the current cart. An empty response, or no "occ" cart, creates a new cart. A failed request
     * leaves everything unchanged.
     */
    fun reloadShoppingCart (){

        if(AccountManager.user.email != null){
            ShoppingCartManager.getShoppingCarts(
                onSuccess = { values ->
                    if (values.isNotEmpty()){
                        // find returns null when no cart matches, so a missing channel clears the
                        // stored id instead of keeping an old one.
                        AccountManager.user.cartIdSC = values.find { it.channelGenerationTypeData?.code.equals("SCAPPOcc", true)}?.code
                        AccountManager.user.cartIdMC = values.find { it.channelGenerationTypeData?.code.equals("occ", true)}?.code
                        val occCart = values.find { it.channelGenerationTypeData?.code.equals("occ", true)}
                        if (occCart != null){
                            setNewShoppinCart(occCart)
                            // Badge visibility and count come from occCart. The badge stays hidden
                            // for guests and for a count of zero.
                            view.carBadgeRelative?.visibility = if (view.isGuest || occCart.allTotalItems == 0) View.GONE else View.VISIBLE
                            // Here the badge text is the cart's allTotalItems value, the same
                            // value that decides visibility.
                            view.shoppingCartCount?.text = occCart.allTotalItems.toString()
                            view.updateShoppingCount()
                        }else{
                            creatShopinCart()
                        }
                    }else{
                        creatShopinCart()
                    }
                },
                onFailure = {

                }
            )
        }
    }

    /**
     * The first returned cart becomes current. The badge's visibility follows allTotalItems, but
     * its text is the number of entries. An empty result hides both the badge container and the
     * count. A failed request is ignored.
     */
    fun loadServicenterCart(){
        ShoppingCartManager.getServicenterCart(onSuccess = {
            if(it.isNotEmpty()){
                setNewShoppinCart(it.first())
                view.updateShoppingCount()
                view.carBadgeRelative?.visibility = if (view.isGuest || it.first().allTotalItems == 0) View.GONE else View.VISIBLE
                view.shoppingCartCount?.text = (it.first().entries?.size ?: 0).toString()
            }else{
                view.carBadgeRelative?.visibility = View.GONE
                view.shoppingCartCount?.visibility = View.GONE
            }

        }, onFailure = {
        })
    }

    /**
     * The store location is reset before the pickup lookup. This way a store from a previous cart
     * never carries over when the new cart has no pickup group or point of service.
     */
    fun setNewShoppinCart(cart: ShoppingCart){
        AccountManager.user.shoppingCart = cart
        ShoppingCartManager.storeLocation = StoreLocation()
        ShoppingCartManager.deliveryMethods = cart.shoppingTypes
        cart.pickupOrderGroups?.firstOrNull()?.let {
            it.deliveryPointOfService?.let {
                ShoppingCartManager.storeLocation = it
            }
        }
    }

    /**
     * Only the first created cart is kept. updateShoppingCount runs even when the result is empty.
     * The badge views are not updated on this path, and failures are ignored.
     */
    private fun creatShopinCart (){
        ShoppingCartManager.creatShoppinCart (

            onSuccess = { values ->
                if (values.isNotEmpty()){
                    setNewShoppinCart(values.first())
                }
                view.updateShoppingCount()
            }, onFailure = {}
        )
    }

    /**
     * On success, the fingerprint org id and server URL are stored on the shared credentials. The
     * URL is built by getURLServer from the string form of the response's deviceUrl. Errors are
     * ignored.
     */
    fun getCredentialsDeviceFingerPrint(){
        AccountManager.getCredentialsDeviceFingerPrint{ data, error  ->
            if( data != null ){
                AccountManager.credentialsDeviceFinger.deviceUrl = data.getURLServer(data.deviceUrl.toString())
                AccountManager.credentialsDeviceFinger.orgID = data.orgID
            }
        }
    }

    /**
     * Only the checkout menu id starts an activity. Any other id does nothing.
     */
    fun onSelectToolbarAction(itemId: Int) {
        val intent: Intent
        when (itemId) {
            R.id.menu_check_out -> {
                intent = Intent(view, ShoppingCartActivity::class.java)
                view.startActivity(intent)
            }
        }
    }

    /**
     * Event names not listed here are ignored. Only "push:payload" goes through validateAction,
     * which reads a nested action. "SearchFromSubSubcategory" is recognised only on that push
     * path.
     */
    override fun handleEvent(context: Context, eventName: String, payload: JSONObject?) {
        when(eventName){
            "Rewards" -> eventRewards()
            "OrderDetail" -> eventOrderDetail(payload)
            "ShoppingCart" -> eventShoppingCart(payload)
            "push:payload" -> validateAction(payload)
            "Category" -> eventCategory(payload)
            "SearchFromSubcategory" -> eventSearchFromSubCategory(payload)
            "ProductDetail" -> eventProductDetail(payload)
            "Landing" -> eventLanding(payload)
            "Loyalty" -> eventLoyalty()

        }
    }



    private fun validateAction(payload: JSONObject?){
        try{
            // defaultAction is turned into JSON text and parsed into emarsysDTO. Its payload field
            // is itself JSON text, which each branch parses again into payloadDTO. A missing
            // defaultAction makes Gson return null, so dto.name throws. That exception, and any
            // parse error, is swallowed by the catch, and no screen opens.
            val payload = payload?.get("defaultAction")?.toString()
            val dto =  Gson().fromJson(payload,emarsysDTO::class.java)
            val namePush = dto.name

            when (namePush) {
                "Rewards" -> eventRewards()
                "OrderDetail" -> eventOrderDetail(Gson().fromJson(dto.payload, payloadDTO::class.java).iOPSOrder )
                "ShoppingCart" -> eventShoppingCart()
                "Category" -> eventCategory(Gson().fromJson(dto.payload, payloadDTO::class.java).codeCategory )
                "SearchFromSubSubcategory" -> eventSearchFromSubCategory(Gson().fromJson(dto.payload, payloadDTO::class.java).nameSubSubCategory )
                "SearchFromSubcategory" -> eventSearchFromSubCategory(Gson().fromJson(dto.payload, payloadDTO::class.java).nameSubCategory )
                "ProductDetail" -> eventProductDetail(Gson().fromJson(dto.payload, payloadDTO::class.java).codeProduct )
                "Landing" -> eventLanding(Gson().fromJson(dto.payload, payloadDTO::class.java) )
                "Loyalty" -> eventLoyalty()
            }
        }catch (exception: Exception){

        }

    }

    /**
     * Every event launch adds FLAG_ACTIVITY_NEW_TASK. This overload opens the cart with no data.
     */
    private fun eventShoppingCart(){
        val intent = Intent(view, ShoppingCartActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view.startActivity(intent)
    }
    /**
     * A null category code from the push payload opens nothing.
     */
    private fun eventCategory(data: String?){
        data?.let {
            val intent = Intent(view, SubCategoriesActivity::class.java)
            intent.putExtra("uIdCategory", data)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.startActivity(intent)
        }
    }

    private fun eventLanding(payload: JSONObject?){
        // JSONObject.opt returns null when a key is absent. Both keys must be present for the
        // landing to open.
        val responseLandingId = payload?.opt("landing_id")
        val responseLandingName = payload?.opt("campaing_name")

        responseLandingId.doLet(responseLandingName){ _, _ ->
            val intent = Intent(view, PromotionsActivity::class.java)
            // The values are read again with get and converted with toString, so a numeric landing
            // id reaches the promotions screen as text.
            val landingId = payload?.get("landing_id").toString()
            val landingName = payload?.get("campaing_name").toString()

            intent.putExtra("idCampaign", landingId)
            intent.putExtra("CampaignName", landingName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.startActivity(intent)
        }
    }

    /**
     * Same landing launch as the JSONObject overload, fed from the parsed push payload. Here the
     * fields go into the extras as they are, without conversion.
     */
    private fun eventLanding(payload: payloadDTO?){
        val responseLandingId = payload?.landingId
        val responseLandingName = payload?.campaignName

        responseLandingId.doLet(responseLandingName){ _, _ ->
            val intent = Intent(view, PromotionsActivity::class.java)
            intent.putExtra("idCampaign", responseLandingId)
            intent.putExtra("CampaignName", responseLandingName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.startActivity(intent)

        }
    }

    /**
     * The event is ignored unless the payload has the "nameSubCategory" key. Its value is sent to
     * search as a string.
     */
    private fun eventSearchFromSubCategory(payload: JSONObject?){
        if(payload != null && payload.has("nameSubCategory")){
            val response = payload.get("nameSubCategory")
            val intent = Intent(view, SearchActivity::class.java)
            intent.putExtra(NAME_SUBCATEGORY , payload.get("nameSubCategory").toString())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.startActivity(intent)
        }
    }

    /**
     * Unlike the other push-path handlers, a null name still opens search, with a null subcategory
     * extra. A launch exception is caught and ignored.
     */
    private fun eventSearchFromSubCategory(redirect: String?){
        try {
            val intent = Intent(view, SearchActivity::class.java)
            intent.putExtra(NAME_SUBCATEGORY , redirect)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.startActivity(intent)
        }catch (exception: Exception){
            EMPTY
        }

    }

    private fun eventProductDetail(payload: JSONObject?){
        // A payload without "codeProduct" is ignored.
        if (payload != null && payload.opt("codeProduct") != null){
            val intent = Intent(view, DetailsProductActivity::class.java)
            intent.putExtra(CODE_PRODUCT, payload.get("codeProduct").toString())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.startActivity(intent)
        }
    }

    /**
     * A null product code opens nothing.
     */
    private fun eventProductDetail(codeProduct: String?){
        codeProduct?.let {
            val intent = Intent(view, DetailsProductActivity::class.java)
            intent.putExtra(CODE_PRODUCT, it)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.startActivity(intent)
        }
    }

    /**
     * The category code is read with get and sent as text under "uIdCategory", the same key the
     * push-path overload uses.
     */
    private fun eventCategory(payload: JSONObject?){
        if (payload != null && payload.opt("codeCategory") != null){
            val intent = Intent(view, SubCategoriesActivity::class.java)
            intent.putExtra("uIdCategory", payload.get("codeCategory").toString())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.startActivity(intent)
        }
    }

    /**
     * The payload is not read, so this behaves exactly like the no-argument overload.
     */
    private fun eventShoppingCart(payload: JSONObject?){
        val intent = Intent(view, ShoppingCartActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view.startActivity(intent)
    }

    /**
     * After 1000 ms on the main looper, a new HomeActivity is started with TYPEREDIRECT "Rewards".
     * getExtras then keeps "Rewards" as the redirect type.
     */
    private fun eventLoyalty(){
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(view, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(TYPEREDIRECT, "Rewards")
            view.startActivity(intent)
        }, 1000)
    }

    /**
     * Opens the subscription-type screen 1000 ms later, on the main looper.
     */
    private fun eventRewards(){
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(view, SelectTypeSuscriptionActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.startActivity(intent)
        }, 1000)
    }

    /**
     * The payload is checked inside the delayed block, so a payload without "iOPSOrder" still
     * waits 1000 ms and then opens nothing. "isFromOutApp" is always true on these launches.
     */
    private fun eventOrderDetail(payload: JSONObject?){
        Handler(Looper.getMainLooper()).postDelayed({
            if (payload != null && payload.opt("iOPSOrder") != null){
                val intent = Intent(view, DetailsOrderActivity::class.java)
                intent.putExtra("iOPSOrderId", payload.get("iOPSOrder").toString())
                intent.putExtra("isFromOutApp", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                view.startActivity(intent)
            }
        }, 1000)
    }

    /**
     * Push-path counterpart of the JSONObject overload: the same 1000 ms delay and extras, and
     * nothing opens when the order id is null.
     */
    private fun eventOrderDetail(iOPSOrder: String?){
        Handler(Looper.getMainLooper()).postDelayed({
            iOPSOrder?.let {
                val intent = Intent(view, DetailsOrderActivity::class.java)
                intent.putExtra("iOPSOrderId", iOPSOrder)
                intent.putExtra("isFromOutApp", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                view.startActivity(intent)
            }
        }, 1000)
    }

    /**
     * The coupon lists are cleared and rebuilt only when the response is non-empty, so a failed or
     * empty call keeps the previous coupons. Only the first response element and its first award
     * account are read. For example, coupons [redeemable, not redeemable, redeemable] give two
     * available coupons and three in allMyCoupons.
     */
    fun getRewardsHome(){

        RewardsManager.getRewardsInformation{ responseRewards, error->
            if( responseRewards != null && responseRewards.isNotEmpty() ){
                RewardsManager.allMyAvailableCoupons.clear()
                RewardsManager.allMyCoupons.clear()

                responseRewards.firstOrNull()?.let {
                    it.instrument?.let {
                        AccountManager.user.cardNumberLoyaltyAccount = it.cardNumber
                        it.awardAccounts?.let {
                            it.awardAccount.first().entitlementCouponList.entitlementCoupons?.let{
                                it.entitlementCoupon?.let{
                                    for(coupon in  it){
                                        if(coupon.redeemable){
                                            RewardsManager.allMyAvailableCoupons.add(coupon)
                                        }
                                        RewardsManager.allMyCoupons.add(coupon)
                                    }
                                }
                            }
                        }
                    }
                }

                // Set even when the instrument is missing, in which case it becomes the empty
                // string.
                RewardsManager.loyaltyUid = responseRewards.firstOrNull()?.instrument?.cardNumber ?: ""

            }
        }
    }
}
