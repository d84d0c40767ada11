/*
 * Reads app feature flags and settings from Firebase and local preferences and hands each result
 * to a caller-supplied callback. Firestore supplies the per-environment flag document, the splash
 * list and the service-center button; Remote Config supplies single keys through a
 * fetchAndActivate then read pattern; SharedPreferences keeps one tutorial flag. Because this is a
 * singleton object, the cached fields below are shared process-wide and hold defaults until the
 * method that fills each one has delivered its callback. Callbacks arrive asynchronously, and the
 * splash timeout can run on a timer thread.
 */
package com.lanrelio.officedepot.Network

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Models.FlagsAppOfficeDepotConfigurations
import com.lanrelio.officedepot.Models.SplashModel
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.SCData
import com.lanrelio.officedepot.R
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

object ConfigManager: RequestManager() {
    /**
     * Milliseconds getCustomSplash waits for the splash query before falling back to onFailure.
     */
    private const val TIME_OUT_GET_SPLASH = 2000L
    /**
     * Stays 0 until getUpdateBannerFromRemoteConfig's complete listener runs; a Remote Config key
     * that was never set also reads as 0.
     */
    var publishVersionCode = 0L
    var localVersionCode = 0L
    var optionalUpdateVersionCode = 0L
    /**
     * One instance mutated in place by getConfigurationsOfApp and handed to onSuccess, so any
     * holder of that reference sees later refreshes.
     */
    var flagsConfigurations: FlagsAppOfficeDepotConfigurations = FlagsAppOfficeDepotConfigurations()
    var isHomeServicenterEnable = false
    /**
     * Filled by getPPUserID and PP_PKEY by getPPPK; each stays empty until its fetch completes.
     */
    var PP_UUID = ""
    var PP_PKEY = ""
    /**
     * Filled by getLabelCostShipping with either the remote value or the bundled label.
     */
    var freeShippingCost = ""



    /**
     * Returns the production prefix constant on every call, whatever the build.
     */
    fun getUriDomainPrefix(): String{
        return Validator.DOMAIN_URI_PREFIX_PRD
    }
    /**
     * Each flag is read from a nested field, "<environment>.<flag>"; for example environment "dev"
     * reads "dev.isPayPalEnabled" from the map named dev, and an absent field falls back to the
     * default after the elvis.
     */
    fun getConfigurationsOfApp(environment: String, onSuccess: ((FlagsAppOfficeDepotConfigurations?) -> Unit), onFailure: ((ErrorDTO) -> Unit)) {
        val db = FirebaseFirestore.getInstance()
        val auth = FirebaseAuth.getInstance()
        // Without a signed-in user this reports a failure and returns before querying.
        if (auth.currentUser == null || auth.currentUser?.uid == null) {
            onFailure.invoke(ErrorDTO(failRequest, failRequestMessage))
            return
        }
        // Reads the single document OfficeDepotApp/configurations.
        db.collection("OfficeDepotApp")
            .document("configurations")
            .get()
            .addOnSuccessListener { snapShot ->
                if (snapShot != null) {
                    flagsConfigurations.appUnderMaintenance =
                        snapShot.getBoolean(environment+".appUnderMaintenance") ?: false
                    flagsConfigurations.isFastDeliveryEnabled =
                        snapShot.getBoolean(environment+".isFastDeliveryEnabled") ?: false
                    flagsConfigurations.isLockerEnable =
                        snapShot.getBoolean(environment+".isLockerEnable") ?: false
                    flagsConfigurations.isPayOnDeliveryEnabled =
                        snapShot.getBoolean(environment+".isPayOnDeliveryEnabled") ?: false
                    flagsConfigurations.isPayPalEnabled =
                        snapShot.getBoolean(environment+".isPayPalEnabled") ?: false
                    flagsConfigurations.isPickupEnable =
                        snapShot.getBoolean(environment+".isPickupEnable") ?: false
                    flagsConfigurations.isAllSCEnabled =
                        snapShot.getBoolean(environment+".isAllSCEnabled") ?: false
                    flagsConfigurations.isVisibleChangeDelivery =
                        snapShot.getBoolean(environment+".isVisibleChangeDelivery") ?: false
                    flagsConfigurations.isPayDepositTransferEnabled=
                        snapShot.getBoolean(environment+".isPayDepositTransferEnabled") ?: false
                    flagsConfigurations.isPayOnStoreEnabled =
                        snapShot.getBoolean(environment+".isPayOnStoreEnabled") ?: false
                    flagsConfigurations.isPayUEnabled =
                        snapShot.getBoolean(environment+".isPayUEnabled") ?: false
                    flagsConfigurations.isValidateCoordinatesEnabled =
                        snapShot.getBoolean(environment+".isValidateCoordinatesEnabled") ?: false
                    // Unlike the other booleans, this flag, isBillingExpressEnabled and
                    // isBbvaPromotionActive default to true when absent.
                    flagsConfigurations.isButtonShippingCostEnabled =
                        snapShot.getBoolean(environment+".isButtonShippingCostEnabled") ?: true
                    // String fields have no default, so an absent field overwrites any earlier
                    // value with null.
                    flagsConfigurations.maxMSIProductDetail =
                        snapShot.getString(environment+".maxMSIProductDetail")
                    flagsConfigurations.isBillingExpressEnabled =
                        snapShot.getBoolean(environment+".isBillingExpressEnabled") ?: true
                    flagsConfigurations.favoritesImageDynamicList =
                        snapShot.getString(environment+".favoritesImageDynamicList")
                    flagsConfigurations.isBbvaPromotionActive =
                        snapShot.getBoolean(environment+".isBbvaPromotionActive") ?: true

                    // Passes the shared instance itself, not a snapshot of its values.
                    onSuccess.invoke(flagsConfigurations)
                } else {
                    onSuccess.invoke(null)
                }
            }
            .addOnCanceledListener {
                // Cancellation and failure report the same generic error as the signed-out case.
                onFailure.invoke(ErrorDTO(failRequest, failRequestMessage))
            }
            .addOnFailureListener {
                onFailure.invoke(ErrorDTO(failRequest, failRequestMessage))
            }
    }

    /**
     * Delivers the first splash, in query order, that is active, has a non-empty url and is in its
     * date window: startDate null or not after now, and endDate null or strictly after now. For
     * example, an endDate equal to currentDate is rejected, and a startDate of tomorrow is
     * rejected.
     */
    fun getCustomSplash(onSuccess: ((String, Boolean) -> Unit), onFailure: (() -> Unit)) {
        // Taken once before the query, so every document is compared against the moment the
        // request started.
        val currentDate = Date()
        // Set once the timeout fired or the query answered, so only one of them is handled
        val ignoreCompletedTask = AtomicBoolean(false)
        // Set once a splash has been delivered through onSuccess
        var splashShown = false
        val timer = Timer()
        // Falls back to onFailure if Firestore doesn't answer in time
        timer.schedule(object : TimerTask() {
            // Runs on the Timer's own thread; cancelling here ends that thread after its single
            // firing.
            override fun run() {
                timer.cancel()
                if (ignoreCompletedTask.compareAndSet(false, true)) {
                    onFailure.invoke()
                }
            }
        }, TIME_OUT_GET_SPLASH)

        FirebaseFirestore.getInstance()
            .collection("splash")
            .get()
            .addOnSuccessListener { querySnapshot ->
                if (ignoreCompletedTask.compareAndSet(false, true)) {
                    timer.cancel()
                    if (querySnapshot.documents.isNotEmpty()) {
                        // The loop keeps going after a match, and splashShown keeps later matches
                        // from calling onSuccess again.
                        querySnapshot.documents.forEachIndexed { index, documentSnapshot ->
                            val splash = SplashModel.fromSnapshot(documentSnapshot)

                            if(splash.isActive && ((splash.endDate == null && (splash.startDate ?: currentDate) <= currentDate) || (((splash.endDate ?: currentDate) > currentDate) && (splash.startDate ?: currentDate) <= currentDate)))
                            {
                                if(splash.url.isNotEmpty() && !splashShown)
                                {
                                    splashShown = true
                                    onSuccess.invoke(splash.url, splash.isVideo)
                                }
                                else if (index == querySnapshot.documents.size - 1 && !splashShown)
                                {
                                    onFailure.invoke()
                                }
                            }
                            else
                            {
                                if (index == querySnapshot.documents.size - 1  && !splashShown) {
                                    onFailure.invoke()
                                }
                            }
                        }
                    } else {
                        // An empty splash collection counts as no splash.
                        onFailure.invoke()
                    }
                }
            }
            .addOnCanceledListener {
                // Like the failure path, this checks and sets ignoreCompletedTask and cancels the
                // timer.
                if (ignoreCompletedTask.compareAndSet(false, true)) {
                    timer.cancel()
                    onFailure.invoke()
                }
            }
            .addOnFailureListener {
                if (ignoreCompletedTask.compareAndSet(false, true)) {
                    timer.cancel()
                    onFailure.invoke()
                }
            }
    }

    /**
     * Retrieves the latest version code of the app from remote config and checks if the app needs to be updated.
     *
     * @param mActivity The activity in which the function is called.
     */
    fun getUpdateBannerFromRemoteConfig(mActivity: Activity) {
        // longVersionCode on API 28 and up, versionCode below.
        localVersionCode = PackageInfoCompat.getLongVersionCode(mActivity.packageManager.getPackageInfo(mActivity.packageName, 0))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(mActivity) {
                // Runs on failure as well; in that case both codes come from the last activated
                // config, or 0 when none exists.
                publishVersionCode = FirebaseRemoteConfig.getInstance().getLong("android_latest_version_code")
                optionalUpdateVersionCode = FirebaseRemoteConfig.getInstance().getLong("android_optional_update_code")
                // For example, local 120 with optional 125 and the banner not yet shown sets the
                // flag true; an optional code of 0 never shows it.
                val optionalUpdate = localVersionCode < optionalUpdateVersionCode && !AccountManager.isUnforcedUpdateBannerAlreadyShowed
                AccountManager.shouldShowUnforcedUpdateBanner = optionalUpdate
            }
    }

    fun isEnablePickUp(view: Activity, onCompletLocation: (Boolean) -> Unit)
    {

        // On a failed fetch the complete listener returns early, so only the failure or canceled
        // listener invokes the callback, with false. Most other remote-config getters below
        // invoke their callbacks twice in that case.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(view) {
                if (!it.isSuccessful) return@addOnCompleteListener
                val isPickupEnable = FirebaseRemoteConfig.getInstance().getBoolean("isPickupEnable");
                onCompletLocation(isPickupEnable)
            }.addOnFailureListener {
                onCompletLocation(false)
            }.addOnCanceledListener {
                onCompletLocation(false)
            }

    }

    /**
     * As with the getters below, the complete listener is scoped to the activity while the failure
     * and cancel listeners are not, so after the activity stops only the false result can arrive.
     */
    fun isEnableAllServiCenter(view: Activity, onComplete: (Boolean) -> Unit)
    {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(view) {
                val isAllClusterEnabled =
                    FirebaseRemoteConfig.getInstance().getBoolean("isAllSCEnabled")
                onComplete(isAllClusterEnabled)
            }.addOnFailureListener {
              onComplete(false)
            }.addOnCanceledListener {
                onComplete(false)
            }
    }

    /**
     * Reads the isVisibleChangeDelivery key even though the local name mirrors the
     * all-service-center getter.
     */
    fun isVisibleChangeDelivery(view: Activity, onComplete: (Boolean) -> Unit)
    {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(view) {
                val isAllClusterEnabled =
                    FirebaseRemoteConfig.getInstance().getBoolean("isVisibleChangeDelivery")
                onComplete(isAllClusterEnabled)
            }.addOnFailureListener {
                onComplete(false)
            }.addOnCanceledListener {
                onComplete(false)
            }
    }

    /**
     * Reads isLockerEnable; isEnableLockerSC below reads the separate isLockerSCEnable key.
     */
    fun isEnableLocker(view: Activity, onCompletLocation: (Boolean) -> Unit)
    {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(view) {
                val isLockerEnable = FirebaseRemoteConfig.getInstance().getBoolean("isLockerEnable");
                onCompletLocation(isLockerEnable)
            }.addOnFailureListener {
                onCompletLocation(false)
            }.addOnCanceledListener {
                onCompletLocation(false)
            }

    }

    fun isEnableLockerSC(view: Activity, onCompletLocation: (Boolean) -> Unit)
    {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(view) {
                val isLockerEnable = FirebaseRemoteConfig.getInstance().getBoolean("isLockerSCEnable");
                onCompletLocation(isLockerEnable)
            }.addOnFailureListener {
                onCompletLocation(false)
            }.addOnCanceledListener {
                onCompletLocation(false)
            }

    }


    /**
     * Shares its name with the isHomeServicenterEnable field but does not write it; the value
     * reaches callers only through onComplete.
     */
    fun isHomeServicenterEnable(view: Activity, onComplete: (Boolean) -> Unit)
    {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(view) {
                val isHomeServiCenterEnable = FirebaseRemoteConfig.getInstance().getBoolean("isHomeServiCenterEnable");
                onComplete(isHomeServiCenterEnable)
            }.addOnFailureListener {
                onComplete(false)
            }.addOnCanceledListener {
                onComplete(false)
            }
    }

    fun getPPUserID(view: Activity, onCompletLocation: (String) -> Unit)
    {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(view) {
                // The local shadows the field, so this.PP_UUID is needed to store the value in the
                // object.
                val PP_UUID = FirebaseRemoteConfig.getInstance().getString("PP_UUID");
                this.PP_UUID = PP_UUID
                onCompletLocation(PP_UUID)
            }.addOnFailureListener {
                onCompletLocation("")
            }.addOnCanceledListener {
                onCompletLocation("")
            }

    }

    /**
     * Reads the key PP_PKey, whose casing differs from the field PP_PKEY it fills.
     */
    fun getPPPK(view: Activity, onCompletLocation: (String) -> Unit)
    {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(view) {
                val PP_PKEY = FirebaseRemoteConfig.getInstance().getString("PP_PKey");
                this.PP_PKEY = PP_PKEY
                onCompletLocation(PP_PKEY)
            }.addOnFailureListener {
                onCompletLocation("")
            }.addOnCanceledListener {
                onCompletLocation("")
            }

    }

    /**
     * Reads the Firestore document servicentro/button instead of Remote Config; only an
     * unsuccessful task gives false, and a successful one is turned into an SCData whose isActive
     * is reported.
     */
    fun isHomeServicenterEnableFS(onComplete: (Boolean) -> Unit)
    {
        val dataButtonRef = FirebaseFirestore.getInstance()
            .collection("servicentro")
            .document("button")

        dataButtonRef
            .get()
            .addOnCompleteListener { snapButton ->
                if (snapButton.isSuccessful) {
                    val scData = SCData(snapButton.result)
                    onComplete(scData.isActive)
                } else {
                    onComplete(false)
                }
            }
    }

    /**
     * Registers only a complete listener, which runs whether the fetch succeeds or fails, so the
     * callback fires once as long as the activity has not stopped.
     */
    fun getLabelCostShipping(view: Activity, onCompletLocation: (String) -> Unit)
    {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(view) {
                val freeShippingCost = FirebaseRemoteConfig.getInstance().getString("free_shipping_cost");
                this.freeShippingCost = freeShippingCost

                // An empty remote value, including a missing key, falls back to the bundled label.
                if(freeShippingCost.isEmpty())
                {
                    // The stored field gets the bundled label too, so later readers of
                    // freeShippingCost never see the empty remote value.
                    this.freeShippingCost = view.getString(R.string.label_shipping_cost)
                }

                onCompletLocation(this.freeShippingCost)
            }

    }
    /**
     * Remote Config key isPayPalEnable, not the Firestore flag name isPayPalEnabled read by
     * getConfigurationsOfApp.
     */
    fun isEnablePayPal(view: Activity, onCompleteLocation: (Boolean) -> Unit) {

        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(view) {
                val isEnable = FirebaseRemoteConfig.getInstance().getBoolean("isPayPalEnable");
                onCompleteLocation(isEnable)
            }.addOnFailureListener {
                onCompleteLocation(false)
            }.addOnCanceledListener {
                onCompleteLocation(false)
            }

    }

    /**
     * A failed fetch can deliver the last activated maintenance value before the failure listener
     * delivers false.
     */
    fun checkMaintenanceStatus(mActivity: Activity, onCompleteLocation: (Boolean) -> Unit) {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(mActivity) {
                val isUnderMaintenance =
                    FirebaseRemoteConfig.getInstance().getBoolean("isUnderMaintenance")
                onCompleteLocation(isUnderMaintenance)
            }.addOnFailureListener {
                onCompleteLocation(false)
            }.addOnCanceledListener {
                onCompleteLocation(false)
            }
    }

    /**
     * Returns true until saveShowServicentro has written false, because true is the default for an
     * absent key.
     */
    fun haveShowServicento(context: Context): Boolean {
        val sharedPreferences =
            context.getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("tutorial_servicentro", true)
    }

    fun saveShowServicentro(context: Context) {
        val editor = context.getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE).edit()
        editor.putBoolean("tutorial_servicentro", false)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following haveShowServicento call already returns false.
        editor.apply()
    }

    /**
     * Only a complete listener, so the callback fires once per fetch, using the last activated
     * value when the fetch fails.
     */
    fun isShowModalRewards(mActivity: Activity, onComplete: (Boolean) -> Unit)
    {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(mActivity) {
                val isShowModalRewards =
                    FirebaseRemoteConfig.getInstance().getBoolean("isShowModalRewards")
                onComplete(isShowModalRewards)
            }
    }
}
