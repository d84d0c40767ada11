/*
 * Shows the signed-in user's addresses and reloads them on each onResume. Without a session only
 * the login panel shows; otherwise AccountManager.getAddresses fills the list or the empty state.
 * Making an address the default or deleting it calls AccountManager under the loader, and on
 * success shows a message and loads the list again. Adding or editing goes to
 * MenuNewAddressActivity through a launcher whose result only picks the message.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Account.Presenter.AddressesAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityAddressesBinding

/**
 * The user's delivery addresses: the radio makes one the default, the delete button removes it,
 * a tap opens it in MenuNewAddressActivity. Without a session only the login prompt shows.
 */
class AddressesActivity : BaseActivity() {

    private lateinit var binding: ActivityAddressesBinding
    /**
     * The last list the service returned, replaced on every load and empty until then.
     */
    private var addresses: ArrayList<AddressDTO> = arrayListOf()

    override fun getRootLayout(): View = binding.root

    // onResume reloads the list after the editor closes.
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // An isEdit extra of true picks the updated message; a missing or false one picks the
            // added message. Other result codes show nothing.
            if (result.data?.getBooleanExtra("isEdit", false) == true) {
                showSuccessSnackbar(getString(R.string.label_address_updated_successful), true)
            } else {
                showSuccessSnackbar(getString(R.string.label_address_added_successful), true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate because getRootLayout reads this lateinit.
        binding = ActivityAddressesBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(getString(R.string.label_tab_name_addresses))
        enableBack()
        initListeners()
    }

    /**
     * Runs each time the screen comes back, so the session check and the list are redone after the
     * login flow or the editor.
     */
    override fun onResume() {
        super.onResume()
        loadSession()
    }

    private fun loadSession() {
        if (AccountManager.haveSession()) {
            // The list or the empty state is shown only once the addresses arrive, in
            // showAddresses.
            binding.addressesNotSession.visibility = View.GONE
            initAddresses()
        } else {
            binding.addressesNotSession.visibility = View.VISIBLE
            binding.scrollAddresses.visibility = View.GONE
            binding.emptyAddresses.visibility = View.GONE
        }
    }

    private fun initListeners() {
        binding.btnLogin.setOnClickListener {
            requestSingIn(true)
        }
        // The button and the new-address row both open the editor blank.
        binding.btnAddAddress.setOnClickListener { openNewAddress(null) }
        binding.linearLayoutNewAddress.setOnClickListener { openNewAddress(null) }
    }

    private fun initAddresses() {
        showLoader()
        AccountManager.getAddresses { response, error ->
            dismissLoader {
                if (response == null) {
                    showError(error?.message ?: getString(R.string.fatal_error))
                } else {
                    // A null list counts as no addresses and shows the empty state.
                    addresses = response.addresses ?: arrayListOf()
                    showAddresses()
                }
            }
        }
    }

    private fun showAddresses() {
        binding.emptyAddresses.visibility = if (addresses.isEmpty()) View.VISIBLE else View.GONE
        binding.scrollAddresses.visibility = if (addresses.isEmpty()) View.GONE else View.VISIBLE
        binding.textViewCountProduct.text = "${addresses.size}"

        // A new adapter is made on each load, so the callbacks below are set again each time.
        val adapter = AddressesAdapter(addresses)
        binding.recyclerViewAddress.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewAddress.adapter = adapter

        adapter.setOnClickRadio { address ->
            initServiceDefault(address)
        }
        adapter.setOnClickSelectedAddressItem { address ->
            openNewAddress(address)
        }
        adapter.setOnClickDeleteAddressItem { address ->
            MaterialDialog(this).show {
                title(R.string.titleDeleteaddress)
                message(R.string.messageDeleteaddress)
                // Only the positive button deletes; a missing id is sent as empty text.
                positiveButton(R.string.address_delete) {
                    initServiceDelete(address.id.orEmpty())
                    it.dismiss()
                }
                negativeButton(R.string.address_cancel) {
                    it.dismiss()
                }
            }
        }
    }

    private fun initServiceDefault(address: AddressDTO) {
        showLoader()
        // Sends "TRUE" to mark this address as the default, together with its between streets and
        // phone, with null values sent as empty text.
        AccountManager.defaultAddress(
            address.id.orEmpty(), "TRUE", address.betweenStreet1.orEmpty(),
            address.betweenStreet2.orEmpty(), address.phone.orEmpty()
        ) { response, error ->
            dismissLoader {
                if (response == null) {
                    showError(error?.message ?: getString(R.string.fatal_error))
                } else {
                    // On success the user's postal code header takes the new default's postal code
                    // before the list is reloaded.
                    AccountManager.user.postalCodeHeader = address.postalCode
                    showSuccessSnackbar(getString(R.string.label_default_address_updated_successful), true)
                    initAddresses()
                }
            }
        }
    }

    private fun initServiceDelete(idAddress: String) {
        showLoader()
        AccountManager.deleteAddress(idAddress) { response, error ->
            dismissLoader {
                if (response == null) {
                    showError(error?.message ?: getString(R.string.fatal_error))
                } else {
                    showSuccessSnackbar(getString(R.string.label_address_deleted_successful), true)
                    initAddresses()
                }
            }
        }
    }

    /**
     * The editor reads the fields by position (see MenuNewAddressActivity); no address opens it
     * blank.
     */
    private fun openNewAddress(addressEdit: AddressDTO?) {
        val intent = Intent(this, MenuNewAddressActivity::class.java)
        // Stays empty when adding, so the editor gets an empty list.
        val list = ArrayList<String>()
        addressEdit?.apply {
            // The order below is the index contract: for example, index 1 is the postal code and
            // index 11 is the id. A null field becomes the text "null" through the string
            // template.
            list.add("$phone")
            list.add("$postalCode")
            list.add("$district")
            list.add("$town")
            list.add("$line1")
            list.add("$line2")
            list.add("$numberExt")
            list.add("$numberInt")
            list.add("$betweenStreet1")
            list.add("$defaultAddress")
            list.add("$reference")
            list.add("$id")
            list.add("$firstName")
            list.add("$lastName")
            list.add("$middleName")
            list.add("$latitud")
            list.add("$longitud")
        }
        intent.putExtra(typeAction, list)
        // Launched through addressLauncher, so its result code and isEdit extra choose the message
        // shown.
        addressLauncher.launch(intent)
    }
}
