/*
 * Binds a list of StoreLocation entries to rows showing name, address and a check mark. A tap on a
 * row passes that row's StoreLocation to the callback registered through setOnClickItem. The
 * adapter changes neither the selection nor the list, so code that edits either must notify it to
 * redraw.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.Pickup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.databinding.ItemStorePickupBinding

import java.util.ArrayList

/**
 * Stores offered for pickup. The callers keep `stores` and mark the chosen one as selected; the
 * check shows on the selected row.
 */
class StoresPickupAdapter(
    val context: Context,
    val stores: ArrayList<StoreLocation>
) : RecyclerView.Adapter<StoresPickupAdapter.StoresPickupHolder>() {

    /**
     * Null until setOnClickItem is called, so taps before then are ignored; it is read at tap
     * time, so registering after rows are bound still works.
     */
    private var onClickStore: ((StoreLocation) -> Unit)? = null

    class StoresPickupHolder(val binding: ItemStorePickupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(store: StoreLocation) {
            binding.titleStore.text = store.displayName
            binding.addressStore.text = store.fullAddress
            // INVISIBLE rather than GONE keeps the check's space, so rows don't shift when the
            // selection changes.
            binding.check.visibility = if (store.selected) View.VISIBLE else View.INVISIBLE
        }
    }

    fun setOnClickItem(onClickItem: (StoreLocation) -> Unit) {
        onClickStore = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoresPickupHolder {
        return StoresPickupHolder(ItemStorePickupBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return stores.size
    }

    override fun onBindViewHolder(holder: StoresPickupHolder, position: Int) {
        val store = stores[position]
        holder.bind(store)
        holder.binding.root.setOnClickListener {
            onClickStore?.invoke(store)
        }
    }
}
