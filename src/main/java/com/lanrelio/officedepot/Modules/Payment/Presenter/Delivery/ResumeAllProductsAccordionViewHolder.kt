/*
 * Binds one collapsible card in the order summary for a single delivery group: a title and
 * subtitle chosen by the group type, a shipping cost, up to two product preview images, and a
 * nested product list that expands and collapses on tap. initFromContext sets up the nested list
 * and the toggle listener, and setHeaderText and setProducts then fill the card from a
 * DeliveryGroup. The header and the products are set by separate calls, so callers pass the same
 * group to both. Views that a branch does not touch keep the state left by the layout or by an
 * earlier bind.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.app.Activity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Modules.Payment.Presenter.Resumer.OrderResumeAdapter
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.DeliveryGroup
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemProductResumeAccordionBinding

class ResumeAllProductsAccordionViewHolder(itemView: View) : DeliveryResumeViewHolder(itemView) {
    /**
     * Binds to the already inflated itemView, so every view here comes from the accordion item
     * layout.
     */
    val binding = ItemProductResumeAccordionBinding.bind(itemView)

    private var rvResumeProductsPayment: RecyclerView = binding.recyclerviewDataResume

    private var isSplitOrder: Boolean = false

    private var numberOrder: Int = 0

    /**
     * Assigned only in setProducts when a product list is given; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: OrderResumeAdapter
    override fun initFrom(model: ItemDeliveryResume) {
        super.initFrom(model)
        // Kept from the model; the chip logic in setHeaderText uses its own isSplit argument
        // instead of this field.
        this.isSplitOrder = model.isSplitOrder
    }

    /**
     * Call once per bind before the user can tap: it sets the card's rounded gray foreground, a
     * vertical layout manager and the toggle listener. A new listener replaces any earlier one.
     */
    fun initFromContext(context: Activity) {
        binding.cardAllProducts.foreground = ContextCompat.getDrawable(itemView.context, R.drawable.button_rounded_empty_gray)
        rvResumeProductsPayment.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)


        binding.cardAllProducts.setOnClickListener {
            // The toggle reads the list's current visibility, so the layout's initial state
            // decides what the first tap does. Collapsing shows the down arrow on a white header,
            // and expanding shows the up arrow on a gray header.
            if (rvResumeProductsPayment.visibility == View.VISIBLE) {
                rvResumeProductsPayment.visibility = View.GONE
                binding.btnNextResume.setImageResource(R.drawable.icons_control_arrow_red_down)
                binding.linearHeader.setBackgroundColor(context.getColor(R.color.white))
            } else {
                rvResumeProductsPayment.visibility = View.VISIBLE
                binding.btnNextResume.setImageResource(R.drawable.icons_control_arrow_red_up)
                binding.linearHeader.setBackgroundColor(context.getColor(R.color.background_gray))
            }
        }

    }

    /**
     * An empty group name hides the whole header and user-data block whatever the type. Otherwise
     * the chip starts visible only when split, and DVS, FAST_DELIVERY and PICKUP then force it
     * hidden.
     */
    fun setHeaderText(group: DeliveryGroup, context: Activity, isSplit: Boolean) {
        if (group.name.isNotEmpty()) {
            val str: String
            binding.constraintItemProductResumeAccordion.visibility = View.VISIBLE
            binding.linearUserData.visibility = View.VISIBLE
            binding.chipOrderNumber.visibility = if (isSplit) View.VISIBLE else View.GONE
            when (group.type) {
                ShoppingType.DVS -> {
                    str = context.getString(R.string.label_shipping_to_address)
                    binding.textViewTextSubTitle.text = group.name
                    binding.textViewTextSubTitle.visibility = View.VISIBLE
                    binding.chipOrderNumber.visibility = View.GONE
                }
                ShoppingType.DELIVERY, ShoppingType.OMN -> {
                    str = context.getString(R.string.label_shipping_to_address)
                    binding.textViewTextSubTitle.visibility = View.GONE
                    binding.sendCostLayout.visibility = View.VISIBLE
                    // An active membership always shows the free label in black. Otherwise the
                    // cost shows in the completed-status color, and a cost of 0.0 or null also
                    // shows as free.
                    if (AccountManager.user.membershipActive) {
                        binding.tvShippingCostAmount.text = context.getString(R.string.gratis)
                        binding.tvShippingCostAmount.setTextColor(ContextCompat.getColor(context, R.color.black))
                    } else {
                        binding.tvShippingCostAmount.setTextColor(ContextCompat.getColor(context, R.color.status_order_completed))
                        // Kotlin's == on a nullable Double is false for null, so the null case is
                        // caught by the second test and never reaches the formatter.
                        binding.tvShippingCostAmount.text =
                            if (group.deliveryCost == 0.0 || group.deliveryCost == null) context.getString(R.string.gratis) else group.deliveryCost?.twoDecimalsFormatSigned()
                    }

                    // Only DELIVERY and OMN fill the chip text, and only for split orders.
                    if (isSplit) {
                        setChipOrderNumber(context, group.packageIndex)
                    }
                }
                // Same cost rules as home delivery, but the chip is never shown.
                ShoppingType.FAST_DELIVERY -> {
                    str = context.getString(R.string.order_delivery_type_fast_delivery)
                    binding.sendCostLayout.visibility = View.VISIBLE
                    binding.textViewTextSubTitle.visibility = View.GONE
                    binding.chipOrderNumber.visibility = View.GONE
                    if (AccountManager.user.membershipActive) {
                        binding.tvShippingCostAmount.text = context.getString(R.string.gratis)
                        binding.tvShippingCostAmount.setTextColor(ContextCompat.getColor(context, R.color.black))
                    } else {
                        binding.tvShippingCostAmount.setTextColor(ContextCompat.getColor(context, R.color.status_order_completed))
                        binding.tvShippingCostAmount.text =
                            if (group.deliveryCost == 0.0 || group.deliveryCost == null) context.getString(R.string.gratis) else group.deliveryCost?.twoDecimalsFormatSigned()
                    }

                    binding.chipOrderNumber.visibility = View.GONE
                }
                // PICKUP leaves the subtitle as it was and hides the cost row.
                ShoppingType.PICKUP -> {
                    str = context.getString(R.string.pickup_title_payment)
                    binding.chipOrderNumber.visibility = View.GONE
                    binding.sendCostLayout.visibility = View.GONE
                }
                ShoppingType.DIGITAL -> {
                    str = group.name
                    binding.textViewTextSubTitle.visibility = View.GONE
                    binding.sendCostLayout.visibility = View.GONE
                }
                else -> {
                    str = group.name
                    binding.textViewTextSubTitle.visibility = View.GONE
                }
            }
            binding.textViewTextTitle.text = str
        } else {
            binding.constraintItemProductResumeAccordion.visibility = View.GONE
            binding.linearUserData.visibility = View.GONE
        }
    }

    /**
     * The parameter shadows the numberOrder field, so the field is never changed here. The number
     * is inserted as text into the label_order_number format string.
     */
    private fun setChipOrderNumber(context: Activity, numberOrder: Int?) {
        this.binding.tvOrderNumber.text =
            String.format(context.getString(R.string.label_order_number), numberOrder.toString())
    }

    /**
     * A null product list leaves any adapter already set in place, while the preview images and
     * the header icon are still refreshed.
     */
    fun setProducts(productsExperimental: ArrayList<ShoppingCartEntry>?, context: Activity, shoppingCartType: ShoppingCartType, productsImages: ArrayList<ShoppingCartEntry>, group: DeliveryGroup) {

        if(productsExperimental != null){
            adapter = OrderResumeAdapter(context, productsExperimental, shoppingCartType)
            rvResumeProductsPayment.adapter = adapter
        }


        // Two or more entries show the first two images and the second card. One or none shows
        // only the first card. With an empty list, firstOrNull gives a null URL, and Glide then
        // shows the product_no_image drawable.
        if (productsImages.size > 1) {

            Glide.with(context)
                .load(productsImages.firstOrNull()?.product?.url)
                .placeholder(R.drawable.product_no_image)
                .error(R.drawable.product_no_image)
                .into(binding.productImageOne)

            Glide.with(context)
                .load(productsImages[1].product?.url)
                .placeholder(R.drawable.product_no_image)
                .error(R.drawable.product_no_image)
                .into(binding.productImageTwo)

            binding.cardProductImageTwo.visibility = View.VISIBLE
        } else {
            binding.cardProductImageTwo.visibility = View.GONE
            Glide.with(context)
                .load(productsImages.firstOrNull()?.product?.url)
                .placeholder(R.drawable.product_no_image)
                .error(R.drawable.product_no_image)
                .into(binding.productImageOne)
        }


        // The header icon follows the group type, and the extra image appears only for
        // FAST_DELIVERY. Types not listed leave both views unchanged.
        when (group.type) {
            ShoppingType.PICKUP -> {
                binding.orderHeaderImageResume.setImageResource(R.drawable.ic_icono_recoge_en_tienda_rojo)
                binding.uberImage.visibility = View.GONE
            }
            ShoppingType.DELIVERY, ShoppingType.OMN -> {
                binding.orderHeaderImageResume.setImageResource(R.drawable.ic_envio_a_domicilio)
                binding.uberImage.visibility = View.GONE
            }
            ShoppingType.DVS -> {
                binding.orderHeaderImageResume.setImageResource(R.drawable.ic_envio_a_domicilio)
                binding.uberImage.visibility = View.GONE
            }
            ShoppingType.LOCKER -> {
                binding.orderHeaderImageResume.setImageResource(R.drawable.ic_icono_recoge_en_locker_rojo)
                binding.uberImage.visibility = View.GONE
            }
            ShoppingType.FAST_DELIVERY -> {
                binding.orderHeaderImageResume.setImageResource(R.drawable.ic_entrega_express)
                binding.uberImage.visibility = View.VISIBLE
            }
            ShoppingType.DIGITAL -> {
                binding.orderHeaderImageResume.setImageResource(R.drawable.ic_digital_product)
                binding.uberImage.visibility = View.GONE
            }

        }
    }


}
