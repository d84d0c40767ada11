/*
 * Sets up the app's analytics, fraud, marketing and monitoring libraries once per process, then
 * turns Emarsys marketing events into screen launches. onCreate configures the Facebook SDK,
 * Firebase Analytics, the PayPal Magnes SDK, Emarsys and Dynatrace in that order. The Emarsys step
 * also creates a notification channel, registers this object as the handler for Emarsys in-app,
 * push, geofence and on-event-action events, and forwards the Firebase push token. Events reach
 * handleEvent, which routes by name either straight to an event launcher that reads fields from
 * the JSON payload, or through validateAction, which first parses a nested action with Gson. Each
 * launcher posts a delayed task to the main looper, and that task starts an activity in a new task
 * from the application context.
 */
package com.lanrelio.officedepot.Common

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.conf.DynatraceConfigurationBuilder
import com.emarsys.Emarsys
import com.emarsys.config.EmarsysConfig
import com.emarsys.mobileengage.api.event.EventHandler
import com.emarsys.mobileengage.api.push.NotificationInformation
import com.emarsys.mobileengage.api.push.NotificationInformationListener
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Models.emarsysDTO
import com.lanrelio.officedepot.Models.payloadDTO
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Membership.View.SelectTypeSuscriptionActivity
import com.lanrelio.officedepot.Modules.Orders.Views.DetailsOrderActivity
import com.lanrelio.officedepot.Modules.Product.Promotions.PromotionsActivity
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Modules.categories.SubCategoriesActivity
import com.lanrelio.officedepot.Network.OfficeAnalitycs
import lib.android.paypal.com.magnessdk.MagnesSDK
import lib.android.paypal.com.magnessdk.MagnesSettings
import org.json.JSONObject

/**
 * Runs as the process-wide Application object and receives Emarsys callbacks both as an
 * EventHandler and as a NotificationInformationListener.
 */
open class OfficeApplication : Application(), EventHandler, NotificationInformationListener,
    OfficeConstants {

    /**
     * Assigned in configFirebaseAnalytics during onCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics


    override fun onCreate() {
        super.onCreate()
        configureFacebookSDK()
        configFirebaseAnalytics()
        configMagnesSDK()
        // configEmarsys catches its own exceptions, so a failure there still lets
        // configureDynatrace run.
        configEmarsys()
        configureDynatrace()

    }
    private fun configureDynatrace() {
        Dynatrace.startup(
                this,
            DynatraceConfigurationBuilder(
                "YOUR_DYNATRACE_APP_ID",
                "https://beacon.example/mbeacon"
            ).buildConfiguration()
                )
        }
    private fun configureFacebookSDK() {
        AppEventsLogger.activateApp(this)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
    }
    private fun configFirebaseAnalytics() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Shares the same instance with OfficeAnalitycs, so any analytics call made through that
        // object depends on onCreate having run first.
        OfficeAnalitycs.firebaseAnalytics = firebaseAnalytics
    }
    private fun configMagnesSDK() {
        val settings = MagnesSettings.Builder(this).build()
        MagnesSDK.getInstance().setUp(settings)
    }
    private fun configEmarsys() {
        // An exception in any step below is caught, and the steps after the failing one are
        // skipped.
        try {
            val config = EmarsysConfig(
                this, "YOUR_EMARSYS_APP_CODE", "YOUR_EMARSYS_MERCHANT_ID", null, false,
                null, null, true, 120, null
            )
            // The channel is created before Emarsys.setup, so it already exists when pushes start
            // arriving through Emarsys.
            createNotificationChannels()
            Emarsys.setup(config)
            // Handler registration and the token fetch come after setup because they call the
            // Emarsys push and in-app interfaces that setup configures.
            setupEventHandlers()
            getTokenDevice()
            Emarsys.getPush().setNotificationEventHandler(this)
            Emarsys.getInApp().setEventHandler(this)
        } catch (e: Exception) {

        }

    }

    private fun createNotificationChannels() {
        // Recreating a channel with an existing id only updates its name and description, so
        // running this on every process start is harmless. High importance lets these
        // notifications make sound and appear as heads-up notifications.
        createNotificationChannel(
            "0",
            "default",
            "News and updates go into this channel",
            NotificationManager.IMPORTANCE_HIGH
        )
    }

    private fun createNotificationChannel(
        id: String,
        name: String,
        description: String,
        importance: Int,
    ) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = NotificationChannel(id, name, importance)
        notificationChannel.description = description
        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun getTokenDevice() {
        // The token arrives asynchronously, so this callback may run after onCreate has returned.
        // On failure a warning is logged, and this call hands Emarsys no token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("TAG", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            Emarsys.getPush().setPushToken(task.result)

        }
    }

    /**
     * After this, in-app, push, silent push, geofence and on-event-action events all arrive at
     * handleEvent. Notification information arrives at onNotificationInformationReceived.
     */
    private fun setupEventHandlers() {

        Emarsys.getInApp().setEventHandler(this)
        Emarsys.getPush().setNotificationEventHandler(this)
        Emarsys.getPush().setSilentMessageEventHandler(this)
        Emarsys.getPush().setNotificationInformationListener(this)
        Emarsys.getPush().setSilentNotificationInformationListener(this)
        Emarsys.getGeofence().setEventHandler(this)
        Emarsys.getOnEventAction().setOnEventActionEventHandler(this)

    }


    /**
     * Routes by event name. Unknown names do nothing. For example, "OrderDetail" with
     * {"iOPSOrder": 123} opens DetailsOrderActivity after 2500 ms, with "iOPSOrderId" set to
     * "123". Only "push:payload" carries its action nested inside the payload.
     */
    override fun handleEvent(context: Context, eventName: String, payload: JSONObject?) {
        when (eventName) {

            "Rewards" -> {

                eventRewards()
            }
            "OrderDetail" -> {

                eventOrderDetail(payload)
            }
            "ShoppingCart" -> {
                eventShoppingCart()
            }
            "push:payload" -> {

                validateAction(payload)


            }
            "Category" -> {
                // On this direct path, "Category" opens SubCategoriesActivity using codeCategory.
                // A "Category" action arriving inside a push goes to the search screen instead.
                eventCategory(payload
                )

            }
            "SearchFromSubcategory" -> {
                eventSearchFromSubCategory(payload)

            }
            "ProductDetail" -> {

                eventProductDetail(payload)
            }
            "Landing" -> {

                eventLanding(payload)
            }
            "Loyalty" -> {

                eventLoyalty()
            }
            else -> {
            }
        }

        if (eventName == "push:payload") {
        }
    }

    // Push payloads carry the action to perform as JSON under "defaultAction"
    private fun validateAction(payload: JSONObject?) {
        try {
            // JSONObject.get throws when the key is absent. The catch below handles that, so a
            // push without "defaultAction" launches nothing.
            val actionPayload = payload?.get("defaultAction")
            if (actionPayload != null) {
                val result = actionPayload.toString()
                // Example: {"defaultAction": {"name": "Loyalty"}} yields name "Loyalty" and leads
                // to eventLoyalty. Every other branch parses paramsResult.payload again into
                // payloadDTO to read its one field. A Gson parse failure ends up in the same
                // catch.
                val paramsResult = Gson().fromJson(result, emarsysDTO::class.java)
                when (paramsResult.name) {
                    "Rewards" -> {

                        eventRewards()
                    }
                    "OrderDetail" -> {
                        eventOrderDetail(
                            Gson().fromJson(paramsResult.payload, payloadDTO::class.java).iOPSOrder
                        )

                    }
                    "ShoppingCart" -> {

                        eventShoppingCart()

                    }
                    "Category" -> {

                        // The category code is passed as the subcategory name.
                        eventSearchWithCategory(
                            Gson().fromJson(paramsResult.payload, payloadDTO::class.java).codeCategory
                        )

                    }
                    "SearchFromSubSubcategory" -> {
                        eventSearchFromSubCategory(
                            Gson().fromJson(paramsResult.payload, payloadDTO::class.java).nameSubSubCategory
                        )
                    }
                    "SearchFromSubcategory" -> {

                        eventSearchFromSubCategory(
                            Gson().fromJson(
                                paramsResult.payload,
                                payloadDTO::class.java
                            ).nameSubCategory
                        )
                    }
                    "ProductDetail" -> {

                        eventProductDetail(
                            Gson().fromJson(paramsResult.payload, payloadDTO::class.java).codeProduct
                        )

                    }
                    "Landing" -> {

                        eventLanding(Gson().fromJson(paramsResult.payload, payloadDTO::class.java))

                    }
                    "Loyalty" -> {

                        eventLoyalty()

                    }

                }
            }
        } catch (e: Exception) {
        }
    }


    private fun eventLanding(payload: JSONObject?) {
        // doLet receives both optional values. The lambda ignores its arguments and rereads the
        // fields with get, and the string template turns each value into text.
        doLet(
            payload?.opt("landing_id"),
            payload?.opt("campaing_name")
        ) { _, _ ->
            val intent = Intent(this, PromotionsActivity::class.java)
            intent.putExtra("idCampaign", "${payload?.get("landing_id")}")
            intent.putExtra("CampaignName", "${payload?.get("campaing_name")}")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * This overload serves the push path and reads typed fields from payloadDTO instead of raw
     * JSON.
     */
    private fun eventLanding(payload: payloadDTO?) {
        val idCampaign = payload?.landingId
        val campaignName = payload?.campaignName
        doLet(
            idCampaign,
            campaignName
        ) { _, _ ->
            val intent = Intent(this, PromotionsActivity::class.java)
            intent.putExtra("idCampaign", idCampaign)
            intent.putExtra("CampaignName", "$campaignName")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    private fun eventSearchFromSubCategory(
        payload: JSONObject?,
    ) {
        try {
            // get throws when "nameSubCategory" is missing. The catch then ends the call without
            // launching anything. When the key is present, the launch waits 1000 ms.
            if (payload?.get("nameSubCategory") != null) {
                Handler(Looper.getMainLooper()).postDelayed({
                    val intent = Intent(this, SearchActivity::class.java)
                    intent.putExtra(NAME_SUBCATEGORY, "${payload.get("nameSubCategory")}")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }, 1000)
            }
        } catch (e: Exception) {
        }
    }

    private fun eventSearchFromSubCategory(
        redirect: String?,
    ) {
        try {
            // This String overload waits 2100 ms instead of 1000 ms. A null redirect still opens
            // SearchActivity, with a null NAME_SUBCATEGORY extra.
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(this, SearchActivity::class.java)
                intent.putExtra(NAME_SUBCATEGORY, redirect)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }, 2100)
        } catch (e: Exception) {
        }
    }


    private fun eventProductDetail(payload: JSONObject?) {
        try {
            // The check runs inside the delayed task. opt returns null for a missing key, so a
            // payload without codeProduct posts a task that launches nothing.
            Handler(Looper.getMainLooper()).postDelayed({
                if (payload?.opt("codeProduct") != null) {
                    val intent = Intent(this, DetailsProductActivity::class.java)
                    intent.putExtra(CODE_PRODUCT, "${payload.get("codeProduct")}")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }, 1000)
        } catch (e: Exception) {

        }
    }

    private fun eventProductDetail(
        nameProduct: String?,
    ) {
        // With a null nameProduct the task still runs after 1000 ms but starts no activity.
        Handler(Looper.getMainLooper()).postDelayed({
            if (nameProduct != null) {
                val intent = Intent(this, DetailsProductActivity::class.java)
                intent.putExtra(CODE_PRODUCT, nameProduct)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }, 1000)

    }


    private fun eventCategory(
        payload: JSONObject?,
    ) {
        if (payload?.opt("codeCategory") != null) {
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(this, SubCategoriesActivity::class.java)
                // The code is passed as text, so a numeric codeCategory 15 arrives as "15".
                intent.putExtra(UID_CATEGORY, "${payload.get("codeCategory")}")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }, 1000)
        }

    }

    private fun eventSearchWithCategory(
        nameSubCategory: String?,
    ) {
        if (nameSubCategory != null) {
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(this, SearchActivity::class.java)
                intent.putExtra(FROM_MAIL, true)
                intent.putExtra(NAME_SUBCATEGORY, nameSubCategory)
                // The same value goes under both NAME_SUBCATEGORY and UID_CATEGORY, and FROM_MAIL
                // is set to true. Nothing is posted when the value is null.
                intent.putExtra(UID_CATEGORY, nameSubCategory)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }, 2100)
        }
    }

    private fun eventShoppingCart() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the Application
        // context rather than from an Activity. Every launcher here sets it for the same reason.
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this, ShoppingCartActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }, 1000)
    }

    private fun eventLoyalty() {
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // "Loyalty" reaches HomeActivity with TYPEREDIRECT set to "Rewards". The "Rewards"
            // event itself opens the subscription screen through eventRewards.
            intent.putExtra(TYPEREDIRECT, "Rewards")
            startActivity(intent)
        }, 1000)
    }

    private fun eventRewards() {
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this, SelectTypeSuscriptionActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }, 1000)
    }


    private fun eventOrderDetail(payload: JSONObject?) {
        // This is the longest delay here, 2500 ms. isFromOutApp marks that the order screen was
        // opened from a marketing event.
        Handler(Looper.getMainLooper()).postDelayed({
            if (payload?.opt("iOPSOrder") != null) {
                val intent = Intent(this, DetailsOrderActivity::class.java)
                intent.putExtra("iOPSOrderId", "${payload.get("iOPSOrder")}")
                intent.putExtra("isFromOutApp", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }, 2500)
    }

    /**
     * The typed overload used by the push path. It applies the same 2500 ms delay and the same
     * extras as the JSON version.
     */
    private fun eventOrderDetail(iOPSOrder: String?) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (iOPSOrder != null) {
                val intent = Intent(this, DetailsOrderActivity::class.java)
                intent.putExtra("iOPSOrderId", iOPSOrder)
                intent.putExtra("isFromOutApp", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }, 2500)
    }

    override fun onNotificationInformationReceived(notificationInformation: NotificationInformation) {
        // The campaign id is only logged. No screen is opened from this callback.
        val campaignId = notificationInformation.campaignId

        android.util.Log.d("OfficeApplication", "campaignId: $campaignId")
    }
}
