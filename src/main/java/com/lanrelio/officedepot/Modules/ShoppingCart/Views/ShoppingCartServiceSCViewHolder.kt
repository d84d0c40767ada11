/*
 * Binds a self-service group header in the cart: the group name goes into the title and the group
 * type chooses the icon.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingTypeServiceSC
import com.lanrelio.officedepot.Network.Models.ServiceGroupSC
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemShoppingCartServiceScBinding

class ShoppingCartServiceSCViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemShoppingCartServiceScBinding.bind(itemView)

    fun initHolder(deliveryGroup: ServiceGroupSC) = with(binding) {
        tvScTypeService.text = deliveryGroup.name
        // PRINTER_FILE shows the printed-file drawable and PHOTOGRAPHY shows the printed-photo
        // drawable, and the icon is set again on each bind of a recycled holder.
        when(deliveryGroup.type){
            ShoppingTypeServiceSC.PRINTER_FILE -> {
                serviceIcon.setImageResource(R.drawable.ic_print_file_section_sc_cart)
            }
            ShoppingTypeServiceSC.PHOTOGRAPHY -> {
                serviceIcon.setImageResource(R.drawable.ic_print_photo_section_sc)
            }
        }
    }

}
