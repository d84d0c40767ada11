/*
 * Shows a list of AddressDTO entries in a RecyclerView, one inflated item_address row per entry.
 * Taps on a row's delete button, radio button or the row itself are passed to optional callbacks
 * registered through the setters. Each handler reads its callback field when the click happens, so
 * a callback set after the rows are bound still takes effect.
 */
package com.lanrelio.officedepot.Modules.Account.Presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemAddressBinding

class AddressesAdapter(var addresses: ArrayList<AddressDTO>) :
    RecyclerView.Adapter<AddressesAdapter.AddressHolder>() {

    /**
     * Stays null until its setter runs; until then the safe-call invoke makes a click do nothing.
     */
    private var onClickDeleteItem: ((AddressDTO) -> Unit)? = null
    private var onClickSelectedItem: ((AddressDTO) -> Unit)? = null
    private var onClickRadio: ((AddressDTO) -> Unit)? = null

    fun setOnClickDeleteAddressItem(onClickItem: ((AddressDTO) -> Unit)) {
        onClickDeleteItem = onClickItem
    }

    fun setOnClickSelectedAddressItem(onClickItem: ((AddressDTO) -> Unit)) {
        onClickSelectedItem = onClickItem
    }

    fun setOnClickRadio(onClickRadio: ((AddressDTO) -> Unit)) {
        this.onClickRadio = onClickRadio
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressHolder {
        return AddressHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_address, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    /**
     * Each bind replaces all three listeners on the recycled holder, so a row never keeps a
     * handler from the item it showed before.
     */
    override fun onBindViewHolder(holder: AddressHolder, position: Int) {
        holder.bind(addresses[position])

        holder.binding.btnDeleteAddress.setOnClickListener() {
            onClickDeleteItem?.invoke(addresses[position])
        }

        holder.binding.radioAddress.setOnClickListener() {
            onClickRadio?.invoke(addresses[position])
        }

        holder.itemView.setOnClickListener() {
            onClickSelectedItem?.invoke(addresses[position])
        }
    }

    class AddressHolder(view: View) : RecyclerView.ViewHolder(view), GGConstants {

     /**
      * Created once per holder, so rebinding reuses these view references.
      */
     val binding = ItemAddressBinding.bind(view)
        fun bind(data: AddressDTO) {
            binding.tvNameAddress.text = data.reference
            binding.textViewAddreesLocation.text = data.formattedAddress
            // The checked state comes only from defaultAddress, and this adapter never changes
            // that flag itself.
            binding.radioAddress.isChecked = data.defaultAddress
        }
    }

}
