/*
 * Shows a product's specifications as a RecyclerView list with one row per key/value entry.
 * onCreateViewHolder inflates item_specifications_product. onBindViewHolder passes the entry at
 * that position to the holder's bind, which shows both strings as HTML.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Network.Models.Product.SpecificationsProduct
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R

import java.util.ArrayList

class SpecificationsAdapter(var specifications: ArrayList<SpecificationsProduct>, val context: Context):RecyclerView.Adapter<SpecificationsAdapter.SpecificationsHolder>() {
    class SpecificationsHolder(view: View):RecyclerView.ViewHolder(view), GGConstants {

        /**
         * Both text views are looked up once for each holder, not on every bind; the `as` cast
         * throws if the layout's view is not a MaterialTextView.
         */
        val specificationKey = itemView.findViewById<View>(R.id.textView_key) as MaterialTextView
        val specificationValue = itemView.findViewById<View>(R.id.textView_value) as MaterialTextView

        fun bind(data: SpecificationsProduct, context: Context){
            // Html.fromHtml parses markup in the key and value, so tags show as styling instead of
            // literal text.
            specificationKey.text = Html.fromHtml(data.key)
            specificationValue.text = Html.fromHtml(data.value)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecificationsHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_specifications_product, parent, false)
        return SpecificationsHolder(view)
    }

    override fun getItemCount(): Int {
        return specifications.size
    }

    override fun onBindViewHolder(holder: SpecificationsHolder, position: Int) {
        // The entry is read by position from the current specifications list on each bind.
        holder.bind(specifications[position], context)
    }
}
