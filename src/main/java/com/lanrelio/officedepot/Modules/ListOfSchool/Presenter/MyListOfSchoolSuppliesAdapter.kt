/*
 * Shows school-supply categories in a RecyclerView, each row with its background color, name and
 * image, and routes taps to the presenter. onCreateViewHolder inflates a row and gives the holder
 * the presenter. onBindViewHolder passes the item at that position and the adapter's context to
 * the holder's bind. A tap calls the presenter's open method and then sets its title to the
 * category name.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Modules.ListOfSchool.Model.ListOfSchoolSuppliesCategory
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R

import java.util.ArrayList

/**
 * items is replaceable, but the adapter only redraws rows after a notify call.
 */
class MyListOfSchoolSuppliesAdapter(
    var items: List<ListOfSchoolSuppliesCategory>,
    val context: Context,
    private var presentador: ListOfSchoolSuppliesPresenter
) : RecyclerView.Adapter<MyListOfSchoolSuppliesAdapter.MyListOfSchoolSuppliesHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyListOfSchoolSuppliesHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_menu_recommended_product_supplies, parent, false)
        return MyListOfSchoolSuppliesHolder(view, presentador)
    }
    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder: MyListOfSchoolSuppliesHolder, position: Int) {
        val itemCurrent = items[position]
        holder.bind(itemCurrent, context)
    }
    class MyListOfSchoolSuppliesHolder(view: View, private var presentador: ListOfSchoolSuppliesPresenter):
        RecyclerView.ViewHolder(view), GGConstants {
        val imageViewLevel: ShapeableImageView = itemView.findViewById(R.id.ivItemLevel)
        val textViewLevel: MaterialTextView = itemView.findViewById(R.id.tvNameItemLevel)
        val container : RelativeLayout = itemView.findViewById(R.id.containerOpen)
        fun bind(data: ListOfSchoolSuppliesCategory, context: Context) {
            // Set background color
            data.backgroundColor?.let {
                // Skipped when backgroundColor is null, so a recycled holder keeps the previous
                // row's color.
                container.setBackgroundColor(ContextCompat.getColor(context, it))
            }
            // Set text
            textViewLevel.text = data.name ?: ""
            // Set image
            data.image?.let {
                // Here image goes straight to Glide, with product_no_image shown while loading and
                // on failure; a null image leaves the previous picture in place.
                Glide
                    .with(context)
                    .load(it)
                    .placeholder(R.drawable.product_no_image)
                    .error(R.drawable.product_no_image)
                    .into(imageViewLevel)
            }

            // Set click listener
            container.setOnClickListener {
                // The listener is replaced on each bind, so it uses the current data. The open
                // call comes before setTitle, and setTitle is skipped when the name is null.
                presentador.openMyListOfSchoolSuppliesAddProducts()
                data.name?.let {
                    presentador.setTitle(it)
                }
            }
        }
    }
}
