/*
 * Binds a checkout row that shows a delivery address. The row's data is cast to AddressDTO, and
 * its name, phone and full address fill the text views. Tapping the action button passes that
 * address and the row's type to one shared companion callback.
 */
package com.lanrelio.officedepot.Modules.Membership.View.Cell

import android.content.Context
import android.view.View
import com.lanrelio.officedepot.Modules.Membership.Presenter.CheckoutMembershipItemModel
import com.lanrelio.officedepot.Modules.Membership.Presenter.CheckoutMembershipType
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.databinding.ItemOfficeDepotPremiumCheckoutAddressBinding
import unnamed.HolderCheckoutMembership

class AddressDataCell(itemView: View, val context: Context): HolderCheckoutMembership(itemView) {

    private var binding: ItemOfficeDepotPremiumCheckoutAddressBinding = ItemOfficeDepotPremiumCheckoutAddressBinding.bind(itemView)

    override fun initFrom(
        model: CheckoutMembershipItemModel,
        context: Context
    ) {
        super.initFrom(model, context)
        binding.apply {
            // The cast throws if the data is null or is not an AddressDTO, so this cell must only
            // be created for address rows.
            val addressDTO = (model.data as AddressDTO)
            tvUserName.text = addressDTO.fullName
            tvUserPhone.text = addressDTO.phone
            tvUserAddress.text = addressDTO.fullAddress

            btnAction.setOnClickListener {
                onClickActionMs?.invoke(addressDTO, model.type)
            }
        }
    }

    companion object {
        /**
         * This is a single static slot, so the last assignment receives taps from every address
         * cell; while it is null, taps do nothing.
         */
        var onClickActionMs: ((Any, CheckoutMembershipType) -> Unit)? = null
    }

}
