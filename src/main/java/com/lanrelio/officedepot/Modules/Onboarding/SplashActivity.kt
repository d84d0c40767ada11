/*
 * Runs the launch screen: it signs in to Firebase anonymously, shows a remotely configured splash
 * (a Lottie animation or a static image), and switches the launcher icon alias to the one chosen
 * remotely. After the splash it checks a maintenance flag and then routes the launch link to a
 * destination screen. Control passes onCreate → starLaunchSplash → initSplash → handleSplashScreen
 * → checkState → getShareProduct → openDeepLinksReference, which ends in an event* launcher or in
 * checkSession. The fields code, storyGroupId, storyId, exportedUserId, listName and url are
 * filled from extras or from the parsed link, and checkSession and the open* helpers read them.
 * mIsStateAlreadySaved and mPendingShowDialog hold back the maintenance dialog until fragments can
 * be committed.
 */
package com.lanrelio.officedepot.Modules.Onboarding

import android.animation.Animator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.app.AppLaunchChecker

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.emarsys.Emarsys
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Common.View.NoticeDialog
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Membership.View.SelectTypeSuscriptionActivity
import com.lanrelio.officedepot.Modules.Product.Promotions.PromotionsActivity
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Modules.categories.SubCategoriesActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.R
import com.uxcam.UXCam

import java.util.Locale

class SplashActivity : BaseActivity() {
    /**
     * Set in onCreate before any icon alias lookup, so getCurrentEnabledAlias, switchIcon and
     * disableUnselectedActivityAliases depend on onCreate having run first.
     */
    private lateinit var pm: PackageManager
    /**
     * Read before AppLaunchChecker.onActivityCreate records the current launch, so it reflects
     * only earlier launcher starts.
     */
    private var secondLaunch: Boolean = false
    /**
     * Product code to open. An empty string means none; any non-empty value sends checkSession to
     * HomeActivity whether or not a session exists.
     */
    private var code = ""
    private var storyGroupId = ""
    private var storyId = ""
    /**
     * Set only by a wishlist link, together with listName. checkSession opens the shared list only
     * when both are non-empty.
     */
    private var exportedUserId = ""
    private var listName = ""
    /**
     * Full deep link text, forwarded to HomeActivity under URL_TAG when the fallback branches
     * cannot map the link to a specific screen.
     */
    private var url = ""
    /**
     * True between onPause and onResumeFragments. While it is true the maintenance dialog is
     * deferred, because committing a DialogFragment after state is saved can throw
     * IllegalStateException.
     */
    var mIsStateAlreadySaved = false
    var mPendingShowDialog = false

    companion object {
        /**
         * Milliseconds the static remote splash stays on screen before checkState runs.
         */
        private const val SPLASH_DELAY = 1000L
    }

    override fun getRootLayout(): View {
        return findViewById(R.id.main);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)
        pm = applicationContext.packageManager
        // Must run before FirebaseAuth.getInstance() in starLaunchSplash, which needs an
        // initialized default FirebaseApp.
        FirebaseApp.initializeApp(this@SplashActivity)
        secondLaunch = AppLaunchChecker.hasStartedFromLauncher(this@SplashActivity)
        fullScreenMode()
        UXCam.startWithKey("")
        // finish() inside handleAppLinkIntent does not end onCreate, so the splash, config and
        // extras steps below still run.
        handleAppLinkIntent(intent)
        starLaunchSplash()
        ConfigManager.getUpdateBannerFromRemoteConfig(this@SplashActivity)
        // Missing extras become empty strings, which checkSession treats as "not requested".
        code = intent?.getStringExtra("code") ?: ""
        storyGroupId = intent?.getStringExtra(STORY_GROUP_ID) ?: ""
        storyId = intent?.getStringExtra(STORY_ITEM_ID) ?: ""
        AppLaunchChecker.onActivityCreate(this@SplashActivity)
    }

    /**
     * Handles direct store links. It acts only when the host is store.example, the first path
     * segment equals "" and a second segment exists; that second segment is taken as the SKU. For
     * example, segments ["", "A1"] open DetailsProductActivity with CODE_PRODUCT "A1" in a new
     * task and finish the splash.
     */
    private fun handleAppLinkIntent(intent: Intent?) {
        val appLinkData: Uri? = intent?.data
        if (appLinkData != null && appLinkData.host == "store.example") {
            val segments = appLinkData.pathSegments

            if (segments.isNotEmpty() && appLinkData.pathSegments[0] == "") {
                if (appLinkData.pathSegments.size > 1) {
                    val sku = appLinkData.pathSegments[1]
                    val intent = Intent(this@SplashActivity, DetailsProductActivity::class.java)
                    intent.putExtra(CODE_PRODUCT, sku)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * Every outcome of the anonymous sign-in (success, failure or cancel) calls initSplash, so
     * startup never waits on authentication. Only AccountManager.isSuccessLoginFirebase records
     * whether it worked.
     */
    private fun starLaunchSplash() {
        val mFirebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
        mFirebaseAuth.signInAnonymously()
            .addOnSuccessListener { _ ->
                AccountManager.isSuccessLoginFirebase = true
                initSplash()
            }
            .addOnFailureListener { _ ->
                AccountManager.isSuccessLoginFirebase = false
                initSplash()
            }
            .addOnCanceledListener {
                AccountManager.isSuccessLoginFirebase = false
                initSplash()
            }
    }

    /**
     * Uses xor, so each of the three flags is flipped rather than forced on. Starting from 0 all
     * three become set, but a flag that was already present would be cleared.
     */
    private fun fullScreenMode() {
        val mode = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = mode xor
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    /**
     * Chooses the destination after routing. A non-empty code always opens Home. Otherwise a story
     * id opens the story in Home, and then a complete wishlist pair opens the shared list. If none
     * of these apply, a logged-in user goes to Home. A logged-out user goes to login if they
     * closed the session themselves, or else to onboarding or login depending on the onboarding
     * flag. Example: no session, code "", storyId "", exportedUserId "u1", listName "" falls
     * through to the preferences check, because the wishlist needs both values.
     */
    private fun checkSession() {
        AccountManager.loadSession(this@SplashActivity)
        if (AccountManager.haveSession()) {
            if (code.length == 0) {
                if (storyId.isEmpty()) {
                    if (exportedUserId.isNotEmpty() && listName.isNotEmpty()) {
                        openHomeSharedWishList(exportedUserId, listName)
                    } else {
                        openHomeActivity()
                    }
                } else {
                    openStoryInHomeActivity()
                }
            } else {
                openHomeActivity()
            }
        } else {
            if (code.isEmpty()) {
                if(storyId.isEmpty()){
                    if(exportedUserId.isNotEmpty() && listName.isNotEmpty()){
                        openHomeSharedWishList(exportedUserId, listName)
                    }else{
                        // IS_CLOSE_BY_USER defaults to false, so a user who never logged out
                        // explicitly goes through the onboarding check instead of straight to
                        // login.
                        val prefs =
                            getSharedPreferences(LOGIN_BIOMETRICS, Context.MODE_PRIVATE)
                        val logoutByUser = prefs.getBoolean(IS_CLOSE_BY_USER, false)
                        if (logoutByUser) {
                            initLogIn()
                        } else {
                            checkIfOnBoardingVisited()
                        }
                    }
                } else {
                    openStoryInHomeActivity()
                }
            } else {
                openHomeActivity()
            }
        }
    }

    /**
     * Passes code and url even when they are empty. The zero transition hides the swap from splash
     * to Home, and finish removes the splash from the back stack.
     */
    private fun openHomeActivity() {
        val intent = Intent(this@SplashActivity, HomeActivity::class.java)
        intent.putExtra(CODE_PRODUCT, code)
        intent.putExtra(URL_TAG, url)
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    private fun openStoryInHomeActivity() {
        val intent = Intent(this@SplashActivity, HomeActivity::class.java)
        intent.putExtra(STORY_GROUP_ID, storyGroupId)
        intent.putExtra(STORY_ITEM_ID, storyId)
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * Does not finish the splash itself. The wishlist branch of openDeepLinksReference calls
     * finish after checkSession returns.
     */
    private fun openHomeSharedWishList(exportedUserId: String, listName: String) {
        val intent = Intent(this@SplashActivity, HomeActivity::class.java)
        intent.putExtra(LIST_EXPORTED_USER_ID, exportedUserId)
        intent.putExtra(NAME_FAVORITE_LIST, listName)
        startActivity(intent)
    }

    private fun checkIfOnBoardingVisited() {
        val config = getSharedPreferences(
            ONBOARDINGSTATE, Context.MODE_PRIVATE
        ) ?: return
        // The flag defaults to false, so on a first install the user sees onboarding; once it is
        // true they go to login.
        val bonboardingState = config.getBoolean("onBoardingHomeVisited", false)
        if (bonboardingState) {
            initLogIn()
        } else {
            initOnBoarding()
        }
    }

    private fun initOnBoarding() {
        val onboardingIntent = Intent(this@SplashActivity, OnBoardingActivity::class.java)
        // Clearing the task makes onboarding the root, so Back cannot return to the splash or to
        // any earlier screen.
        onboardingIntent.flags =
            (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(onboardingIntent)
        overridePendingTransition(0, 0)
        finish()
    }

    private fun initLogIn() {
        val onboardingIntent = Intent(this@SplashActivity, LoginActivity::class.java)
        startActivity(onboardingIntent)
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * Both outcomes refresh the launcher icon. On success, handleSplashScreen shows the remote
     * splash and calls checkState later. On failure, checkState runs immediately and the default
     * splash stays visible.
     */
    private fun initSplash() {
        ConfigManager.getCustomSplash(
            onSuccess = { url, isAnimated ->
                validateIcon()
                handleSplashScreen(url, isAnimated)
            },
            onFailure = {
                validateIcon()
                checkState()
            }
        )
    }

    /**
     * Shows either the Lottie view or the static image view, never both, based on isAnimated. The
     * default splash image is hidden only once remote content actually starts or loads. In every
     * path that runs normally, checkState is triggered afterwards.
     */
    private fun handleSplashScreen(url: String, isAnimated: Boolean) {
        val splashImage = findViewById<ShapeableImageView>(R.id.splashViewDefault)
        val splashAnimation = findViewById<LottieAnimationView>(R.id.splashAnimationView)
        splashAnimation.visibility = if (isAnimated) View.VISIBLE else View.GONE
        val splashStatic = findViewById<ShapeableImageView>(R.id.splashView)
        splashStatic.visibility = if (isAnimated) View.GONE else View.VISIBLE

        if (isAnimated) {
            splashAnimation.setAnimationFromUrl(url)
            splashAnimation.playAnimation()
            // A failed animation download still moves startup forward instead of leaving the user
            // on the splash.
            splashAnimation.setFailureListener {
                checkState()
            }

            // Swaps out the default splash while the remote animation runs and continues once it ends
            splashAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    splashImage.visibility = View.GONE
                }

                // Routing begins only after the full animation has played, so the animation's
                // length sets how long the splash lasts.
                override fun onAnimationEnd(animation: Animator) {
                    checkState()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        } else {
            Glide.with(this@SplashActivity)
                .load(url)
                .error(R.drawable.ic_office_depot_logo)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide apply the error drawable to splashStatic.
                        return false
                    }

                    // Shows the remote splash in place of the default one once loaded
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        splashStatic.visibility = View.VISIBLE
                        splashImage.visibility = View.GONE
                        // Returning false lets Glide set the drawable into splashStatic itself;
                        // this listener only swaps which view is visible.
                        return false
                    }
                })
                .into(splashStatic)
            // The delay starts when the request is made, not when it finishes, so routing begins
            // after SPLASH_DELAY even if the image is still loading or has failed.
            Handler(Looper.getMainLooper()).postDelayed({
                checkState()
            }, SPLASH_DELAY)
        }
    }

    /**
     * After AccountManager fetches the icon name from Firebase, the name is mapped to an
     * activity-alias component; any unknown or missing name maps to the Default alias. Components
     * are changed only when the wanted alias differs from the one currently enabled, which avoids
     * needless PackageManager writes.
     */
    private fun validateIcon() {
        AccountManager.getIconAppFromFirebase {
            val currentName = when (AccountManager.iconName) {
                "BackToSchool" -> "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasBackToSchool"
                "Hot sale" -> "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasHotSale"
                "Buen fin" -> "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasBuenFin"
                "Navidad" -> "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasNavidad"
                "Venta nocturna" -> "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasVentaNocturna"
                else -> "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasDefault"
            }
            val currentEnabledAliasName = getCurrentEnabledAlias()

            if (currentEnabledAliasName != currentName) {
                switchIcon(currentName)
            }

        }
    }

    /**
     * Returns the first alias whose state was explicitly set to ENABLED. An alias still in
     * COMPONENT_ENABLED_STATE_DEFAULT does not count, even if the manifest enables it.
     */
    private fun getCurrentEnabledAlias(): String {
        val aliases = listOf(
            "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasDefault",
            "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasBackToSchool",
            "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasHotSale",
            "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasBuenFin",
            "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasNavidad",
            "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasVentaNocturna"
        )

        for (aliasName in aliases) {
            val componentName = ComponentName(applicationContext, aliasName)
            val enabledSetting = pm.getComponentEnabledSetting(componentName)
            if (enabledSetting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                return aliasName
            }
        }
        // Retornar el alias predeterminado si ninguno está habilitado
        return "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasDefault"
    }

    /**
     * Disables every other alias first and then enables the target. DONT_KILL_APP keeps the
     * running process alive while the components change.
     */
    private fun switchIcon(aliasToEnable: String) {
        disableUnselectedActivityAliases(aliasToEnable)

        val enabledSetting = pm.getComponentEnabledSetting(
            ComponentName(applicationContext, aliasToEnable)
        )

        // Writes only when the target is not already explicitly enabled.
        if (enabledSetting != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            pm.setComponentEnabledSetting(
                ComponentName(applicationContext, aliasToEnable),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    private fun disableUnselectedActivityAliases(aliasToEnable: String) {
        val aliases = listOf(
            "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasDefault",
            "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasBackToSchool",
            "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasHotSale",
            "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasBuenFin",
            "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasNavidad",
            "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasVentaNocturna"
        )

        // Each non-target alias is set to DISABLED on every call, even if it is already disabled.
        for (aliasName in aliases) {
            if (aliasName != aliasToEnable) {
                val componentName = ComponentName(applicationContext, aliasName)
                pm.setComponentEnabledSetting(
                    componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        }
    }

    /**
     * Reads the "productionFlags" configuration. When appUnderMaintenance is true, only the notice
     * dialog is shown and routing stops there. A null configuration or a failed fetch goes on to
     * routing, so a configuration outage does not block the app.
     */
    fun checkState() {
        ConfigManager.getConfigurationsOfApp(
            environment = "productionFlags",
            onSuccess = { configurations ->
                if (configurations != null) {
                    if (configurations.appUnderMaintenance) {
                        launchMaintenanceStatusDialog()
                    } else {
                        getShareProduct()
                    }
                } else {
                    getShareProduct()
                }
            },
            onFailure = {
                getShareProduct()
            }
        )
    }

    private fun launchMaintenanceStatusDialog() {
        // While the state is saved, the request is only recorded and onResumeFragments replays it.
        if (mIsStateAlreadySaved) {
            mPendingShowDialog = true
        } else {
            val dialog = NoticeDialog()
            dialog.show(supportFragmentManager, "NoticeDialog")
        }
    }

    /**
     * By the time onResumeFragments runs, fragment transactions are allowed again, so the flag is
     * cleared before any deferred dialog is shown.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        mIsStateAlreadySaved = false

        if (mPendingShowDialog) {
            mPendingShowDialog = false
            launchMaintenanceStatusDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        mIsStateAlreadySaved = true
    }

    private fun openDeepLinksReference(deepLink: Uri?) {
        if (deepLink != null) {
            var eventId: String
            val separatedString = deepLink.toString().split("/".toRegex()).toTypedArray()
            when (separatedString.getOrElse(3) { "" }.lowercase(Locale.ROOT)) {
                "rewards" -> {
                    eventRewards()
                    finish()
                }
                "wishlist" -> {
                    exportedUserId = separatedString[4]
                    listName = separatedString[5]
                    checkSession()
                    finish()
                }
                "category" -> {
                    eventId = deepLink.toString().trimEnd('/').substringAfterLast("/")
                    eventSearchWithCategory(eventId)
                    finish()
                }
                "p", "productdetail" -> {
                    eventId = deepLink.toString().trimEnd('/').substringAfterLast("/")
                    if(eventId.isNotEmpty() && eventId!=""){
                        if (separatedString[0].lowercase(Locale.ROOT).isNotEmpty()) {
                            if((separatedString[0].lowercase(Locale.ROOT).contains("officedepotapp:"))){
                                code = eventId.split("/".toRegex()).toTypedArray()[0].lowercase(Locale.ROOT)
                                checkSession()
                            } else {
                                code = eventId
                                checkSession()
                            }
                        } else {
                            code = eventId
                            checkSession()
                        }
                    }
                }
                "shoppingcart" -> {
                    // The cart opens after a 3 s delay through the main-looper Handler, while the
                    // splash is finished at once.
                    eventShoppingCart()
                    finish()
                }
                "landing" -> {
                    eventId = deepLink.toString().trimEnd('/').substringAfterLast("/")
                    eventLanding(separatedString[5], eventId)
                    finish()
                }
                "subcategory" -> {
                    eventId = deepLink.toString().trimEnd('/').substringAfterLast("/")
                    eventSearch(eventId)
                    finish()
                }
                "loyalty" -> {
                    eventLoyalty()
                    finish()
                }
                "searchfromsubcategory" -> {
                    eventId = deepLink.toString().trimEnd('/').substringAfterLast("/")
                    eventSearch(eventId)
                    finish()
                }
                "story" -> {
                    storyGroupId = separatedString[4]
                    storyId = separatedString[5]
                    checkSession()
                    finish()
                }
                "searchfromsubsubcategory" -> {
                    eventId = deepLink.toString().trimEnd('/').substringAfterLast("/")
                    eventSearch(eventId)
                    finish()
                }
                else -> {
                    // Handles longer links by piece count. Any out-of-range index or other
                    // exception falls back to checkSession.
                    try {
                        if (separatedString.size >= 11) {
                            // With exactly 11 pieces, index 9 is checked; with more, index 11 is
                            // checked. An empty piece at that index comes from a trailing or
                            // doubled "/".
                            val eventName = if (separatedString.size > 11) separatedString[11].lowercase(Locale.ROOT) else separatedString[9].lowercase(Locale.ROOT)
                            if (eventName == "") {
                                // The text after the last "/" becomes the product code, if that
                                // text is non-empty.
                                val codeSegments = deepLink.toString()
                                    .substring(deepLink.toString().lastIndexOf("/") + 1)
                                if(codeSegments.isNotEmpty())
                                {
                                    val codeArray = codeSegments.split("/".toRegex()).toTypedArray()
                                    if (codeArray.isNotEmpty()) {
                                        code = codeArray[0]
                                        checkSession()
                                    }
                                }
                            } else {
                                // If index 10 is empty, index 9 is used as the search term.
                                // Otherwise, if index 9 is empty, index 8 is used. If neither is
                                // empty, the whole link goes to Home as url.
                                val eventValue = separatedString[10].lowercase(Locale.ROOT)
                                if (eventValue == "") {
                                    eventId = separatedString[9].lowercase(Locale.ROOT)
                                    eventSearch(eventId)
                                    finish()
                                } else {
                                    eventId = separatedString[9].lowercase(Locale.ROOT)
                                    if (eventId == "") {
                                        eventId = separatedString[8].lowercase(Locale.ROOT)
                                        eventSearch(eventId)
                                        finish()
                                    } else {
                                        url = deepLink.toString()
                                        checkSession()
                                    }
                                }
                            }
                        } else if (separatedString.size == 10) {
                            // With exactly 10 pieces, an empty index 8 means the search term sits
                            // at index 7. Otherwise the whole link is forwarded to Home.
                            eventId = separatedString[8].lowercase(Locale.ROOT)
                            if (eventId == "") {
                                eventId = separatedString[7].lowercase(Locale.ROOT)
                                eventSearch(eventId)
                                finish()
                            } else {
                                url = deepLink.toString()
                                checkSession()
                            }
                        } else {
                            // Links with fewer than 10 pieces that match no keyword are passed
                            // whole to Home under URL_TAG.
                            url = deepLink.toString()
                            checkSession()
                        }
                    } catch (e: Exception) {
                        checkSession()
                    }
                }
            }
        } else {
            // A launch without data goes straight to the session-based destination.
            checkSession()
        }
    }

    private fun getShareProduct() {
        // Reads the data of the activity's current intent, which may be null.
        openDeepLinksReference(intent?.data)
    }

    /**
     * Runs the link routing again whenever the activity receives a new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getShareProduct()
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val appLinkAction = intent.action
        val appLinkData = intent.data
        if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
            appLinkData.pathSegments.size
        }
    }

    /**
     * Emarsys.trackDeepLink is given the outgoing intent before launch, then SearchActivity opens
     * with the term as NAME_SUBCATEGORY in a new task.
     */
    private fun eventSearch(codeCategory: String) {
        val intent = Intent(this@SplashActivity, SearchActivity::class.java)
        intent.putExtra(NAME_SUBCATEGORY, codeCategory)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Emarsys.trackDeepLink(this@SplashActivity, intent)
        startActivity(intent)
        finish()
    }

    /**
     * Marks the search as coming from mail and passes the same value as both the subcategory name
     * and the category UID.
     */
    private fun eventSearchWithCategory(codeCategory: String) {
        val intent = Intent(this@SplashActivity, SearchActivity::class.java)
        intent.putExtra(FROM_MAIL, true)
        intent.putExtra(NAME_SUBCATEGORY, codeCategory)
        intent.putExtra(UID_CATEGORY, codeCategory)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Emarsys.trackDeepLink(this@SplashActivity, intent)
        startActivity(intent)
        finish()
    }

    private fun eventShoppingCart() {
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this@SplashActivity, ShoppingCartActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Emarsys.trackDeepLink(this@SplashActivity, intent)
            startActivity(intent)
        }, 3000)
    }

    /**
     * Flags SHARE_PRODUCT as true so the details screen can tell that it was opened from a shared
     * link.
     */
    private fun eventProductDetail(sku: String) {
        val intent = Intent(this@SplashActivity, DetailsProductActivity::class.java)
        intent.putExtra(CODE_PRODUCT, sku)
        intent.putExtra("SHARE_PRODUCT", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Emarsys.trackDeepLink(this@SplashActivity, intent)
        startActivity(intent)
        finish()
    }

    /**
     * Opens the details screen after 3.6 s without Emarsys tracking. A null sku is put into the
     * extra unchanged.
     */
    private fun eventProductDetailFacebook(sku: String?) {
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this@SplashActivity, DetailsProductActivity::class.java)
            intent.putExtra(CODE_PRODUCT, sku)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }, 3600)
    }

    /**
     * Opens SubCategoriesActivity with the category UID after a 1 s delay, reporting the intent to
     * Emarsys first.
     */
    private fun eventCategory(codeCategory: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this@SplashActivity, SubCategoriesActivity::class.java)
            intent.putExtra(UID_CATEGORY, codeCategory)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Emarsys.trackDeepLink(this@SplashActivity, intent)
            startActivity(intent)
        }, 1000)
    }

    private fun eventSubCategory(codeCategory: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this@SplashActivity, SearchActivity::class.java)
            intent.putExtra(NAME_SUBCATEGORY, codeCategory)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Emarsys.trackDeepLink(this@SplashActivity, intent)
            startActivity(intent)
        }, 1000)
    }

    /**
     * Reaches the rewards section through HomeActivity, using TYPEREDIRECT "Rewards", after a 1 s
     * delay.
     */
    private fun eventLoyalty() {
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this@SplashActivity, HomeActivity::class.java)
            intent.putExtra(TYPEREDIRECT, "Rewards")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Emarsys.trackDeepLink(this@SplashActivity, intent)
            startActivity(intent)
        }, 1000)
    }

    /**
     * The launch runs inside doLet with both values. PromotionsActivity receives them as
     * idCampaign and CampaignName in a new task.
     */
    private fun eventLanding(landingId: String, campaignName: String) {
        landingId.doLet(campaignName) { _, _ ->
            val intent = Intent(this@SplashActivity, PromotionsActivity::class.java)
            intent.putExtra("idCampaign", landingId)
            intent.putExtra("CampaignName", campaignName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Emarsys.trackDeepLink(this@SplashActivity, intent)
            startActivity(intent)
        }
    }

    /**
     * Opens SelectTypeSuscriptionActivity after a 1 s delay. The "rewards" branch finishes the
     * splash immediately, so the screen appears after the splash has closed.
     */
    private fun eventRewards() {
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this@SplashActivity, SelectTypeSuscriptionActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Emarsys.trackDeepLink(this@SplashActivity, intent)
            startActivity(intent)
        }, 1000)
    }
}
