/*
 * Binds one delivery group into a shopping cart header row: a title, an underlined subtitle, a
 * change-delivery button, a delivery icon and a shipping cost row. initHolder reads the group
 * together with the global flags in ConfigManager and the current user in AccountManager, so both
 * must be loaded before any header is bound. Visibility is first derived from the group's entries
 * and the flag, and the when block on the group's type then overrides it, so later assignments win
 * over earlier ones. Because RecyclerView reuses holders, the cost row, the Uber image and the
 * icon are set again on every bind.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Views

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.Models.DeliveryGroup
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.Models.SpaceItem
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemShoppinCartHeaderBinding

/**
 * View holder for the header row that starts each delivery group in the cart list.
 */
class ShippinCartHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemShoppinCartHeaderBinding.bind(itemView)

    /**
     * Public so code holding this holder can reach the subtitle and the change button directly.
     */
    val headerSubTitle: MaterialTextView = binding.tvScHeaderSubtitle
    val changeDeliveryMode: MaterialTextView = binding.btnShoppingCartChange

    fun initHolder(deliveryGroup: DeliveryGroup, context: Context) {
        // Groups named with either the OMC or the RS label show the home delivery label; every
        // other group shows its own name.
        binding.tvScHeaderTitle.text =
            if (deliveryGroup.name == context.getString(R.string.label_OMC) ||deliveryGroup.name == context.getString(R.string.label_RS))
                context.getString(R.string.label_home_delivery) else deliveryGroup.name

        // The underline spans the whole subtitle; an empty subtitle gives a zero-length span and
        // nothing visible.
        val spannedText = SpannableString(deliveryGroup.subTitle)
        spannedText.setSpan(UnderlineSpan(), 0, spannedText.length, 0)
        binding.tvScHeaderSubtitle.text = spannedText

        // This empty-subtitle rule is replaced by the flag check after the button logic, so it
        // does not decide the final visibility.
        binding.tvScHeaderSubtitle.visibility = if (deliveryGroup.subTitle.isNotEmpty()) View.VISIBLE else View.GONE

        // Each check needs at least one non-spacer entry, and all of them must match
        val containsProducCodeType14 = deliveryGroup.entriesOmnichannel.isNotEmpty() &&
                deliveryGroup.entries.any { it !is SpaceItem } &&
                deliveryGroup.entries.all { it is SpaceItem || it in deliveryGroup.entriesOmnichannel }

        // Same rule against the DVS list: for entries [spacer, A, B] with A and B in entriesDVS
        // this is true, while a group made only of spacers gives false because the any check
        // fails.
        val containsProducCodeType15 = deliveryGroup.entriesDVS.isNotEmpty() &&
                deliveryGroup.entries.any { it !is SpaceItem } &&
                deliveryGroup.entries.all { it is SpaceItem || it in deliveryGroup.entriesDVS }

        // True only when every real entry is CIRS online; spacer items are ignored, and at least
        // one real entry is required.
        val containsProductIsCirs = deliveryGroup.entries.any { it !is SpaceItem } &&
                deliveryGroup.entries.all { it is SpaceItem || it.isCirsOnline }

        // The change button is hidden if any single reason holds: the flag is off, the group name
        // equals the literal "Producto digital", there are no entries, all real entries share one
        // of the three special kinds, or the group reports exclusive online items.
        val hidenChangeDelivery = !ConfigManager.flagsConfigurations.isVisibleChangeDelivery || deliveryGroup.name == "Producto digital"
                || deliveryGroup.entries.isEmpty()
                || containsProducCodeType14
                || containsProductIsCirs
                || containsProducCodeType15
                || deliveryGroup.haveExclusiveOnline()

        binding.btnShoppingCartChange.visibility = if (hidenChangeDelivery) View.GONE else View.VISIBLE
        // From here the subtitle follows the flag alone, and every type except PICKUP and LOCKER
        // hides it again below.
        binding.tvScHeaderSubtitle.visibility = if (ConfigManager.flagsConfigurations.isVisibleChangeDelivery) View.VISIBLE else View.GONE



        // Reset on each bind because PICKUP, LOCKER and DIGITAL hide the cost row and a recycled
        // holder would otherwise keep it hidden.
        binding.lnDeliveryCost.visibility = View.VISIBLE
        when (deliveryGroup.type) {
            ShoppingType.DELIVERY -> {
                binding.tvScHeaderSubtitle.visibility = View.GONE
                binding.deliveryImg.setImageResource(R.drawable.ic_envio_a_domicilio)
                binding.imageUber.visibility = View.GONE
                // Active members always see the free label in black, whatever deliveryCost holds.
                if (AccountManager.user.membershipActive) {
                    binding.tvShippingCostAmount.text =
                        context.getString(R.string.gratis)
                    binding.tvShippingCostAmount
                        .setTextColor(ContextCompat.getColor(context, R.color.black))
                } else {
                    binding.tvShippingCostAmount
                        .setTextColor(
                            ContextCompat.getColor(context, R.color.status_order_completed)
                        )
                    // Both 0.0 and null fall back to the free label; a cost such as 49.5 is shown
                    // through twoDecimalsFormatSigned in the completed-status color.
                    binding.tvShippingCostAmount.text = if (deliveryGroup.deliveryCost != 0.0 &&
                        deliveryGroup.deliveryCost != null
                    ) {
                        deliveryGroup.deliveryCost?.twoDecimalsFormatSigned()
                    } else {
                        context.getString(R.string.gratis)
                    }
                }
            }
            ShoppingType.PICKUP -> {
                // Pickup keeps the subtitle under the flag rule and drops the cost row, since it
                // has no shipping charge to show.
                binding.deliveryImg.setImageResource(R.drawable.ic_icono_recoge_en_tienda_rojo)
                binding.imageUber.visibility = View.GONE
                binding.lnDeliveryCost.visibility = View.GONE
            }
            ShoppingType.LOCKER -> {
                binding.deliveryImg.setImageResource(R.drawable.ic_icono_recoge_en_locker_rojo)
                binding.imageUber.visibility = View.GONE
                binding.lnDeliveryCost.visibility = View.GONE
            }
            ShoppingType.FAST_DELIVERY -> {
                binding.tvScHeaderSubtitle.visibility = View.GONE
                binding.deliveryImg.setImageResource(R.drawable.ic_entrega_express)
                // FAST_DELIVERY is the only type that shows the Uber image.
                binding.imageUber.visibility = View.VISIBLE
                if (AccountManager.user.membershipActive) {
                    binding.tvShippingCostAmount.text =
                        context.getString(R.string.gratis)
                    binding.tvShippingCostAmount.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                } else {
                    binding.tvShippingCostAmount.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.status_order_completed
                        )
                    )
                    // Unlike DELIVERY there is no free fallback here: a null cost sets null text,
                    // which a TextView shows as empty, and 0.0 is passed to the formatter.
                    binding.tvShippingCostAmount.text =
                        deliveryGroup.deliveryCost?.twoDecimalsFormatSigned()
                }

            }

            ShoppingType.DIGITAL -> {
                binding.tvScHeaderSubtitle.visibility = View.GONE
                binding.deliveryImg.setImageResource(R.drawable.ic_digital_product)
                binding.imageUber.visibility = View.GONE
                binding.lnDeliveryCost.visibility = View.GONE
            }
            ShoppingType.OMN -> {
                binding.tvScHeaderSubtitle.visibility = View.GONE
                binding.deliveryImg.setImageResource(R.drawable.ic_envio_a_domicilio)
                binding.imageUber.visibility = View.GONE
                if (AccountManager.user.membershipActive) {
                    binding.tvShippingCostAmount.text =
                        context.getString(R.string.gratis)
                    binding.tvShippingCostAmount
                        .setTextColor(ContextCompat.getColor(context, R.color.black))
                } else {
                    binding.tvShippingCostAmount
                        .setTextColor(
                            ContextCompat.getColor(context, R.color.status_order_completed)
                        )
                    // Same pricing rule as DELIVERY: 0.0 or null shows the free label.
                    binding.tvShippingCostAmount.text =
                        if (deliveryGroup.deliveryCost != 0.0 && deliveryGroup.deliveryCost != null)
                            deliveryGroup.deliveryCost?.twoDecimalsFormatSigned()
                        else
                            context.getString(R.string.gratis)
                }
            }
            ShoppingType.DVS -> {
                binding.tvScHeaderSubtitle.visibility = View.GONE
                binding.deliveryImg.setImageResource(R.drawable.ic_envio_a_domicilio)
                binding.imageUber.visibility = View.GONE
                if (AccountManager.user.membershipActive) {
                    binding.tvShippingCostAmount.text =
                        context.getString(R.string.gratis)
                    binding.tvShippingCostAmount
                        .setTextColor(ContextCompat.getColor(context, R.color.black))
                } else {
                    binding.tvShippingCostAmount
                        .setTextColor(
                            ContextCompat.getColor(context, R.color.status_order_completed)
                        )
                    // Same pricing as FAST_DELIVERY, so a null cost leaves the amount blank.
                    binding.tvShippingCostAmount.text =
                        deliveryGroup.deliveryCost?.twoDecimalsFormatSigned()
                }
            }
        }
    }

    private fun isContainsProductsType15(shoppingCartEntryList: ArrayList<ShoppingCartEntry>): Boolean {
        return if (shoppingCartEntryList.isEmpty()) {
            false
        } else shoppingCartEntryList.any { entry: ShoppingCartEntry -> entry.product?.codeType == "15" }
    }
}
