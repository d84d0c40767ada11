/*
 * Shows the user's saved addresses during checkout, lets them pick one, and then moves on to the
 * payment-method, resume or full-address screen, or opens the address editor when the pick has no
 * coordinates. onResume fetches the list through AccountManager.getAddresses. reloadAddresses
 * builds the adapter and sets selectedAddress, and the select button hands that choice to
 * setDefaultAddress. The screens share state through the mutable defaultAddress flags in the
 * fetched list, selectedAddress, presenter.deliveryAddress and the receiver fields on
 * AccountManager. isFromCheckOut and redirectToPayments decide how the editor is launched and
 * where its result leads.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.Delivery

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.CustomView.CustomAlertDialog
import com.lanrelio.officedepot.Modules.Account.Presenter.AddressesMenuAdapter
import com.lanrelio.officedepot.Modules.Account.Views.MenuNewAddressActivity
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.openDeliveryAddressFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.openDeliveryFullAddressFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.openDeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.openPaymentsMethodFragment
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentDeliveryAddressSelectionBinding
import java.util.Locale

class DeliveryAddressSelectionFragment : BaseFragment() {
    /**
     * Assigned by newInstance on the instance rather than stored in the arguments Bundle, so every
     * use goes through a null-safe call.
     */
    var presenter: PaymentPresenter? = null
    /**
     * Decides whether the editor is launched through resultLauncher and whether a located address
     * opens the full-address screen or payment methods. setDefaultAddress forces it to true before
     * opening the editor.
     */
    var isFromCheckOut = false
    var isFromEditCheckout = false
    /**
     * Set only by setDefaultAddress when the chosen address lacks coordinates. The result callback
     * reads it to go to payment methods instead of the resume screen.
     */
    var redirectToPayments = false

    private lateinit var binding: FragmentDeliveryAddressSelectionBinding

    /**
     * Holds the entry marked default in the current list, from a reload or a row click. It stays
     * null while the list is empty or not yet fetched, which sends setDefaultAddress into its
     * fallback branch.
     */
    private var selectedAddress: AddressDTO? = null

    companion object {
        /**
         * The Bundle stays empty, and the three values live only on the returned instance.
         */
        fun newInstance(presenter: PaymentPresenter, isCheckout: Boolean, isFromEdit: Boolean): DeliveryAddressSelectionFragment {
            val args = Bundle()

            val fragment = DeliveryAddressSelectionFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            fragment.isFromCheckOut = isCheckout
            fragment.isFromEditCheckout = isFromEdit
            return fragment
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. Only RESULT_OK triggers navigation; any other result leaves
     * this screen showing.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (redirectToPayments) {
                presenter?.let {
                    it.openPaymentsMethodFragment()
                }
            } else {
                // Falls back to an empty AddressDTO when PaymentManager has no selection, so
                // deliveryAddress is non-null here.
                presenter?.deliveryAddress = PaymentManager.addressSelected ?: AddressDTO()
                presenter?.showedValidateAddressInMap = true
                presenter?.let {
                    it.openDeliveryResumeFragment()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDeliveryAddressSelectionBinding.inflate(layoutInflater, container, false)
        binding.addressPaymentCheckOut.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false,
        )

        (activity as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.loadInformation?.visibility =
            View.GONE

        // With no cart or price, the label reads " MXN".
        val totalPrice = AccountManager.user.shoppingCart?.totalPrice?.formattedValue ?: ""
        binding.tvTotalPrice.text = "$totalPrice MXN"

        initListeners()
        return binding.root
    }

    /**
     * Runs every time the screen becomes visible, including on return from the editor, so new or
     * edited addresses are fetched again.
     */
    override fun onResume() {
        super.onResume()
        initAddress()
        PaymentManager.isNewAddressAdded = false

        activity?.let {
            // A hard cast, so the host must be PaymentCheckOutActivity or this throws
            // ClassCastException.
            val activityCheckout = (it as PaymentCheckOutActivity).bindingPaymentCheckout
            activityCheckout.toolbar.title = it.getString(R.string.address_label)
            activityCheckout.toolbar.setNavigationIcon(R.drawable.ic_arrow_white)
            activityCheckout.resumeContainer.visibility = View.GONE

            // Marks tracking step 2; notifyDataSetChanged redraws the step strip.
            presenter?.paymentActivity?.setTrackingStepsCommon(2, "", null, R.drawable.ic_tracking_step_delivery)
            presenter?.paymentActivity?.stepTrackingAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sets up the click listeners of the view.
     */
    fun initListeners() {
        binding.textViewCountProduct.paintFlags =
            binding.textViewCountProduct.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // This entry point is visible only when the list has addresses; newAddressEmpty is its
        // counterpart for an empty list (see showAddress).
        binding.newAddressContainer.setOnClickListener {
            presenter?.let {
                it.openDeliveryAddressFragment()
            }
        }

        binding.buttonSelectAddressInCheckout.setOnClickListener {
            context?.let {
                // Offline, only the dialog is shown and no request is sent.
                if (AccountManager.haveConnection(it)) {
                    setDefaultAddress()
                } else {
                    showDialogCheckConnection(it, presenter)
                }
            }
        }

        binding.newAddressEmpty.setOnClickListener {
            presenter?.let {
                it.openDeliveryAddressFragment()
            }
        }
    }

    private fun setDefaultAddress() {
        selectedAddress?.let { address ->
            val defaultAddress = "${address.defaultAddress}".uppercase(Locale.ROOT)
            // Asynchronous: the navigation below does not wait for the reply, and a failure only
            // surfaces through the presenter's view.
            initServiceDefault(
                "${address.id}",
                defaultAddress,
                address.betweenStreet1,
                address.betweenStreet2,
                AccountManager.user.phone,
            )

            // The address's middleName maps to the first last name and its lastName to the second
            // one.
            AccountManager.nameReceiver = address.firstName ?: ""
            AccountManager.firstLastnameReceiver = address.middleName ?: ""
            AccountManager.secondLastnameReceiver = address.lastName ?: ""
            AccountManager.phoneNumberReceiver = address.phone ?: ""

            presenter?.deliveryAddress?.firstName = address.firstName ?: ""
            presenter?.deliveryAddress?.middleName = address.middleName ?: ""
            presenter?.deliveryAddress?.lastName = address.lastName ?: ""
            presenter?.deliveryAddress?.phone = address.phone ?: ""
            // From here deliveryAddress is the same object as the list entry, so changes to either
            // show in both.
            presenter?.deliveryAddress = address

            // An address with no latitud or longitud, for example an empty latitud, goes to the
            // editor first. redirectToPayments makes a RESULT_OK lead to payment methods, and
            // isFromCheckOut routes the launch through resultLauncher.
            if (address.latitud.isNullOrEmpty() || address.longitud.isNullOrEmpty()) {
                isFromCheckOut = true
                redirectToPayments = true
                openNewAddress(address)
            } else {
                if (isFromCheckOut) {
                    presenter?.let {
                        it.openDeliveryFullAddressFragment(false, false)
                    }
                } else {
                    // Advances tracking to step 3 before opening payment methods.
                    presenter?.paymentActivity?.setTrackingStepsCommon(3, "", null, R.drawable.ic_payment_white)
                    presenter?.paymentActivity?.stepTrackingAdapter?.notifyDataSetChanged()

                    presenter?.let {
                        it.openPaymentsMethodFragment()
                    }
                }
            }
        } ?: run {
            if (isFromCheckOut) {
                activity?.onBackPressed()
            } else {
                presenter?.paymentActivity?.setTrackingStepsCommon(3, "", null, R.drawable.ic_payment_white)
                presenter?.paymentActivity?.stepTrackingAdapter?.notifyDataSetChanged()

                presenter?.let {
                    it.openPaymentsMethodFragment()
                }
            }
        }
    }

    private fun initAddress() {
        showLoader()
        AccountManager.getAddresses { response, error ->
            dismissLoader {
                dismissLoader()

                response?.let {
                    // A null list is not treated as empty. It reaches the else branch as an empty
                    // list, with the button enabled. When response is null, the error is shown.
                    if (it.addresses?.isEmpty() == true) {
                        binding.buttonSelectAddressInCheckout.isEnabled = false
                        showAddress(false)
                    } else {
                        // An ArrayList is required so reloadAddresses can mutate the flags in
                        // place.
                        reloadAddresses(it.addresses ?: ArrayList())
                        binding.buttonSelectAddressInCheckout.isEnabled = true
                        showAddress(true)
                    }
                } ?: run {
                    // Falls back to a generic error when the callback supplies none.
                    showError((error ?: ErrorDTO(getString(R.string.error_unknow_type), getString(R.string.fatal_error))).message)
                }
            }
        }
    }

    /**
     * Exactly one of the two "new address" entry points is visible at a time.
     */
    private fun showAddress(show: Boolean) {
        binding.addressPaymentCheckOut.visibility = if (show) View.VISIBLE else View.GONE
        binding.newAddressContainer.visibility = if (show) View.VISIBLE else View.GONE
        binding.newAddressEmpty.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun reloadAddresses(arrayAddresses: ArrayList<AddressDTO>) {
        val phone = AccountManager.user.phone
        if (arrayAddresses.isNotEmpty()) {
            // Every reload selects the list's default address, or the first one when none is
            // default, so a choice made on this screen is lost whenever the list is fetched again.
            if (arrayAddresses.none { it.defaultAddress }) arrayAddresses.first().defaultAddress = true
            // Cannot throw, because the line above guarantees that at least one entry is default.
            selectedAddress = arrayAddresses.first { it.defaultAddress }
        }
        // Declared as a nullable var first so the anonymous listener can capture it; a val cannot
        // be referenced inside its own initializer.
        var adapter: AddressesMenuAdapter? = null
        adapter = AddressesMenuAdapter(
            arrayAddresses,
            null,
            false,
            object : AddressesMenuAdapter.OptionsMenuClickListener {
                override fun onOptionsMenuClicked(position: Int) {
                    performOptionsMenuAddressClick(
                        position,
                        binding.addressPaymentCheckOut,
                        arrayAddresses,
                        adapter,
                    )
                }
            },
            true,
        )
        binding.addressPaymentCheckOut.adapter = adapter
        // Radio and row clicks behave the same: clear every flag, mark the tapped entry and
        // redraw. The change stays local until setDefaultAddress sends it.
        adapter.setOnClickRadio { address -> // CLICK
            for (CartAddress in arrayAddresses) {
                CartAddress.defaultAddress = false
            }
            address.defaultAddress = true
            adapter?.notifyDataSetChanged()
            selectedAddress = address
        }
        adapter.setOnClickItem { address -> // CLICK
            for (CartAddress in arrayAddresses) {
                CartAddress.defaultAddress = false
            }
            address.defaultAddress = true
            adapter?.notifyDataSetChanged()
            selectedAddress = address
        }

        // Swipe delete still asks for confirmation through deleteEntry.
        adapter.setOnDeleteSwipe { dataToDelete -> // SWIPE DELETE
            deleteEntry(dataToDelete)
        }

        // Swipe update opens the editor with the entry's fields.
        adapter.setOnUpdateSwipe { dataToUpdate -> // SWIPE UPDATE
            openNewAddress(dataToUpdate)
        }
    }

    private fun performOptionsMenuAddressClick(
        position: Int,
        myAddressRv: RecyclerView,
        arrayAddresses: ArrayList<AddressDTO>,
        adapter: AddressesMenuAdapter?,
    ) {
        // No view holder exists for an off-screen row, so no menu is shown then.
        val row = myAddressRv.findViewHolderForAdapterPosition(position)?.itemView ?: return
        val menu = PopupMenu(
            context,
            row.findViewById<View>(R.id.textViewOptions),
        )
        menu.inflate(R.menu.address_menu)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            menu.setForceShowIcon(true)
        }
        // Relies on the delete entry being the second item of address_menu. Its title gets a
        // fixed-color span over its full length.
        val deleteItemOfMenu = menu.menu.getItem(1)
        val deleteItemString = deleteItemOfMenu?.title
        val spannableString = SpannableString(deleteItemString)
        if (deleteItemString != null) {
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#cc0033")), 0, deleteItemString.length, 0)
        }
        deleteItemOfMenu?.title = spannableString
        menu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                // Marks the entry default locally, sends it as default, copies the receiver fields
                // and opens the editor. The loader shown here is dismissed by initServiceDefault's
                // callback.
                R.id.itemMenuAddressUpdate -> {
                    showLoader()

                    for (CartAddress in arrayAddresses) {
                        CartAddress.defaultAddress = false
                    }
                    arrayAddresses[position].defaultAddress = true
                    adapter?.notifyDataSetChanged()
                    val defaultAddress = "${arrayAddresses[position].defaultAddress}".uppercase(Locale.ROOT)
                    initServiceDefault(
                        "${arrayAddresses[position].id}",
                        defaultAddress,
                        arrayAddresses[position].betweenStreet1,
                        arrayAddresses[position].betweenStreet2,
                        AccountManager.user.phone,
                    )

                    AccountManager.nameReceiver = arrayAddresses[position].firstName ?: ""
                    AccountManager.firstLastnameReceiver = arrayAddresses[position].middleName ?: ""
                    AccountManager.secondLastnameReceiver = arrayAddresses[position].lastName ?: ""
                    AccountManager.phoneNumberReceiver = arrayAddresses[position].phone ?: ""

                    presenter?.deliveryAddress = arrayAddresses[position]
                    openNewAddress(arrayAddresses[position])
                    return@setOnMenuItemClickListener true
                }

                R.id.itemMenuAddressDelete -> {
                    deleteEntry("${arrayAddresses[position].id}")
                    return@setOnMenuItemClickListener true
                }
            }
            // Any other item is reported as unhandled.
            false
        }
        menu.show()
    }

    /**
     * Opens MenuNewAddressActivity to create or edit
     * a delivery address
     */
    private fun openNewAddress(addressEdit: AddressDTO?) {
        val intent = Intent(context, MenuNewAddressActivity::class.java)

        // Passes the fields as strings in a fixed order. String templates turn null fields into
        // the text "null", and betweenStreet2 is not included. When addressEdit is null the list
        // is empty.
        val list = ArrayList<String>()
        if (addressEdit != null) {
            list.add("${addressEdit.phone}")
            list.add("${addressEdit.postalCode}")
            list.add("${addressEdit.district}")
            list.add("${addressEdit.town}")
            list.add("${addressEdit.line1}")
            list.add("${addressEdit.line2}")
            list.add("${addressEdit.numberExt}")
            list.add("${addressEdit.numberInt}")
            list.add("${addressEdit.betweenStreet1}")
            list.add("${addressEdit.defaultAddress}")
            list.add("${addressEdit.reference}")
            list.add("${addressEdit.id}")
            list.add("${addressEdit.firstName}")
            list.add("${addressEdit.lastName}")
            list.add("${addressEdit.middleName}")
            list.add("${addressEdit.latitud}")
            list.add("${addressEdit.longitud}")
        }

        intent.putExtra(typeAction, list)

        // Only this branch delivers the result to resultLauncher. The other starts through the
        // host activity with request code 9, so the host receives the result and this fragment
        // refreshes in onResume.
        if (isFromCheckOut) {
            intent.putExtra(FROM_CHECKOUT, true)
            intent.putExtra(FROM_EDIT, true)
            resultLauncher.launch(intent)
        } else {
            intent.putExtra(FROM_CHECKOUT, true)
            activity?.startActivityForResult(intent, 9)
        }
    }

    /**
     * Only failure is reported; a successful reply just dismisses the loader.
     */
    private fun initServiceDefault(
        idAddress: String,
        defaultAddressDefault: String,
        betweenStreet1: String?,
        betweenStreet2: String?,
        phoneNumber: String?,
    ) {
        AccountManager.defaultAddress(
            idAddress,
            defaultAddressDefault,
            betweenStreet1,
            betweenStreet2,
            phoneNumber,
        ) { response, error ->
            dismissLoader()
            if (response == null) {
                presenter?.view?.showError((error ?: ErrorDTO(getString(R.string.error_unknow_type), getString(R.string.fatal_error))).message)
            }
        }
    }

    /**
     * Nothing is sent unless the user confirms; cancel only dismisses the dialog.
     */
    private fun deleteEntry(idAddress: String) {
        context?.let {
            val customAlertDialog = CustomAlertDialog(it)
            val responseTxt: String = getString(R.string.address_delete)
            customAlertDialog.set(
                title = getString(R.string.titleDeleteaddress),
                message = getString(R.string.messageDeleteaddress),
                negativeButtonText = getString(R.string.address_cancel),
                negativeButtonListener = { customAlertDialog.dismiss() },
                positiveButtonText = responseTxt,
                positiveButtonListener = {
                    initServiceDelete(idAddress)
                    customAlertDialog.dismiss()
                },
            )
            customAlertDialog.show()
        }
    }

    private fun initServiceDelete(idAddress: String) {
        AccountManager.deleteAddress(idAddress) { response, error ->
            if (!isAdded) return@deleteAddress
            if (response == null || error != null) {
                showError((error ?: ErrorDTO(getString(R.string.error_unknow_type), getString(R.string.fatal_error))).message)
            } else {
                val successTxt = getString(R.string.label_delete_address_successful)
                showSuccessSnackbar(successTxt)
                // Refetching rebuilds the adapter, so selection goes back to the list's default
                // entry.
                initAddress()
            }
        }
    }
}
