/*
 * Base fragment that gives screens a shared set of helpers: snackbars and dialogs in several
 * styles, a loading dialog, a last-known-location lookup with a fixed fallback point, permission
 * prompts, whole-year date math, legal text read from Firestore and shown in a bottom sheet, and
 * fetches of the Emarsys message inbox into AccountManager.userNotification. Most helpers only act
 * while the fragment has an activity or context, and otherwise do nothing. Some state is shared
 * across calls. dialogLoading links showLoader to the dismissLoader overloads. contentMainLegal
 * and pointsAddInfo are filled by getDataDocumentBaseFragment and read by bottomSheetLegal.
 * myLastLocation holds the newest location result or the fallback point.
 */
package com.lanrelio.officedepot.Common

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Layout
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.emarsys.Emarsys
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.firestore.FirebaseFirestore
import com.lanrelio.officedepot.Common.CustomView.CustomSnackBar
import com.lanrelio.officedepot.Common.CustomView.CustomSnackBarErrorMessage
import com.lanrelio.officedepot.Common.Extension.px
import com.lanrelio.officedepot.Common.Helper.SplitOrderErrorIdentifier
import com.lanrelio.officedepot.Common.View.LoadingDialog
import com.lanrelio.officedepot.Modules.Account.Views.EditProfileActivity
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.Menu.AdditionalInformationActivity
import com.lanrelio.officedepot.Modules.OfficeDepotRewards.OnboardingNewOfficeDepotRewardsDialogFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.CategoriesManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.DialogCheckConnectionBinding

import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import net.glxn.qrgen.android.QRCode

import pub.devrel.easypermissions.EasyPermissions

open class BaseFragment : Fragment(), OfficeConstants {
    /**
     * Firestore handle that only getDataDocumentBaseFragment uses, to read legal documents.
     */
    private val db = FirebaseFirestore.getInstance()
    /**
     * HTML for the main legal body. It is overwritten on each successful document fetch and is
     * null when the document has no such field, in which case the main WebView is left unloaded.
     */
    private var contentMainLegal: String? = null
    /**
     * Paragraph strings taken from the document's array field. They are cleared and refilled on
     * each fetch, then joined by bottomSheetLegal.
     */
    private var pointsAddInfo = ArrayList<String>()
    /**
     * One request code serves both the location request in getLastLocation and the notification
     * request in checkNotificationPermission, so a result handler cannot tell the two apart by
     * code alone.
     */
    val RC_LOCATION_CONTACTS_PERM = 124
    /**
     * Refers only to the loader most recently created by showLoader. A loader created earlier is
     * no longer reachable from here.
     */
    var dialogLoading: LoadingDialog? = null
    /**
     * Assigned only in getLastLocation, and only when all three location-related permissions are
     * already granted.
     */
    var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Location with an empty provider name. It receives either the fallback coordinates or a copy
     * of a real fix.
     */
    var myLastLocation = Location("")

    /**
     * Hook for subclasses to validate their input. The base version accepts everything.
     */
    open fun validateData(): Boolean {
        return true
    }

    /**
     * Get the app version code
     */
    fun getVersionCode(): String {
        // Null when the fragment has no activity, which the return line turns into "0".
        val code: String?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above, the long version code is read from the package's own
            // PackageInfo.
            code = activity?.let {
                it.getPackageManager()
                    .getPackageInfo(it.getPackageName(), 0).getLongVersionCode().toString()
            }
        } else {
            // Below API 28 a fixed string is returned instead of reading the package.
            code = "210"
        }
        return (code ?: 0).toString()
    }

    /**
     * The result arrives later through onCompleteLocation. Without fine location permission, a
     * failed or cancelled task, or a null fix, the callback receives myLastLocation set to
     * StoresManager.CENTER_MEXICO. A real fix is also stored on AccountManager.user.
     */
    fun getLastLocation(onCompleteLocation: (location: Location) -> Unit) {
        if (EasyPermissions.hasPermissions(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE
            )
        ) {
            // A new client is created on each call when all three permissions are held.
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        } else {
            // Do not have permissions, request them now
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE),
                RC_LOCATION_CONTACTS_PERM
            )
        }

        // Only fine location decides between the fallback point and a real lookup.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            myLastLocation.latitude = StoresManager.CENTER_MEXICO.latitude
            myLastLocation.longitude = StoresManager.CENTER_MEXICO.longitude
            onCompleteLocation.invoke(myLastLocation)
            return
        }
        // The lookup runs only if a client exists, that is, when it was created on this call or an
        // earlier one.
        fusedLocationClient?.let {
            it.lastLocation?.addOnSuccessListener { location ->
                if (location != null) {
                    // Copies the fix, so later fallback writes into myLastLocation do not change
                    // the object handed to AccountManager and the callback.
                    myLastLocation = Location(location)
                    AccountManager.user.lastLocationUser = location
                    onCompleteLocation.invoke(location)
                } else {
                    // No cached fix on the device, so the fallback point is used, as on failure
                    // and cancel below.
                    myLastLocation.latitude = StoresManager.CENTER_MEXICO.latitude
                    myLastLocation.longitude = StoresManager.CENTER_MEXICO.longitude
                    onCompleteLocation.invoke(myLastLocation)
                }
            }?.addOnFailureListener {
                myLastLocation.latitude = StoresManager.CENTER_MEXICO.latitude
                myLastLocation.longitude = StoresManager.CENTER_MEXICO.longitude
                onCompleteLocation.invoke(myLastLocation)
            }?.addOnCanceledListener {
                myLastLocation.latitude = StoresManager.CENTER_MEXICO.latitude
                myLastLocation.longitude = StoresManager.CENTER_MEXICO.longitude
                onCompleteLocation.invoke(myLastLocation)
            }
        }
    }

    /**
     * Open Shopping cart activity
     */
    fun openShoppingCart() {
        activity?.let {
            // Uses the host activity as the Context. Nothing happens when the fragment is
            // detached.
            it.startActivity(Intent(it, ShoppingCartActivity::class.java))
        }
    }

    /**
     * show snackbar message
     */
    fun showError(message: String) {
        activity?.let {
            // Anchored to the activity's content root, so the bar shows even when this fragment
            // has no view.
            Snackbar.make(it.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Show an error message in a snackbar, optionally styled with a warning icon.
     */
    fun showCustomError(message: String, showWarningIcon: Boolean = false, isProfileError: Boolean = false) {
        // The isProfileError flag is only checked inside the showWarningIcon branch. Without the
        // icon, the bar is never clickable.
        activity?.let {
            val view = it.findViewById<View>(android.R.id.content)
            // Plain short bar showing the raw message. It is kept as-is when showWarningIcon is
            // false.
            var snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
            if (showWarningIcon) {
                view.context?.let { context ->
                    snackbar = Snackbar.make(view, SplitOrderErrorIdentifier.getProperErrorString(context, message), Snackbar.LENGTH_LONG)
                    val textView = snackbar.view.findViewById(R.id.snackbar_text) as TextView

                    // Add alert icon at the start of the message.
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alert_red, 0, 0, 0)
                    // Space between the alert icon and the text, read from a dimension resource.
                    textView.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)

                    // Add text style.
                    textView.maxLines = 5
                    textView.gravity = Gravity.CENTER_VERTICAL
                    // Adds 1 pixel to each line's height and then scales it by 1.2.
                    textView.setLineSpacing(1f, 1.2f)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Inter-word justification only exists from API 29, so older devices keep
                        // normal alignment.
                        textView.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
                    }

                    // Add text colors and background color.
                    snackbar.setBackgroundTint(ContextCompat.getColor(context, R.color.light_pink))
                    snackbar.setTextColor(ContextCompat.getColor(context, R.color.lighter_red))

                    // Add duration for 8 seconds.
                    snackbar.setDuration(8000)
                }

                // Open the profile editor when the message is tapped.
                if (isProfileError) {
                    // The click starts the profile editor. Whatever the activity returns is not
                    // handled in this class.
                    snackbar.view.setOnClickListener { _ ->
                        this.let {
                            val intent = Intent(it.context, EditProfileActivity::class.java)
                            // Tells EditProfileActivity that it was opened from this snackbar.
                            intent.putExtra(FROM_SNACKBAR, true)
                            // The request goes through the host activity, so the PROFILE_USER request code is
                            // delivered to the activity's onActivityResult, not to this fragment.
                            activity?.startActivityForResult(intent, BaseConstants.PROFILE_USER)
                        }
                    }
                }
            }
            // Reached in both branches, so the plain bar also shows when there is no icon.
            snackbar.show()
        }
    }

    /**
     * show snackbar message
     */
    fun showMessage(message: String) {
        activity?.let {
            Snackbar.make(it.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * show snackbar with custom style
     */
    fun showMessageCustom(message: String, marginBottom: Int, paddingTopText: Int, paddingBottomText: Int, backgroundColor: Int, textColor: Int) {
        activity?.let {
            // Margin and paddings are given in dp and converted with px(). The two colors are
            // passed on to CustomSnackBar unchanged.
            CustomSnackBar.make(
                it.findViewById(android.R.id.content),
                message,
                Snackbar.LENGTH_LONG,
                marginBottom.px(),
                paddingTopText.px(),
                paddingBottomText.px(),
                backgroundColor,
                textColor
            ).show()
        }
    }

    /**
     * show 'Delete Account' custom snackbar
     */
    fun showMessageDeleteAccountInGreen(message: String) {
        activity?.let {
            // The margin of 15 is passed as-is, without the px() conversion that showMessageCustom
            // applies.
            CustomSnackBarErrorMessage.make(
                it.findViewById(android.R.id.content),
                message,
                Snackbar.LENGTH_LONG,
                15,
            ).show()
        }
    }

    /**
     *Show loading
     */
    fun showLoader(isLoaderSC:Boolean = false, isFile:Boolean = false) {
        activity?.let {
            // Each call creates a new loader and replaces the field. Call dismissLoader before
            // showing another, or the earlier loader cannot be dismissed through this class.
            dialogLoading = LoadingDialog(isLoaderSC, isFile)
            // commitAllowingStateLoss lets the loader be added even after the activity has saved
            // its state, at the cost that the loader is not restored if the activity is recreated.
            it.supportFragmentManager.beginTransaction().add(dialogLoading!!, "LoadingDialog")
                .commitAllowingStateLoss()
        }
    }

    /**
     *Remove loading dialog fragment
     */
    fun dismissLoader() {
        dialogLoading?.let {
            // No-op when no loader was ever shown. The field is not cleared, so a later call
            // targets the same dialog again.
            it.dismissAllowingStateLoss()
        }
    }

    /**
     *Remove loading dialog fragment and run the callback when it is dismissed
     */
    fun dismissLoader(callback : (DialogFragment) -> Unit) {
        // The callback is stored on the loader before dismissing so that the dismissal can reach
        // it. With no loader, neither step happens.
        dialogLoading?.onDismiss = callback
        dialogLoading?.let {
            it.dismissAllowingStateLoss()
        }
    }

    /**
     *Send user to login screen
     */
    fun requestSingIn(redirectPreviousScreen: Boolean = false) {
        val intent = Intent(requireContext(), LoginActivity::class.java)
        // This extra key, spaces included, must match the key that LoginActivity reads.
        intent.putExtra("return previously screen", redirectPreviousScreen)
        startActivity(intent)
    }

    /**
     * Show Keyboard
     */
    fun showKeyboard(activity: Activity) {
        try {
            // toggleSoftInputFromWindow flips the current keyboard state, so calling it while the
            // keyboard is already shown hides it.
            val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInputFromWindow(activity.window.decorView.windowToken, 0, 0)
        } catch (e: Exception) {
            // Failures, such as a missing window token, are printed and otherwise ignored. The
            // same holds for hideKeyboard.
            e.printStackTrace()
        }
    }

    /**
     * Hide Keyboard
     */
    fun hideKeyboard(activity: Activity) {
        try {
            val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Return card number masked with '*', keeping the last four digits
     * (and the first one of a 17 digit number), grouped in blocks of four.
     */
    fun maskCreditCard(cardNumber: String): String {
        // A digit is kept only if it begins a 17-digit tail or lies within the last four digits;
        // non-digits in between are skipped when counting. Example: "1234567812345678" becomes
        // "************5678". A 17-digit number also keeps its first digit.
        val maskedCardNumber = cardNumber.replace("(?!(?:\\D*\\d){17}\$|(?:\\D*\\d){1,4}\$)\\d".toRegex(), "*")
        // A space goes after every four characters unless they end the string. Example:
        // "************5678" becomes "**** **** **** 5678". A 17-character result ends as "*456
        // 7".
        return maskedCardNumber.replace(("(?s).{4}(?!\$)").toRegex(), "\$0 ")
    }

    /**
     * Show SnackBar Message
     */
    fun showIconMessage(message: String, successful: Boolean) {
        // Unlike the other helpers, this one anchors to the fragment's own root view. With no view
        // the bar stays null and nothing is shown.
        var bar: Snackbar? = null
        view?.let {
            bar = Snackbar.make(it, message, Snackbar.LENGTH_SHORT)
        }
        context?.let {
            bar?.view?.let { view ->
                val textView = view.findViewById(R.id.snackbar_text) as TextView
                // New LinearLayout params replace the bar's own layout params, with a full-width,
                // wrap-height size.
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Success adds a green check icon with green colors. Failure shows centered 12sp
                // regular text on pink, with no icon.
                if (successful) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_check_green, 0, 0, 0
                    )
                    bar?.setBackgroundTint(ContextCompat.getColor(it, R.color.light_green))
                    bar?.setTextColor(ContextCompat.getColor(it, R.color.dark_green))
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    textView.typeface = it.resources.getFont(R.font.montserrat_regular)
                    textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    bar?.setBackgroundTint(ContextCompat.getColor(it, R.color.light_pink))
                    bar?.setTextColor(ContextCompat.getColor(it, R.color.lighter_red))
                }
                // Top margin of 1150 raw pixels, not converted from dp, so the bar's position
                // varies with screen density.
                params.setMargins(0, 1150, 0, 0)
                view.layoutParams = params
            }
        }
        bar?.show()
    }

    /**
     *Show Material Dialog
     */
    fun showMaterialDialogBasic(title: String, message: String) {
        // The dialog shows right away. Its buttons are wired inside the builder block.
        MaterialDialog(requireContext()).show {
            cornerRadius(10f)
            setTitle(title)
            title(text = title)
            message(text = message)
            positiveButton(R.string.understand) { dialog ->
                dialog.dismiss()
            }
            // The copy button puts the full message on the clipboard under the label "Error" and
            // then confirms with a green custom snackbar placed 64 dp from the bottom.
            negativeButton(R.string.label_copy) { dialog ->
                dialog.dismiss()
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val errorCodeClipData = ClipData.newPlainText("Error", message)
                clipboard.setPrimaryClip(errorCodeClipData)
                showMessageCustom(
                    "Log copiado al portapapeles",
                    64,
                    14,
                    11,
                    R.color.background_add_to_cart,
                    R.color.action_add_to_cart
                )
            }
        }
    }

    /**
     * Builds the dialog from alert_dialog_scanner_error. The negative button and its divider are
     * made visible only when negativeBtn is given. Each button dismisses the dialog before running
     * its optional callback.
     */
    fun showAlertDialog(
        mContext: Context,
        title: String,
        message: String,
        positiveBtn: String,
        negativeBtn: String? = null,
        onClickPositive: (() -> Unit?)? = null,
        onClickNegative: (() -> Unit?)? = null
    ) {
        // Inflated with no parent, so the layout's root layout params are not applied.
        val popUpView =
            LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_scanner_error, null)
        val popupWindow = MaterialDialog(mContext)
        popupWindow.cornerRadius(20F)
        // The custom layout becomes the whole dialog content, so the title and buttons come only
        // from alert_dialog_scanner_error.
        popupWindow.setContentView(popUpView)
        val titleMsg = popUpView.findViewById<MaterialTextView>(R.id.titleDialogTv)
        val descMsg = popUpView.findViewById<MaterialTextView>(R.id.messageDialogTv)
        val btnPositive = popUpView.findViewById<MaterialTextView>(R.id.positiveDialogButton)
        titleMsg.text = title
        descMsg.text = message
        btnPositive.text = positiveBtn
        // Dismisses first, so a callback can safely open another dialog.
        btnPositive.setOnClickListener {
            popupWindow.dismiss()
            onClickPositive?.invoke()
        }
        negativeBtn?.let {
            val divider = popUpView.findViewById<View>(R.id.dividerNegative)
            val btnNegative =
                popUpView.findViewById<MaterialTextView>(R.id.negativeDialogButton)
            divider.visibility = View.VISIBLE
            btnNegative.visibility = View.VISIBLE
            btnNegative.text = it
            btnNegative.setOnClickListener {
                popupWindow.dismiss()
                onClickNegative?.invoke()
            }
        }
        popupWindow.show()
    }

    /**
     * Get whole years between two Dates
     */
    fun getNumberYearsBetweenTwoDates(first: Date, last: Date): Int {
        // Subtracts the calendar years and then removes one if the anniversary of first has not
        // yet been reached in last's year. A last date earlier than first gives a negative result.
        var diff = 0
        val start = getCalendar(first)
        val end = getCalendar(last)
        diff = end[Calendar.YEAR] - start[Calendar.YEAR]
        // Example: start on month 6 day 15 and end on month 6 day 14 twenty calendar years later.
        // The diff goes from 20 to 19, because the month is equal and 15 > 14.
        if ((start[Calendar.MONTH] > end[Calendar.MONTH]) || (start[Calendar.MONTH] == end[Calendar.MONTH] && start[Calendar.DATE] > end[Calendar.DATE])) {
            diff--
        }
        return diff
    }

    /**
     * Get a calendar set to the given date
     */
    private fun getCalendar(date: Date): Calendar {
        // US locale, but the device's default time zone, which decides what month and day each
        // Date falls on.
        val calendar = Calendar.getInstance(Locale.US)
        calendar.time = date
        return calendar
    }

    /**
     * Get document data for modal legal
     */
    fun getDataDocumentBaseFragment(idDoc: String, namePoints: String?, contentName: String, html: Boolean) {
        // Asynchronous. The bottom sheet opens from the success listener, and any failure only
        // shows a generic error message.
        db.collection("AditionalInformation").document(idDoc).get()
            .addOnSuccessListener { documentSnapshot ->
                documentSnapshot?.let {
                    // The dot makes a field path, so the code reads the nested "content" entry of
                    // the map named contentName. For example, contentName "terms" reads
                    // terms.content.
                    contentMainLegal = it.getString("$contentName.content")
                    // Cleared before refilling so paragraphs from a previously fetched document do
                    // not carry over.
                    pointsAddInfo.clear()
                    namePoints?.let { item ->
                        (it.get(item) as? ArrayList<HashMap<String, Any>>)?.let { itemHashMap ->
                            for (itemInfo in itemHashMap) {
                                // For each map in the array, the title is added only when its text
                                // is non-empty, and the content is always added. Example: [{title
                                // "A", content "x"}, {title "", content "y"}] yields ["A", "x",
                                // "y"].
                                if ((itemInfo[TITLE]).toString().isNotEmpty()) {
                                    pointsAddInfo.add(itemInfo[TITLE].toString())
                                }
                                pointsAddInfo.add(itemInfo[CONTENT].toString())
                            }
                        }
                    }
                    // Runs after both fields have been updated, because bottomSheetLegal reads
                    // them.
                    bottomSheetLegal()
                }
            }
            .addOnFailureListener {
                val messageError = getString(R.string.error_unknow)
                showMessage(messageError)
            }
    }

    /**
     * ModaL Legal
     */
    private fun bottomSheetLegal() {
        // No sheet is shown once the fragment has lost its context, for example if the fetch
        // finishes after it was detached.
        context?.let {
            // Data in modal legal
            val viewLegal = layoutInflater.inflate(R.layout.bottom_legal_agreement, null)
            val dialogLegal = BottomSheetDialog(it)
            // Loaded as inline HTML with no base URL, so relative links and images in the content
            // do not resolve.
            contentMainLegal?.let { content -> viewLegal.findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, content, "text/html", "utf-8", null) }
            var string = ""
            for (paragraphData in pointsAddInfo) {
                // Single-space and empty entries are skipped. The rest are joined with no
                // separator, so they are kept apart only by whatever markup they contain.
                if (paragraphData != " " && paragraphData != "") {
                    string += paragraphData
                }
            }
            viewLegal.findViewById<WebView>(R.id.webViewItemsInformation).loadDataWithBaseURL(null, string, "text/html", "utf-8", null)
            viewLegal.findViewById<View>(R.id.view_bottom_sheet_separator).visibility = View.VISIBLE
            val behavior = dialogLegal.behavior
            behavior?.let {
                it.isFitToContents = true
                // When expanded, the sheet stops 100 pixels below the top of the screen.
                it.expandedOffset = 100
            }
            dialogLegal.setContentView(viewLegal)
            dialogLegal.show()
        }
    }

    /**
     * Same styling as the warning branch of showCustomError, but with no icon and a 5000 ms
     * duration. The message is also mapped through SplitOrderErrorIdentifier.getProperErrorString.
     */
    fun showMessageDeleteItemOfCart(message: String) {
        activity?.let {
            val view = it.findViewById<View>(android.R.id.content)
            var snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
            view.context?.let { context ->
                snackbar = Snackbar.make(view, SplitOrderErrorIdentifier.getProperErrorString(context, message), Snackbar.LENGTH_LONG).apply {
                    val textView = this.view.findViewById(R.id.snackbar_text) as TextView

                    textView.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)

                    // Add text style.
                    textView.maxLines = 5
                    textView.gravity = Gravity.CENTER_VERTICAL
                    textView.setLineSpacing(1f, 1.2f)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        textView.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
                    }

                    // Add text colors and background color.
                    this.setBackgroundTint(ContextCompat.getColor(context, R.color.light_pink))
                    this.setTextColor(ContextCompat.getColor(context, R.color.lighter_red))

                    // Add duration for 5 seconds.
                    this.setDuration(5000)
                }
            }
            snackbar.show()
        }
    }

    /**
     * Show an error message in a custom snackbar with the given bottom margin.
     */
    fun showMessageError(message: String, marginBottom: Int) {
        // Same bar as showMessageDeleteAccountInGreen, except that the caller chooses the margin,
        // passed without conversion.
        activity?.let {
            CustomSnackBarErrorMessage.make(
                it.findViewById(android.R.id.content),
                message,
                Snackbar.LENGTH_LONG,
                marginBottom
            ).show()
        }
    }

    /**
     * Check location permissions
     */
    fun havePermissionsLocation(): Boolean {
        // True only when all three permissions are held. Missing any one of them gives false.
        return EasyPermissions.hasPermissions(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE
        )
    }

    /**
     * Show Modal Dialog asking to enable device notifications from the app settings.
     * Returns true if the dialog could not be shown.
     */
    private fun requestPermissionNotificationDialog(): Boolean {
        // Set to true when building or showing the dialog throws.
        var notShow = false

        try {
            val dialog = MaterialDialog(requireContext()).customView(R.layout.dialog_require_permission)
            dialog.cornerRadius(16f)
            dialog.cancelable(false)
            val dialogAccept = dialog.findViewById<TextView>(R.id.dialog_acept)
            val titleDialog = dialog.findViewById<TextView>(R.id.title_permission_require)
            val messageDialog = dialog.findViewById<TextView>(R.id.message_permission_require)
            titleDialog.text = getString(R.string.title_active_your_notification)
            messageDialog.text = getString(R.string.title_active_your_notification_subtitle)

            dialogAccept.setOnClickListener {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", context?.packageName, null)
                this.context?.startActivity(intent)
                dialog.dismiss()
            }
            // This handler runs after the method has already returned, so its write does not
            // change the returned value.
            dialog.findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
                dialog.dismiss()
                notShow = true
            }
            dialog.show()
        } catch (e: Exception) {
            notShow = true
        }

        // In practice true only when the catch block ran.
        return notShow

    }

    /**
     * Show Modal Dialog to open the app settings and grant the required permission
     */
    fun requestPermissionDialog() {
        // Keeps the layout's default title and message. The accept button opens this app's details
        // page in the system settings.
        val dialog = MaterialDialog(requireContext()).customView(R.layout.dialog_require_permission)
        dialog.cornerRadius(16f)
        dialog.cancelable(false)
        val dialogAccept = dialog.findViewById<TextView>(R.id.dialog_acept)
        dialogAccept.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", context?.packageName, null)
            this.context?.startActivity(intent)
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.dialog_cancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Show success message  using message and animation icon argument
     * @param message message displayed
     * @param showIcon show animated check icon
     */
    fun showSuccessSnackbar(message: String, showIcon: Boolean = false) {
        // The message also passes through SplitOrderErrorIdentifier.getProperErrorString before it
        // is shown.
        activity?.let {
            val view = it.findViewById<View>(android.R.id.content)
            var snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
            view.context?.let { context ->
                snackbar = Snackbar.make(view, SplitOrderErrorIdentifier.getProperErrorString(context, message), Snackbar.LENGTH_LONG).apply {
                    val textView = this.view.findViewById(R.id.snackbar_text) as TextView

                    view.context?.let { context ->
                        // Add text style.
                        textView.typeface = ResourcesCompat.getFont(
                            context,
                            R.font.montserrat_regular
                        )
                        // Without showIcon, the padding is still set but there is no drawable to
                        // space.
                        if (showIcon) {
                            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_green, 0, 0, 0)
                        }
                        textView.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)

                        // Add text style.
                        textView.maxLines = 5
                        textView.gravity = Gravity.CENTER_VERTICAL

                        // Add text colors and background color.
                        this.setBackgroundTint(ContextCompat.getColor(context, R.color.background_add_to_cart))
                        this.setTextColor(ContextCompat.getColor(context, R.color.action_add_to_cart))

                        // Add duration for 5 seconds.
                        this.setDuration(5000)
                    }
                }
            }
            snackbar.show()
        }
    }

    /**
     * Get push notifications for users
     */
    fun getUserNotifications() {
        // The loader is shown before the fetch and dismissed in its callback, whatever the
        // outcome.
        showLoader()
        Emarsys.messageInbox.fetchMessages() {
            it.result?.let {
                // Cleared first and then set only for a non-empty inbox, so an empty inbox leaves
                // null.
                AccountManager.userNotification = null
                if (it.messages.isNotEmpty()) {
                    AccountManager.userNotification = it.messages
                }
            }
            // Runs on every callback. The dismissal in the error branch below repeats it on the
            // same loader.
            dismissLoader()
            it.errorCause?.let {
                AccountManager.userNotification = null
                dismissLoader()
            }
        }
    }

    /**
     * Get push notifications for users
     * @param responseNotifications callback who will be executed with new notifications
     */
    fun getUserNotifications(responseNotifications: ((Boolean, ErrorDTO?) -> Unit)) {
        // No loader here. The caller learns the outcome through responseNotifications.
        Emarsys.messageInbox.fetchMessages() { emarsysResult ->
            emarsysResult.result?.let { result ->
                AccountManager.userNotification = null
                if (result.messages.isNotEmpty()) {
                    AccountManager.userNotification = result.messages
                }
                // Success reports true with no error. An error is reported only while the fragment
                // is added and has a context; otherwise the caller gets no callback at all.
                responseNotifications(true, null)
            }
            emarsysResult.errorCause?.let {
                AccountManager.userNotification = null
                if (this.isAdded && context != null) {
                    try {
                        context?.let {
                            responseNotifications(
                                false, ErrorDTO(
                                    CategoriesManager.failRequest,
                                    getString(R.string.fatal_error)
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Builds the same error as the try block above.
                        responseNotifications(
                            false, ErrorDTO(
                                CategoriesManager.failRequest,
                                getString(R.string.fatal_error)
                            )
                        )
                    }
                }
            }
        }
    }

    fun getUserNotifications(onSuccess: () -> Unit, onFailure: (error: ErrorDTO) -> Unit) {
        // The fetch starts 2100 ms later on the main thread. Nothing here cancels the posted task,
        // so it runs even if the fragment has left the screen in the meantime.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            Emarsys.messageInbox.fetchMessages() { emarsysResult ->
                emarsysResult.result?.let { result ->
                    AccountManager.userNotification = null
                    if (result.messages.isNotEmpty()) {
                        AccountManager.userNotification = result.messages
                    }
                    onSuccess()
                }
                emarsysResult.errorCause?.let {
                    AccountManager.userNotification = null
                    // The error carries an empty code and message, unlike the fatal_error text
                    // used by the other overload.
                    onFailure(ErrorDTO("", ""))
                }
            }
        }, 2100)
    }

    /**
     * Evaluate the notification permission and proceed to request them.
     */
    fun checkNotificationPermission() {
        // The runtime notification permission only exists from API 33.
        if (context?.let {
                // With no context, this evaluates to null, which is not equal to
                // PERMISSION_GRANTED, so the prompt path is taken.
                ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            } != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // When a rationale should be shown, the custom dialog leads to the app settings.
                // Otherwise EasyPermissions asks the system, passing request_permisions as the
                // rationale text.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    requestPermissionNotificationDialog()
                } else {
                    EasyPermissions.requestPermissions(
                            this,
                            getString(R.string.request_permisions),
                            RC_LOCATION_CONTACTS_PERM,
                            Manifest.permission.POST_NOTIFICATIONS)
                }
            } else {
                // Below API 33, the user is sent straight to the settings dialog.
                requestPermissionNotificationDialog()
            }
        }
    }

    /**
     * Check notification permission
     */
    fun haveNotificationPermission(): Boolean {
        return EasyPermissions.hasPermissions(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS
        )
    }

    /**
     * Send user to terms and conditions activity
     */
    fun getTermsAndConditions(collection: String) {
        context?.let { context ->
            val intent = Intent(context, AdditionalInformationActivity::class.java)
            // The collection name is passed to AdditionalInformationActivity as the
            // TYPE_INFO_ADDITIONAL extra.
            intent.putExtra(TYPE_INFO_ADDITIONAL, collection)
            context.startActivity(intent)
        }
    }


    /**
     * Open servicenter
     */
    fun openServicenterDialog() {
        // Reuses the permission dialog layout, but the title, message and accept label are
        // replaced below.
        val dialog = MaterialDialog(requireContext()).customView(R.layout.dialog_require_permission)
        dialog.cornerRadius(16f)
        dialog.cancelable(false)
        val dialogAccept = dialog.findViewById<TextView>(R.id.dialog_acept)
        val dialogCancel = dialog.findViewById<TextView>(R.id.dialog_cancel)
        val titleDialog = dialog.findViewById<TextView>(R.id.title_permission_require)
        val messageDialog = dialog.findViewById<TextView>(R.id.message_permission_require)
        titleDialog.text = getString(R.string.open_in_browser)
        messageDialog.text = getString(R.string.label_content_to_browser)
        dialogAccept.text = getString(R.string.label_open)

        dialogAccept.setOnClickListener {
            // The accept button opens a fixed web address in whatever app handles ACTION_VIEW.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://stores.example/store-locator/"))
            this.context?.startActivity(intent)
            dialog.dismiss()
        }
        dialogCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Open check connection
     */
    fun showDialogCheckConnection(context: Context, presenter: PaymentPresenter?) {
        // Any exception from inflating or showing the dialog is swallowed, so no dialog appears.
        try {
            val binding = DialogCheckConnectionBinding.inflate(layoutInflater)
            // Not cancelable, so only the two buttons close the dialog.
            val dialog = MaterialAlertDialogBuilder(context).setView(binding.root).setCancelable(false)
                .setBackground(AppCompatResources.getDrawable(context, R.drawable.background_dialog_view)).show()
            binding.btnRetry.setOnClickListener {
                // Retry checks the connection again. With a connection, the dialog just closes;
                // without one, it also finishes the payment activity held by the presenter, if
                // there is one.
                if (AccountManager.haveConnection(context)) {
                    dialog.dismiss()
                } else {
                    dialog.dismiss()
                    presenter?.paymentActivity?.finish()
                }
            }
            binding.btnCancel.setOnClickListener {
                dialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Open url in an external app
     */
    fun openUrl(url: String){
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        requireContext().startActivity(intent)
    }

    /**
     * Open Modal Loyalty Id QR
     */
    fun openIdLoyalty(context: Context) {
        // Without a session, the user is sent to login with no return to this screen.
        if (AccountManager.haveSession()) {
            val viewLegal = layoutInflater.inflate(R.layout.bottom_qr_loyalty_id, null)
            val dialogLegal = BottomSheetDialog(context)
            val imageQr = viewLegal?.findViewById<ImageView>(R.id.qr_loyalty_id)
            viewLegal?.findViewById<MaterialButton>(R.id.buttonClose)?.visibility = View.VISIBLE
            viewLegal?.findViewById<LinearLayout>(R.id.view_line)?.visibility = View.GONE
            var loyaltyId = AccountManager.user.cardNumberLoyaltyAccount
            // The QR code is drawn only when the loyalty card number is known; otherwise the image
            // stays empty.
            if (loyaltyId != null) {
                // Encodes the number into a 1000×1000 pixel bitmap.
                val myBitmap = QRCode.from(loyaltyId).withSize(1000, 1000).bitmap()
                imageQr?.setImageBitmap(myBitmap)
            }
            dialogLegal.setContentView(viewLegal)
            dialogLegal.show()
            // The close listener is attached after show. This works because the view was already
            // set as the sheet's content.
            viewLegal?.findViewById<MaterialButton>(R.id.buttonClose)?.let { button ->
                button.setOnClickListener {
                    dialogLegal.dismiss()
                }
            }
        } else requestSingIn(false)

    }

    /**
     * Open Modal Information of Rewards
     */
    fun shouldOpenModalKnowNew(mActivity: Activity, fragmentManager: FragmentManager) {
        val pref: SharedPreferences = mActivity.getSharedPreferences(
            "onboarding_new_office_depot_rewards_prefs",
            Context.MODE_PRIVATE
        )

        // Defaults to true, so the onboarding dialog is eligible until it has been shown once.
        val shouldShow: Boolean = pref.getBoolean("onboarding_new_office_depot_rewards_opened", true)
        // The decision arrives later through ConfigManager's callback. Both the remote setting and
        // the local flag must be true.
        ConfigManager.isShowModalRewards(mActivity) { shouldShowModalRemoteConf ->
            if (shouldShowModalRemoteConf && shouldShow) {
                // Failures to show the dialog are ignored
                try {
                    val dialog = OnboardingNewOfficeDepotRewardsDialogFragment()
                    // Show the dialog
                    dialog.show(fragmentManager, "Onboarding")
                    // The flag is written only after show returns. If show throws
                    // IllegalStateException, the flag stays true and a later call tries again.
                    val editor: SharedPreferences.Editor = pref.edit()
                    editor.putBoolean("onboarding_new_office_depot_rewards_opened", false)
                    editor.apply()
                } catch (e: IllegalStateException) {
                }
            }
        }
    }

}
