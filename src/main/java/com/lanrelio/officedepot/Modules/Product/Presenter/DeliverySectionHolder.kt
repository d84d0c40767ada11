/*
 * Binds one shipping-method card in the product delivery list: after the base holder's setup it
 * fills the icon and title, picks a red or gray border from the default flag, and tints the text
 * and icon through setModelColors. It also forwards root clicks to the caller and hides empty
 * entries. Colors are looked up with the context of the holder's own view. The binding is created
 * once and reused on every bind.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.content.Context
import android.graphics.PorterDuff
import android.view.View

import androidx.core.content.ContextCompat

import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Product.View.FastDeliveryStatusViewType
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemShippingMethodBinding

/**
 * Holder de subtipo de entrega
 */
class DeliverySectionHolder(itemView: View) : DeliveryBaseHolder(itemView) {

    /**
     * Bound once per holder, so every later bind writes into these same views, and any attribute
     * not set on a bind keeps the value from the item shown before.
     */
    private var binding = ItemShippingMethodBinding.bind(itemView)
    private var mContext = binding.root.context

    override fun initFrom(model: DeliveryItemModel, context: Context, onClickItem: (DeliveryItem) -> Unit) {
        super.initFrom(model, context, onClickItem)
        val mBinding = binding
        // Only DeliveryItem models get filled here; any other model type gets only the base
        // holder's setup.
        when (model) {
            is DeliveryItem -> {
                // A null icon leaves the image view untouched.
                model.icon?.let { mBinding.imageViewIcon.setImageResource(it) }
                mBinding.textViewShippingTitleLabel.text = model.title

                if (model.isDefault == true)
                    mBinding.cardviewShippingMethod.setBackgroundResource(R.drawable.button_rounded_empty_cherry_red_address)
                else
                    mBinding.cardviewShippingMethod.setBackgroundResource(R.drawable.button_rounded_empty_gray_address)

                setModelColors(model)

                binding.root.setOnClickListener { onClickItem.invoke(model) }

                // INVISIBLE, unlike GONE, keeps the empty card's space in the layout.
                if (model.isEmpty == true)
                    mBinding.cardviewShippingMethod.visibility = View.INVISIBLE
                else
                    mBinding.cardviewShippingMethod.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Asigna los colores del item
     */
    private fun setModelColors(model: DeliveryItem) {
        // The DSV flag is checked first, so a DSV item never reaches the out-of-stock rules. For
        // example, a DSV item with NORMAL delivery is red and a DSV item with any other type is
        // light. A non-DSV, out-of-stock NORMAL item is red only with an online offer or isType15.
        // Items that match neither branch keep their current colors.
        when {
            (model.isDsv == true) -> {
                when (model.deliveryType) {
                    DetailsProductActivity.DeliveryType.NORMAL -> setColorsRed()
                    else -> setColorsLight()
                }
            }

            (model.fastDeliveryStatusViewType == FastDeliveryStatusViewType.OUT_OF_STOCK) -> {
                when {
                    (model.deliveryType == DetailsProductActivity.DeliveryType.NORMAL && model.isOnlineOffer == true) -> {
                        setColorsRed()
                    }
                    (model.deliveryType == DetailsProductActivity.DeliveryType.NORMAL && model.isType15 == true) -> {
                        setColorsRed()
                    }
                    else -> {
                        setColorsLight()
                    }
                }
            }
        }

    }

    /**
     * Asigna los colores claros para el item
     */
    private fun setColorsLight() {
        binding.let { mBinding ->
            mBinding.textViewShippingTitleLabel.setTextColor(ContextCompat.getColor(mContext, R.color.light))
            mBinding.imageViewIcon.setColorFilter(
                    ContextCompat.getColor(mContext, R.color.light),
                    PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Asigna los colores rojos para el item
     */
    private fun setColorsRed() {
        binding.let { mBinding ->
            mBinding.textViewShippingTitleLabel.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            mBinding.imageViewIcon.setColorFilter(
                    ContextCompat.getColor(mContext, R.color.colorPrimary),
                    PorterDuff.Mode.SRC_IN)
        }
    }
}
