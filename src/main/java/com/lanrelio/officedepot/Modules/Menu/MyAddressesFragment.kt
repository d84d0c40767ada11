/*
 * Shows the signed-in user's saved addresses, fetched through AccountManager.getAddresses.
 * Depending on the result it shows either a RecyclerView or an empty-state container. Adding and
 * editing open MenuNewAddressActivity through an activity-result launcher, and a successful return
 * reloads the list with a matching snackbar. Deleting asks for confirmation first. Picking a
 * default address flags it locally, sends it to the server and reloads the list. A host that
 * implements OfficeDepotPremiumControlActions is told after each load whether a default exists and
 * which address it is. onAttach must run before loads so the host can be reached, and
 * onViewCreated must run before any add or edit so the launcher exists.
 */
package com.lanrelio.officedepot.Modules.Menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Account.Presenter.AddressesMenuAdapter
import com.lanrelio.officedepot.Modules.Account.Views.MenuNewAddressActivity
import com.lanrelio.officedepot.Modules.OfficeDepotRewards.OfficeDepotPremiumControlActions
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentMyAddressesBinding

class MyAddressesFragment : BaseFragment() {
    private lateinit var binding      : FragmentMyAddressesBinding
    private lateinit var addressesAdapter : AddressesMenuAdapter
    /**
     * Replaced by each successful load, and its defaultAddress flags are changed in place by the
     * row handlers.
     */
    private var addressesList   : ArrayList<AddressDTO> = arrayListOf()
    /**
     * Passed to the adapter, and when true it suppresses the "default updated" snackbar in
     * initServiceDefault.
     */
    private var isSelectable    : Boolean               = false
    /**
     * Stays null when the host activity does not implement the interface, so every call on it is
     * skipped.
     */
    private var buttonController: OfficeDepotPremiumControlActions? = null
    /**
     * Only sets the visibility of btnAddNewAddress. The empty-state button stays wired either way.
     */
    private var showAddIcon: Boolean = true
    /**
     * Assigned in onViewCreated, so addNewAddress and updateAddress throw
     * UninitializedPropertyAccessException if called before then.
     */
    private lateinit var addressLauncher: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Asignando el context como la interfaz
        if (context is OfficeDepotPremiumControlActions) {
            buttonController = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        buttonController = null // Limpia la referencia para evitar fugas de memoria
    }

    companion object{
        const val TAG = "MyAddressesFragment"
        /**
         * These options are kept in the arguments as well, so a fragment rebuilt by the system
         * reads them back in onViewCreated.
         */
        fun newInstance(isSelectable: Boolean = false, showAddIcon: Boolean = true) : MyAddressesFragment {
            val myAddressesFragment = MyAddressesFragment()
            // Stores the options both in the arguments and in the fields, so a fresh instance and
            // a restored one agree.
            myAddressesFragment.arguments = Bundle().apply { putBoolean("isSelectable", isSelectable); putBoolean("showAddIcon", showAddIcon) }
            myAddressesFragment.isSelectable = isSelectable
            myAddressesFragment.showAddIcon = showAddIcon
            return myAddressesFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyAddressesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /***
     * Handling fragment's GUI logic
     ****/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key falls back to the current field value, which defaults to false for
        // isSelectable and true for showAddIcon.
        arguments?.let { isSelectable = it.getBoolean("isSelectable", isSelectable); showAddIcon = it.getBoolean("showAddIcon", showAddIcon) }
        // The loader opened here is closed by initAddress in both its success and failure
        // branches.
        showLoader()
        initAddress()
        binding.btnAddNewAddress.visibility = if ( !showAddIcon ) View.GONE else View.VISIBLE
        addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result with data but no "isEdit" extra counts as an edit. A result with no
                // data at all counts as an add. So a plain RESULT_OK from the add screen shows the
                // "added" message only if no Intent was returned.
                val isEdit = result.data?.getBooleanExtra("isEdit", true) ?: false
                handleActivityResult(isEdit)
            }
        }
    }

    /**
     * Passing isResult = true is what makes initAddress show the added or updated snackbar.
     */
    fun handleActivityResult(isEdit: Boolean = false) {
        showLoader()
        initAddress(true, isEdit)
    }

    /**
     * Rerun after every load, successful or not, so the empty container and list swap as the list
     * changes.
     */
    private fun initViews() = binding.run{
        rvAddresses.visibility = if(addressesList.isNotEmpty()) View.VISIBLE else View.GONE
        emptyAddressContainer.visibility = if(addressesList.isEmpty()) View.VISIBLE else View.GONE
        // OR-ing keeps the other paint flags and makes repeated calls harmless.
        btnAddNewAddress.paintFlags = btnAddNewAddress.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        btnAddNewAddress.setOnClickListener { addNewAddress() }
        btnAddNewAddressEmpty.setOnClickListener { addNewAddress() }
    }

    private fun initAddress(isResult: Boolean = false, isEdit: Boolean = false) {
        with(binding) {
            AccountManager.getAddresses { addressList, error ->
                val addresses = addressList?.addresses
                // A null address list is treated as a failed request, whatever the error holds.
                if(addresses != null){
                    addressesList = addresses
                    if(addressesList.isNotEmpty()){
                        // The success message appears only after returning from the edit screen,
                        // only when the reloaded list has entries and while the fragment is
                        // attached.
                        if (isResult && isAdded) {
                            if (isEdit) {
                                showSuccessSnackbar(getString(R.string.label_address_updated_successful), true)
                            } else {
                                showSuccessSnackbar(getString(R.string.label_address_added_successful), true)
                            }
                        }
                        // The adapter is rebuilt only for a non-empty list. For an empty one the
                        // old adapter stays, but initViews hides the RecyclerView.
                        initRecyclerAddresses()
                    }
                    dismissLoader()

                    // Runs after initRecyclerAddresses, so a list with no default already has its
                    // first entry flagged. For example, three addresses with none default enable
                    // the continue button and send the first one.
                    buttonController?.apply {
                        // Asignar los datos aquí
                        setContinueButtonEnabled(addressesList.find { it.defaultAddress } != null)
                        setAddressData(addressesList.find { it.defaultAddress })
                    }
                } else {
                    // A failed request closes the loader too, and says why.
                    dismissLoader()
                    error?.let { showError(it.message) }
                }
                // Also runs after a failure, where addressesList still holds the previous load.
                initViews()
            }
        }
    }

    private fun initRecyclerAddresses() {
        // The row menu reports only a position, which is resolved against addressesList in
        // performOptionsMenuAddressClick.
        addressesAdapter = AddressesMenuAdapter(
            addressesList, null, false, object : AddressesMenuAdapter.OptionsMenuClickListener{
                override fun onOptionsMenuClicked(position: Int) {
                    performOptionsMenuAddressClick(position, binding.rvAddresses, addressesList)
                }
            }, true, isSelectable)
        // Without a context the adapter is built but never attached.
        context?.apply {
            binding.rvAddresses.layoutManager   = LinearLayoutManager(this)
            binding.rvAddresses.adapter         = addressesAdapter
        }
        // first() needs a non-empty list, which holds here because this runs only when
        // addressesList is not empty. Only a list with no default gets the first one marked; the
        // flag is set locally and is not sent to the server.
        if (addressesList.none { it.defaultAddress }) addressesList.first().defaultAddress = true //Primera direccion por default
        addressesAdapter.setOnClickFavorite { item ->
            /** Asignar nueva dirección*/
            showLoader()
            // The favorite and radio handlers do the same work: clear every flag, flag the clicked
            // address, send it to the server, and redraw before the server answers.
            addressesList.map { it.defaultAddress = false }
            item.defaultAddress = true
            initServiceDefault(item)
            addressesAdapter.notifyDataSetChanged()
        }
        addressesAdapter.setOnClickRadio { clickedAddress ->
            showLoader()
            addressesList.forEach { it.defaultAddress = false }
            clickedAddress.defaultAddress = true
            initServiceDefault(clickedAddress)
            addressesAdapter.notifyDataSetChanged()
        }

        // The delete swipe hands over an address id as a String, which goes through the same
        // confirmation as the menu.
        addressesAdapter.setOnDeleteSwipe { item ->
            deleteAddress(item)
        }
        addressesAdapter.setOnUpdateSwipe {
            updateAddress(it)
        }
    }

    fun addNewAddress(){
        with(binding) {
            // No extras are added, which is how the add screen differs from the edit screen
            // launched by updateAddress.
            val intent = Intent(context, MenuNewAddressActivity::class.java)
            addressLauncher.launch(intent)
        }
    }

    private fun deleteAddress(idAddress: String) {
        with(binding) {
            context?.apply {
                val title = this.getString(R.string.label_alert_title_delete_address_data)
                val msg = this.getString(R.string.label_alert_cannot_undone_action_delete_saved_data)
                val btnNoTitle = this.getString(R.string.cancel)
                val btnYesTitle = this.getString(R.string.continue_label)
                // initServiceDelete runs only from the confirm button. Cancelling leaves the list
                // untouched.
                showAlertDialog(this, title, msg, btnNoTitle, btnYesTitle){
                    initServiceDelete(idAddress)
                }
            }
        }
    }

    private fun updateAddress(addressEdit: AddressDTO?) {
        val intent = Intent(context, MenuNewAddressActivity::class.java)
        // A null address still launches the edit screen, with an empty list and isEdit set to
        // true.
        val list: ArrayList<String> = arrayListOf()

        // The edit screen reads these values by position
        addressEdit?.apply {
            // Kotlin's toString on a null value gives the text "null", so an empty field arrives
            // as that word.
            list.add(phone.toString())
            list.add(postalCode.toString())
            list.add(district.toString())
            list.add(town.toString())
            list.add(line1.toString())
            list.add(line2.toString())
            list.add(numberExt.toString())
            list.add(numberInt.toString())
            list.add(betweenStreet1.toString())
            list.add(defaultAddress.toString())
            list.add(reference.toString())
            list.add(id.toString())
            list.add(firstName.toString())
            list.add(lastName.toString())
            list.add(middleName.toString())
            list.add(latitud.toString())
            list.add(longitud.toString())
        }
        intent.putExtra(typeAction, list)
        // The launcher callback reads this flag to choose the "updated" message over the "added"
        // one.
        intent.putExtra("isEdit", true)
        addressLauncher.launch(intent)
    }

    private fun performOptionsMenuAddressClick(position: Int, myAddressRv: RecyclerView, arrayAddresses: ArrayList<AddressDTO>) {
        // If the row's view holder is not laid out, no menu is shown.
        val menu = PopupMenu(context, myAddressRv.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.textViewOptions) ?: return)
        menu.inflate(R.menu.address_menu)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            menu.setForceShowIcon(true)
        }

        // The second item of address_menu is the one tinted red. Its title color covers the whole
        // text, from 0 to its length.
        val menuItemDelete = menu.menu.getItem(1)
        val spanString = SpannableString(menuItemDelete?.title)
        val red = ForegroundColorSpan(Color.parseColor("#cc0033"))
        spanString.setSpan(red, 0, spanString.length, 0)
        menuItemDelete?.title = spanString

        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.itemMenuAddressUpdate -> {
                    // position was fixed when the menu opened, so it indexes the list as it was at
                    // that moment.
                    updateAddress(arrayAddresses[position])
                    true
                }
                R.id.itemMenuAddressDelete -> {
                    deleteAddress(arrayAddresses[position].id.toString())
                    true
                }
                else -> false
            }
        }
        menu.show()
    }

    private fun initServiceDelete(idAddress: String) {
        AccountManager.deleteAddress(idAddress) { server, error ->
            // The answer may come after the user has left, when getString would throw.
            if (!isAdded) return@deleteAddress
            if(server == null){
                // When the server gives no error object, a generic unknown-type/fatal error is
                // shown.
                val errorData = error ?: ErrorDTO(getString(R.string.error_unknow_type), getString(R.string.fatal_error))
                showError(errorData.message)
            }else{
                showSuccessSnackbar(getString(R.string.label_address_deleted_successful), true)
                // This reload opens no loader of its own. initAddress only dismisses one.
                initAddress()
            }
        }
    }

    private fun initServiceDefault(address: AddressDTO) {
        val idAddress = address.id.toString()
        val bStreet1  = address.betweenStreet1
        val bStreet2  = address.betweenStreet2
        // Sent as text, so true becomes "TRUE" and false becomes "FALSE".
        val defaultAddress = address.defaultAddress.toString().uppercase()
        // While the fragment is attached, the list is reloaded and the continue button enabled
        // whether the request succeeds or fails. The error is shown afterwards.
        AccountManager.defaultAddress(idAddress, defaultAddress, bStreet1, bStreet2, AccountManager.user.phone) { server, error ->
            dismissLoader()
            if (!isAdded) return@defaultAddress
            // In selectable mode the success snackbar is skipped, though the reload still happens.
            if(!isSelectable){
                showSuccessSnackbar(getString(R.string.label_default_address_updated_successful), true)
            }
            initAddress()
            // Enabled unconditionally here. The reload in initAddress then sets it again from
            // whether a default exists.
            buttonController?.setContinueButtonEnabled(true)
            if(server == null){
                val errorData = error ?: ErrorDTO(getString(R.string.error_unknow_type), getString(R.string.fatal_error))
                errorData.apply {
                   showError(errorData.message)
                }
            }
        }
    }

    /**
     * Public entry for reloading from outside, showing the loader and then loading as on first
     * display.
     */
    fun refreshAddresses() {
        showLoader()
        initAddress()
    }
}
