/*
 * Provides a shared base for the app's screens: system-bar coloring, toolbars, loaders, snackbars
 * and dialogs, guest cart persistence, location lookup, legal content loaded from Firestore,
 * analytics events and navigation helpers. Subclasses supply rootLayout, and onPostCreate uses it
 * to lay out the system bars once the screen's own onCreate has run. Several helpers read or write
 * process-wide singletons (AccountManager, ShoppingCartManager, CategoriesManager,
 * PromotionsManager), so their results depend on login state and on data other screens loaded
 * earlier. Firestore callbacks fill pointsAddInfo and contentMainLegal, and bottomSheetLegal then
 * reads them. Loader, location client and last location are per-instance state shared by the
 * methods below.
 */
package com.lanrelio.officedepot.Common

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Layout
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.emarsys.Emarsys
import com.facebook.appevents.AppEventsLogger
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.lanrelio.officedepot.Common.CustomView.CustomSnackBar
import com.lanrelio.officedepot.Common.CustomView.CustomSnackBarActionView
import com.lanrelio.officedepot.Common.CustomView.CustomSnackBarErrorMessage
import com.lanrelio.officedepot.Common.Extension.changeFont
import com.lanrelio.officedepot.Common.Extension.px
import com.lanrelio.officedepot.Common.Helper.CustomSnackBarLabel
import com.lanrelio.officedepot.Common.Helper.SplitOrderErrorIdentifier
import com.lanrelio.officedepot.Common.Items.SimpleProductGridActivity
import com.lanrelio.officedepot.Common.View.LoadingDialog
import com.lanrelio.officedepot.Models.ShoppingCartLocal
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.Account.Views.RegisterActivity
import com.lanrelio.officedepot.Modules.BillingExpress.View.ScanItuActivity
import com.lanrelio.officedepot.Modules.Favorites.View.FavoritesListActivity
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Menu.AdditionalInformationActivity
import com.lanrelio.officedepot.Modules.Menu.CodeBarScannerActivity
import com.lanrelio.officedepot.Modules.Menu.MyAddressesAndPaymentsActivity
import com.lanrelio.officedepot.Modules.MyPaymentsMethods.MyPaymentMethodsActivity
import com.lanrelio.officedepot.Modules.Notifications.View.NotificationsFragment
import com.lanrelio.officedepot.Modules.OfficeDepotRewards.OfficeDepotRewardsFragment
import com.lanrelio.officedepot.Modules.Onboarding.OnBoardingActivity
import com.lanrelio.officedepot.Modules.Onboarding.SplashActivity
import com.lanrelio.officedepot.Modules.Orders.Views.MyOrdersActivity
import com.lanrelio.officedepot.Modules.Product.Promotions.BaseLanding
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartSCActivity
import com.lanrelio.officedepot.Modules.Stores.View.StoresActivity
import com.lanrelio.officedepot.Modules.categories.SubCategoriesActivity
import com.lanrelio.officedepot.Modules.offers.OffersActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.CategoriesManager
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ErrorLoginDTO
import com.lanrelio.officedepot.Network.PromotionsManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActionShoppinCartBinding
import com.lanrelio.officedepot.databinding.DialogCheckConnectionBinding

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.Locale

import com.lanrelio.officedepot.Network.Services.ClientGG
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import pub.devrel.easypermissions.EasyPermissions

/**
 * Abstract screen base that also receives EasyPermissions results and inherits OfficeConstants,
 * which supplies keys such as TYPE_INFO_ADDITIONAL, TITLE, CONTENT and EMPTY. Each instance keeps
 * its own loader, location client, last known location and legal-content buffer.
 */
abstract class BaseActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks, OfficeConstants {


    // Fake view IDs (constantes, no cambian)
    private val fakeStatusBarId = View.generateViewId()
    /**
     * The two generated ids are fixed for this instance's lifetime, so each inset pass can find
     * the fake bar views it added earlier with findViewById and resize them instead of stacking
     * new ones.
     */
    private val fakeNavBarId = View.generateViewId()

    /**
     * Must be the screen's top content view and must be ready by onPostCreate. On API 35+ it
     * receives the inset padding; on older versions its padding is reset to zero.
     */
    abstract fun getRootLayout(): View?

    /**
     * onPostCreate runs after the subclass's onCreate has set its content, so rootLayout can be
     * used safely here.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        getRootLayout()?.let { setStatusBarAndNavBarColor(window, it) }
    }

    /**
     * Both suppressions are needed because each branch uses calls that exist or are deprecated
     * only on one side of the API 35 split.
     */
    @Suppress("DEPRECATION")
    @SuppressLint("NewApi")
    private fun setStatusBarAndNavBarColor(window: Window, rootLayout: View) {
        val context: Context = window.context
        // Status bar takes the primary color and the navigation bar is always black; both values
        // are resolved once and captured by the inset listener below.
        val statusBarColor = ContextCompat.getColor(context, R.color.colorPrimary)
        val navBarColor = ContextCompat.getColor(context, android.R.color.black)

        // On API 35+ the window draws edge to edge, so the bar colors are painted by views placed
        // under the bars instead of by window color properties.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Android 15+ (SDK 35)

            // 1) Permitir que el contenido se dibuje detrás de las barras del sistema
            window.setDecorFitsSystemWindows(false)

            // 2) Obtener la vista raíz (decorView) de la ventana
            val contentRoot = window.decorView as ViewGroup

            // 3) Agregamos dos vistas fake al decorView con el color de cada barra,
            //    ajustamos su altura según los insets y aplicamos el padding al rootLayout
            ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { v, insets ->
                val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                // A worked case: with status inset top 63 and navigation inset bottom 48, the
                // listener makes a 63-px view at the top, a 48-px view at the bottom, and pads
                // rootLayout with (0, 63, 0, 48).
                val navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

                // Status bar fake view
                var statusFake = contentRoot.findViewById<View>(fakeStatusBarId)
                // The first inset dispatch creates the view; later dispatches, such as rotation or
                // a keyboard change, only adjust its height, so the decor view never has more than
                // one view with this id.
                if (statusFake == null) {
                    statusFake = View(context).apply {
                        id = fakeStatusBarId
                        // FrameLayout params assume the decor view lays children out as a
                        // FrameLayout. Gravity TOP pins the view under the status bar, and its
                        // height equals the current top inset.
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            statusBar.top,
                            Gravity.TOP
                        )
                        setBackgroundColor(statusBarColor)
                    }
                    // Added last, the view draws above the content in the decor view, which is how
                    // it colors the transparent status-bar area.
                    contentRoot.addView(statusFake)
                } else {
                    // simplemente actualiza la altura
                    val lp = statusFake.layoutParams
                    // Reassigning layoutParams triggers a new layout pass, so that happens only
                    // when the height actually changed.
                    if (lp.height != statusBar.top) {
                        lp.height = statusBar.top
                        statusFake.layoutParams = lp
                    }
                }

                // Nav bar fake view
                var navFake = contentRoot.findViewById<View>(fakeNavBarId)
                // Same create-or-resize rule as the status view, but pinned to the bottom with the
                // navigation inset's bottom value; with gesture navigation that inset may be small
                // or zero.
                if (navFake == null) {
                    navFake = View(context).apply {
                        id = fakeNavBarId
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            navBar.bottom,
                            Gravity.BOTTOM
                        )
                        setBackgroundColor(navBarColor)
                    }
                    // This view stays in the decor view for the window's lifetime, and the
                    // listener below keeps its height in sync.
                    contentRoot.addView(navFake)
                } else {
                    val lp = navFake.layoutParams
                    if (lp.height != navBar.bottom) {
                        lp.height = navBar.bottom
                        navFake.layoutParams = lp
                    }
                }

                // Padding keeps rootLayout content out from under both bars. Left and right insets
                // are set to zero, so side insets such as landscape cutouts are not applied.
                v.setPadding(0, statusBar.top, 0, navBar.bottom)
                // Returning CONSUMED stops these insets from reaching rootLayout's children, so
                // child views must not expect to apply system-bar insets themselves.
                WindowInsetsCompat.CONSUMED
            }

            // 4) Ajusta los iconos y bars claros/oscuros
            val ctrl = WindowInsetsControllerCompat(window, rootLayout)
            // Setting both appearance flags to false asks for light icons, which suits the dark
            // primary status bar and the black navigation bar.
            ctrl.isAppearanceLightStatusBars = false
            ctrl.isAppearanceLightNavigationBars = false
        } else {
            // Android 14 o anterior: colores estáticos + ajuste de iconos
            @Suppress("DEPRECATION")
            window.statusBarColor = statusBarColor

            // Pintar la nav bar
            @Suppress("DEPRECATION")
            window.navigationBarColor = navBarColor

            // Para pre-API35 mantenemos el sistema clásico
            WindowCompat.setDecorFitsSystemWindows(window, true)
            // Same icon setting as on API 35+, so icon contrast matches on both branches.
            val ctrl = WindowInsetsControllerCompat(window, rootLayout)
            ctrl.isAppearanceLightStatusBars = false
            ctrl.isAppearanceLightNavigationBars = false

            // Limpiar padding previo si lo hubiera
            rootLayout.setOnApplyWindowInsetsListener(null)
            // Clearing the listener and the padding undoes any earlier edge-to-edge setup on this
            // view, so on older versions the window's own fitting handles the bars.
            rootLayout.setPadding(0, 0, 0, 0)
        }
    }


    /**************************************************************************************************/
    /********************************** MOSTRAR BARRA DE TITULO Y  ALERTAS *************************************************/
    /**************************************************************************************************/

    fun initToolbar(title: String) {
        // The layout must contain a Toolbar with id toolbar; if it does not, this lookup yields
        // null and the calls that follow fail.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Setting it as the support action bar before styling makes the later title and up-arrow
        // calls in subclasses apply to this Toolbar.
        setSupportActionBar(toolbar)
        // Title and navigation icon are tinted white for contrast with the colored bar. The icon
        // tint applies only if a navigation icon is already set.
        toolbar.setTitleTextColor(ContextCompat.getColor(baseContext, R.color.white))
        // The safe call skips tinting when there is no navigation icon yet. An up icon added later
        // by enableBack is not tinted by this line.
        toolbar.navigationIcon?.setTint(ContextCompat.getColor(baseContext, R.color.white))
        // Title is set through the action bar, so the activity's label, which onPostCreate hands
        // to the bar, does not replace the given string.
        supportActionBar?.title = title
    }

    /**
     * Variant that styles the bar through supportActionBar and swaps the up arrow for the
     * ic_back_ms drawable without tinting anything.
     */
    fun initToolbarMs(title: String) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            this.title = title
            setHomeAsUpIndicator(R.drawable.ic_back_ms)
        }
    }


    /**
     * Only guests persist the cart on destroy. With a session, the local cart is not saved by this
     * hook.
     */
    override fun onDestroy() {
        super.onDestroy()
        // haveSession().not() reads as "no user session", so the call below runs only for guest
        // users.
        if (AccountManager.haveSession().not()) {
            saveShoppinCart(this)
        }
    }

    /**************************************************************************************************/
    /********************************** GUARDAR LOS PRODUCTOS DEL CARRITO *************************************************/
    /**************************************************************************************************/

    fun saveShoppinCart(context: Context) {
        // An empty cart returns early and writes nothing, so an earlier saved cart stays in
        // preferences until clearShoppinCart overwrites it.
        if (ShoppingCartManager.localShoppingCar.cart.isEmpty()) return

        // This preferences file and the "shoppingCart" key are shared by saveShoppinCart,
        // clearShoppinCart and getSaveShoppinCart, so all three must use the same names.
        val sharedPref = context.getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        val gson = Gson()
        // Serializes the whole singleton local cart to JSON. apply() then writes it to disk
        // asynchronously.
        val json = gson.toJson(ShoppingCartManager.localShoppingCar)
        editor.putString("shoppingCart", json)
        editor.apply()
    }

    /**
     * Clears the saved cart by storing Gson's JSON form of null under the cart key, not by
     * removing the key.
     */
    fun clearShoppinCart(context: Context) {
        val sharedPref = context.getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        val gson = Gson()
        // gson.toJson(null) yields the text null, which getSaveShoppinCart parses back to a null
        // object.
        val json = gson.toJson(null)
        editor.putString("shoppingCart", json)
        editor.apply()
    }

    /**
     * Restores the saved cart into ShoppingCartManager.localShoppingCar. It must run before code
     * that reads the local cart for a guest.
     */
    fun getSaveShoppinCart() {
        val sharedPref = getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
        val json = sharedPref.getString("shoppingCart", "")
        // Parsing the stored null text gives a null object, so the let below leaves the current
        // in-memory cart unchanged after a clear.
        val shoppingCar = Gson().fromJson(json, ShoppingCartLocal::class.java)
        // The in-memory cart is replaced only when parsing produced an object.
        shoppingCar?.let {
            ShoppingCartManager.localShoppingCar = it
        }
    }


    /**
     * Call this before reading remote config values. Both setters are asynchronous, so their
     * results are not ready when this method returns.
     */
    fun initRemoteConfiguration() {
        // A 3600-second minimum fetch interval means cached values are reused for up to one hour
        // before a new fetch is allowed.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings)
        // Values from R.xml.default_config apply until a fetch succeeds, or whenever a key is
        // missing remotely.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.default_config)
    }

    /**
     * Adds one fixed string entry before the superclass saves its own state. Nothing in this class
     * reads that entry back.
     */
    override fun onSaveInstanceState(outstate: Bundle) {
        // Putting it before super keeps the bundle non-empty whatever the superclass stores.
        outstate.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outstate)
    }

    /**************************************************************************************************/
    /********************************** PERMISOS PARA LA LECTURA DE ALMACENAMIENTO EN DOCUMENTOS *****************************************************/
    /**************************************************************************************************/

    fun checkPermissionManageFiles(context: Context) {
    }

    /**************************************************************************************************/
    /********************************** ALERTAS DE PERMISOS PARA MANDAR LLAMAR A LA UBICACION DE FORMA AUTOMATICA Y POR PERMISOS *************************************************/
    /**************************************************************************************************/

    var locationRequest: LocationRequest? = null
    /**
     * Stays null until location permissions are confirmed or granted. getLastLocation and the
     * permission requesters create it.
     */
    var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Request code 124 is shared by every permission request in this class, so results cannot tell
     * which method asked.
     */
    private val RC_LOCATION_CONTACTS_PERM = 124
    /**
     * Public request code for sign-in results that subclasses can use.
     */
    val RC_SIGN_IN = 1020
    /**
     * Starts as an empty Location; the fallback paths below overwrite its latitude and longitude
     * in place.
     */
    var myLastLocation: Location = Location("")

    /**
     * Always finishes through onCompleteLocation with either the device's last location or the
     * StoresManager.CENTER_MEXICO fallback, and stores that value in myLastLocation and on
     * AccountManager.user.
     */
    fun getLastLocation(onCompleteLocation: (location: Location) -> Unit) {
        // Network-state access is part of this set, so hasPermissions needs all three permissions
        // before the client is created here.
        val perms =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE)
        // When permissions are missing, requestPermissions only opens the system prompt. The check
        // below still runs at once, so on a first call with nothing granted the result comes from
        // the fallback branch.
        if (EasyPermissions.hasPermissions(this, *perms)) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        } else {
            requestPermissions(
                    perms,
                    RC_LOCATION_CONTACTS_PERM
            )
        }
        // Only fine location is checked here. If it is granted but the client was never created,
        // the safe calls attach no listener and onCompleteLocation is not called.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // lastLocation returns the cached fix without starting a new one, so it can succeed
            // with null, for example right after boot.
            fusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    myLastLocation = location
                    AccountManager.user.lastLocationUser = location
                    onCompleteLocation(location)
                } else {
                    // A null fix falls back to the constant coordinates. The same Location object
                    // is mutated, so earlier holders of myLastLocation see the change.
                    myLastLocation.latitude = StoresManager.CENTER_MEXICO.latitude
                    myLastLocation.longitude = StoresManager.CENTER_MEXICO.longitude
                    AccountManager.user.lastLocationUser = myLastLocation
                    onCompleteLocation(myLastLocation)
                }
            }?.addOnFailureListener {
                // Failure uses the same fallback as a null fix, so callers always get a usable
                // coordinate.
                myLastLocation.latitude = StoresManager.CENTER_MEXICO.latitude
                myLastLocation.longitude = StoresManager.CENTER_MEXICO.longitude
                AccountManager.user.lastLocationUser = myLastLocation
                onCompleteLocation(myLastLocation)
            }?.addOnCanceledListener {
                // Cancellation is handled the same way so the callback is not left pending.
                myLastLocation.latitude = StoresManager.CENTER_MEXICO.latitude
                myLastLocation.longitude = StoresManager.CENTER_MEXICO.longitude
                AccountManager.user.lastLocationUser = myLastLocation
                onCompleteLocation(myLastLocation)
            }
        } else {
            // Without fine-location permission the fallback is delivered synchronously, before
            // this method returns.
            myLastLocation.latitude = StoresManager.CENTER_MEXICO.latitude
            myLastLocation.longitude = StoresManager.CENTER_MEXICO.longitude
            AccountManager.user.lastLocationUser = myLastLocation
            onCompleteLocation(myLastLocation)
        }
    }

    /**************************************************************************************************/
    /********************************** ACTIVAR LA FUNCIONALIDAD DEL BOTON BACK*************************************************/
    /**************************************************************************************************/

    fun enableBack() {
        // Shows the up arrow; the tap is handled by onOptionsItemSelected, which finishes the
        // screen.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

    }

    /**************************************************************************************************/
    /********************************** LOADER *************************************************/
    /**************************************************************************************************/
    private var dialogLoading: LoadingDialog? = null

    /**
     * Each call makes a new LoadingDialog and replaces the stored reference, so dismissLoader only
     * reaches the most recent one.
     */
    fun showLoader(isLoaderSC: Boolean = false, isFile: Boolean = false) {
        dialogLoading = LoadingDialog(isLoaderSC, isFile)
        // commitAllowingStateLoss lets the loader be added even after onSaveInstanceState, for
        // example from a late network callback, instead of throwing.
        supportFragmentManager
                .beginTransaction()
                .add(dialogLoading ?: DialogFragment(), "LoadingDialog")
                .commitAllowingStateLoss()
    }

    /**
     * Does nothing when no loader was ever shown. It is also used by onResume and
     * getDataPdfDocument to clear a pending loader.
     */
    fun dismissLoader() {
        dialogLoading?.dismissAllowingStateLoss()
    }

    /**
     * The callback is attached before dismissing so it runs when the fragment goes away. If no
     * loader exists, the callback never runs.
     */
    fun dismissLoader(callback: ((DialogFragment) -> Unit)) {
        dialogLoading?.onDismiss = callback
        dialogLoading?.dismissAllowingStateLoss()
    }

    /**************************************************************************************************/
    /********************************** MOSTRAR MENSAJES Y SNACKBAR *************************************************/
    /**************************************************************************************************/

    fun showMessageCustom(
        message: String,
        marginBottom: Int,
        paddingTopText: Int,
        paddingBottomText: Int,
        backgroundColor: Int,
        textColor: Int,
    ) {
        // All snackbars here attach to android.R.id.content, the activity's content frame, so they
        // appear over whatever layout the subclass uses.
        val layout = findViewById<View>(android.R.id.content)
        // Margin and text paddings pass through px before reaching CustomSnackBar. backgroundColor
        // and textColor are passed as given, and callers pass color resource ids.
        CustomSnackBar.make(
            view = layout,
            text = message,
            marginBottom = marginBottom.px(),
            duration = Snackbar.LENGTH_LONG,
            paddingTopText = paddingTopText.px(),
            paddingBottomText = paddingBottomText.px(),
            backgroundColor = backgroundColor,
            textColor = textColor,
        ).show()
    }

    /**
     * Error variant drawn by CustomSnackBarErrorMessage. A null duration becomes LENGTH_LONG, and
     * marginBottom is passed positionally as the fourth argument.
     */
    fun showMessageError(
        message: String, marginBottom: Int, duration: Int? = null
    ) {
        val layout = findViewById<View>(android.R.id.content)
        CustomSnackBarErrorMessage.make(
            view = layout,
            text = message,
            duration = duration ?: Snackbar.LENGTH_LONG,
            marginBottom
        ).show()
    }

    /**
     * Plain short snackbar with the default style, used for generic failures such as failed
     * Firestore reads.
     */
    fun showMessage(message: String) {
        val layout = findViewById<View>(android.R.id.content)
        val snackBar = Snackbar.make(layout, message, Snackbar.LENGTH_SHORT)
        snackBar.show()
    }

    /**
     * The first snackbar is only a fallback for a null context. When the context exists it is
     * replaced by a long one whose text passes through SplitOrderErrorIdentifier.
     */
    fun showMessageDeleteItemOfCart(message: String) {
        val layout = findViewById<View>(android.R.id.content)
        var snackBar = Snackbar.make(layout, message, Snackbar.LENGTH_SHORT)
        val context: Context? = layout.context

        if (context != null) {
            snackBar = Snackbar.make(layout, SplitOrderErrorIdentifier.getProperErrorString(context, message), Snackbar.LENGTH_LONG)
            snackBar.view.apply {
                findViewById<TextView>(R.id.snackbar_text).apply {
                    // Compound-drawable padding is set though no icon is set in this variant, so
                    // it has no visible effect unless a drawable is added.
                    compoundDrawablePadding = this@BaseActivity.resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)
                    // Up to five lines with 1.2× line spacing and inter-word justification let
                    // long cart messages wrap instead of being cut off.
                    maxLines = 5
                    gravity = Gravity.CENTER_VERTICAL
                    setLineSpacing(1f, 1.2f)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
                    }
                }
            }
            snackBar.setBackgroundTint(ContextCompat.getColor(context, R.color.light_pink))
            snackBar.setTextColor(ContextCompat.getColor(context, R.color.lighter_red))
            // A 5000 ms duration overrides the LENGTH_LONG given to make above.
            snackBar.duration = 5000
        }
        snackBar.show()
    }



    /**
     * Snackbar accepts a custom duration in milliseconds, so 4800 shows this message for about 4.8
     * seconds.
     */
    fun showErrorLong(message: String) {
        val layout = findViewById<View>(android.R.id.content)
        val snackBar = Snackbar.make(layout, message, 4800)
        snackBar.show()
    }

    /**
     * Without showWarningIcon this is a plain short snackbar. With it, the text is mapped through
     * SplitOrderErrorIdentifier and styled as an error with a red alert icon.
     */
    fun showError(
        message: String,
        showWarningIcon: Boolean = false,
        justifiedText: Boolean = true,
    ) {
        val layout = findViewById<View>(android.R.id.content)
        var snackBar = Snackbar.make(layout, message, Snackbar.LENGTH_SHORT)

        if (showWarningIcon) {
            val context: Context? = layout.context
            if (context != null) {
                snackBar = Snackbar.make(layout, SplitOrderErrorIdentifier.getProperErrorString(context, message), Snackbar.LENGTH_LONG)
                snackBar.view.apply {
                    findViewById<TextView>(R.id.snackbar_text).apply {
                        // The red alert icon is drawn at the start of the text; the padding on the
                        // next line spaces it from the message.
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alert_red, 0, 0, 0)
                        compoundDrawablePadding = this@BaseActivity.resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)
                        maxLines = 5
                        gravity = Gravity.CENTER_VERTICAL
                        setLineSpacing(1f, 1.2f)
                        // changeFont applies the montserrat font to the snackbar text view.
                        changeFont(context, R.font.montserrat)
                        // With justifiedText false, justification is switched off, which suits
                        // short single-line errors.
                        justificationMode = if (justifiedText) Layout.JUSTIFICATION_MODE_INTER_WORD else Layout.JUSTIFICATION_MODE_NONE
                    }
                }
                snackBar.setBackgroundTint(ContextCompat.getColor(context, R.color.light_pink))
                snackBar.setTextColor(ContextCompat.getColor(context, R.color.lighter_red))
                // The styled error lasts 4000 ms, longer than the default short duration used when
                // showWarningIcon is false.
                snackBar.duration = 4000
            }
        }
        snackBar.show()
    }

    /**
     * mContext is used for inflation and the dialog, so a caller may pass a context other than
     * this activity. Title, message and positive button are required; the negative button appears
     * only when negativeBtn is not null.
     */
    fun showAlertDialog(
        mContext: Context,
        title: String,
        message: String,
        positiveBtn: String,
        negativeBtn: String? = null,
        onClickPositive: (() -> Unit)? = null,
        onClickNegative: (() -> Unit)? = null,
        isCancellable: Boolean = true
    ) {
        // The custom layout supplies the title, message, buttons and divider found by id below, so
        // those ids must exist in alert_dialog_scanner_error.
        val dialogView = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_scanner_error, null)
        val dialog = MaterialDialog(mContext).apply {
            cornerRadius(20f)
            // cancelOnTouchOutside follows isCancellable. showDialogListAlreadyExists passes false
            // so the dialog closes only through its button.
            cancelOnTouchOutside(isCancellable)
            setContentView(dialogView)
            dialogView.findViewById<MaterialTextView>(R.id.titleDialogTv).text = title
            dialogView.findViewById<MaterialTextView>(R.id.messageDialogTv).apply {
                // An empty message hides the message view. For example, "" gives GONE and "Hi"
                // gives VISIBLE.
                visibility = if (message.isNotEmpty().not()) View.GONE else View.VISIBLE
                text = message
            }
            dialogView.findViewById<MaterialTextView>(R.id.positiveDialogButton).apply {
                text = positiveBtn
                setOnClickListener {
                    // The dialog is dismissed before the callback runs, so a callback that opens
                    // another dialog or screen does not overlap this one.
                    dismiss()
                    onClickPositive?.invoke()
                }
            }

            // The divider and negative button are left as the layout defines them unless
            // negativeBtn is given; this branch turns both visible.
            if (negativeBtn != null) {
                dialogView.findViewById<View>(R.id.dividerNegative).visibility = View.VISIBLE
                dialogView.findViewById<MaterialTextView>(R.id.negativeDialogButton).apply {
                    visibility = View.VISIBLE
                    text = negativeBtn
                    setOnClickListener {
                        dismiss()
                        onClickNegative?.invoke()
                    }
                }
            }
        }
        dialog.show()
    }

    /**
     * Reuses showAlertDialog with no second button and no callbacks, so the only action closes the
     * dialog.
     */
    fun showDialogListAlreadyExists(mContext: Context) {
        val titleDialog = mContext.getString(R.string.label_error_)
        // The message comes from the activity's resources while title and button come from
        // mContext, so all three follow the same locale only when both contexts share one.
        val messageDialog = getString(R.string.label_favorite_list_try_another_name)
        val positiveButton = mContext.getString(R.string.accept_button)
        showAlertDialog(mContext, titleDialog, messageDialog, positiveButton, null, null, null, false)
    }

    /**
     * Returns true for every menu item, so the menu event is treated as handled here. Subclasses
     * with their own items must override this.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the toolbar up arrow enabled by enableBack; tapping it finishes this
        // screen rather than navigating to a parent.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    /********************************** EVENTOS PARA MOSTRAR Y OCULTAR EL TECLADO *************************************************/

    fun showKeyboard(activity: Activity) {
        // Exceptions, such as a missing window token, are only printed, so callers never see a
        // failure.
        try {
            val imm = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // toggleSoftInputFromWindow flips the current state, so calling this while the
            // keyboard is already open hides it.
            imm.toggleSoftInputFromWindow(activity.window.decorView.windowToken, 0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideKeyboard(activity: Activity) {
        try {
            val imm = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // Hiding through the decor view's token works whichever view has focus.
            imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**************************************************************************************************/
    /********************************** COMUNICACION ENTRE PANTALLAS *************************************************/
    /**************************************************************************************************/

    fun openHome(isDeleteAccount: Boolean = false) {
        // The session is saved before either branch, so both the checkout path and the home path
        // start with it stored.
        AccountManager.saveSession(this)
        // openCheckOut is a one-shot flag: it is reset here so the next openHome goes to the home
        // screen.
        if (AccountManager.openCheckOut) {
            AccountManager.openCheckOut = false
            showLoader()
            // The completion callback is registered before realoadShoppinCart starts, so a fast
            // reload cannot finish before anyone is listening.
            basePresenter.setOnCompletProceesShoppinCar {
                // Waiting for the loader's dismissal before opening the cart means the new screen
                // never starts with this loader still on top.
                dismissLoader {
                    val intent = Intent(this, ShoppingCartActivity::class.java).apply {
                        putExtra("finish", true)
                        // CLEAR_TOP with the "finish" extra reuses an existing cart screen in the
                        // back stack and drops the screens above it, and finish() closes this one.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    this.startActivity(intent)
                    finish()
                }
            }
            basePresenter.realoadShoppinCart()
        } else {
            val intent = Intent(this, HomeActivity::class.java).apply {
                putExtra("finish", true)
                // IS_DELETE_ACCOUNT tells HomeActivity whether it is being opened after an account
                // deletion; it defaults to false.
                putExtra("IS_DELETE_ACCOUNT", isDeleteAccount)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
            finish()
        }
    }

    /**
     * Same as the home branch of openHome but flags REGISTER so HomeActivity can show a
     * post-registration message, and it never takes the checkout path.
     */
    fun openHomewhithMessage() {
        AccountManager.saveSession(this)
        val intent = Intent(this, HomeActivity::class.java).apply {
            putExtra("finish", true)
            putExtra("REGISTER", true)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
        finish()
    }

    /**
     * Opens ShoppingCartSCActivity over a cleared top and closes this screen. The session is not
     * saved here.
     */
    fun openShoppingCartSC() {
        val intent = Intent(this, ShoppingCartSCActivity::class.java).apply {
            putExtra("finish", true)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
        finish()
    }

    /**
     * Maps a login error to a message. null gives the unknown-error text, "User is disabled" gives
     * the long disabled-account snackbar, and any other description, matched or not, shows the
     * bad-credentials text.
     */
    fun showErrorLogin(errorLogin: ErrorLoginDTO?) {
        when (errorLogin) {
            null -> showError(getString(R.string.error_unknow_message))
            else -> {
                when (errorLogin.errorDescription) {
                    "Bad credentials" -> showError(getString(R.string.error_bad_credentials))
                    "User is disabled" -> showErrorLoginDisableAccount(getString(R.string.error_user_disabled))
                    else -> showError(getString(R.string.error_bad_credentials))
                }
            }
        }
    }


    /**
     * Same style as the other error snackbars, but with the ic_alert icon and an 8000 ms duration
     * so the longer disabled-account message can be read.
     */
    private fun showErrorLoginDisableAccount(message: String) {
        val layout = findViewById<View>(android.R.id.content)
        var snackBar = Snackbar.make(layout, message, Snackbar.LENGTH_SHORT)
        val context: Context? = layout.context

        if (context != null) {
            // Whenever the context exists, which is the normal case, this replaces the short
            // fallback snackbar created above.
            snackBar = Snackbar.make(layout, SplitOrderErrorIdentifier.getProperErrorString(context, message), Snackbar.LENGTH_LONG)
            snackBar.view.apply {
                findViewById<TextView>(R.id.snackbar_text).apply {
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alert, 0, 0, 0)
                    compoundDrawablePadding = this@BaseActivity.resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)
                    maxLines = 5
                    gravity = Gravity.CENTER_VERTICAL
                    setLineSpacing(1f, 1.2f)
                    justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
                }
            }
            snackBar.setBackgroundTint(ContextCompat.getColor(context, R.color.light_pink))
            snackBar.setTextColor(ContextCompat.getColor(context, R.color.lighter_red))
            snackBar.duration = 8000
        }
        snackBar.show()
    }

    /**
     * Drawn by CustomSnackBarLabel with a long duration; this method sets no color itself.
     */
    fun showMessageDeleteAccountInGreen(message: String) {
        val layout = findViewById<View>(android.R.id.content)
        val snackBar = CustomSnackBarLabel.make(view = layout, text = message, Snackbar.LENGTH_LONG)
        snackBar.show()
    }

    //Terminos Y condiciones
    fun accesToPrivacy() {
        // Opens AdditionalInformationActivity with TYPE_INFO_ADDITIONAL set to "privacy".
        // getTermsAndConditions takes the key as a parameter and adds CLEAR_TOP.
        val intent = Intent(this, AdditionalInformationActivity::class.java).apply {
            putExtra(TYPE_INFO_ADDITIONAL, "privacy")
        }
        startActivity(intent)
    }

    /**
     * Like requestPermisionsHome but adds CALL_PHONE. INTERNET and network state are install-time
     * permissions, so the prompt mainly concerns phone and location.
     */
    fun requestAllPermisions() {
        val perms =
            arrayOf(Manifest.permission.INTERNET, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // When everything is already granted, only the location client is created and no prompt is
        // shown.
        if (EasyPermissions.hasPermissions(this, *perms)) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        } else {
            requestPermissions(
                    perms,
                    RC_LOCATION_CONTACTS_PERM
            )
        }
    }

    /**
     * Home-screen set: location plus install-time network permissions, without phone. Results use
     * the same request code 124.
     */
    fun requestPermisionsHome() {
        val perms =
            arrayOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE)

        if (EasyPermissions.hasPermissions(this, *perms)) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        } else {
            requestPermissions(
                    perms,
                    RC_LOCATION_CONTACTS_PERM
            )
        }
    }

    // Metodo para actualizar el contador sobre el icono del carrito de compras
    fun updateShoppingCount() {
        // Starts from the session cart's allTotalItems, and a missing cart counts as 0.
        var itemCount = AccountManager.user.shoppingCart?.allTotalItems ?: 0

        // For guests the count comes from the local cart size instead.
        if (AccountManager.haveSession().not()) {
            itemCount = ShoppingCartManager.localSize
        }

        // The badge is touched only for a signed-in user with at least one item, so guests and
        // empty carts leave it unchanged.
        if (AccountManager.haveSession()) {

            if (itemCount >= 1) {
                // Each call inflates a new ActionShoppinCartBinding from layoutInflater and sets
                // its badge and count text.
                val binding = ActionShoppinCartBinding.inflate(layoutInflater)
                binding.carBadge.visibility = View.VISIBLE
                binding.shoppingCartItemsCount.text = itemCount.toString()
            }
        }

    }

    /**
     * The extra key "return previously screen" includes spaces and must match exactly in
     * LoginActivity.
     */
    fun requestSingIn(redirectPreviousScreen: Boolean = false) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("return previously screen", redirectPreviousScreen)
        startActivity(intent)
    }

    /**
     * Any grant creates the location client, whatever the request code or permission list, so
     * later getLastLocation calls can use it.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    }

    /**************************************************************************************************/
    /********************************** HOOKS OPCIONALES PARA FORMULARIOS *************************************************/
    /**************************************************************************************************/

    /**
     * Hook para validación de datos del formulario.
     * @return true si los datos son válidos.
     */
    open fun validateData(): Boolean {
        // Default hook that accepts every form. Subclasses override it to return false on invalid
        // input.
        return true
    }

    /**************************************************************************************************/
    /********************************** METODOS PARA MOSTRAR LA INFORMACION  *************************************************/
    /**************************************************************************************************/
    fun showMaterialDialogBasic(title: String, message: String) {
        // show applies the block and then displays the dialog. cornerRadius 10 is smaller than the
        // 16 and 20 used by the other dialogs here.
        MaterialDialog(this).show {
            cornerRadius(10f)
            // The title is set twice: once on the window through setTitle and once through the
            // library's title() builder.
            setTitle(title)
            title(text = title)
            message(text = message)
            positiveButton(R.string.understand) {
                dismiss()
            }
            // The negative button copies the full message to the clipboard under the label
            // "Error", then confirms with a green-styled custom snackbar.
            negativeButton(R.string.label_copy) {
                dismiss()
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Error", message)
                clipboard.setPrimaryClip(clip)
                // this@BaseActivity is needed because inside the dialog block plain calls would
                // resolve to MaterialDialog members. The numbers are margin and paddings that
                // showMessageCustom passes through px.
                this@BaseActivity.showMessageCustom(
                    message = "Log copiado al portapapeles",
                    marginBottom = 64,
                    paddingTopText = 14,
                    paddingBottomText = 11,
                    backgroundColor = R.color.background_add_to_cart,
                    textColor = R.color.action_add_to_cart
                )
            }
        }
    }

    /**
     * Counts whole years from first to last: the year difference, minus one if last falls before
     * first's anniversary.
     */
    fun getNumberYearsBetweenTwoDates(first: Date, last: Date): Int {
        val firstCalendar: Calendar = getCalendar(first)
        val lastCalendar: Calendar = getCalendar(last)
        // Worked case: year difference 20 and the same month, with first on day 15 and last on day
        // 10, gives 19 because the anniversary has not arrived.
        var diff: Int = lastCalendar.get(Calendar.YEAR) - firstCalendar.get(Calendar.YEAR)
        // When last is earlier in its year than first (a later month in first, or the same month
        // and a later day) the anniversary is not reached. If last is before first the result is
        // negative.
        if (firstCalendar.get(Calendar.MONTH) > lastCalendar.get(Calendar.MONTH) ||
            firstCalendar.get(Calendar.MONTH) == lastCalendar.get(Calendar.MONTH) && firstCalendar.get(Calendar.DATE) > lastCalendar.get(Calendar.DATE)
        ) {
            diff--
        }
        return diff
    }

    /**
     * Uses a US-locale calendar so fields are Gregorian. Only YEAR, MONTH and DATE are read, so
     * the time of day does not matter.
     */
    private fun getCalendar(date: Date): Calendar {
        val cal: Calendar = Calendar.getInstance(Locale.US)
        cal.time = date
        return cal
    }

    /**
     * One Firestore instance serves both document readers below.
     */
    private val db = FirebaseFirestore.getInstance()

    /**
     * Reads the "file_url" field of an AditionalInformation document. A missing field gives EMPTY,
     * and success also dismisses the loader.
     */
    fun getDataPdfDocument(idDoc: String, onComplete: (contentBanner: String) -> Unit) {
        db.collection("AditionalInformation")
                .document(idDoc)
                .get()
                .addOnSuccessListener { document ->
                    if (document != null) {
                        val contentBanner =
                            document.getString("file_url") ?: EMPTY
                        // The loader is closed just before onComplete, so a caller can show it
                        // before the request and let this method close it.
                        dismissLoader()
                        onComplete(contentBanner)
                    }
                }
                .addOnFailureListener {
                    // Failure shows the generic error, and onComplete is not called.
                    dismissLoader()
                    showMessage(getString(R.string.error_unknow))
                }
    }

    /**
     * Downloads the PDF on OkHttp's background thread, saves it to the cache, then loads it into
     * pdfView on the UI thread.
     */
    fun downloadAndShowPdf(pdfView: PDFView, urlPdf: String) {
        val client = OkHttpClient()
        val request = Request.Builder()
                .url(ClientGG.serverUrl(urlPdf))
                .build()
        // enqueue runs asynchronously; both callbacks run off the main thread.
        client.newCall(request).enqueue(object : okhttp3.Callback {
            // On network failure the stack trace is printed and pdfView stays empty.
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                // A response without a body is skipped. The body is read into memory in one piece
                // before writing.
                response.body?.let { responseBody ->
                    val file = File(cacheDir, "temp.pdf")
                    FileOutputStream(file).use { fos ->
                        fos.write(responseBody.bytes())
                    }

                    // PDFView is a view, so it must be loaded on the main thread, which
                    // runOnUiThread provides.
                    runOnUiThread {
                        // Vertical scrolling with swipe and double-tap zoom enabled.
                        pdfView.fromFile(file)
                                .enableSwipe(true)
                                .swipeHorizontal(false)
                                .enableDoubletap(true)
                                .load()
                    }
                }
            }
        })
    }

    /**********************************Logica para mostrar contenido de terminos y condiciones, aviso de privacidad , politicas y otros en mismo BottomSheet**********************************/
    private var contentMainLegal: String? = null
    /**
     * Holds the HTML pieces for the second WebView. It is cleared on each successful read, so one
     * sheet never shows text left over from an earlier document.
     */
    private val pointsAddInfo: ArrayList<String> = arrayListOf()

    /**
     * Reads one AditionalInformation document, stores its main HTML and its list of points, then
     * opens the legal bottom sheet. contentName chooses a nested field and namePoints chooses the
     * list field.
     */
    fun getDataDocumentBaseFragment(idDoc: String, namePoints: String?, contentName: String) {
        db.collection("AditionalInformation")
                .document(idDoc)
                .get()
                .addOnSuccessListener { document ->
                    if (document != null) {
                        // A dotted path reads a nested field; for example contentName "privacy"
                        // reads privacy.content. A missing field leaves contentMainLegal null, and
                        // then the first WebView is not loaded.
                        contentMainLegal = document.getString("$contentName.content")
                        val points = document[namePoints.toString()]
                        // The safe cast means a missing field or a value that is not a list of
                        // maps gives null, and the loop is skipped.
                        val pointsInfo = points as? List<Map<String, Any>>
                        pointsAddInfo.clear()
                        pointsInfo?.let {
                            for (pointMap in it) {
                                // A title is added only when it is not blank, while content is
                                // always added. For example [{A, x}, {"", y}] gives A, x, y.
                                if (!(pointMap[TITLE] as CharSequence?).isNullOrBlank()) {
                                    pointsAddInfo.add(pointMap[TITLE].toString())
                                }
                                pointsAddInfo.add(pointMap[CONTENT].toString())
                            }
                        }
                        // Called only after the buffer is refilled, since bottomSheetLegal reads
                        // contentMainLegal and pointsAddInfo.
                        bottomSheetLegal()
                    } else {
                        // A null snapshot is treated like a failure and only shows the generic
                        // error.
                        showMessage(getString(R.string.error_unknow))
                    }
                }
                .addOnFailureListener {
                    showMessage(getString(R.string.error_unknow))
                }
    }

    /**
     * Renders the stored main HTML in one WebView and the joined points in another, inside a
     * bottom sheet.
     */
    private fun bottomSheetLegal() {
        val dialogView = layoutInflater.inflate(R.layout.bottom_legal_agreement, null)
        val dialog = BottomSheetDialog(this)
        // A null base URL with text/html and utf-8 loads the string directly as a page.
        contentMainLegal?.let { dialogView.findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, it, "text/html", "utf-8", null) }
        var text = ""
        pointsAddInfo.forEach {
            // Entries equal to a single space or the empty string are dropped. The rest are joined
            // with no separator, so each piece should carry its own HTML markup.
            if (it != " " && it != "") {
                text += it
            }
        }
        dialogView.findViewById<WebView>(R.id.webViewItemsInformation).loadDataWithBaseURL(null, text, "text/html", "utf-8", null)
        dialogView.findViewById<View>(R.id.view_bottom_sheet_separator).visibility = View.VISIBLE
        // isFitToContents sizes the sheet to its content, and expandedOffset 100 keeps the
        // expanded sheet 100 px below the top of the screen.
        dialog.behavior?.apply {
            isFitToContents = true
            expandedOffset = 100
        }
        dialog.setContentView(dialogView)
        dialog.show()
    }

    /**********************************Logica para mostrar contenido de terminos y condiciones, aviso de privacidad , politicas y otros **********************************/

    fun openWebView(url: String) {
        // Returns at once on a finishing activity, so no dialog is attached to a window that is
        // going away.
        if (isFinishing) return

        val dialogView = layoutInflater.inflate(R.layout.bottom_legal_agreement, null)
        val dialog = BottomSheetDialog(this)
        dialogView.findViewById<WebView>(R.id.webView).apply {
            // The same legal layout is reused with only its first WebView loading the remote page;
            // the points WebView stays empty.
            loadUrl(url)
        }
        dialogView.findViewById<View>(R.id.view_bottom_sheet_separator).visibility = View.VISIBLE
        dialog.behavior.apply {
            isFitToContents = true
            expandedOffset = 100
        }
        dialog.setContentView(dialogView)
        dialog.show()
    }

    /********************************** VALIDADOR DE PERMISOS DE UBICACION **************************************************/
    fun havePermissionsLocation(): Boolean {
        // Same permission set as getLastLocation, so this answers whether that method would create
        // the client without prompting.
        val perms =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE)
        return EasyPermissions.hasPermissions(this, *perms)
    }

    /**
     * Non-cancelable dialog whose accept button opens this app's system settings page, where the
     * user can grant location by hand.
     */
    fun requestPermissionLocationDialog() {
        MaterialDialog(this)
                .customView(R.layout.dialog_require_permission)
                .apply {
                    cornerRadius(16f)
                    cancelable(false)
                    findViewById<TextView>(R.id.dialog_acept).apply {
                        setOnClickListener {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // The package Uri scheme with packageName points the settings screen
                            // at this app.
                            intent.data = Uri.fromParts("package", packageName, null)
                            this@BaseActivity.startActivity(intent)
                            dismiss()
                        }
                    }
                    findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
                        dismiss()
                    }
                    show()
                }
    }

    /**
     * When the context exists the text is mapped through SplitOrderErrorIdentifier. Only the
     * non-justified path also applies the regular font, the green colors and the 8000 ms duration;
     * a justified message keeps the default colors and LENGTH_LONG.
     */
    fun showIconMessage(message: String, showIcon: Boolean = false, justify: Boolean = false) {
        val layout = findViewById<View>(android.R.id.content)
        var snackBar = Snackbar.make(layout, message, Snackbar.LENGTH_SHORT)
        val context: Context? = layout.context

        if (context != null) {
            snackBar = Snackbar.make(layout, SplitOrderErrorIdentifier.getProperErrorString(context, message), Snackbar.LENGTH_LONG)
            snackBar.view.apply {
                findViewById<TextView>(R.id.snackbar_text).apply {
                    if (showIcon) {
                        // The green check icon appears only on request; the padding below applies
                        // either way.
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_green, 0, 0, 0)
                    }
                    compoundDrawablePadding = this@BaseActivity.resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)
                    maxLines = 5
                    gravity = Gravity.CENTER_VERTICAL
                    setLineSpacing(1f, 1.2f)
                    if (justify) {
                        justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
                    } else {
                        // The font, colors and duration are set inside the text-view block, but
                        // they are the snackbar's own setters, reached through the captured
                        // snackBar variable.
                        typeface = context.resources.getFont(R.font.montserrat_regular)
                        snackBar.setBackgroundTint(ContextCompat.getColor(context, R.color.background_add_to_cart))
                        snackBar.setTextColor(ContextCompat.getColor(context, R.color.action_add_to_cart))
                        snackBar.duration = 8000
                    }
                }
            }
        }
        snackBar.show()
    }

    /**
     * Green success style with the regular font and 5000 ms duration; the check icon is optional.
     */
    fun showSuccessSnackbar(message: String, showIcon: Boolean = false) {
        val layout = findViewById<View>(android.R.id.content)
        var snackBar = Snackbar.make(layout, message, Snackbar.LENGTH_SHORT)
        val context: Context? = layout.context
        if (context != null) {
            snackBar = Snackbar.make(layout, SplitOrderErrorIdentifier.getProperErrorString(context, message), Snackbar.LENGTH_LONG)
            snackBar.view.apply {
                findViewById<TextView>(R.id.snackbar_text).apply {
                    // ResourcesCompat loads the font, whereas showIconMessage uses
                    // resources.getFont.
                    typeface = ResourcesCompat.getFont(this@BaseActivity, R.font.montserrat_regular)
                    if (showIcon) {
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_green, 0, 0, 0)
                    }
                    compoundDrawablePadding = this@BaseActivity.resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)
                    maxLines = 5
                    gravity = Gravity.CENTER_VERTICAL
                }
            }
            snackBar.setBackgroundTint(ContextCompat.getColor(context, R.color.background_add_to_cart))
            snackBar.setTextColor(ContextCompat.getColor(context, R.color.action_add_to_cart))
            snackBar.duration = 5000
        }
        snackBar.show()

    }

    /**
     * CustomSnackBarActionView with a long duration and the green rounded-check icon. The two true
     * flags are passed positionally to make.
     */
    fun showSuccessDeleteRecentSearches() {
        val message = getString(R.string.label_success_deleted_recent_searches)
        val layout = findViewById<View>(android.R.id.content)
        CustomSnackBarActionView.make(
            layout,
            message,
            Snackbar.LENGTH_LONG,
            true,
            R.drawable.ic_check_rounded_green,
            true
        ).setAction(EMPTY) { }
            .setCardAction { }
            .setTextAction { }
            .show()
    }

    /**
     * Red-on-pink error with the regular font and an 8000 ms duration; the alert icon is optional.
     */
    fun showErrorSnackBar(message: String, showWarningIcon: Boolean = false) {
        val layout = findViewById<View>(android.R.id.content)
        var snackBar = Snackbar.make(layout, message, Snackbar.LENGTH_SHORT)
        val context: Context? = layout.context

        if (context != null) {
            snackBar = Snackbar.make(layout, SplitOrderErrorIdentifier.getProperErrorString(context, message), Snackbar.LENGTH_LONG)
            snackBar.view.apply {
                findViewById<TextView>(R.id.snackbar_text).apply {
                    typeface = ResourcesCompat.getFont(this@BaseActivity, R.font.montserrat_regular)
                    if (showWarningIcon) {
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alert_red, 0, 0, 0)
                    }
                    compoundDrawablePadding = this@BaseActivity.resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)
                    maxLines = 5
                    gravity = Gravity.CENTER_VERTICAL
                }
            }
            snackBar.setBackgroundTint(ContextCompat.getColor(context, R.color.light_pink))
            snackBar.setTextColor(ContextCompat.getColor(context, R.color.lighter_red))
            snackBar.duration = 8000
        }
        snackBar.show()
    }

    /**
     * Same as showErrorSnackBar but takes a SpannableStringBuilder and passes it to Snackbar
     * unchanged, so its spans such as bold or colored parts stay, and no mapping through
     * SplitOrderErrorIdentifier happens.
     */
    fun showErrorSnackBarSpannable(message: SpannableStringBuilder, showWarningIcon: Boolean = false) {
        val layout = findViewById<View>(android.R.id.content)
        var snackBar = Snackbar.make(layout, message, Snackbar.LENGTH_SHORT)
        val context: Context? = layout.context

        if (context != null) {
            // The context check only guards the styling; the long snackbar replaces the short
            // fallback with the same text.
            snackBar = Snackbar.make(layout, message, Snackbar.LENGTH_LONG)
            snackBar.view.apply {
                findViewById<TextView>(R.id.snackbar_text).apply {
                    typeface = ResourcesCompat.getFont(this@BaseActivity, R.font.montserrat_regular)
                    if (showWarningIcon) {
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alert_red, 0, 0, 0)
                    }
                    compoundDrawablePadding = this@BaseActivity.resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)
                    maxLines = 5
                    gravity = Gravity.CENTER_VERTICAL
                }
            }
            snackBar.setBackgroundTint(ContextCompat.getColor(context, R.color.light_pink))
            snackBar.setTextColor(ContextCompat.getColor(context, R.color.lighter_red))
            snackBar.duration = 8000
        }

        snackBar.show()
    }

    /**************************************************************************************************/
    /********************************** DIALOGO PARA CUANDO NO HAY CONEXION EN EL DISPOSITIVO DE USUARIO *************************************************/
    /**************************************************************************************************/
    fun showDialogCheckConnection() {
        // Any exception from inflating or showing the dialog is silently ignored, so no dialog
        // appears in that case.
        try {
            val dialogViewBinding = DialogCheckConnectionBinding.inflate(layoutInflater)
            // setCancelable(false) means the dialog closes only through its two buttons.
            val dialog = MaterialAlertDialogBuilder(this).setView(dialogViewBinding.root).setCancelable(false).setBackground(AppCompatResources.getDrawable(this, R.drawable.background_dialog_view)).show()
            dialogViewBinding.btnRetry.setOnClickListener {
                // Retry does nothing while still offline, so the dialog stays up until the
                // connection returns.
                if (AccountManager.haveConnection(this)) {
                    dialog.dismiss()
                    // Restarting with getIntent and finishing reloads this same screen with its
                    // original extras, and overridePendingTransition(0, 0) hides the swap.
                    startActivity(intent)
                    finish()
                    overridePendingTransition(0, 0)
                }
            }
            dialogViewBinding.btnCancel.setOnClickListener {
                dialog.dismiss()
                // Cancel sends the user home with CLEAR_TOP but does not finish this activity
                // itself.
                val intent = Intent(this, HomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Checked on every resume, so losing the connection and coming back to a screen brings up the
     * dialog.
     */
    override fun onResume() {
        super.onResume()
        // Home, login, register, onboarding and splash screens are exempt and never show the
        // offline dialog.
        val isPermittedPage = this is HomeActivity || this is LoginActivity || this is RegisterActivity || this is OnBoardingActivity || this is SplashActivity
        if (AccountManager.haveConnection(this).not() && isPermittedPage.not()) {
            // Any pending loader is closed first, so the offline dialog is not hidden under it.
            dismissLoader()
            showDialogCheckConnection()
        }
    }

    /**************************************************************************************************/
    /********************************** LOGICA PARA MOSTRAR LOS TERMINOS Y CONDICIONES, POLITICAS (ON CALL) *************************************************/
    /**************************************************************************************************/
    private val basePresenter = BasePresenter(this)

    /**
     * collection is the key AdditionalInformationActivity reads from TYPE_INFO_ADDITIONAL;
     * validateRedirect passes "privacy", "userAgreement" and "PoliciesReturnsRefunds".
     */
    fun getTermsAndConditions(collection: String) {
        val intent = Intent(this, AdditionalInformationActivity::class.java).apply {
            putExtra(TYPE_INFO_ADDITIONAL, collection)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }

    /**
     * Reuses the permission-dialog layout with new title, message and accept text, and accept
     * opens the store locator page in a browser. The context parameter is not used; the dialog is
     * built on this activity.
     */
    fun openServicenterDialog(context: Context) {
        MaterialDialog(this)
                .customView(R.layout.dialog_require_permission)
                .apply {
                    cornerRadius(16f)
                    cancelable(false)

                    val acceptButton = findViewById<TextView>(R.id.dialog_acept)
                    val cancelButton = findViewById<TextView>(R.id.dialog_cancel)
                    val titleTextView = findViewById<TextView>(R.id.title_permission_require)
                    val messageTextView = findViewById<TextView>(R.id.message_permission_require)

                    titleTextView.setText(getString(R.string.open_in_browser))
                    messageTextView.setText(getString(R.string.label_content_to_browser))
                    acceptButton.setText(getString(R.string.label_open))

                    acceptButton.setOnClickListener {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://stores.example/store-locator/")))
                        dismiss()
                    }
                    cancelButton.setOnClickListener { dismiss() }
                }.show()
    }

    /**
     * Fetches the Emarsys inbox and stores it on AccountManager.userNotification: null when there
     * are no messages, the message list otherwise, and null again on error.
     */
    fun getUserNotifications(responseNotifications: (Boolean, ErrorDTO?) -> Unit) {
        Emarsys.messageInbox.fetchMessages {
            if (it.result != null) {
                // Cleared first so an empty result leaves null rather than the previous list.
                AccountManager.userNotification = null
                if (it.result?.messages?.isNotEmpty() == true) {
                    AccountManager.userNotification = it.result?.messages
                }
                responseNotifications(true, null)
            }

            // An error clears the stored notifications and reports false with an ErrorDTO built
            // from CategoriesManager.failRequest and the fatal-error string.
            if (it.errorCause != null) {
                AccountManager.userNotification = null
                responseNotifications(false, ErrorDTO(CategoriesManager.failRequest, getString(R.string.fatal_error)))
            }
        }
    }

    /**************************************************************************************************/
    /********************************** LOGICA PARA ENVIAR LOS EVENTOS A LA PLATAFORMA DE FACEBOOK  *************************************************/
    /**************************************************************************************************/
    fun sendLogEventLogin(registrationMethod: String = "Login") {
        // A new AppEventsLogger is made per call; the event name and parameter keys are the
        // standard Facebook app-event names.
        val logger = AppEventsLogger.newLogger(this)
        val parameters = Bundle().apply {
            putString("fb_registration_method", registrationMethod)
        }
        logger.logEvent("fb_mobile_complete_login", parameters)
    }

    fun sendLogEventRegister(registrationMethod: String = "email") {
        val logger = AppEventsLogger.newLogger(this)
        val parameters = Bundle().apply {
            putString("fb_registration_method", registrationMethod)
            putString("fb_currency", "MXN")
        }
        // Registration is logged with a value of 0.0 and a currency parameter, so it adds no
        // revenue to reports.
        logger.logEvent("fb_mobile_complete_registration", 0.0, parameters)
    }

    fun sendLogEventProductDetail(name: String, price: String, sku: String) {
        val logger = AppEventsLogger.newLogger(this)
        val parameters = Bundle().apply {
            // The values are placed into the string as-is, without quoting, so the string is built
            // only for the event and is never parsed here.
            putString("fb_content", "{\"name\": $name, \"price\": $price, \"sku\": $sku}")
        }
        logger.logEvent("fb_mobile_content_view", parameters)
    }

    fun sendLogEventSearch(query: String) {
        val logger = AppEventsLogger.newLogger(this)
        val parameters = Bundle().apply {
            putString("fb_search_string", query)
        }
        logger.logEvent("fb_mobile_search", parameters)
    }

    /**************************************************************************************************/
    /********************************** LOGICA DE VALIDACION DE LOS PERMISOS PARA EL TELEFONO *************************************************/
    /**************************************************************************************************/

    fun havePhonePermission(): Boolean {
        // Only CALL_PHONE is checked; this method never requests it.
        val perms = arrayOf(Manifest.permission.CALL_PHONE)
        return EasyPermissions.hasPermissions(this, *perms)
    }

    /**************************************************************************************************/
    /********************************** LOGICA  DE NAVEGACION POR REDIRECCION DE UN PRODUCTO (ON CALL) *************************************************/
    /**************************************************************************************************/

    fun showBannerConfirmation(url: String?, context: Context) {
        // Any failure opening the URL, such as no app to handle it, is swallowed with no message
        // to the user.
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // A null url leaves the intent without data.
                data = url?.let { Uri.parse(it) }
                // NEW_TASK lets this start from a non-activity context, which these helpers accept
                // in place of this activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (_: Exception) {
        }
    }

    fun showSearchActivity(extra: String?, data: String?, context: Context) {
        val intent = Intent(context, SearchActivity::class.java).apply {
            // The caller chooses both the extra key and its value, so SearchActivity must read the
            // same key.
            putExtra(extra, data)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun showCategoryActivity(data: String?, context: Context) {
        val intent = Intent(context, SubCategoriesActivity::class.java).apply {
            putExtra(UID_CATEGORY, data)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun showSubcategoryActivity(subCategory: String?, context: Context) {
        val intent = Intent(context, SearchActivity::class.java).apply {
            putExtra(NAME_SUBCATEGORY, subCategory)
            // FROM_PROMOS marks searches that start from a subcategory link, as opposed to plain
            // searches.
            putExtra(FROM_PROMOS, true)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Does nothing unless both ids are given. Landings load asynchronously, and only on success is
     * a banner or landing opened; the failure callback is empty.
     */
    fun showCampaignActivity(idCampaign: String?, idLandings: String?, landingIndex: Int? = null, activity: Activity,) {
        if (idCampaign != null && idLandings != null) {
            PromotionsManager.getLandingsById(idCampaign,
            idLandings,
            {
            showLandings(landingIndex = landingIndex,activity)
        },
            { })
        }
    }

    /**
     * Uses the landingBySections that PromotionsManager filled during getLandingsById; a null
     * value means nothing opens.
     */
    private fun showLandings(landingIndex: Int? = null, activity: Activity) {
        PromotionsManager.landingBySections?.also {
            BaseLanding().apply {
                // landingIndex picks one banner from the loaded landing; a null index passes a
                // null banner to openBannerFromLanding.
                openBannerFromLanding(it, selectedBanner = landingIndex?.let { index -> it.banners?.get(index) },activity)
            }
        }
    }

    fun showProductDetail(sku: String?, context: Context) {
        val intent = Intent(context, DetailsProductActivity::class.java).apply {
            // The sku goes under CODE_PRODUCT even when null, so DetailsProductActivity receives
            // the key either way.
            putExtra(CODE_PRODUCT, sku)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun openSimpleGridActivity(skuList: ArrayList<String>, toolbarTitle: String, context: Context) {
        val intent = Intent(context, SimpleProductGridActivity::class.java).apply {
            // SKU_LIST and TOOLBAR_TITLE are the keys SimpleProductGridActivity must read for the
            // grid and its title.
            putStringArrayListExtra(SKU_LIST, skuList)
            putExtra(TOOLBAR_TITLE, toolbarTitle)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    // Redirige según el código numérico de la sección destino
    fun validateRedirect(redirect: Int, context: Context) {
        // Numeric codes map to destinations; a code outside 0–14 does nothing. Codes that go
        // through CategoriesManager.parentViewContainer do nothing while that container is null.
        when (redirect) {
            // Code 0 switches the shared container's bottom navigation to the search tab instead
            // of starting a new screen.
            0 -> CategoriesManager.parentViewContainer?.binding?.bottomNavigationView?.selectedItemId = R.id.nav_search
            1 -> CategoriesManager.parentViewContainer?.openServicenterDialog(context)
            // Code 2 needs a session: the rewards tab and fragment for a signed-in user, the login
            // screen otherwise.
            2 -> if (AccountManager.haveSession()) {
                CategoriesManager.parentViewContainer?.binding?.bottomNavigationView?.selectedItemId = R.id.nav_rewards
                CategoriesManager.parentViewContainer?.openReplaceFragment(fragment = OfficeDepotRewardsFragment.newInstance())
            }else{
                val intent = Intent(context, LoginActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }
            // Code 3, favorites, is gated on the session the same way, with a guest sent to login.
            3 -> if (AccountManager.haveSession()) {
                val intent = Intent(context, FavoritesListActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }else{
                val intent = Intent(context, LoginActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                context.startActivity(intent)
            }
            4 -> {
                val intent = Intent(context, MyAddressesAndPaymentsActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }
            5 -> {
                val intent = Intent(context, MyPaymentMethodsActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }
            // Code 6, the ticket scanner, also requires a session.
            6 -> {
                if (AccountManager.haveSession()) {
                    val intent = Intent(context, ScanItuActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, LoginActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                }
            }
            7 -> {
                val intent = Intent(context, StoresActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }
            8 -> {
                val intent = Intent(context, MyOrdersActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }
            // Codes 9 to 11 open the legal texts through the container's getTermsAndConditions
            // with their collection keys.
            9 -> CategoriesManager.parentViewContainer?.getTermsAndConditions("privacy")
            10 -> CategoriesManager.parentViewContainer?.getTermsAndConditions("userAgreement")
            11 -> CategoriesManager.parentViewContainer?.getTermsAndConditions("PoliciesReturnsRefunds")
            12 -> {
                val intent = Intent(context, OffersActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }
            13 -> {
                // Code 13 selects the notifications tab and swaps in its fragment, matching how
                // code 2 opens rewards.
                CategoriesManager.parentViewContainer?.binding?.bottomNavigationView?.selectedItemId = R.id.nav_notifications
                CategoriesManager.parentViewContainer?.openReplaceFragment(fragment = NotificationsFragment.newInstance())
            }
            14 -> {
                val intent = Intent(context, CodeBarScannerActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }
        }

    }
}
