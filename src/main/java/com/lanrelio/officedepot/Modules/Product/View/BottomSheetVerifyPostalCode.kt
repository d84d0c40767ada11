/*
 * Shows a bottom sheet where the user enters a postal code to check stock for one product. Once
 * the watched field holds exactly five characters, the sheet asks StoresManager for stock, shows
 * the result in a label and stores it in storeStock or errorStock. Pressing Search passes the code
 * and those results to onClickSearchBottomSheet and closes the sheet. Callers build it through
 * newInstance and should register callbacks before it is shown. productCode, title and subTitle
 * are saved and restored across recreation.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.officedepot.Common.Extension.isAvailable
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.Models.Store.VerifyStockPostalCodeDTO
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.BottomSheetVerifyPostalCodeBinding

class BottomSheetVerifyPostalCode : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetVerifyPostalCodeBinding
    /**
     * Set through onClickDismissDialog(); only the close button invokes it, and it runs before
     * dismiss().
     */
    private var onClickDismissDialog: (() -> Unit)? = null
    /**
     * Receives the postal code, the last successful stock result and the last error message when
     * Search is pressed; being public, it can be assigned directly or through
     * onClickSearchBottomSheet().
     */
    var onClickSearchBottomSheet: ((String?, VerifyStockPostalCodeDTO?, String?) -> Unit)? = null

    var productCode: String? = null
    var title: String? = null
    var subTitle: String? = null
    /**
     * Set only when the watched field reaches exactly five characters; until then it stays null.
     */
    var postalCode: String? = null
    var errorStock: String? = null
    var storeStock: VerifyStockPostalCodeDTO? = null

    var storesAvailable: ArrayList<StoreLocation> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetVerifyPostalCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation these fields are null, so the saved values fill them; on a first show
        // savedInstanceState is null and the values from newInstance stay.
        savedInstanceState?.let {
            productCode = productCode ?: it.getString("productCode")
            title = title ?: it.getString("title")
            subTitle = subTitle ?: it.getString("subTitle")
        }
        // setTitles runs before getTextWatcher, so the prefill happens before the listener exists
        // and starts no lookup.
        setTitles()
        initListeners()
        getTextWatcher()
    }

    private fun setTitles() {
        binding.apply {
            textViewVerifyPostalCodeLabel.text = title
            textViewSubtitlePostalCodeBottomLabel.text = subTitle
            // This local shadows the postalCode property, so the prefill leaves that property null
            // and keeps Search disabled until the user edits the code.
            val postalCode = AccountManager.getPostalCodeHeader()
            if (postalCode.isNotEmpty()) {
                verifyPostalCode.editText?.setText(postalCode)
                buttonSearch.isEnabled = false
            }
        }
    }

    private fun initListeners() {
        binding.apply {
            close.setOnClickListener {
                onClickDismissDialog?.invoke()
                dismiss()
            }
            buttonSearch.setOnClickListener {
                // An error clears storeStock from an earlier success, and a success clears
                // errorStock.
                onClickSearchBottomSheet?.invoke(postalCode, storeStock, errorStock)
                dismiss()
            }
        }
    }

    private fun getTextWatcher() {
        var emppy: String? = null
        binding.verifyEtPostalCode.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                emppy = Validator.EMPTY
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                emppy = Validator.EMPTY
            }

            override fun afterTextChanged(s: Editable?) {
                // Only a length of exactly five triggers a lookup: typing 1234 keeps Search
                // disabled, the fifth digit stores 12345, hides the keyboard and queries stock,
                // and deleting a digit disables Search again but keeps the stored code.
                if (binding.verifyEtPostalCode.text?.length == 5) {
                    postalCode = binding.verifyEtPostalCode.text.toString()
                    hideKeyboard(binding.verifyEtPostalCode)
                    if (binding.verifyEtPostalCode.text?.isNotEmpty() == true) {
                        // Without a product code no lookup is made, yet Search is still enabled.
                        productCode?.let {
                            getStoresAvailabilityOfProduct(it, binding.verifyEtPostalCode.text.toString())
                        }
                    }
                    binding.buttonSearch.isEnabled = true
                } else {
                    binding.buttonSearch.isEnabled = false
                }
            }
        })
    }

    fun onClickDismissDialog(onClick: () -> Unit) {
        onClickDismissDialog = onClick
    }

    fun onClickSearchBottomSheet(onClick: (String?, VerifyStockPostalCodeDTO?, String?) -> Unit) {
        onClickSearchBottomSheet = onClick
    }

    fun getStoresAvailabilityOfProduct(codeProduct: String, postalCode: String) {
        // Both callbacks check context.isAvailable() first, so a response arriving after the
        // fragment has lost its context leaves the views and stock fields untouched. On success,
        // ShoppingCartManager.storeIDFastDelivery is overwritten with the store name, or an empty
        // string when it is missing, even when the display-name check fails.
        StoresManager.getVerifyProductStockByPostalCode(
            codeProduct,
            postalCode, onSuccess = {
                if (it?.displayName.orEmpty().isNotEmpty() && context.isAvailable()) {
                    // Reached only when the result has a non-empty display name; otherwise the
                    // message and stored result stay as they were.
                    showMessage(R.color.action_add_to_cart, R.string.label_stock_successful_bottom_cp, it?.displayName, false)
                    storeStock = it
                    errorStock = null
                }
                ShoppingCartManager.storeIDFastDelivery = it?.name.orEmpty()
            }, onFailure = {
                if (context.isAvailable()) {
                    // An error shows the raw failure message, or an empty string when there is
                    // none, rather than a formatted string resource.
                    showMessage(R.color.colorAccent, R.string.label_stock_unsuccessful_bottom_cp, it?.message.orEmpty(), true)
                    errorStock = it?.message.orEmpty()
                    storeStock = null
                }
            }
        )
    }

    private fun showMessage(color: Int, labelMessage: Int, message: String?, isError: Boolean) {
        binding.apply {
            // The color is applied only while the fragment still has a context.
            context?.let { ContextCompat.getColor(it, color) }?.let { labelResponsePostalCode.setTextColor(it) }
            if (!isError) {
                // getString(labelMessage) serves as the format pattern, with message as its only
                // argument.
                val formattedMessage = String.format(getString(labelMessage), message)
                labelResponsePostalCode.text = formattedMessage
            } else {
                labelResponsePostalCode.text = message
            }
        }
    }

    fun hideKeyboard(view: View) {
        // Flag 0 requests no special hide behavior; the keyboard is closed for the window that
        // holds the given view.
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Only productCode, title and subTitle survive recreation; postalCode and the stock results
     * restart as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        outState.putString("productCode", productCode)
        outState.putString("title", title)
        outState.putString("subTitle", subTitle)
        super.onSaveInstanceState(outState)
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle, productCode: String, title: String, subTitle: String) =
            BottomSheetVerifyPostalCode().apply {
                // These are plain fields, not arguments; onSaveInstanceState keeps them for when
                // the system recreates the fragment from saved state.
                this.productCode = productCode
                this.title = title
                this.subTitle = subTitle
                // The caller's bundle becomes the fragment arguments; nothing in this class reads
                // them.
                arguments = bundle
            }
    }
}
