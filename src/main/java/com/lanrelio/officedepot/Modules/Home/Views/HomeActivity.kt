/*
 * Runs the app's main tabbed screen: a bottom navigation bar swaps one fragment at a time into
 * frameContainer, and the toolbar and options menu change with the current section kept in
 * secction. Start-up goes onCreate, then initViews, then prepareDate. That path reads the launch
 * extras, may jump to a tab, and after a delay opens any pending product, story, shared list or
 * web target. Each onResume checks connectivity and the app version before it wires the navigation
 * listeners and loads user, cart and store data. The onPause and onResumeFragments flags hold back
 * the forced update dialog until fragment transactions are allowed again.
 */
package com.lanrelio.officedepot.Modules.Home.Views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.emarsys.Emarsys
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.BaseConstants
import com.lanrelio.officedepot.Common.CustomView.CustomAlertDialog
import com.lanrelio.officedepot.Common.Items.SimpleProductGridActivity
import com.lanrelio.officedepot.Common.View.PermissionDetailsDialog
import com.lanrelio.officedepot.Modules.Account.Views.CPHeaderBottomSheet
import com.lanrelio.officedepot.Modules.Favorites.View.SharedFavoriteListActivity
import com.lanrelio.officedepot.Modules.Home.Presenter.HomePresenter
import com.lanrelio.officedepot.Modules.Menu.CodeBarScannerActivity
import com.lanrelio.officedepot.Modules.Menu.MenuFragment
import com.lanrelio.officedepot.Modules.Menu.NewMenuFragment
import com.lanrelio.officedepot.Modules.Notifications.View.ConfigurationNotificationsActivity
import com.lanrelio.officedepot.Modules.Notifications.View.NotificationsFragment
import com.lanrelio.officedepot.Modules.OfficeDepotRewards.OfficeDepotRewardsFragment
import com.lanrelio.officedepot.Modules.Onboarding.OnBoardingActivity
import com.lanrelio.officedepot.Modules.Product.View.DeliveryMethodsActivity
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartSCActivity
import com.lanrelio.officedepot.Modules.UpdateApp.UpdateApplicationDialog
import com.lanrelio.officedepot.Modules.categories.CategoriesFragment
import com.lanrelio.officedepot.Modules.stories.view.StoriesDetailsActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityHomeBinding

class HomeActivity : BaseActivity() {

    var shoppingCartCount: TextView? = null
    var carBadgeRelative: RelativeLayout? = null
    /**
     * prepareDate compares this with "Notifications", "More" and "Rewards" to open that tab at
     * start; null, empty or any other value leaves the home tab showing.
     */
    var typeRedirect: String? = null
    var isRegister = false
    /**
     * The delayed block in prepareDate reads these pending targets once; the sku, story item id
     * and shared-list fields are set back to null after their screen is opened.
     */
    var skuProductDetail: String? = null
    var storyGroupIdDetail: String? = null
    var storyIdDetail: String? = null
    var urlWebAttach: String? = null
    var intentExportedUserId: String? = null
    var intentListName: String? = null
    /**
     * Set again on every options-menu rebuild, as the opposite of AccountManager.haveSession().
     */
    var isGuest = false
    /**
     * True from onPause until the next onResumeFragments; showUpdateAlert reads it to decide
     * whether to show the dialog now or only set mPendingShowDialog.
     */
    var mIsStateAlreadySaved:Boolean = false
    var mPendingShowDialog: Boolean = false

    lateinit var binding: ActivityHomeBinding

    /**
     * Built when the activity object is constructed, with this activity passed in, before onCreate
     * runs.
     */
    var presenter: HomePresenter = HomePresenter(this)
    /**
     * The options menu is built from this value, so the navigation listener calls
     * invalidateOptionsMenu after changing it.
     */
    var secction: HomeSection = HomeSection.HOME

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is set before super.onCreate because getRootLayout reads this lateinit field and
        // would throw if it were called any earlier.
        binding = ActivityHomeBinding.inflate(this.layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        getButtonsConfig()
        prepareDate()
        launchPermissionDialog()
        // The callback copies the base class's myLastLocation into the shared user object so that
        // other screens can read the last known coordinates.
        getLastLocation {
            AccountManager.user.lastLocationUser.latitude = this.myLastLocation.latitude
            AccountManager.user.lastLocationUser.longitude = this.myLastLocation.longitude
        }

    }

    override fun onResume() {
        super.onResume()
        // The navigation listeners and the data loads run only through this call, when a
        // connection exists and no update is required.
        checkConnection()
        presenter.reloadShoppingCart()
        binding.etSearchBarHome.clearFocus()
        Emarsys.geofence.enable { e ->
            Log.e("GEREF", "is Enable Geo Ref:")
        }
        validateNotifications()
        // The launch intent's data is read again on every resume, so the same link reaches
        // openDeepLinksReference each time the screen returns to the front.
        intent?.data?.let { data ->
            openDeepLinksReference(data)
        }

    }

    // Reads the link type from the fourth path segment; the link is only logged
    private fun openDeepLinksReference( data:Uri) {

        val urlDeepLink  = data.toString()

        val types: List<String> =  urlDeepLink.split( '/' )
        val type =  types.getOrNull(3)?.lowercase()

          Log.e("GEREF", "is Enable Geo Ref:")

    }

    private fun getButtonsConfig() {
        presenter.loadRemoteConfig()
    }

    private fun prepareDate(): Boolean {
        // getExtras is called before typeRedirect and the pending-target fields are read below.
        presenter.getExtras()
        initToolbar(EMPTY)
        // The home fragment is always committed first; a redirect below then replaces it in the
        // same container.
        openFragment(HomeFragment.newInstance(this), R.id.nav_home)
        binding.toolbarNameUser.visibility = View.GONE
        binding.toolbarNameUser.text = AccountManager.user.textHeaderApp
        isSuccessfulRegister()
        // With a null tint list, the bottom bar draws its icons in their own colours.
        binding.bottomNavigationView.itemIconTintList = null
        getSaveShoppinCart()
        requestPermisionsHome()
        Emarsys.trackCustomEvent("item_view", null) { e ->
        }
        Emarsys.getInApp().setEventHandler(presenter)

        validateNotifications()
        typeRedirect?.let {
            if (!it.isNullOrEmpty()) {
                when (it) {
                    "Notifications" -> {
                        // At this point in onCreate the item listener has not been set yet
                        // (initNavListeners runs from onResume), so setting selectedItemId only
                        // marks the item, and the steps below switch the content.
                        binding.bottomNavigationView.selectedItemId = R.id.nav_notifications
                        secction = HomeSection.NOTIFICATIONS
                        hideSearchBar()
                        setTitle(getString(R.string.nav_notifications))
                        openFragment(NotificationsFragment.newInstance(), R.id.nav_notifications)
                        presenter.loadServicenterCart()

                    }
                    "More" -> {
                        binding.bottomNavigationView.selectedItemId = R.id.nav_more
                        secction = HomeSection.MORE
                        hideSearchBar()
                        setTitle(getString(R.string.profile))
                        openFragment(NewMenuFragment.newInstance(), R.id.nav_more)
                    }
                    "Rewards" -> {
                        binding.bottomNavigationView.selectedItemId = R.id.nav_rewards
                        secction = HomeSection.REWARDS
                        hideSearchBar()
                        setTitle(getString(R.string.label_odr_title))
                        openFragment(OfficeDepotRewardsFragment.newInstance(), R.id.nav_rewards)
                        presenter.loadServicenterCart()
                    }
                }
            }
        }
        // The result is the Boolean from postDelayed, which is true when the block was queued. The
        // block runs 2000 ms later on the main thread, and each opener waits another 1000 ms, so a
        // target screen opens about 3 s after creation.
        return Handler(Looper.getMainLooper()).postDelayed ({
            presenter.reloadShoppingCart()
            skuProductDetail?.let {
                if (it.length > 0) {
                    openProductDetail(it)
                    skuProductDetail = null
                }
            }
            // A story opens only when both the group id and the item id are non-empty; only the
            // item id is cleared afterwards.
            storyGroupIdDetail?.let {
                if (it.length > 0) {
                    storyIdDetail?.let { storyId ->
                        if (storyId.length > 0) {
                            openStoryDetail(it, storyId)
                            storyIdDetail = null
                        }
                    }
                }
            }
            intentExportedUserId?.let {
                if (it.length > 0) {
                    intentListName?.let { intentListName ->
                        if (intentListName.length > 0) {
                            openSharedListActivity(it, intentListName)
                            intentExportedUserId = null
                            this.intentListName = null
                        }
                    }
                }
            }
            // The attached URL is opened only if it is non-empty and passes isValidUrl.
            urlWebAttach?.let {
                if (it.length > 0 && isValidUrl(it)) {
                    openWebView(it)
                }
            }
        }, 2000 )
    }

    private fun isValidUrl(url: String): Boolean {
        val regex = "^https?://(?:www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b(?:[-a-zA-Z0-9()@:%_\\+.~#?&/=]*)$"
        return Regex(regex).matches(url)
    }

    private fun openProductDetail(sku: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this, DetailsProductActivity::class.java)
            intent.putExtra(CODE_PRODUCT, sku)
            // FLAG_ACTIVITY_NEW_TASK is added to the intent, so the detail screen is started as a
            // new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }, 1000)
    }

    private fun openStoryDetail(storyGroupId: String, storyId: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this, StoriesDetailsActivity::class.java)
            intent.putExtra(STORY_GROUP_ID, storyGroupId)
            intent.putExtra(STORY_ITEM_ID, storyId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivityForResult(intent, BaseConstants.STORIES_REQUEST_CODE)
        }, 1000)
    }

    private fun openSharedListActivity(intentExportedUserId: String, intentListName: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this, SharedFavoriteListActivity::class.java)
            intent.putExtra(LIST_EXPORTED_USER_ID, intentExportedUserId)
            intent.putExtra(NAME_FAVORITE_LIST, intentListName)
            // The result comes back to onActivityResult under
            // SHARED_LIST_PRODUCTS_ADDED_SUCCESSFUL, where it may show the added-to-cart message.
            startActivityForResult(intent, SHARED_LIST_PRODUCTS_ADDED_SUCCESSFUL)
        }, 1000)
    }

    private fun launchPermissionDialog() {
        // The flag is kept in this activity's private preferences. Until it becomes true, the
        // explanation dialog is shown on every creation of this activity.
        val sharedPref = getPreferences(MODE_PRIVATE) ?: return
        val permissionAll = sharedPref.getBoolean("serviceGranted", false)
        if (!permissionAll) {
            val dialog = PermissionDetailsDialog()
            dialog.setCallback(object : PermissionDetailsDialog.Callback {
                override fun onAcceptPermissions() {
                    // Accepting only stores the flag through grantPermissions; no system
                    // permission prompt is raised here.
                    grantPermissions()
                    dialog.dismiss()
                }
            })
            dialog.show(supportFragmentManager, "PermissionDetailsDialog")
        }
    }

    fun validateNotifications() {
        // The badge is updated only when the fetch reports success and the list is non-empty. An
        // empty list or a failure leaves any earlier badge number unchanged.
        getUserNotifications { success, error ->
            if (success == true) {
                if (!AccountManager.userNotification.isNullOrEmpty()) {
                    val count = AccountManager.userNotification?.size
                    if (count != null) {
                        // The badge shows the list size, for example 3 for three stored
                        // notifications.
                        binding.bottomNavigationView.getOrCreateBadge(R.id.nav_notifications).number = count
                    }
                }
            }
        }
    }

    private fun grantPermissions() {
        val sharedPref = getPreferences(MODE_PRIVATE) ?: return
        // commit writes synchronously, so the flag is on disk before the dialog is dismissed.
        with(sharedPref.edit()) {
            putBoolean("serviceGranted", true)
            commit()
        }
    }
    private fun isSuccessfulRegister() {
        // Both extras default to false, so an intent without them causes neither action.
        val isSucessfullRegister = intent.getBooleanExtra("REGISTER", false)
        val isSucessfullDeleteAccount = intent.getBooleanExtra("IS_DELETE_ACCOUNT", false)
        if(isSucessfullRegister){
            presenter.reloadShoppingCart()
            updateShoppingCount()
            // onResume is called directly here during onCreate, so on a successful registration
            // its checks run once more besides the lifecycle call.
            onResume()
        }
        if(isSucessfullDeleteAccount){
           showSuccessSnackbar(getString(R.string.delete_account_success_message), true)
        }
    }

    private fun checkConnection() {
        // Online, the content views are shown and the version check goes on; offline, only the
        // retry container stays visible.
        if (AccountManager.haveConnection(this)) {
            binding.containerNotConnection.root.visibility = View.GONE
            binding.bottomNavigationView.visibility = View.VISIBLE
            binding.frameContainer.visibility = View.VISIBLE
            binding.toolbar.visibility = View.VISIBLE
            newVersionAvailableAlert()
        } else {
            binding.containerNotConnection.root.visibility = View.VISIBLE
            binding.bottomNavigationView.visibility = View.GONE
            binding.frameContainer.visibility = View.GONE
            binding.toolbar.visibility = View.GONE
            // Only the retry button's listener is set in the offline branch; no data is loaded.
            onClickRetry()
        }
    }

    private fun newVersionAvailableAlert() {
        // If the local code is 40 and the published code is 41, the blocking dialog appears and
        // none of the listener wiring or loading below runs.
        if (ConfigManager.localVersionCode < ConfigManager.publishVersionCode) {
            showUpdateAlert()
        }
        else {
            initNavListeners()
            initRemoteConfiguration()
            presenter.requestUserData()
            presenter.getCredentialsDeviceFingerPrint()
            updateShoppingCount()
            getAllStores()
        }
    }
    private fun showUpdateAlert() {
        // While state is saved, a DialogFragment show could throw, so the request is recorded and
        // replayed in onResumeFragments.
        if (mIsStateAlreadySaved) {
            mPendingShowDialog = true
        } else {
            val updateApplicationDialog = UpdateApplicationDialog()
            // The dialog cannot be cancelled, so it stays over the screen.
            updateApplicationDialog.isCancelable = false
            updateApplicationDialog.show(supportFragmentManager, "NewVersion")
        }
    }
    override fun onResumeFragments() {
        super.onResumeFragments()
        mIsStateAlreadySaved = false;
        // onResumeFragments runs after onResume. On any resume after a pause, onResume still sees
        // the flag as true and defers the dialog, and this branch then shows it.
        if (mPendingShowDialog) {
            mPendingShowDialog = false;
            // The dialog is never dismissed, so one already shown before the pause is not added again.
            if (supportFragmentManager.findFragmentByTag("NewVersion") == null) showUpdateAlert()
        }
    }

    override fun onPause() {
        super.onPause()
        // Set once the activity is pausing, so showUpdateAlert defers any new dialog instead of
        // committing it.
        mIsStateAlreadySaved = true
    }

    private fun getAllStores(){
        // The loaded list is cached in StoresManager.arrayAllStores so that other screens can read
        // it without another request.
        StoresManager.getStores(true){
                stores -> StoresManager.arrayAllStores = stores
        }
    }
    private fun onClickRetry() {
        binding.containerNotConnection.buttonRetryConnection.setOnClickListener {
            if (AccountManager.haveConnection(this)) {
                // Restarts this screen with its own launch intent and no transition animation. If
                // there is still no connection, the tap does nothing.
                startActivity(intent)
                finish()
                overridePendingTransition(0, 0)
            }
        }
    }

    private fun initNavListeners() {
        // This is registered again on every online, up-to-date resume; each call replaces the
        // previous listener.
        binding.bottomNavigationView.setOnItemSelectedListener { item: MenuItem ->
            binding.toolbar.visibility = View.VISIBLE
            setTitle(EMPTY)
            when (item.itemId) {
                // Only the home branch reloads remote config and rewards and refreshes the
                // notification badge before rebuilding HomeFragment.
                R.id.nav_home -> {
                    presenter.getRewardsHome()
                    getButtonsConfig()
                    secction = HomeSection.HOME
                    showSearchBar()
                    openFragment(HomeFragment.newInstance(this), item.itemId)
                    presenter.reloadShoppingCart()
                    validateNotifications()
                    binding.toolbarNameUser.visibility = View.GONE
                    binding.toolbarNameUser.text = AccountManager.user.textHeaderApp
                }
                R.id.nav_more -> {
                    secction = HomeSection.MORE
                    hideSearchBar()
                    setTitle(getString(R.string.profile))
                    openFragment(NewMenuFragment.newInstance(), item.itemId)
                    binding.toolbarNameUser.visibility = View.GONE
                }
                R.id.nav_notifications -> {
                    secction = HomeSection.NOTIFICATIONS
                    hideSearchBar()
                    setTitle(getString(R.string.nav_notifications))
                    openFragment(NotificationsFragment.newInstance(), item.itemId)
                    presenter.reloadShoppingCart()
                    binding.toolbarNameUser.visibility = View.GONE
                }
                R.id.nav_rewards -> {
                    secction = HomeSection.REWARDS
                    hideSearchBar()
                    setTitle(getString(R.string.label_odr_title))
                    openFragment(OfficeDepotRewardsFragment.newInstance(), item.itemId)
                    presenter.loadServicenterCart()
                    binding.toolbarNameUser.visibility = View.GONE
                }
                R.id.nav_search -> {
                    secction = HomeSection.SEARCH
                    hideSearchBar()
                    setTitle(getString(R.string.categories))
                    selectSearchFragment(true)
                    binding.toolbarNameUser.visibility = View.GONE
                }
            }
            // The menu is rebuilt through onCreateOptionsMenu using the secction value just set.
            invalidateOptionsMenu()
            // Returning true lets the bar show the tapped item as selected.
            true
        }
        binding.etSearchBarHome.setOnClickListener {
            goToSearchActivity()
        }
        binding.searchBarHomeContainer.setOnClickListener {
            goToSearchActivity()
        }
        binding.btnSearchWithBarcode.setOnClickListener {
            goToCodeBarScannerActivity()
        }
    }

    private fun goToSearchActivity() {
        val intent = Intent(this, SearchActivity::class.java)
        startActivity(intent)
    }

    private fun goToCodeBarScannerActivity() {
        val intent = Intent(this, CodeBarScannerActivity::class.java)
        startActivity(intent)
    }

    private fun showSearchBar() {
        binding.toolbar.visibility = View.VISIBLE
        binding.searchBarHomeContainer.visibility = View.VISIBLE
    }

    fun hideSearchBar() {
        binding.searchBarHomeContainer.visibility = View.GONE
    }

    fun selectSearchFragment(sourceIsBottomNav: Boolean) {
        secction = HomeSection.SEARCH
        if (!sourceIsBottomNav)
            // When called from outside the bar, the item at index 1 is checked directly; this
            // assumes search sits in that slot.
            binding.bottomNavigationView.menu.getItem(1).isChecked = true
        openFragment(CategoriesFragment.newInstance(this), R.id.nav_search)
        binding.searchBarHomeContainer.visibility = View.GONE
        presenter.reloadShoppingCart()
    }

    private fun openOnboardingServiCenter() {
        // The onboarding screen opens only when ConfigManager.haveShowServicento allows it;
        // otherwise nothing happens.
        if (ConfigManager.haveShowServicento(this)) {
            val intent = Intent(this, OnBoardingActivity::class.java)
            intent.putExtra("OnBoardingType", 2)
            startActivity(intent)
        }
    }

    fun setTitle(title: String) {
        // This String overload shows the custom toolbarTitle view; calls with a String bind here
        // rather than to the Activity's CharSequence setTitle.
        binding.toolbarTitle.visibility = View.VISIBLE
        binding.toolbarTitle.text = title
    }

    fun openFragment(
        fragment: Fragment,
        id: Int
    ) {
        // replace has no back stack, so Back leaves the activity instead of returning to the
        // earlier tab. A commit attempted after state is saved throws IllegalStateException, which
        // is caught and printed.
        try {
            val manager =
                supportFragmentManager
            val fm = manager.beginTransaction()
            fm.replace(R.id.frameContainer, fragment)
            fm.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openReplaceFragment(fragment: Fragment) {
        // Unlike openFragment, this adds to the back stack, so Back restores the previous
        // fragment. It uses commitAllowingStateLoss, so a call after state is saved does not
        // throw, but the change may be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameContainer, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.home_menu, menu)
        // The cart badge views are looked up again on every rebuild, so shoppingCartCount and
        // carBadgeRelative always point to the current menu's views.
        val shoppingCartMenuItemView = menu.findItem(R.id.menu_check_out).actionView
        val searchMenuItemView = menu.findItem(R.id.menu_search_out).actionView
        val searchMenuItem = menu.findItem(R.id.menu_search_out)
        val shoppingCartMenuItem = menu.findItem(R.id.menu_check_out)
        val menu_configuration_notification = menu.findItem(R.id.menu_configuration_notification)
        val notificationsMenuItemView = menu.findItem(R.id.menu_configuration_notification).actionView
        shoppingCartCount =
            shoppingCartMenuItemView?.findViewById<TextView>(R.id.shopping_cart_items_count)
        carBadgeRelative =
            shoppingCartMenuItemView?.findViewById<RelativeLayout>(R.id.car_badge)
        carBadgeRelative?.visibility = View.GONE
        // Search stays hidden unless the section is SEARCH. The notification settings item is
        // shown only in NOTIFICATIONS and only with a session; MORE and REWARDS hide both cart and
        // search.
        if (secction == HomeSection.SEARCH)
            searchMenuItem.isVisible = true
        if (secction == HomeSection.NOTIFICATIONS) {
            menu_configuration_notification?.isVisible = AccountManager.haveSession()
            shoppingCartMenuItem?.isVisible = false
        }
        if (secction == HomeSection.MORE || secction == HomeSection.REWARDS){
            shoppingCartMenuItem.isVisible = false
            searchMenuItem.isVisible = false
        }
        // The cart is always shown on HOME. On any other section, it is hidden unless
        // isAllSCEnabled is set: SEARCH with the flag off hides it, and with the flag on shows it.
        shoppingCartMenuItemView?.visibility = if (!ConfigManager.flagsConfigurations.isAllSCEnabled && (secction != HomeSection.HOME)) View.GONE else View.VISIBLE
        searchMenuItemView?.setOnClickListener(View.OnClickListener { startActivity(Intent(this, SearchActivity::class.java)) })
        notificationsMenuItemView?.setOnClickListener(View.OnClickListener { startActivity(Intent(this, ConfigurationNotificationsActivity::class.java)) })
        shoppingCartMenuItemView?.setOnClickListener(View.OnClickListener {
            // In the SERVI_CENTER section the cart opens the ShoppingCartSC screen only with a
            // session and asks for sign-in otherwise; every other section opens the regular cart.
            if(secction == HomeSection.SERVI_CENTER) {
                if (AccountManager.haveSession())
                    startActivity(Intent(this, ShoppingCartSCActivity::class.java))
                else
                    requestSingIn()
            }else{
                startActivity(Intent(this, ShoppingCartActivity::class.java))
            }
        })
        val haveSession = AccountManager.haveSession()
        isGuest = !haveSession
        // The badge is shown only to a signed-in user whose cart total is not 0.
        carBadgeRelative?.visibility = if (haveSession && AccountManager.user.shoppingCart?.allTotalItems != 0) View.VISIBLE else View.GONE
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every toolbar action goes to the presenter, and returning true marks the event as
        // handled here.
        presenter.onSelectToolbarAction(item.itemId)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful MENU_VIEW_SELECTOR result puts MenuFragment into the container without
        // moving the bottom bar selection.
        if (requestCode == MENU_VIEW_SELECTOR && resultCode == RESULT_OK) {
            openFragment(MenuFragment.newInstance(), R.id.nav_home)
        }

        // The message is shown only if the result is OK and the returned intent carries the flag
        // as true; a null intent counts as false.
        if (requestCode == SHARED_LIST_PRODUCTS_ADDED_SUCCESSFUL && resultCode == RESULT_OK) {
            val showFavoriteMessageAddedFromCart =
                data?.getBooleanExtra(FAVORITE_SHOW_MESSAGE_ADDED_TO_CART, false) ?: false
            if (showFavoriteMessageAddedFromCart) {
                ListFavoritesManager.showMessageProductAddedToCart(this)
            }
        }
    }

    fun openShippingMethods(context: Context) {
        val openShippingMethods = Intent(context, DeliveryMethodsActivity::class.java)
        context.startActivity(openShippingMethods)
    }

    fun openSimpleGridActivity(toolbarTitle: String, context: Context) {
        // The product ids are copied in list order into the grid's SKU_LIST extra. If the list is
        // empty, no screen opens.
        if (CMSManager.listProductsDynamic.isNotEmpty()) {
            val listSkuProducts = arrayListOf<String>()
            CMSManager.listProductsDynamic.forEach { listSkuProducts.add(it.productId) }
            val simpleGridActivity = Intent(context, SimpleProductGridActivity::class.java)
            simpleGridActivity.putStringArrayListExtra(SKU_LIST, listSkuProducts)
            simpleGridActivity.putExtra(TOOLBAR_TITLE, toolbarTitle)
            context.startActivity(simpleGridActivity)
        }
    }


    fun openBestSellerActivity(toolbarTitle: String, context: Context) {
        if (CMSManager.bestSellerProducts.isNotEmpty()) {
            val listSkuProducts = arrayListOf<String>()
            CMSManager.bestSellerProducts.forEach { listSkuProducts.add(it.productId) }
            val simpleGridActivity = Intent(context, SimpleProductGridActivity::class.java)
            simpleGridActivity.putStringArrayListExtra(SKU_LIST, listSkuProducts)
            simpleGridActivity.putExtra(TOOLBAR_TITLE, toolbarTitle)
            context.startActivity(simpleGridActivity)

        }
    }
    fun openSContactMethods(context: Context) {

        val view: View? = layoutInflater?.inflate(R.layout.bottom_home_contact, null)

        val contactBottomSheet = BottomSheetDialog(context)

        val clientPhone = view?.findViewById<TextView>(R.id.clientPhone)
        val clientPhoneOrders = view?.findViewById<TextView>(R.id.clientPhoneOrders)

        val clientEmail = view?.findViewById<TextView>(R.id.clientEmail)

        // The !! throws if inflation returned null; the click listeners below are attached after
        // the sheet is shown.
        contactBottomSheet.setContentView(view!!)
        contactBottomSheet.show()



        clientPhone?.setOnClickListener {

            when {
                // ACTION_CALL needs the phone permission, so without it the user is sent through
                // requestPhonePermission instead of placing the call.
                havePhonePermission() -> {
                    intentCall("+525555550100", context)
                }
                else -> {
                    requestPhonePermission()
                }
            }
        }

        clientPhoneOrders?.setOnClickListener {
            when {
                havePhonePermission() -> {
                    intentCall("+525555550101", context)
                }
                else -> {
                    requestPhonePermission()
                }
            }
        }

        clientEmail?.setOnClickListener {
            // The address is copied to the clipboard rather than opened in a mail app, and a
            // confirmation message is shown.
            val clipboard: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("email", "support@contact.example")
            clipboard.setPrimaryClip(clip)
            showMessageCustom(
                "Email copiado",
                64,
                14,
                11,
                R.color.background_add_to_cart,
                R.color.action_add_to_cart)

        }

    }

    private fun intentCall(phone: String, context: Context) {
        var clientPhoneNumber: String
        clientPhoneNumber = phone
        clientPhoneNumber = clientPhoneNumber.trim()
        // ACTION_CALL places the call directly, without stopping in the dialer.
        val intent = Intent(
            Intent.ACTION_CALL,
            Uri.parse("tel:$clientPhoneNumber")
        )
        context.startActivity(intent)
    }

    private fun requestPhonePermission() {
        val dialog = CustomAlertDialog(this)
        dialog.set(
            getString(R.string.label_need_permissions),
            getString(R.string.label_activate_phone_permission),
            getString(R.string.cancel),
            {
                dialog.dismiss()
            },
            getString(R.string.settings_label),
            {
                val i = Intent()
                // Opens this package's system settings page, where the user can grant the
                // permission by hand.
                i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", packageName, null)
                i.data = uri
                startActivity(i)
                dialog.dismiss()
            }
        )
        dialog.show()
    }


    fun showCPHeaderBottomSheet() {
        try {
            // The sheet offers two ways to set the header postal code, typing it or using the
            // device location; each success updates the user and returns to home.
            val cpHeaderBottomSheet = CPHeaderBottomSheet.newInstance(Bundle())
            cpHeaderBottomSheet.onClickRequestSignIn {
                cpHeaderBottomSheet.dismiss()
                requestSingIn(true)
            }
            cpHeaderBottomSheet.onClickSearchCPHeader { postalCodeHeader, _ ->
                showLoader()
                // With a session, the whole user is replaced by the returned data; for a guest,
                // only the postal code is kept in postalCodeHeaderGuest.
                AccountManager.setPostalCodeHeader(postalCodeHeader) { userDto, error ->
                    dismissLoader()
                    if (userDto != null) {
                        if (AccountManager.haveSession())
                            AccountManager.user.setData(userDto)
                        else
                            AccountManager.postalCodeHeaderGuest = userDto.postalCodeHeader
                        cpHeaderBottomSheet.dismiss()
                        presenter.getRewardsHome()
                        // Now that the listener is registered, setting selectedItemId runs the
                        // home branch and rebuilds HomeFragment with the new postal code.
                        binding.bottomNavigationView.selectedItemId = R.id.nav_home
                    } else {
                        // On failure the sheet stays open and shows the error, so the user can
                        // type another code.
                        cpHeaderBottomSheet.setErrorMessage(getString(R.string.label_invalid_postal_code))
                    }
                }
            }

            // The sheet is dismissed before the location lookup, so a failure is shown on the
            // activity instead of inside the sheet.
            cpHeaderBottomSheet.onClickSearchByLocationCPHeader {
                cpHeaderBottomSheet.dismiss()
                if (havePermissionsLocation()) {
                    getLastLocation {
                        showLoader()
                        AccountManager.setPostalCodeHeader(
                            latitude = it.latitude.toString(),
                            longitude = it.longitude.toString()
                        ) { userDto, error ->
                            dismissLoader()
                            if (userDto != null) {
                                if (AccountManager.haveSession())
                                    AccountManager.user.setData(userDto)
                                else
                                    AccountManager.postalCodeHeaderGuest = userDto.postalCodeHeader
                                presenter.getRewardsHome()
                                binding.bottomNavigationView.selectedItemId = R.id.nav_home
                            } else {
                                showError(getString(R.string.label_invalid_postal_code), true)
                            }
                        }
                    }
                } else {
                    // Without location permission, no lookup is made; the permission dialog is
                    // shown instead.
                    requestPermissionLocationDialog()
                }
            }
            cpHeaderBottomSheet.show(supportFragmentManager, "CPHeaderBottomSheet")
        } catch (ex: Exception) {
            showError(getString(R.string.label_error_update_profile), true)
        }
    }
}
