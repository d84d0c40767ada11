/*
 * Runs the sign-up flow for a membership product. It loads the user's saved addresses and shows
 * them in a bottom sheet where the user can pick, edit, delete or add one. It then marks the
 * chosen address as default on the server and routes to the saved-payments screen or the
 * card-entry screen. getinstanceFlowMembership must run first, because it stores the context,
 * product and listener that the later steps read. The product goes to each next activity as Gson
 * JSON under Validator.TYPE_MS, and the listener hears about loading, delete errors and successful
 * deletes.
 */
package com.lanrelio.officedepot.Modules.Membership

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.Account.Presenter.AddressesMenuAdapter
import com.lanrelio.officedepot.Modules.Membership.View.AddressMembershipActivity
import com.lanrelio.officedepot.Modules.Membership.View.CreditCartMethodMembershipActivty
import com.lanrelio.officedepot.Modules.Membership.View.PaymentsMethodsMembershipActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.AddressResponseDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Membership.MembershipProductsDTOItem
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.R

import java.util.Locale

class FlowMemberShipRegisterFactory {
    /**
     * Set by getinstanceFlowMembership and null until then; most uses go through safe calls.
     */
    private var context : Context? = null
    private var membershipProductsDTO: MembershipProductsDTOItem? = null
    private var loadingFlowMemberShipRegister : LoadingFlowMemberShipRegister? = null


    /**
     * Entry point: it stores the arguments and at once starts the address lookup, so calling it
     * again restarts the flow with the new product.
     */
    fun getinstanceFlowMembership(context: Context, membershipProductsDTO: MembershipProductsDTOItem, loadingFlowMemberShipRegister : LoadingFlowMemberShipRegister){
        this.context = context
        this.membershipProductsDTO = membershipProductsDTO
        this.loadingFlowMemberShipRegister = loadingFlowMemberShipRegister
        getDefaultAddressAsync()

    }

    private fun getDefaultAddressAsync() {
        // The loading indicator is shown before the request and hidden in the callback after
        // whichever branch ran.
        loadingFlowMemberShipRegister?.loadingFlowMemberShipRegister(true)
        AccountManager.getAddresses { allAddress, errorDTO ->
            if (allAddress != null)  {
                // A null list counts as non-empty here, since null != 0, so it still opens the
                // sheet; only an empty list or a failed request leads to the new-address screen.
                if (allAddress.addresses?.size != 0 ) {
                    context?.let { showAddressSheetDialog(it, allAddress) }
                } else {
                    // With no saved address, the address form opens with COMPLETE_DATA_MS set to
                    // false.
                    openNewAddress(null)
                }
            } else {
                openNewAddress(null)
            }
            loadingFlowMemberShipRegister?.loadingFlowMemberShipRegister(false)
        }
    }

    /**
     * This is reached only after the server confirms the default address. An empty payments list
     * goes straight to card entry, any saved method opens the chooser, and a failure shows a
     * toast.
     */
    private fun getPaymentMethods() {
        PaymentManager.getPaymentsMethods({ response ->
            if (response.payments.isEmpty()) {
                goCreditCart()
            } else {
                val intent = Intent(context, PaymentsMethodsMembershipActivity::class.java)
                intent.putExtra(Validator.TYPE_MS, getMemberhipStr())
                context?.startActivity(intent)
            }
        }, { error ->
            Toast.makeText(context, context?.getString(R.string.fatal_error), Toast.LENGTH_SHORT).show()
        })
    }

    private fun goCreditCart() {
        val intent = Intent(context, CreditCartMethodMembershipActivty::class.java)
        intent.putExtra(Validator.TYPE_MS, getMemberhipStr())
        context?.startActivity(intent)
    }

    /**
     * The sheet appears only with an active session; without one nothing is shown. The phone comes
     * from the logged-in user and is sent with the default-address request.
     */
    private fun showAddressSheetDialog(context: Context, allAddress: AddressResponseDTO) {
        // Stays null until a radio is tapped; the continue button then uses the address already
        // marked default, or does nothing if there is none.
        var selectedAddress : AddressDTO? = null

        if (AccountManager.haveSession()) {
            val phone = AccountManager.user.phone
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.bottom_menu_address, null)
            val rvAddress: RecyclerView? = view.findViewById(R.id.recyclerView_Address)
            val button: Button? = view.findViewById(R.id.buttonClose)
            val layout: LinearLayout? = view.findViewById(R.id.linearLayout_new_address)
            button?.text = context.getString(R.string.label_continue)

            val dialog = BottomSheetDialog(context)
            dialog.setContentView(view)

            rvAddress?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter is null when the address list is null, which leaves the list empty and
            // the swipe and radio hooks unset.
            val adapter : AddressesMenuAdapter? = allAddress.addresses?.let {
                AddressesMenuAdapter(it, dialog, false, object : AddressesMenuAdapter.OptionsMenuClickListener {
                    override fun onOptionsMenuClicked(position: Int) {
                        performOptionsMenuAddressClick(allAddress, position, rvAddress, dialog)
                    }
                })
            }
            rvAddress?.adapter = adapter

            // Swiping to edit closes the sheet before opening the prefilled form.
            adapter?.setOnUpdateSwipe { address ->
                dialog.dismiss()
                openMenuNewAddress(address)
            }

            // Swiping to delete only asks for confirmation, and the sheet stays open behind it.
            adapter?.setOnDeleteSwipe { id ->
                deleteAddress(id)
            }

            // Tapping a radio makes that address the only default in the local list, not yet on
            // the server, and redraws the rows.
            adapter?.setOnClickRadio { address ->
                allAddress.addresses?.forEach { address ->
                    address.defaultAddress = false
                }
                address.defaultAddress = true
                adapter.notifyDataSetChanged()
                selectedAddress = address
            }

            // The add-address row opens the form with the product JSON but without the
            // COMPLETE_DATA_MS extra.
            layout?.setOnClickListener {
                dialog.dismiss()
                val intent = Intent(context, AddressMembershipActivity::class.java)
                intent.putExtra(Validator.TYPE_MS, getMemberhipStr())
                context.startActivity(intent)
            }

            button?.setOnClickListener {
                // If address B is already default and no radio was tapped, B is sent. If no
                // address is default and none was tapped, the button does nothing and the sheet
                // stays open.
                val chosenAddress = selectedAddress
                    ?: allAddress.addresses?.firstOrNull { it.defaultAddress == true }
                    ?: return@setOnClickListener
                val idAddress = chosenAddress.id.toString()
                // The flag is sent as uppercase text, so true becomes "TRUE".
                val defaultAddressDefault = chosenAddress.defaultAddress.toString().uppercase(Locale.getDefault())
                val betweenStreet1 = chosenAddress.betweenStreet1
                val betweenStreet2 = chosenAddress.betweenStreet2
                // The request starts before the sheet closes, and its callback continues the flow
                // to payment methods.
                initServiceDefault(idAddress, defaultAddressDefault, betweenStreet1, betweenStreet2, phone)
                dialog.dismiss()

            }
            dialog.show()
        }
    }

    /**
     * Builds the edit/delete menu for the options icon of the row at position.
     */
    private fun performOptionsMenuAddressClick(allAddress: AddressResponseDTO, position: Int, rvAddress: RecyclerView?, dialog: BottomSheetDialog?) {
        // The view holder bound to this adapter position anchors the popup.
        val popUpMenu = PopupMenu(context, rvAddress?.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.textViewOptions))
        popUpMenu.inflate(R.menu.address_menu)
        if (Build.VERSION.SDK_INT >= 29) {
            popUpMenu.setForceShowIcon(true)
        }
        // The item at index 1 gets a red title. The click handler below matches items by id, not
        // index.
        val deleteItem  =  popUpMenu.menu.getItem(1)
        val spanString =  SpannableString(deleteItem?.title)
        spanString.setSpan(ForegroundColorSpan(Color.parseColor("#cc0033")), 0, spanString.length, 0)
        deleteItem?.title = spanString
        popUpMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.itemMenuAddressDelete -> {
                    dialog?.dismiss()
                    // position indexes the same list the adapter was built from.
                    val idAddress = allAddress.addresses?.get(position)?.id
                    deleteAddress(idAddress.toString())
                    return@setOnMenuItemClickListener true
                }
                R.id.itemMenuAddressUpdate -> {
                    dialog?.dismiss()
                    val address = allAddress.addresses?.get(position)
                    openMenuNewAddress(address)
                    return@setOnMenuItemClickListener true
                }
                else -> false
            }
        }
        popUpMenu.show()
    }


    /**
     * Only a response equal to "Success" moves on to payments. A null response shows a toast, and
     * any other text does nothing.
     */
    private fun initServiceDefault(idAddress: String, defaultAddressDefault: String, betweenStreet1: String?, betweenStreet2: String?, phoneNumber: String?) {
        AccountManager.defaultAddress(idAddress, defaultAddressDefault, betweenStreet1, betweenStreet2, phoneNumber) { response, error ->
            if (response == null) {
                Toast.makeText(context, context?.getString(R.string.fatal_error), Toast.LENGTH_SHORT).show()
            }
            if (response == "Success") {
                getPaymentMethods()
            }
        }
    }

    /**
     * Each field is turned into a string, so a null field arrives as "null". Reordering or
     * inserting an entry shifts every later position. A null address sends an empty list, and no
     * product JSON is attached here.
     */
    private fun openMenuNewAddress(addressEdit : AddressDTO?){
        val intent = Intent(context, AddressMembershipActivity::class.java)
        // Address fields are passed by position to the edit screen
        val list: ArrayList<String> = ArrayList()
        if (addressEdit != null) {
            list.add(addressEdit.phone.toString())
            list.add(addressEdit.postalCode.toString())
            list.add(addressEdit.district.toString())
            list.add(addressEdit.town.toString())
            list.add(addressEdit.line1.toString())
            list.add(addressEdit.line2.toString())
            list.add(addressEdit.numberExt.toString())
            list.add(addressEdit.numberInt.toString())
            list.add(addressEdit.betweenStreet1.toString())
            list.add(addressEdit.defaultAddress.toString())
            list.add(addressEdit.reference.toString())
            list.add(addressEdit.id.toString())
            list.add(addressEdit.firstName.toString())
            list.add(addressEdit.lastName.toString())
            list.add(addressEdit.middleName.toString())
            list.add(addressEdit.latitud.toString())
            list.add(addressEdit.longitud.toString())
        }
        intent.putExtra(Validator.typeAction, list)
        context?.startActivity(intent)
    }
    /**
     * Only the positive button calls the delete service; cancelling just closes the dialog.
     */
    private fun deleteAddress(idAddress: String) {
        context?.let {
            val dialog = MaterialDialog(it)
            dialog.title(R.string.titleDeleteaddress)
            dialog.message(R.string.messageDeleteaddress)
            dialog.positiveButton(R.string.address_delete) { dlg ->
                initServiceDeleteAddress(idAddress)
                dlg.dismiss()
            }
            dialog.negativeButton(R.string.address_cancel) { dlg ->
                dlg.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * The callback hides loading first in both outcomes. A failure reports the error's message, or
     * a fallback ErrorDTO built from resource strings. Success asks the host to refresh through
     * callOnResume.
     */
    private fun initServiceDeleteAddress(idAddress : String){
        loadingFlowMemberShipRegister?.loadingFlowMemberShipRegister(true)
        AccountManager.deleteAddress(idAddress){ response, error ->
            loadingFlowMemberShipRegister?.loadingFlowMemberShipRegister(false)
            if(response == null){
                loadingFlowMemberShipRegister?.shoeErrorFlowMembershipRegister((error ?: ErrorDTO(context?.getString(R.string.error_unknow_type ).orEmpty(),context?.getString(R.string.fatal_error).orEmpty() )).message)
            }else{
                loadingFlowMemberShipRegister?.callOnResume() }
        }
    }

    private fun openNewAddress(addressEdit : AddressDTO?){
        val intent = Intent(context, AddressMembershipActivity::class.java)
        intent.putExtra(Validator.COMPLETE_DATA_MS, false)
        intent.putExtra(Validator.TYPE_MS, getMemberhipStr())
        context?.startActivity(intent)
    }

    /**
     * Serializes the current product for the next screen; a null product gives "null".
     */
    private fun getMemberhipStr(): String{
        val gson = Gson()
        return gson.toJson(membershipProductsDTO)
    }

}
