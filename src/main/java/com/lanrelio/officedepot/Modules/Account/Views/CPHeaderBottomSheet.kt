/*
 * A bottom sheet where the user enters a five-digit postal code, uses their location, signs in or,
 * when signed in, picks a saved address as the default. The host registers three callbacks through
 * the `onClick…` setters, and the sheet invokes them instead of acting on the choice itself. With
 * a session, `initUI` calls `validateAddress`, which shows a loader, fetches the addresses and
 * fills the list once the loader is dismissed. The choice lives in `addressSelected` and in each
 * item's `defaultAddress` flag, and the select button sends it through
 * `AccountManager.defaultAddress`. An OK result from the address editor reloads the list.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Common.View.LoadingDialog
import com.lanrelio.officedepot.Modules.Account.Presenter.AddressesMenuAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.AddressResponseDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.BottomSheetCPHeaderBinding
import java.util.Locale

class CPHeaderBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetCPHeaderBinding
    /**
     * Set by onClickSearchCPHeader and called with the postal code and a flag that is true on
     * signed-in paths and false on the signed-out end-icon path; while unset, those taps do
     * nothing.
     */
    private var onClickPostalCodeCPHeader: ((String, Boolean) -> Unit)? = null
    private var onClickUseLocationCPHeader: ((Unit) -> Unit)? = null
    private var onClickSignInCPHeader: ((Unit) -> Unit)? = null
    /**
     * Set only by getDefaultAddressAsync on a non-null response; its AddressDTO items are changed
     * in place so that at most one has defaultAddress set.
     */
    private var allAddress: AddressResponseDTO? = null
    /**
     * The latest dialog from showLoader; dismissLoader acts only on this one, so a loader must
     * have been shown before any dismissLoader callback can run.
     */
    private var dialogLoading: LoadingDialog? = null
    /**
     * Registered as a property initializer, so it exists before the fragment is created; only
     * RESULT_OK reloads the addresses, and other results are ignored.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == Activity.RESULT_OK) {
            validateAddress()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = CPHeaderBottomSheet().apply {
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCPHeaderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resizes the sheet's window for the soft keyboard so the postal code field stays usable
        // while typing.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initUI()
        setOnClickListener()
    }

    private fun initUI() {
        // The text is set before the TextWatcher is added below, so this prefill neither clears
        // the selection nor shows a postal code error.
        val cp = AccountManager.getPostalCodeHeader()
        binding.tilPostalCode.editText?.setText(cp)
        // Signed-in users see neither the sign-in button nor this label.
        binding.materialButtonSignIn.visibility = if(!AccountManager.haveSession()) View.VISIBLE else View.GONE
        binding.labelAddressSaved.visibility = if(!AccountManager.haveSession()) View.VISIBLE else View.GONE

        // Both branches set the same button text and end icon; only the title differs, and the
        // empty case also enables the positive button.
        if (cp.isEmpty()) {
            binding.materialButtonPositive.text = getString(R.string.label_cp_header_use_my_location)
            binding.tilPostalCode.setEndIconDrawable(R.drawable.ic_button_secondary_search)
            binding.title.text = getString(R.string.label_add_cp_header)
            binding.materialButtonPositive.isEnabled = true
        } else {
            binding.materialButtonPositive.text = getString(R.string.label_cp_header_use_my_location)
            binding.tilPostalCode.setEndIconDrawable(R.drawable.ic_button_secondary_search)
            binding.title.text = getString(R.string.label_cp_header_title_change)
        }
        binding.message.visibility =  View.VISIBLE
        binding.message.text = getString(R.string.label_add_information_and_verify_stock)


        // Every edit clears the chosen address, so a saved address and a typed postal code are
        // never both pending.
        binding.etPostalCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setDefaultAddress()
                validateSelectedAddress()
            }

            // An error shows for any length except 0 or 5: "0640" shows the invalid message, while
            // "06400" or an empty field clears it.
            override fun afterTextChanged(s: Editable?) {
                val length = binding.etPostalCode.text?.length
                if (length != null && length == 5) {
                    binding.tilPostalCode.error = AccountManager.EMPTY
                    validateSelectedAddress()
                } else {
                    if (length != null && length == 0) {
                        binding.tilPostalCode.error = AccountManager.EMPTY
                        validateSelectedAddress()
                    } else {
                        binding.tilPostalCode.error =
                            getString(R.string.label_invalid_postal_code)
                        validateSelectedAddress()
                    }
                }
            }

        })
        // Runs after the watcher is installed; without a session it does nothing and the address
        // list keeps its layout visibility.
        validateAddress()
    }

    private fun validateSelectedAddress(){
        // The select button is visible only while an address is picked, and every selection change
        // calls this to keep it in step.
        binding.materialButtonSelectAddress.visibility = if (addressSelected != null) View.VISIBLE else View.GONE
    }

    private fun validateAddress(){
        if (AccountManager.haveSession()){
            // The loader must exist before the fetch, because loadAddressData only runs from
            // dismissLoader's callback.
            showLoader()
            getAddress()
        }
    }

    private fun getAddress(){
        getDefaultAddressAsync(){
            loadAddressData()
        }
    }

    /**
     * Builds the list only after the loader is dismissed; with no session or an empty or missing
     * list, the list, its label and the select button are hidden.
     */
    private fun loadAddressData(){
        dismissLoader(){
            val addresses = allAddress?.addresses
            if (AccountManager.haveSession() && addresses != null && addresses.isNotEmpty() ){
                binding.materialButtonSelectAddress.visibility = View.VISIBLE
                binding.recyclerAddressCPHeader.visibility = View.VISIBLE
                binding.labelSelectOtherAddress.visibility = View.VISIBLE
                binding.recyclerAddressCPHeader.layoutManager = LinearLayoutManager(context)
                // Clears every flag so no radio starts checked; since addressSelected is null at
                // this point, validateSelectedAddress at the end hides the select button shown
                // just above.
                allAddress?.addresses?.forEach {
                    it.defaultAddress = false
                }
                adapter = allAddress?.addresses?.let {
                    AddressesMenuAdapter(it, null, true, object : AddressesMenuAdapter.OptionsMenuClickListener {
                        override fun onOptionsMenuClicked(position: Int) {
                        }
                    })
                }
                binding.recyclerAddressCPHeader.adapter = adapter
                // Radio and row taps keep one rule: clear every flag, mark the tapped item, redraw
                // and record it as the selection.
                adapter?.setOnClickRadio(){
                    addressSelected = it
                    allAddress?.addresses?.forEach { item ->
                        item.defaultAddress = false
                    }
                    it.defaultAddress = true
                    adapter?.notifyDataSetChanged()
                    validateSelectedAddress()
                }

                adapter?.setOnClickItem(){
                    addressSelected = it
                    allAddress?.addresses?.forEach { item ->
                        item.defaultAddress = false
                    }
                    it.defaultAddress = true
                    adapter?.notifyDataSetChanged()
                    validateSelectedAddress()
                }

                // A swipe opens the address editor prefilled with that item; saving there returns
                // RESULT_OK and reloads the list.
                adapter?.setOnUpdateSwipe {
                    openNewAddress(it)
                }
                validateSelectedAddress()
            }else{
                binding.materialButtonSelectAddress.visibility = View.GONE
                binding.recyclerAddressCPHeader.visibility = View.GONE
                binding.labelSelectOtherAddress.visibility = View.GONE
            }
        }
    }

    /**
     * Runs completion only for a non-null response; on null it dismisses the loader and shows a
     * generic error toast.
     */
    private fun getDefaultAddressAsync(completion: () -> Unit) {
        // completion runs only for a non-null response. On null, the loader is dismissed and a
        // generic error toast is shown.
        AccountManager.getAddresses() { addresses, error ->
            if(addresses != null){
                allAddress = addresses
                completion()
            } else {
                dismissLoader(){
                    context?.let { ctx ->
                        Toast.makeText(ctx, ctx.getString(R.string.fatal_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Public so the host can show its own message, for example after a failed postal code search.
     */
    fun setErrorMessage(error: String){
        binding.tilPostalCode.error = error
    }

    private fun setOnClickListener(){
        binding.materialButtonSignIn.setOnClickListener {
            onClickSignInCPHeader?.invoke(Unit)
        }

        // A signed-in user with a cart passes only if fastDeliveryOrderGroups is an empty list; a
        // null or non-empty list shows the error. A missing cart or no session goes straight to
        // the callback.
        binding.materialButtonPositive.setOnClickListener {
            if(AccountManager.haveSession()){
                AccountManager.user.shoppingCart?.let {
                    if (it.fastDeliveryOrderGroups?.isEmpty() == true) {
                        onClickUseLocationCPHeader?.invoke(Unit)
                    } else {
                        setErrorMessage(getString(R.string.label_postal_code_service_not_work))
                    }
                } ?: run {
                    onClickUseLocationCPHeader?.invoke(Unit)
                }
            }else{
                onClickUseLocationCPHeader?.invoke(Unit)
            }
        }

        // Acts only when the field holds exactly five characters. Signed in, the same cart rule as
        // the positive button applies and the flag is true; signed out, the flag is false.
        binding.tilPostalCode.setEndIconOnClickListener {
            if(AccountManager.haveSession()){
                if(binding.etPostalCode.text?.length == 5)
                    AccountManager.user.shoppingCart?.let {
                        if (it.fastDeliveryOrderGroups?.isEmpty() == true) {
                            onClickPostalCodeCPHeader?.invoke("${binding.etPostalCode.text}", true)
                        } else {
                            setErrorMessage(getString(R.string.label_postal_code_service_not_work))
                        }
                    } ?: run {
                        onClickPostalCodeCPHeader?.invoke("${binding.etPostalCode.text}", true)
                    }
            }else{
                if(binding.etPostalCode.text?.length == 5){
                    onClickPostalCodeCPHeader?.invoke("${binding.etPostalCode.text}", false)
                }
            }
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.materialButtonKnowMyCP.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.correosdemexico.gob.mx/SSLServicios/ConsultaCP/Descarga.aspx")))
        }

        // Does nothing without a session or a selection. The Boolean flag is sent as uppercase
        // text, so a picked address sends "TRUE".
        binding.materialButtonSelectAddress.setOnClickListener {
            if(AccountManager.haveSession()){
                val shoppingCart = AccountManager.user.shoppingCart
                if (shoppingCart != null) {
                    if(shoppingCart.fastDeliveryOrderGroups?.isEmpty() == true){
                        if (addressSelected != null) {
                            showLoader()
                            initServiceDefault(
                                "${addressSelected?.id}",
                                "${addressSelected?.defaultAddress}".uppercase(Locale.getDefault()),
                                addressSelected?.betweenStreet1.orEmpty(),
                                addressSelected?.betweenStreet2.orEmpty(),
                                addressSelected?.phone.orEmpty()
                            )
                        }
                    }else {
                        setErrorMessage(getString(R.string.label_postal_code_service_not_work))
                    }
                } else {
                    if (addressSelected != null) {
                        showLoader()
                        initServiceDefault(
                            "${addressSelected?.id}",
                            "${addressSelected?.defaultAddress}".uppercase(Locale.getDefault()),
                            addressSelected?.betweenStreet1.orEmpty(),
                            addressSelected?.betweenStreet2.orEmpty(),
                            addressSelected?.phone.orEmpty()
                        )
                    }

                }
            }
        }
    }

    /**
     * Each setter stores one callback and replaces any earlier one; a callback not set before the
     * user taps is skipped through the null-safe invoke.
     */
    fun onClickRequestSignIn(onClick: (Unit) -> Unit) {
        onClickSignInCPHeader = onClick
    }

    fun onClickSearchCPHeader(onClick: (String, Boolean) -> Unit) {
        onClickPostalCodeCPHeader = onClick
    }

    fun onClickSearchByLocationCPHeader(onClick: (Unit) -> Unit) {
        onClickUseLocationCPHeader = onClick
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(
            "WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE"
        )
        super.onSaveInstanceState(outState)
    }
    /**
     * Created by loadAddressData; stays null until addresses load, so the null-safe calls
     * elsewhere do nothing before that.
     */
    var adapter: AddressesMenuAdapter? = null
    private var addressSelected: AddressDTO? = null
    /**
     * The dialog is added to the activity's fragment manager with commitAllowingStateLoss, so it
     * still commits after state is saved; with no activity nothing is shown and dialogLoading
     * keeps its previous value.
     */
    private fun showLoader(isLoaderSC: Boolean = false, isFile: Boolean = false) {
        activity?.let{ fragmentActivity ->
            val loadingDialog = LoadingDialog(isLoaderSC, isFile)
            dialogLoading = loadingDialog
            fragmentActivity.supportFragmentManager.beginTransaction().add(loadingDialog, "LoadingDialog").commitAllowingStateLoss()
        }
    }

    /**
     * The callback is stored on the dialog before dismissal is requested; when dialogLoading is
     * null neither step happens and the callback is dropped.
     */
    private fun dismissLoader(callback: (DialogFragment) -> Unit) {
        dialogLoading?.onDismiss = callback
        dialogLoading?.dismissAllowingStateLoss()
    }

    /**
     * The editor receives a positional list of 17 strings whose order is its contract; for null it
     * gets an empty list, and null fields arrive as the text "null".
     */
    private fun openNewAddress(addressEdit: AddressDTO?){
        val intent = Intent(context, MenuNewAddressActivity::class.java)
        val address : ArrayList<String> = ArrayList()
        if (addressEdit != null) {
            address.add("${addressEdit.phone}")
            address.add("${addressEdit.postalCode}")
            address.add("${addressEdit.district}")
            address.add("${addressEdit.town}")
            address.add("${addressEdit.line1}")
            address.add("${addressEdit.line2}")
            address.add("${addressEdit.numberExt}")
            address.add("${addressEdit.numberInt}")
            address.add("${addressEdit.betweenStreet1}")
            address.add("${addressEdit.defaultAddress}")
            address.add("${addressEdit.reference}")
            address.add("${addressEdit.id}")
            address.add("${addressEdit.firstName}")
            address.add("${addressEdit.lastName}")
            address.add("${addressEdit.middleName}")
            address.add("${addressEdit.latitud}")
            address.add("${addressEdit.longitud}")
        }
        intent.putExtra(Validator.typeAction, address)
        resultLauncher.launch(intent)
    }

    /**
     * On success the picked address becomes the user's default and its postal code goes to the
     * host's postal code callback with true; this method does not close the sheet.
     */
    private fun initServiceDefault(idAddress: String, defaultAddressDefault: String, betweenStreet1: String, betweenStreet2: String, phoneNumber: String){
        AccountManager.defaultAddress(
            idAddress,
            defaultAddressDefault,
            betweenStreet1,
            betweenStreet2,
            phoneNumber) { response, error ->
            dismissLoader(){
                if (response != null) {
                    AccountManager.user.defaultAddress = addressSelected!!
                    onClickPostalCodeCPHeader?.invoke(addressSelected?.postalCode.orEmpty(),true)
                } else {
                    Toast.makeText(context, getString(R.string.fatal_error), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    /**
     * Called on every text change: clears every flag, redraws the list and drops the selection,
     * which hides the select button on the next validateSelectedAddress.
     */
    private fun setDefaultAddress(){
        allAddress?.addresses?.forEach {
            it.defaultAddress = false
        }
        adapter?.notifyDataSetChanged()
        addressSelected = null
    }
}
