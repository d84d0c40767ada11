/*
 * Binds one row of a delivery method list, either from a plain title with a selection flag or from
 * a whole delivery group. The group overload reuses the check image view as the delivery type icon
 * and makes it visible, while the title overload only toggles that view's visibility and leaves
 * its image untouched. Each branch of the type switch also sets the Uber image, so a recycled row
 * never keeps the previous row's state.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Views

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Network.Models.DeliveryGroup
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemShoppinCartDeliveryMethodBinding

class ShoppinCartDeliveryMethodViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    private val binding = ItemShoppinCartDeliveryMethodBinding.bind(itemView)

    /**
     * The check image is shown only for the selected method; its drawable is whatever the layout
     * or an earlier group bind left there.
     */
    fun initHolder(title:String, isSelected: Boolean){
        binding.itemShoppingDeliveryMethodTitle.text = title
        binding.itemCheckDeliveryMethodImage.visibility = if(isSelected) View.VISIBLE else View.GONE
    }
    fun initHolder(deliveryGroup: DeliveryGroup) {
        binding.itemShoppingDeliveryMethodTitle.text = deliveryGroup.name
        // The store line is underlined across its full length; an empty subtitle leaves it blank.
        val spannedText = SpannableString(deliveryGroup.subTitle)
        spannedText.setSpan(UnderlineSpan(), 0, spannedText.length, 0)
        binding.itemShoppingDeliveryMethodStore.text = spannedText
        // Always visible here, because in this overload the view carries the delivery type icon
        // rather than a selection mark.
        binding.itemCheckDeliveryMethodImage.visibility = View.VISIBLE

        when (deliveryGroup.type) {
            ShoppingType.DELIVERY -> {
                binding.itemCheckDeliveryMethodImage.setImageResource(R.drawable.ic_envio_a_domicilio)
                binding.imageUber.visibility = View.GONE
            }
            ShoppingType.PICKUP -> {
                binding.itemCheckDeliveryMethodImage.setImageResource(R.drawable.ic_icono_recoge_en_tienda_rojo)
                binding.imageUber.visibility = View.GONE
            }
            ShoppingType.LOCKER -> {
                binding.itemCheckDeliveryMethodImage.setImageResource(R.drawable.ic_icono_recoge_en_locker_rojo)
                binding.imageUber.visibility = View.GONE
            }
            ShoppingType.FAST_DELIVERY -> {
                binding.itemCheckDeliveryMethodImage.setImageResource(R.drawable.ic_entrega_express)
                // Only the fast delivery type shows the Uber image; OMN and DVS share the home
                // delivery icon.
                binding.imageUber.visibility = View.VISIBLE
            }
            ShoppingType.DIGITAL -> {
                binding.itemCheckDeliveryMethodImage.setImageResource(R.drawable.ic_digital_product)
                binding.imageUber.visibility = View.GONE
            }
            ShoppingType.OMN -> {
                binding.itemCheckDeliveryMethodImage.setImageResource(R.drawable.ic_envio_a_domicilio)
                binding.imageUber.visibility = View.GONE
            }
            ShoppingType.DVS ->  {
                binding.itemCheckDeliveryMethodImage.setImageResource(R.drawable.ic_envio_a_domicilio)
                binding.imageUber.visibility = View.GONE
            }
        }
    }
}
