/*
 * Builds the account menu screen, whose layout depends on whether AccountManager reports an active
 * session. validateSession switches between the logged-in and logged-out layouts, fills the
 * greeting, and moves the version footer. Two RecyclerViews of ProfileOption rows send each click
 * through validateActions, which picks a destination by the row's drawable id. Signing out saves
 * account fields to shared preferences, logs out, clears the session, then rebuilds the fragment
 * and re-checks the session.
 */
package com.lanrelio.officedepot.Modules.Menu

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.Favorites.View.FavoritesListActivity
import com.lanrelio.officedepot.Modules.Menu.Presenter.ProfileOption
import com.lanrelio.officedepot.Modules.Menu.Presenter.ProfileOptionsAdapter
import com.lanrelio.officedepot.Modules.Notifications.View.ConfigurationNotificationsActivity
import com.lanrelio.officedepot.Modules.Orders.Views.MyOrdersActivity
import com.lanrelio.officedepot.Modules.Rewards.View.MyRewardsMenuActivity
import com.lanrelio.officedepot.Modules.Stores.View.StoresActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentNewMenuBinding

/**
 * Holds no session state of its own: every refresh asks AccountManager again, so screens opened
 * from here that log in or out are picked up when the fragment is shown again.
 */
class NewMenuFragment : BaseFragment() {
    private lateinit var binding: FragmentNewMenuBinding
    private var isReward: Boolean = false

    companion object {
        fun newInstance(): NewMenuFragment {
            return NewMenuFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewMenuBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Runs the same three steps as onResume, so the first display and every return to the screen
     * use one path.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        validateSession(AccountManager.haveSession())
        initListeners()
        setupDocumentation()
    }

    /**
     * Re-running these steps refreshes the session view after returning from login, favorites or
     * settings screens. Calling initListeners again replaces the earlier click listeners rather
     * than adding to them.
     */
    override fun onResume() {
        super.onResume()
        validateSession(AccountManager.haveSession())
        initListeners()
        setupDocumentation()
    }

    /**
     * A new adapter is built on each call, so the documentation list is rebuilt on every resume.
     */
    private fun setupDocumentation() {
        val items = getDocumentationOptions()
        val adapter = ProfileOptionsAdapter(items) {
            validateActions(it.imageRes)
        }
        binding.rvProfileDocumentation.layoutManager = LinearLayoutManager(requireContext())
        binding.rvProfileDocumentation.adapter = adapter
    }

    /**
     * The order here is the display order. Each drawable id is also the key validateActions
     * switches on, so changing an icon means changing the matching branch there too.
     */
    private fun getDocumentationOptions(): List<ProfileOption> {
        return listOf(
            ProfileOption(R.drawable.ic_general_store_menu, getString(R.string.offices)),
            ProfileOption(R.drawable.ic_new_billing_gray, getString(R.string.label_bil_xpress)),
            ProfileOption(R.drawable.ic_scanner, getString(R.string.label_code_bar_scanner)),
            ProfileOption(R.drawable.ic_icon_shield_lock_gray, getString(R.string.privaci)),
            ProfileOption(R.drawable.ic_person_lock_gray, getString(R.string.terms_conditions)),
            ProfileOption(R.drawable.ic_icon_key_return_gray, getString(R.string.devalutions_rules))
        )
    }

    /**
     * Only the logged-in branch of validateSession calls this, so the preferences list is never
     * filled for a guest.
     */
    private fun setupPreferences() {
        val items = getProfileOptions()
        val adapter = ProfileOptionsAdapter(items) {
            validateActions(it.imageRes)
        }
        binding.rvProfilePreferences.layoutManager = LinearLayoutManager(requireContext())
        binding.rvProfilePreferences.adapter = adapter
    }

    /**
     * These icons must stay distinct from those in getDocumentationOptions, because
     * validateActions maps clicks by icon alone.
     */
    private fun getProfileOptions(): List<ProfileOption> {
        return listOf(
            ProfileOption(R.drawable.ic_person, getString(R.string.label_my_information)),
            ProfileOption(R.drawable.ic_icons_general_payment_gray, getString(R.string.label_my_data_payments)),
            ProfileOption(R.drawable.ic_icons_general_billing_gray, getString(R.string.my_bills)),
            ProfileOption(R.drawable.ic_coupon_menu_option, getString(R.string.my_coupons)),
            ProfileOption(R.drawable.nav_notifications, getString(R.string.label_my_preferences)),
        )
    }

    /**
     * Toggles every session-dependent view and edits the footer constraints. The constraint change
     * only takes effect when the root's parent is a ConstraintLayout; if it is not, clone and
     * applyTo are skipped and only the visibility and text changes apply.
     */
    private fun validateSession(validate: Boolean) {
        val clnProfile = view?.parent as? ConstraintLayout
        val constraintSet = ConstraintSet().apply {
            clnProfile?.let { clone(it) }
        }

        if (validate) {
            binding.apply {
                lnLoginOrRegister.visibility = View.GONE
                iconPerson.visibility = View.GONE
                // Splitting on spaces keeps the first word for the greeting, for example "Ana
                // Lopez" gives ["Ana", "Lopez"] and the greeting uses "Ana".
                val username = AccountManager.user.name.toString()
                    .split(" ")
                if (username.isEmpty()) {
                    titleName.text = convertToBold(
                        String.format(getString(R.string.greeting_first_part), AccountManager.user.name),
                        AccountManager.user.name.toString())
                } else {
                    // The first name is passed a second time so convertToBold can find where it
                    // starts inside the formatted greeting.
                    titleName.text = convertToBold(
                        String.format(getString(R.string.greeting_first_part), username[0]),
                        username[0])
                }
                // If the email is null or empty, the subtitle keeps whatever text and style it
                // already had.
                AccountManager.user.email?.let {
                    if (it.isNotEmpty()) {
                        loginSubtitle.apply {
                            text = AccountManager.user.email
                            setTextColor(ContextCompat.getColor(context, R.color.brownish_grey))
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        }
                    }
                }

                iconQR.visibility = View.VISIBLE
                labelCloseSession.visibility = View.VISIBLE
                clnProfileOptions.visibility = View.VISIBLE
                cvPreferences.visibility = View.VISIBLE
                // Filled only here, so the preferences card shown just above has content.
                setupPreferences()
                // Logged in: the footer sticks to the bottom of the parent
                constraintSet.connect(versionFooter.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                constraintSet.clear(versionFooter.id, ConstraintSet.TOP)
            }
        } else {
            binding.apply {
                lnLoginOrRegister.visibility = View.VISIBLE
                iconPerson.visibility = View.VISIBLE
                titleName.text = getString(R.string.hi_login)
                loginSubtitle.apply {
                    text = getString(R.string.label_start_now)
                    setTextColor(ContextCompat.getColor(context, R.color.black))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                }
                iconQR.visibility = View.GONE
                labelCloseSession.visibility = View.GONE
                clnProfileOptions.visibility = View.GONE
                cvPreferences.visibility = View.GONE
                // Logged out: the footer follows the documentation card
                constraintSet.connect(versionFooter.id, ConstraintSet.TOP, cvDocumentation.id, ConstraintSet.BOTTOM)
                constraintSet.clear(versionFooter.id, ConstraintSet.BOTTOM)
            }
        }
        // Constraints are applied after both branches so that one clone and one apply cover either
        // case.
        clnProfile?.let { constraintSet.applyTo(it) }
        // The version label is set in both session states.
        binding.labelVersion.text = String.format(getString(R.string.version_code), getVersionCode())
    }

    // Bolds the text from the first occurrence of userName to the end
    private fun convertToBold(name: String, userName: String): SpannableString {
        val word = SpannableString(name)
        // The span runs from the first match to the end of the string. For example, with "Hi, Ana"
        // and "Ana", indexOf gives 4 and characters 4 to 7 are bolded.
        word.setSpan(
            StyleSpan(Typeface.BOLD),
            name.indexOf(userName),
            name.length,
            0
        )
        return word
    }

    /**
     * Sets click handlers on views that always exist in the layout, including ones hidden for the
     * current session state.
     */
    private fun initListeners() {
        binding.apply {
            mtvLogin.setOnClickListener {
                requestSingIn()
            }
            iconQR.setOnClickListener {
                openIdLoyalty(requireContext())
            }
            labelCloseSession.setOnClickListener {
                context?.let {
                    requestSingOut(it)
                }
            }
            // Checks the session at click time, not when the listener was set, so a guest is sent
            // to LoginActivity instead.
            lnFavorites.setOnClickListener {
                if (AccountManager.haveSession()) {
                    startActivity(Intent(context, FavoritesListActivity::class.java))
                } else {
                    startActivity(Intent(context, LoginActivity::class.java))
                }
            }
            lnOrders.setOnClickListener {
                val intent = Intent(context, MyOrdersActivity::class.java)
                startActivity(intent)
            }
            // Uses the same screen as the profile rows, with the extra telling it which tab to
            // show.
            lnAddress.setOnClickListener {
                val type = getString(R.string.label_tab_name_addresses)
                openAddressBillingOrPayments(type)
            }
        }
    }

    /**
     * The loader stays up until the logout callback finishes, and the local cleanup runs inside
     * dismissLoader's callback.
     */
    private fun requestSingOut(context: Context) {
        showLoader()
        val sharedPref = context.getSharedPreferences(
            LOGIN_BIOMETRICS, Context.MODE_PRIVATE
        )
        // Stores the email, full name and password (empty if null) with the flag before the
        // session is cleared, because the user fields are wiped further down.
        with(sharedPref.edit()) {
            putBoolean(IS_CLOSE_BY_USER, true)
            putString(USER_EMAIL, AccountManager.user.email)
            putString(USER_NAME, AccountManager.user.fullName)
            putString(USER_PASWORD, AccountManager.user.pass ?: "")
            apply()
        }
        // The logoutDto result is not inspected: the local session is cleared whatever the call
        // returns.
        AccountManager.logout { logoutDto ->
            dismissLoader {
                AccountManager.clearSession(context)
                EmarsysManager.clearContactField()
                AccountManager.user.clearSession()
                // Rebuilding the fragment and then re-checking the session makes the screen switch
                // to the guest layout with freshly created views.
                reload()
                validateSession(AccountManager.haveSession())
            }
        }
    }

    // Detaches and re-attaches the fragment so its views are rebuilt
    private fun reload() {
        // Nothing happens without an attached activity. isReward is reset only while the activity
        // is at least STARTED, but the detach and attach run in either case.
        activity?.lifecycle?.let {
            if (it.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                isReward = false
            }
            // Detach and attach are committed as two separate transactions, in that order, so the
            // view is destroyed and then recreated through onCreateView and onViewCreated.
            activity?.supportFragmentManager?.beginTransaction()
                ?.detach(this)
                ?.commit()
            activity?.supportFragmentManager?.beginTransaction()
                ?.attach(this)
                ?.commit()
        }
    }

    /**
     * Picks the destination by the clicked row's drawable id. An id with no branch does nothing.
     */
    private fun validateActions(imageRes: Int) {
        when (imageRes) {
            R.drawable.ic_general_store_menu ->
                startActivity(Intent(context, StoresActivity::class.java))

            // Opens the invoicing page in an external viewer through ACTION_VIEW rather than an
            // in-app screen.
            R.drawable.ic_new_billing_gray ->
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://invoicing.example/#/generaF/")
                    )
                )

            R.drawable.ic_scanner ->
                startActivity(Intent(context, CodeBarScannerActivity::class.java))

            // The three document rows share one loader and differ only in the key string passed
            // in.
            R.drawable.ic_icon_shield_lock_gray ->
                getTermsAndConditions("privacy")

            R.drawable.ic_person_lock_gray ->
                getTermsAndConditions("userAgreement")

            R.drawable.ic_icon_key_return_gray ->
                getTermsAndConditions("PoliciesReturnsRefunds")

            R.drawable.ic_person -> {
                val type = getString(R.string.label_my_information)
                openAddressBillingOrPayments(type)
            }
            R.drawable.ic_icons_general_payment_gray -> {
                val type = getString(R.string.label_my_data_payments)
                openAddressBillingOrPayments(type)
            }
            R.drawable.ic_coupon_menu_option ->
                startActivity(Intent(context, MyRewardsMenuActivity::class.java))
            R.drawable.ic_icons_general_billing_gray -> {
                val type = getString(R.string.my_bills)
                openAddressBillingOrPayments(type)
            }
            R.drawable.nav_notifications -> {
                startActivity(
                    Intent(context, ConfigurationNotificationsActivity::class.java)
                )
            }
        }
    }

    /**
     * Every profile, payment, billing and address entry opens the same activity, told apart only
     * by the TYPE_OF_VIEW extra holding the localized label.
     */
    private fun openAddressBillingOrPayments(type: String) {
        val intent = Intent(context, AddressAndBillingActivity::class.java)
        intent.putExtra(TYPE_OF_VIEW, type)
        startActivity(intent)
    }
}
