/*
 * Builds and drives the account menu screen: a greeting and session area, a list of shortcut
 * options, a three-column grid of legal documents and a rewards block. On view creation,
 * setOptions picks the session or guest layout, starts the billing, payment, address and rewards
 * requests, and wires the click handlers through initListeners. The answers land in fields such as
 * defaultBilling, allPayments, allAddress and isReward. The bottom sheets for addresses, billing
 * data and payment cards later read and change those fields. Most successful changes end in
 * reload, which detaches and re-attaches the fragment so its view and data are rebuilt.
 */
package com.lanrelio.officedepot.Modules.Menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.get
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanrelio.officedepot.Common.BaseConstants
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.CustomView.CustomAlertDialog
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Modules.Account.Presenter.AddressesMenuAdapter
import com.lanrelio.officedepot.Modules.Account.Presenter.BillingsMenuAdapter
import com.lanrelio.officedepot.Modules.Account.Presenter.PaymentsMenuAdapter
import com.lanrelio.officedepot.Modules.Account.Views.EditProfileActivity
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.Account.Views.MenuNewAddressActivity
import com.lanrelio.officedepot.Modules.Account.Views.NewBillingActivity
import com.lanrelio.officedepot.Modules.BillingExpress.View.ScanItuActivity
import com.lanrelio.officedepot.Modules.Favorites.View.FavoritesListActivity
import com.lanrelio.officedepot.Modules.Menu.Presenter.MenuAdapter
import com.lanrelio.officedepot.Modules.Menu.Presenter.MenuDataAdapter
import com.lanrelio.officedepot.Modules.Menu.Presenter.MenuDocumentationAdapter
import com.lanrelio.officedepot.Modules.Menu.Presenter.MenuDocumentationItem
import com.lanrelio.officedepot.Modules.Menu.Presenter.MenuItem
import com.lanrelio.officedepot.Modules.Menu.Presenter.MenuItemModel
import com.lanrelio.officedepot.Modules.Menu.Presenter.MenuNewBilling
import com.lanrelio.officedepot.Modules.Menu.Presenter.MenuOptionItem
import com.lanrelio.officedepot.Modules.Menu.Presenter.MenuViewType
import com.lanrelio.officedepot.Modules.Orders.Views.MyOrdersActivity
import com.lanrelio.officedepot.Modules.Rewards.Presenter.RewardItemModel
import com.lanrelio.officedepot.Modules.Rewards.Presenter.RewardViewType
import com.lanrelio.officedepot.Modules.Rewards.Presenter.RewardsAdapter
import com.lanrelio.officedepot.Modules.Rewards.View.MyRewardsMenuActivity
import com.lanrelio.officedepot.Modules.Stores.View.StoresActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.BillingManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.AddressResponseDTO
import com.lanrelio.officedepot.Network.Models.BillingsDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentMenuBinding
import java.util.ArrayList
import java.util.Locale

class MenuFragment : BaseFragment() {

    /**
     * Filled by getDefaultAddressAsync and read by the address sheet, the popup menu and
     * validateDataPayment; as a lateinit, any read before the first address answer throws.
     */
    private lateinit var allAddress : AddressResponseDTO
    /**
     * Billing entries kept by getBillingProfileLamda after it skips the fixed RFC value; the
     * billing sheet and initProfile filter it again and flip isSelected on these same objects.
     */
    private var defaultBilling: ArrayList<BillingsDTO> = ArrayList()
    private lateinit var binding: FragmentMenuBinding
    private var menuOptionAdapter: MenuAdapter? = null
    private var menuAdapter: MenuDataAdapter? = null
    private var menuDocumentationAdapter: MenuDocumentationAdapter? = null
    private lateinit var rewardsAdapter: RewardsAdapter
    /**
     * Refilled by getPaymentsMethodProfile; the payment sheet and initProfile keep exactly one
     * entry selected, starting with the first.
     */
    private var allPayments: ArrayList<PaymentMethodDTO> = ArrayList() // lista de pagos

    /**
     * True only after getInformationReward finds a usable loyalty card; reload resets it while the
     * activity is at least started, and the join-rewards label uses it to choose between opening
     * rewards and subscribing.
     */
    private var isReward = false
    /**
     * Set in setOptions, validateSession and initProfile; while false, taps on the login subtitle
     * and the bottom subtitle open sign-in.
     */
    private var isDataProfile = false
    /**
     * Set by initProfile to whether a non-empty address text was shown.
     */
    private var hasDirection = false
    /**
     * fullAddress of the address flagged default in the last getAddresses answer;
     * validateDataPayment prefers it and validateCompleteData checks it.
     */
    private var defaultAddress: String? = null

    /**
     * Rows for the profile section; initProfile clears it and appends the address, payment and
     * billing rows in that order.
     */
    private val profile: ArrayList<MenuItemModel> = arrayListOf(
        MenuItemModel(MenuViewType.EMPTY),
    )
    companion object {
        // Returns a fragment with an empty arguments bundle; nothing in this class reads from it.
        fun newInstance(): MenuFragment {
            val args = Bundle()
            val fragment = MenuFragment()
            fragment.arguments = args
            return (fragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMenuBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * validateSession runs before setOptions so the session or guest containers are already shown
     * while the requests started by setOptions are pending.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        validateSession(AccountManager.haveSession())
        setOptions()
    }

    /**
     * Runs on every return to the screen, so the complete-your-info hint and the session
     * containers reflect changes made elsewhere, such as a login or a saved address.
     */
    override fun onResume() {
        super.onResume()
        validateCompleteData()
        validateSession(AccountManager.haveSession())
    }

    /**
     * Builds the option and document lists, fills the header for the current session state and
     * starts the profile requests. In a session, billing loading chains into payment loading,
     * which chains into address loading. The rewards request runs on its own and rebuilds the
     * option list when it answers.
     */
    private fun setOptions() {
        // Index 0 is the loyalty ID entry, and validateRewards removes that index when the user
        // has no rewards card, so new options belong after it.
        val menuOption: ArrayList<MenuOptionItem> = arrayListOf(
            MenuOptionItem(getString(R.string.my_id_loyalty_label_title), R.drawable.ic_qr_menu, EMPTY, null),
            MenuOptionItem(getString(R.string.my_order_title), R.drawable.ic_shopping_bag_gray, EMPTY, null),
            MenuOptionItem(getString(R.string.my_lists), R.drawable.ic_favorite_gray, EMPTY, null),
            MenuOptionItem(getString(R.string.my_coupons), R.drawable.ic_coupon_menu_option, EMPTY, null),
            MenuOptionItem(getString(R.string.offices), R.drawable.ic_general_store_menu, EMPTY, null))

        // Billing express is added only when the remote flag is on; initListeners matches options
        // by icon, so their position does not matter.
        if (ConfigManager.flagsConfigurations.isBillingExpressEnabled) {
            menuOption.add(MenuOptionItem(getString(R.string.label_bil_xpress), R.drawable.ic_billing_gray, EMPTY, null))
        }

        menuOption.add(MenuOptionItem(getString(R.string.label_code_bar_scanner),
              R.drawable.ic_scanner,
              EMPTY, null))

        // initListeners maps each document entry by its icon to a fixed key for
        // getTermsAndConditions.
        val docItems: ArrayList<MenuDocumentationItem> = arrayListOf(
            MenuDocumentationItem(getString(R.string.privaci), R.drawable.ic_icon_shield_lock_gray),
            MenuDocumentationItem(getString(R.string.terms_conditions), R.drawable.ic_person_lock_gray),
            MenuDocumentationItem(getString(R.string.devalutions_rules), R.drawable.ic_icon_key_return_gray),
        )

        if (AccountManager.haveSession()) {
            // Payment methods are loaded from either callback, so payment and address data are
            // fetched whatever the billing outcome.
            getBillingProfileLamda(onSuccess = {
                getPaymentsMethodProfile()
            }, onFailure = {
                getPaymentsMethodProfile()
            })
            isDataProfile = true
            // On success the option adapter is rebuilt from the adjusted menuOption list. On
            // failure the list is adjusted in place and only the listeners are wired again.
            getInformationReward(onSuccess = {
                validateRewards(menuOption)
                context?.let {
                    menuOptionAdapter = MenuAdapter(menuOption, it)
                    binding.rvMenu.adapter = menuOptionAdapter
                    initListeners()
                }
            }, onFailure = {
                validateRewards(menuOption)
                initListeners()
            })



            // The greeting uses the first space-separated word, e.g. a two-word name "A B" gives
            // "A".
            val nameArray = AccountManager.user.name.toString().split(" ")
            if (nameArray.isEmpty()) {
                binding.titleName.text = getString(R.string.greeting_first_part).format(AccountManager.user.name)
            }else {
                binding.titleName.text = getString(R.string.greeting_first_part).format(nameArray[0])

            }
            // The avatar shows the first character of the name in upper case; a null name leaves
            // the text null.
            binding.initial.text = AccountManager.user.name?.let {
                getNameInitials(
                    it
                )
            }
            binding.loginSubtitle.text = AccountManager.user.email
            binding.loginSubtitle.visibility = View.VISIBLE
            // context is null while the fragment is detached, so the color is applied only when it
            // resolves.
            val colorNegro: Int? = context?.getColor(R.color.black)
            colorNegro?.let {
                binding.loginSubtitle.setTextColor(it)
            }
            binding.labelCloseSession.visibility = View.VISIBLE
            binding.personIcon.visibility = View.VISIBLE
            binding.iconPersonLogin.visibility = View.GONE
            binding.subTitleReward.text = String.format(getString(R.string.menu_label_subtitle_rewards),getString(R.string.menu_label_subtitle_rewards_login))


        } else {
            // Guest layout: the subtitle becomes an underlined red sign-in prompt, and the rewards
            // label invites the user to join at 12sp.
            isDataProfile = false
            binding.titleName.text = getString(R.string.hi_login)
            binding.loginSubtitle.text = spanString(getString(R.string.request_sing_up_in))
            binding.labelCloseSession.visibility = View.GONE
            binding.personIcon.visibility = View.GONE
            binding.iconPersonLogin.visibility = View.VISIBLE
            binding.subTitleReward.text = String.format(getString(R.string.menu_label_subtitle_rewards),getString(R.string.menu_label_subtitle_rewards_no_login))
            binding.labelJoinReward.text = spanString(getString(R.string.menu_label_join_rewards))
            binding.labelJoinReward.textSize = 12F
            val colorRojo: Int? = context?.getColor(R.color.cherry_red)
            colorRojo?.let {
                binding.loginSubtitle.setTextColor(it)
            }

        }
        // Runs after both branches, so in a session this adapter is set at once and later replaced
        // when getInformationReward succeeds.
        context?.apply {
            binding.rvMenu.layoutManager = LinearLayoutManager(this)
            // Documents are laid out three per row.
            binding.rvMenuDocumentation.layoutManager = GridLayoutManager(context, 3)
            binding.rvMenuDocumentation.setHasFixedSize(true)
            menuOptionAdapter = MenuAdapter(menuOption, this)
            menuDocumentationAdapter = MenuDocumentationAdapter(docItems, this)
            binding.rvMenu.adapter = menuOptionAdapter
            binding.rvMenuDocumentation.adapter = menuDocumentationAdapter
        }

        binding.labelVersion.text = String.format(getString(R.string.version_code), getVersionCode())


        // Wires the adapters just created; the rewards callbacks call initListeners again for the
        // adapter they build.
        initListeners()
        // An empty or null occupation counts as an incomplete profile. It shows the prompt on
        // every run of setOptions, including after each reload.
        if (AccountManager.haveSession()) {
            if (AccountManager.user.occupation.isNullOrEmpty()) {
                showDialogCompleteProfile()
            }
        }
    }


    private fun showDialogCompleteProfile() {
        // The buttons are looked up only after show(), because the dialog inflates its custom
        // layout when it is shown; the safe calls skip wiring for any id the layout lacks.
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(R.layout.dialog_complete_profile)
            .setCancelable(true)
            .setBackground(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.background_dialog_view
                )
            )
            .show()

        val btnCompleteProfile = dialog.findViewById<Button>(R.id.btnCompleteProfile)
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)

        btnCompleteProfile?.setOnClickListener {
            goToCompleteProfile()
            dialog.dismiss()
        }

        btnCancel?.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * The guards stop the launch if the fragment is no longer attached or the session ended before
     * the tap. The result comes back to onActivityResult under PROFILE_USER, with the
     * FROM_SNACKBAR extra set to true.
     */
    private fun goToCompleteProfile() {
        if (!isAdded) return
        if (context == null) return
        if (!AccountManager.haveSession()) return

        val intent = Intent(requireContext(), EditProfileActivity::class.java).apply {
            putExtra(FROM_SNACKBAR, true)
        }
        startActivityForResult(intent, BaseConstants.PROFILE_USER)
    }

    /**
     * Underlines the whole text, e.g. a 6-character text gets one UnderlineSpan covering 0 until
     * 6; it is used for every clickable label.
     */
    private fun spanString(textValue: String): SpannableString {
        val content = SpannableString(textValue)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        return content
    }

    /**
     * Adjusts the option list and the rewards labels to match isReward. Without rewards, entry 0,
     * which setOptions fills with the loyalty ID option, is removed, and the label switches to the
     * promotions notice at 12sp. With rewards, the label becomes the signed-in rewards link at
     * 16sp and the subtitle is shown.
     */
    private fun validateRewards(menuOption : ArrayList<MenuOptionItem>) {
        try {
            if (isReward) {
                if(menuOption.isNotEmpty()){
                    menuOption.add(0, MenuOptionItem(getString(R.string.my_id_loyalty_label_title), R.drawable.ic_qr_menu, EMPTY, null))
                }
                binding.labelJoinReward.text =
                    spanString(getString(R.string.menu_label_join_rewards_login))
                binding.labelJoinReward.textSize = 16F
                binding.subTitleReward.visibility = View.VISIBLE
            } else {
                menuOption.removeAt(0)

                binding.labelJoinReward.text =
                    spanString(getString(R.string.label_promotions_advice))
                binding.labelJoinReward.textSize = 12F
                binding.subTitleReward.visibility = View.GONE
            }
        }catch (e : Exception){

        }
    }

    /**
     * Wires every click handler. Option and document rows are dispatched by icon drawable id
     * rather than by position, so entries can be reordered or made conditional without changing
     * this code. It is called again after adapters are replaced; the view listeners below use
     * setOnClickListener, which replaces any earlier listener.
     */
    fun initListeners(){
        menuOptionAdapter?.setOnClickItem { menuOption ->
            if(menuOption.name == getString(R.string.request_sing_up_in)){
                requestSingIn()
            }
            if (menuOption.icon == R.drawable.ic_coupon_menu_option){
                context?.apply {
                    startActivity(Intent(context, MyRewardsMenuActivity::class.java))
                }
            }
            if (menuOption.icon == R.drawable.ic_shopping_bag_gray){
                context?.apply {
                    startActivity(Intent(context, MyOrdersActivity::class.java))
                }
            }
            if (menuOption.icon == R.drawable.ic_qr_menu){
                openIdLoyalty(requireContext())
            }
            if (menuOption.icon == R.drawable.ic_billing_gray){
                if (AccountManager.haveSession()){
                    context?.apply {
                        startActivity(Intent(context, ScanItuActivity::class.java))
                    }
                }else{
                    context?.apply {
                        startActivity(Intent(context, LoginActivity::class.java))
                    }
                }
            }
            // Favorites open with request code 10, which onActivityResult checks when deciding
            // whether to reload.
            if (menuOption.icon == R.drawable.ic_favorite_gray){
                if (AccountManager.haveSession()){
                    startActivityForResult(Intent(context, FavoritesListActivity::class.java), 10)
                }else{
                    context?.apply {
                        startActivity(Intent(context, LoginActivity::class.java))
                    }
                }
            }
            if (menuOption.icon == R.drawable.ic_general_store_menu){
                context?.apply {
                    startActivity(Intent(context, StoresActivity::class.java))
                }
            }
            if (menuOption.icon == R.drawable.ic_scanner){
                val i = Intent(context, CodeBarScannerActivity::class.java)
                context?.apply {
                    startActivity(i)
                }
            }
        }
        menuDocumentationAdapter?.setOnClickItem { item ->
            if (item.icon == R.drawable.ic_icon_shield_lock_gray){
                getTermsAndConditions("privacy")
            }
            if (item.icon == R.drawable.ic_person_lock_gray){
                getTermsAndConditions("userAgreement")
            }
            if (item.icon == R.drawable.ic_icon_key_return_gray){
                getTermsAndConditions("PoliciesReturnsRefunds")
            }
        }
        // Profile rows open a bottom sheet for addresses, billing data or payment cards, chosen by
        // icon, and only while a session exists.
        menuAdapter?.setOnClickItem { menuItem ->

            if (menuItem.icon == R.drawable.ic_icons_general_envio_gray && AccountManager.haveSession() ){
                // The address sheet lists allAddress.addresses. Choosing a row or its radio button
                // marks that address default locally and sends it to the server at once; closing
                // the sheet reloads the fragment.
                val viewContext = view?.context
                val phone = AccountManager.user.phone
                val bottomSheetView = layoutInflater.inflate(R.layout.bottom_menu_address, null)
                val recyclerViewAddress = bottomSheetView?.findViewById<RecyclerView>(R.id.recyclerView_Address)
                val newAddress = bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayout_new_address)
                val closeBottom = bottomSheetView?.findViewById<MaterialButton>(R.id.buttonClose)
                val dialog = viewContext?.let { BottomSheetDialog(it) }
                dialog?.setContentView(bottomSheetView)

                recyclerViewAddress?.layoutManager =
                    LinearLayoutManager(viewContext, LinearLayoutManager.VERTICAL, false)

                // No adapter is created when the address list is null; a row's options button
                // opens the popup built by performOptionsMenuAddressClick.
                val adapter = allAddress.addresses?.let {
                    AddressesMenuAdapter(it, dialog, false, object : AddressesMenuAdapter.OptionsMenuClickListener {
                        override fun onOptionsMenuClicked(position: Int) {
                            performOptionsMenuAddressClick(position, recyclerViewAddress, dialog)
                        }
                    })
                }
                recyclerViewAddress?.adapter = adapter

                // Starts from the first address, then the one flagged default wins, e.g. with
                // three addresses where the second is default, the second is picked.
                var newAddressSelected : AddressDTO = allAddress.addresses?.firstOrNull() ?: AddressDTO()
                allAddress.addresses?.find { it.defaultAddress == true  }?.let {
                    newAddressSelected = it
                }

                // Depending on the callback, swiping a row either edits it in
                // MenuNewAddressActivity or asks to delete it.
                adapter?.setOnUpdateSwipe { itemSelection ->
                    openNewAddress(itemSelection)
                }
                adapter?.setOnDeleteSwipe { billingId ->
                    deleteAddress(billingId)
                }

                dialog?.show()
                adapter?.notifyDataSetChanged()
                newAddress?.setOnClickListener {
                    openNewAddress(null)
                    dialog?.dismiss()

                }

                // Exactly one address stays flagged default, because every flag is cleared before
                // the chosen one is set. The flag is sent as "TRUE", and the postal code, or an
                // empty string, is passed on for the header update on success.
                adapter?.setOnClickRadio { addressSelection ->
                    newAddressSelected = addressSelection
                    allAddress.addresses?.forEach { it.defaultAddress = false }
                    addressSelection.defaultAddress = true
                    adapter.notifyDataSetChanged()
                    initServiceDefault(
                        "${addressSelection.id}",
                        "${addressSelection.defaultAddress}".uppercase(Locale.getDefault()),
                        addressSelection.betweenStreet1,
                        addressSelection.betweenStreet2,
                        phone,
                        addressSelection.postalCode.orEmpty())
                }

                // Handled the same way as the radio button, so tapping anywhere on the row selects
                // it.
                adapter?.setOnClickItem { itemSelection ->
                    newAddressSelected = itemSelection
                    allAddress.addresses?.forEach { it.defaultAddress = false }
                    itemSelection.defaultAddress = true
                    adapter.notifyDataSetChanged()
                    initServiceDefault(
                        "${itemSelection.id}",
                        "${itemSelection.defaultAddress}".uppercase(Locale.getDefault()),
                        itemSelection.betweenStreet1,
                        itemSelection.betweenStreet2,
                        phone,
                        itemSelection.postalCode.orEmpty())
                }


                closeBottom?.setOnClickListener {
                    dialog?.dismiss()
                    reload()
                }
            }
            if (menuItem.icon == R.drawable.ic_icons_general_billing_gray && AccountManager.haveSession() ){
                // The billing sheet reuses the address layout with another title. The selection
                // stays local until the close button, which then sets the default billing on the
                // server.
                val viewContext = view?.context
                val bottomSheetView = layoutInflater.inflate(R.layout.bottom_menu_address, null)
                val recyclerViewAddress = bottomSheetView?.findViewById<RecyclerView>(R.id.recyclerView_Address)
                val newAddress = bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayout_new_address)
                val closeBottom = bottomSheetView?.findViewById<MaterialButton>(R.id.buttonClose)
                bottomSheetView?.findViewById<TextView>(R.id.label_title_bottom)?.text = getString(R.string.label_billing_bottom)
                // Holds the id of the chosen billing entry; empty means nothing was picked, and
                // closing then only reloads.
                var newAddressSelected = EMPTY

                recyclerViewAddress?.layoutManager =
                    LinearLayoutManager(viewContext, LinearLayoutManager.VERTICAL, false)

                val dialog = viewContext?.let { BottomSheetDialog(it) }
                dialog?.setContentView(bottomSheetView)

                // The adapter gets a filtered copy of the list that holds the same BillingsDTO
                // objects, so flipping isSelected on defaultBilling below also changes the rows it
                // shows. It stays null when no entry passes the filter.
                val adapter = viewContext?.let { reloadBillings(defaultBilling, it, this@MenuFragment, dialog) }
                recyclerViewAddress?.adapter = adapter
                dialog?.show()

                adapter?.setOnClickRadio { itemSelection ->
                    BillingManager.addressIdSelected = "${itemSelection.id}"
                    // map is used only for its side effect of clearing every isSelected flag.
                    defaultBilling.map { it.isSelected = false }
                    itemSelection.isSelected = true
                    adapter.notifyDataSetChanged()
                    newAddressSelected = "${itemSelection.id}"
                }

                adapter?.setOnClickItem { itemSelection ->
                    BillingManager.addressIdSelected = "${itemSelection.id}"
                    defaultBilling.map { it.isSelected = false }
                    itemSelection.isSelected = true
                    adapter.notifyDataSetChanged()
                    newAddressSelected = "${itemSelection.id}"
                }


                newAddress?.setOnClickListener {
                    openNewBilling()
                    dialog?.dismiss()

                }

                // The close button is relabeled with the primary action text.
                closeBottom?.text = getString(R.string.label_btn_principal)
                closeBottom?.setOnClickListener {
                    dialog?.dismiss()
                     // With a selection, the loader stays up until the callback of
                     // initServiceDefaultBilling dismisses it and reloads.
                     if (newAddressSelected.isEmpty()) {
                         reload()
                    } else {
                         showLoader()
                         initServiceDefaultBilling("$newAddressSelected")
                    }
                }
            }
            // The payment sheet hides the new-entry row, preselects the first card, commits the
            // choice when closed and deletes a card when it is swiped.
            if (menuItem.icon == R.drawable.ic_icons_general_payment_gray && AccountManager.haveSession() ){
                val viewContext = view?.context
                val bottomSheetView = layoutInflater.inflate(R.layout.bottom_menu_address, null)
                val recyclerViewAddress = bottomSheetView?.findViewById<RecyclerView>(R.id.recyclerView_Address)
                val newAddress = bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayout_new_address)
                val closeBottom = bottomSheetView?.findViewById<MaterialButton>(R.id.buttonClose)
                bottomSheetView?.findViewById<TextView>(R.id.label_title_bottom)?.text = getString(R.string.label_method_payment)
                var newAddressSelected = EMPTY

                recyclerViewAddress?.layoutManager = LinearLayoutManager(viewContext, LinearLayoutManager.VERTICAL, false)

                allPayments.forEach { it.selected = false }
                allPayments.first().selected = true

                val adapter = viewContext?.let { PaymentsMenuAdapter(allPayments) }
                recyclerViewAddress?.adapter = adapter

                val dialog = viewContext?.let { BottomSheetDialog(it) }
                dialog?.setContentView(bottomSheetView)
                dialog?.show()

                adapter?.setOnClickRadio { itemSelection ->
                    allPayments.forEach { it.selected = false }
                    itemSelection.selected = true
                    adapter.notifyDataSetChanged()
                    newAddressSelected = "${itemSelection.id}"
                }

                adapter?.setOnClickItem { itemSelection ->
                    allPayments.forEach { it.selected = false }
                    itemSelection.selected = true
                    adapter.notifyDataSetChanged()
                    newAddressSelected = "${itemSelection.id}"
                }

                newAddress?.visibility = View.INVISIBLE

                viewContext?.apply {
                    // Swiping a payment card asks to delete it
                    val swipeHandler = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
                        override fun onMove(
                            recyclerView: RecyclerView,
                            viewHolder: RecyclerView.ViewHolder,
                            target: RecyclerView.ViewHolder
                        ): Boolean = false

                        // notifyItemChanged redraws the swiped row so it slides back into place;
                        // the card is removed only if the user confirms in deletePayment.
                        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                            // adapterPosition can be NO_POSITION (-1) while the list updates;
                            // getOrNull then returns null and nothing is deleted.
                            val position = viewHolder.adapterPosition
                            adapter?.notifyItemChanged(position)
                            allPayments.getOrNull(position)?.let { payment ->
                                dialog?.dismiss()
                                deletePayment("${payment.id}")
                            }
                        }
                    }
                    ItemTouchHelper(swipeHandler).attachToRecyclerView(recyclerViewAddress)
                }

                closeBottom?.text = getString(R.string.label_btn_principal)
                closeBottom?.setOnClickListener {
                    dialog?.dismiss()
                    if (newAddressSelected.isEmpty()) {
                        reload()
                    } else {
                        showLoader()
                        initServiceDefaultPayment("$newAddressSelected")
                    }
                }
            }
        }

        // Both subtitles start sign-in only while isDataProfile is false.
        binding.loginSubtitle.setOnClickListener {
            if (!isDataProfile){
                requestSingIn()
            }
        }

        binding.labelProfileBottomSubtitle.setOnClickListener {
            if (!isDataProfile){
                requestSingIn()
            }
        }
        // In a session, members open their rewards and others are subscribed through joinRewards;
        // guests are sent to sign in first.
        binding.labelJoinReward.setOnClickListener {
            if (AccountManager.haveSession()){
                if(isReward){
                    context?.apply {
                        startActivity(Intent(context, MyRewardsMenuActivity::class.java))
                    }
                }else{
                    joinRewards()
                }
            }else{
                requestSingIn()
            }
        }
        binding.labelCloseSession.setOnClickListener {
            context?.apply {
               requestSingOut(this)
            }
        }

        // Profile edits return under PROFILE_USER, which onActivityResult uses to show the saved
        // message.
        binding.personIcon.setOnClickListener {
            startActivityForResult(Intent(context, EditProfileActivity::class.java), BaseConstants.PROFILE_USER)
        }

        // Both entries open the same screen through resultLauncher, which reloads the fragment
        // when that screen returns RESULT_OK.
        binding.tvOptionMyAddressesAndPayments.setOnClickListener {
            val intent = Intent(requireContext(), MyAddressesAndPaymentsActivity::class.java)
            resultLauncher.launch(intent)
        }
        binding.tvOptionCompleteYourInfo.setOnClickListener {
            val intent = Intent(requireContext(), MyAddressesAndPaymentsActivity::class.java)
            resultLauncher.launch(intent)
        }
    }


    /**
     * Shows the edit and delete popup for the address at position, anchored to the options view of
     * that row. position indexes allAddress.addresses directly, so the adapter must list the
     * addresses in the same order.
     */
    fun performOptionsMenuAddressClick(position: Int, rvAddress: RecyclerView?, dialog: BottomSheetDialog?) {
        val popupMenu = PopupMenu(context, rvAddress?.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.textViewOptions))
        popupMenu.inflate(R.menu.address_menu)
        // setForceShowIcon exists only from Android 10 (API 29); older versions show the menu
        // without icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true)
        }
        // The second item of the menu resource has its whole title tinted #cc0033.
        val menuItem = popupMenu.menu.getItem(1)
        val menuTitle = menuItem?.title
        val spannable = SpannableString(menuTitle)
        menuTitle?.let {
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#cc0033")), 0, it.length, 0)
        }
        menuItem?.title = spannable

        popupMenu.setOnMenuItemClickListener { item ->

            return@setOnMenuItemClickListener when (item.itemId) {
                R.id.itemMenuAddressDelete -> {
                    dialog?.dismiss()
                    // The id goes through a string template, so a missing address becomes the text
                    // "null".
                    deleteAddress("${allAddress.addresses?.get(position)?.id}")
                    true
                }

                R.id.itemMenuAddressUpdate -> {
                    dialog?.dismiss()
                    val infoItem = allAddress.addresses?.get(position)
                    openNewAddress(infoItem)
                    true
                }

                else -> {
                    false
                }
            }
        }
        popupMenu.show()
    }

    /**
     * Asks for confirmation with CustomAlertDialog; the request is sent only from the delete
     * button.
     */
    private fun deleteAddress(idAddress: String) {
        view?.context?.apply {
            val dialog = CustomAlertDialog(this)
            dialog.set(
                getString(R.string.titleDeleteaddress),
                getString(R.string.messageDeleteaddress),
                getString(R.string.address_cancel), {
                    dialog.dismiss()
                },
                getString(R.string.address_delete), {
                    initServiceDeleteAddress(idAddress)
                    dialog.dismiss()
                }
            )
            dialog.show()
        }

    }

    /**
     * A null response counts as failure and shows the server error's message, or a generic one
     * when error is also null. Success reloads the fragment so the sheet data is fetched again.
     */
    private fun initServiceDeleteAddress(idAddress: String) {
        showLoader()
        AccountManager.deleteAddress(idAddress) { response, error ->
            dismissLoader {
                if (response == null) {
                    showError(
                        (error ?: ErrorDTO(
                            getString(R.string.error_unknow_type),
                            getString(R.string.fatal_error)
                        )).message
                    )
                } else {
                    reload()
                }
            }
        }
    }

    /**
     * Asks for confirmation with a MaterialDialog; the request is sent only from the positive
     * button.
     */
    fun deleteBilling(idBilling: String) {
        view?.context?.apply {
            MaterialDialog(this).show {
                title(R.string.titleDeleteBilling)
                message(R.string.messageDeleteBilling)
                positiveButton(R.string.address_delete) {
                    initServiceDeleteBilling(idBilling)
                    it.dismiss()
                }
                negativeButton(R.string.address_cancel) {
                    it.dismiss()
                }
            }
        }
    }

    /**
     * Sends the session access token, or an empty string when there is none. On success the
     * billing data selected for payment is cleared so a deleted entry does not stay selected.
     */
    private fun initServiceDeleteBilling(idBilling: String) {
        showLoader()
        AccountManager.deleteBilling(AccountManager.user.session?.access_token ?: EMPTY, idBilling) { response, error ->
            dismissLoader {
                if (response == null) {
                    showError((error ?: ErrorDTO(getString(R.string.error_unknow_type), getString(R.string.fatal_error))).message)
                } else {
                    PaymentManager.selectedBillingData = null
                    reload()
                }
            }
        }
    }

    /**
     * Asks for confirmation with a MaterialDialog before the payment method is removed.
     */
    fun deletePayment(idPayment: String) {
        view?.context?.apply {
            MaterialDialog(this).show {
                title(R.string.titleDeletePayment)
                message(R.string.messageDeletePayment)
                positiveButton(R.string.address_delete) {
                    initServiceDeletePayment(idPayment)
                    it.dismiss()
                }
                negativeButton(R.string.address_cancel) {
                    it.dismiss()
                }
            }
        }
    }

    /**
     * A null id is sent as an empty string; either outcome first dismisses the loader.
     */
    private fun initServiceDeletePayment(paymentID: String?) {
        showLoader()
        PaymentManager.removePaymentMethod(paymentID.orEmpty(), {
            dismissLoader {
                reload()
            }
        }, { error ->
            dismissLoader {
                showError(error.message)
            }
        })
    }

    /**
     * Sends the default-address change without a loader. Only on success is the postal code header
     * set to the chosen address's code. On failure a short generic toast appears, and the local
     * flags stay as the sheet set them.
     */
    private fun initServiceDefault(idAddress: String, defaultAddress: String, betweenStreet1: String?, betweenStreet2: String?, phoneNumber: String?, cpHeader : String) {
        AccountManager.defaultAddress(idAddress, defaultAddress, betweenStreet1, betweenStreet2, phoneNumber) { response, _ ->
            if (response != null ){
                AccountManager.user.postalCodeHeader = cpHeader
            }else{
                Toast.makeText(context,getString(R.string.fatal_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Expects the caller to have shown the loader; both outcomes dismiss it, then either reload or
     * show the error.
     */
    private fun initServiceDefaultPayment(paymentID: String) {
        PaymentManager.defaultPayment(paymentID, {
            dismissLoader {
                reload()
            }
        }, { error ->
            dismissLoader {
                showError(error.message)
            }
        })
    }

    /**
     * Passes true to mark the billing entry as default; both callbacks dismiss the loader shown by
     * the close button.
     */
    private fun initServiceDefaultBilling(billingID: String) {
        AccountManager.defaultBilling(billingID, true, {
            dismissLoader {
                reload()
            }

        }, { error ->
            dismissLoader {
                showError(error.message)
            }
        })
    }
    /**
     * True shows the user info container and hides the guest prompt and the subcategory list;
     * false does the reverse. In the false branch the prompt text still depends on the live
     * session. With a session and profile data it asks to add data; without a session it asks to
     * sign in and clears isDataProfile.
     */
    private fun validateSession(validate: Boolean) {
        if (validate) {
            binding.labelProfileBottomSubtitle.visibility = View.GONE
            binding.linearLayoutSubCategories.visibility = View.GONE
            binding.containerUserInfo.visibility = View.VISIBLE
        } else {
            binding.labelProfileBottomSubtitle.visibility = View.VISIBLE
            binding.linearLayoutSubCategories.visibility = View.VISIBLE
            binding.containerUserInfo.visibility = View.GONE
            if (AccountManager.haveSession()){
                if(isDataProfile){
                    binding.labelProfileBottomSubtitle.text = spanString(getString(R.string.label_user_menu_add_data))
                }
            }else{
                binding.labelProfileBottomSubtitle.text = spanString(getString(R.string.request_sing_up_in))
                isDataProfile = false
            }
        }
    }

    /**
     * Takes the first character in upper case, e.g. "abc" gives "A".
     */
    private fun getNameInitials(fullName: String) = fullName[0].uppercaseChar().toString()

    /**
     * Before the logout request, stores in the LOGIN_BIOMETRICS preferences that the user closed
     * the session, along with the account fields under the keys below. apply() writes them in the
     * background. The session clearing, reload and layout switch run only inside the logout
     * callback, after the loader is dismissed.
     */
    private fun requestSingOut(context: Context) {
        showLoader()
        val sharedPref = context.getSharedPreferences(
            LOGIN_BIOMETRICS,
            Context.MODE_PRIVATE
        )
        val editPreferences = sharedPref.edit()
        editPreferences.putBoolean(IS_CLOSE_BY_USER, true)
        editPreferences.putString(
            USER_EMAIL,
            AccountManager.user.email
        )
        editPreferences.putString(
            USER_NAME,
            AccountManager.user.fullName
        )
        editPreferences.putString(
            USER_PASWORD,
            AccountManager.user.pass ?: ""
        )
        editPreferences.apply()
        AccountManager.logout {
            dismissLoader {
                AccountManager.clearSession(context)
                EmarsysManager.clearContactField()
                AccountManager.user.clearSession()
                reload()
                validateSession(AccountManager.haveSession())
            }
        }
    }

    /**
     * Rebuilds the fragment in place. Detaching and re-attaching destroys and recreates its view,
     * so onCreateView and onViewCreated run again and setOptions repeats every request. isReward
     * is cleared only while the activity is at least STARTED, and validateCompleteData runs at
     * once against the current fields.
     */
    private fun reload() {
        activity?.lifecycle?.apply {
            if(currentState.isAtLeast(Lifecycle.State.STARTED)) {
                isReward = false
            }

            activity?.supportFragmentManager?.beginTransaction()?.detach(this@MenuFragment)?.commit()
            activity?.supportFragmentManager?.beginTransaction()?.attach(this@MenuFragment)?.commit()
            validateCompleteData()
        }

    }

    /**
     * Loads loyalty data and reports whether the user has a usable card. Only the first response
     * entry is used, and errorCard must be exactly false, so a null value takes the failure path.
     * On success the card number is stored, and the shared coupon and progress lists are cleared
     * and refilled from that entry.
     */
    private fun getInformationReward(onSuccess: ()-> Unit, onFailure: (ErrorDTO) -> Unit){
        showLoader()
        RewardsManager.getRewardsInformation { response, error ->
            dismissLoader()
            if(response != null){
                if(response.isNotEmpty()){
                    if (response.first().errorCard == false){
                        val rewardsAccount = response.first().instrument.cardNumber
                        AccountManager.user.cardNumberLoyaltyAccount = rewardsAccount
                        RewardsManager.allMyCoupons.clear()
                        RewardsManager.progressLoyaltyRewards.clear()
                        response.first().instrument.awardAccounts?.awardAccount?.firstOrNull()?.entitlementCouponList?.entitlementCoupons?.entitlementCoupon?.forEach{ myCoupons ->
                            RewardsManager.allMyCoupons.add(myCoupons)
                        }
                        response.first().instrument.loyaltyAccounts?.loyaltyAccount?.forEach { progress ->
                            RewardsManager.progressLoyaltyRewards.add(progress)
                        }
                        initRewards()
                        binding.recyclerViewRewards.visibility = View.VISIBLE
                        isReward = true
                        onSuccess()
                    }else{
                        binding.recyclerViewRewards.visibility = View.GONE
                        isReward = false
                        onFailure(ErrorDTO("",""))
                    }
                }else{
                    binding.recyclerViewRewards.visibility = View.GONE
                    onFailure(ErrorDTO("",""))
                }

            }else{
                binding.recyclerViewRewards.visibility = View.GONE
                onFailure(ErrorDTO("",""))
            }
        }
    }

    /**
     * Shows a single MENU_MY_PROGRESS row in the rewards list through a new adapter bound to the
     * activity.
     */
    private fun initRewards() {
        activity?.let { activity ->
                val rewards: ArrayList<RewardItemModel> = arrayListOf(
                    RewardItemModel(RewardViewType.MENU_MY_PROGRESS)
                )
                binding.recyclerViewRewards.layoutManager = LinearLayoutManager(activity)
                rewardsAdapter = RewardsAdapter(rewards, activity, null)
                binding.recyclerViewRewards.adapter = rewardsAdapter
        }

        context?.apply {
            rewardsAdapter = RewardsAdapter(ArrayList(), this, null)
        }
    }

    /**
     * Rebuilds profile with an address row when text is given, a payment row for the first card,
     * then either a billing row or a MenuNewBilling row. An empty address sets isDataProfile to
     * true and hasDirection to false.
     */
    private fun initProfile(address: String) {
        activity?.let {
            if (address.isEmpty() || address.isNullOrEmpty()) {
                isDataProfile = true
            }
            profile.clear()

            hasDirection = address.isNotEmpty()

            if (address.isNotEmpty()) {
                profile.add(
                    MenuItem(
                        R.drawable.ic_icons_general_envio_gray,
                        getString(R.string.address_label),
                        address
                    )
                )
            }
            // The first card is marked selected and shown through maskCreditCard under a fixed
            // payment label.
            if(allPayments.isNotEmpty()){
                allPayments.forEach { it.selected = false }
                allPayments.first().selected = true
                val paymentCard = allPayments.first().cardNumber.toString()
                profile.add(
                    MenuItem(
                        R.drawable.ic_icons_general_payment_gray, getString(R.string.payment_method),
                        "Pago con tarjeta de crédito/débito\n"+maskCreditCard(paymentCard)
                    )
                )
            }
            if (defaultBilling.size > 0) {
                // Skips entries with that fixed RFC or with a cfdiName of "Desconocido". The first
                // remaining entry is shown with its name or reason, RFC and CFDI; when none
                // remain, a MenuNewBilling row takes its place.
                val billingWithCredit = defaultBilling.filter { it.RFC != "XAXX010101000" && it.cfdiName != "Desconocido"}
                if (billingWithCredit.isNotEmpty()){
                    profile.add(
                        MenuItem(
                            R.drawable.ic_icons_general_billing_gray, getString(R.string.bill),
                            billingWithCredit[0].nameOrReason() + "\nRFC: ${billingWithCredit[0].RFC}\nCFDI: ${billingWithCredit[0].cfdiName}"
                        )
                    )
                }
                else {
                    profile.add(MenuNewBilling(this@MenuFragment))
                }

            } else {
                profile.add(MenuNewBilling(this@MenuFragment))
            }

            initListeners()
        }

    }

    /**
     * A true answer reloads so the rewards data is fetched again; false and null both show the
     * same apology message.
     */
    private fun joinRewards(){
        showLoader()
        RewardsManager.subscribeToRewards { response, error ->
            dismissLoader()
            if(response != null){
                if (response){
                    reload()
                }else{
                    showError("Lo sentimos\nNo fue posible unirte al programa de lealtad en este momento, intenta de nuevo más tarde.")
                }
            }else{
                showError("Lo sentimos\nNo fue posible unirte al programa de lealtad en este momento, intenta de nuevo más tarde.")
            }
        }
    }

    /**
     * Picks the address text: the stored default address first, then the first address's
     * fullAddress, otherwise an empty string. E.g. with no default and addresses X and Y, X's
     * fullAddress is shown.
     */
    private fun validateDataPayment() {
        when {
            !defaultAddress.isNullOrEmpty() -> {
                initProfile(defaultAddress!!)
            }

            allAddress.addresses.isNullOrEmpty().not() -> {
                val address = allAddress.addresses?.get(0)?.fullAddress.orEmpty()

                initProfile(address)
            }

            else -> {
                initProfile("")
            }
        }
    }

    /**
     * The complete-your-info option is hidden only when a default address exists and at least one
     * billing entry was kept; lacking either keeps it visible.
     */
    private fun validateCompleteData() {
        binding.tvOptionCompleteYourInfo.isGone = defaultAddress.isNullOrEmpty().not() && defaultBilling.isNotEmpty()
    }

    /**
     * Stores the whole answer in allAddress and keeps the fullAddress of the flagged default
     * address, the last one if several are flagged. onSuccess runs once: after the last address in
     * the loop, or at once when the list is empty or null. When response is null, neither callback
     * runs.
     */
    private fun getDefaultAddressAsync(onSuccess: ()-> Unit, onFailure: (ErrorDTO) -> Unit){
        AccountManager.getAddresses { response, error ->
            if (response != null) {
                allAddress = response
                if (response.addresses.isNullOrEmpty().not()) {

                    // The counter fires onSuccess only on the final element, e.g. with 3 addresses
                    // it fires when iterator reaches 3.
                    var iterator = 0
                    response.addresses?.forEach {
                        iterator++
                        if (it.defaultAddress) {
                            defaultAddress = it.fullAddress
                        }
                        if (iterator == allAddress.addresses?.size){
                            validateCompleteData()
                            onSuccess()
                        }
                    } ?:  run {
                        validateCompleteData()
                        onSuccess()
                    }

                } else {
                    validateCompleteData()
                    onSuccess()
                }

            }
        }

    }

    /**
     * On success the address request starts before allPayments is refilled, and
     * validateDataPayment reads allPayments inside the address callback. On failure allPayments is
     * left as it was, and the addresses are still loaded.
     */
    private fun getPaymentsMethodProfile() {
        PaymentManager.getPaymentsMethods({
            getDefaultAddressAsync(
            onSuccess = {
                validateDataPayment()
            }, onFailure = {
                validateDataPayment()
            })

            allPayments.clear()
            it.payments.forEach { payment ->
                allPayments.add(payment)
            }

        }, {
            getDefaultAddressAsync(
                onSuccess = {
                    validateDataPayment()
                }, onFailure = {
                    validateDataPayment()
                })
        })
    }



    /**
     * Clears defaultBilling, then keeps every returned entry whose RFC differs from the fixed
     * value. onSuccess fires only when the kept count reaches the total, e.g. keeping 3 of 3 calls
     * it on the third, while keeping 2 of 3 never calls it. validateCompleteData runs after the
     * loop whenever the list is non-empty.
     */
    private fun getBillingProfileLamda(onSuccess: () -> Unit, onFailure: (ErrorDTO) -> Unit){
        defaultBilling.clear()
        AccountManager.getBilling(AccountManager.user.session?.access_token ?: EMPTY) { response, error ->
            if (response != null) {
                if (response.addresses.size > 0) {
                    if (response.addresses.isEmpty().not()) {
                        var iterator = 0
                        response.addresses.forEach { billing ->
                            if (billing.RFC != "XAXX010101000"){
                                iterator++
                                defaultBilling.add(billing)
                                if (response.addresses.size == iterator){
                                    onSuccess()
                                }
                            }
                        }
                    }
                    validateCompleteData()
                }
            }
        }
        onFailure(ErrorDTO("",""))
    }

    /**
     * Returns an adapter over a new list of the entries that pass the same filter as initProfile,
     * or null when none pass.
     */
    private fun reloadBillings(arrayBillings: ArrayList<BillingsDTO>, context: Context, menuFragment: MenuFragment, dialog : BottomSheetDialog?): BillingsMenuAdapter? {
        val billingWithCredit = arrayBillings.filter { it.RFC != "XAXX010101000" && it.cfdiName != "Desconocido"}
        return if (billingWithCredit.isNotEmpty()) {
            BillingsMenuAdapter(ArrayList(billingWithCredit), context, menuFragment, dialog)
        } else {
            null
        }
    }

    /**
     * Launched from the activity, so the MENU_VIEW_SELECTOR result goes to the activity's
     * onActivityResult rather than this fragment's.
     */
    fun openNewBilling() {
        val intent = Intent(context, NewBillingActivity::class.java)
        activity?.startActivityForResult(intent, MENU_VIEW_SELECTOR)
    }
     /**
      * Packs the entry into a positional string list under typeAction, and the receiver must read
      * it back in this order. Null fields become the text "null" through the templates, and a null
      * argument sends an empty list.
      */
     fun openUpdateBilling(billingEdit: BillingsDTO?) {
        val intent = Intent(context, NewBillingActivity::class.java)
        val billingArray: ArrayList<String> = arrayListOf()
        billingEdit?.let {
            billingArray.add("${billingEdit.busnessActivity}")
            billingArray.add("${billingEdit.tipoPersona}")
            billingArray.add("${billingEdit.RFC}")
            billingArray.add(billingEdit.regimenFiscalName)
            billingArray.add(billingEdit.cfdiName)
            billingArray.add("${billingEdit.postalCodeBilling}")
            billingArray.add("${billingEdit.isForeign}")
            billingArray.add("${billingEdit.firstName}")
            billingArray.add("${billingEdit.middleName}")
            billingArray.add("${billingEdit.lastName}")
            billingArray.add("${billingEdit.companyName}")
            billingArray.add(billingEdit.cfdiCountry)
            billingArray.add("${billingEdit.idTaxes}")
            billingArray.add("${billingEdit.id}")
            billingArray.add("${billingEdit.regimenFiscal}")
            billingArray.add("${billingEdit.cfdi}")
        }
        intent.putExtra(typeAction, billingArray)
        activity?.startActivityForResult(intent, MENU_VIEW_SELECTOR)
    }

    /**
     * Uses the same positional scheme for addresses: 17 values in a fixed order, or an empty list
     * for a new address.
     */
    private fun openNewAddress(addressEdit: AddressDTO?) {
        val intent = Intent(context, MenuNewAddressActivity::class.java)
        val addressArray: ArrayList<String> = arrayListOf()
        addressEdit?.let {
            addressArray.add("${addressEdit.phone}")
            addressArray.add("${addressEdit.postalCode}")
            addressArray.add("${addressEdit.district}")
            addressArray.add("${addressEdit.town}")
            addressArray.add("${addressEdit.line1}")
            addressArray.add("${addressEdit.line2}")
            addressArray.add("${addressEdit.numberExt}")
            addressArray.add("${addressEdit.numberInt}")
            addressArray.add("${addressEdit.betweenStreet1}")
            addressArray.add("${addressEdit.defaultAddress}")
            addressArray.add("${addressEdit.reference}")
            addressArray.add("${addressEdit.id}")
            addressArray.add("${addressEdit.firstName}")
            addressArray.add("${addressEdit.lastName}")
            addressArray.add("${addressEdit.middleName}")
            addressArray.add("${addressEdit.latitud}")
            addressArray.add("${addressEdit.longitud}")

        }
        intent.putExtra(typeAction, addressArray)
        activity?.startActivityForResult(intent, MENU_VIEW_SELECTOR)
    }
    /**
     * Request 10 (favorites) reloads only when ViewsController asks for a session reload;
     * PROFILE_USER shows the success snackbar only when the profile was saved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10 && ViewsController.requireReloadViewSessionLogged) {
            reload()
        }
        if (requestCode == BaseConstants.PROFILE_USER && ViewsController.isProfileSave) {
            showSuccessSnackbar(getString(R.string.label_profile_update), true)
        }
    }
    /**
     * Registered in a property initializer, so registration happens while the fragment is created,
     * which the Activity Result API requires before STARTED. Any result other than RESULT_OK
     * leaves the screen unchanged.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result->
        if(result.resultCode == Activity.RESULT_OK){
            reload()
        }
    }
}
