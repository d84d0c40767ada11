/*
 * Binds the rewards row that shows the signed-in user's greeting, loyalty card number and
 * membership badges, all read from AccountManager rather than from the passed model. When a card
 * number exists, tapping the QR image opens a bottom sheet that renders that number as a QR code.
 * The sheet's layout is inflated through the parent fragment's inflater, so the sheet only has
 * content when that fragment is present.
 */
package com.lanrelio.officedepot.Modules.Rewards.View.Cells

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrelio.officedepot.Modules.Rewards.Presenter.RewardItemModel
import com.lanrelio.officedepot.Modules.Rewards.View.RewardsFragment
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.OfficeAnalitycs
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemInformationRewardsBinding

import net.glxn.qrgen.android.QRCode

/**
 * parentFragment is nullable and is used only to get a layout inflater for the QR sheet.
 */
class RewardMyInformationCell(itemView: View, val parentFragment: RewardsFragment?) : RewardBaseHolder(itemView) {

    private val binding = ItemInformationRewardsBinding.bind(itemView)

    override fun initFrom(model: RewardItemModel, context: Context) {
        super.initFrom(model, context)

        with(binding) {
            val user = AccountManager.user
            // A null name or card number becomes an empty string, so each format string still
            // fills its placeholder.
            tvNameWelcome.text = String.format(context.getString(R.string.user_name_rewards), user.name ?: "")
            tvIdUser.text = String.format(context.getString(R.string.user_id_rewards), user.cardNumberLoyaltyAccount ?: "")
            // The QR click listener is set only when a card number exists. With a null card
            // number, this bind sets no listener.
            user.cardNumberLoyaltyAccount?.let { onClickViewQR(context, it) }
            // Both icons follow the same rule and are shown only for an active membership. With
            // membershipInfo false, or with membershipInfo true but the status equal to
            // EXPIRED_MS_STATUS, both are GONE.
            ivPremium.visibility = if (!user.membershipInfo || user.membershipStatusStr == OfficeAnalitycs.EXPIRED_MS_STATUS) View.GONE else View.VISIBLE
            ivRewards.visibility = if (!user.membershipInfo || user.membershipStatusStr == OfficeAnalitycs.EXPIRED_MS_STATUS) View.GONE else View.VISIBLE
        }
    }

    private fun onClickViewQR(context: Context, id: String) {
        binding.ivQrCode.setOnClickListener { showQrDialog(this, context, id, it) }
    }

    // Shows the loyalty card number as a QR code in a bottom sheet.
    private fun showQrDialog(
        cell: RewardMyInformationCell,
        context: Context,
        cardNumberLoyaltyAccount: String,
        view: View,
    ) {
        // With no parent fragment, nothing is inflated. sheetView and qrCode stay null and the dialog
        // still shows.
        val sheetView: View? = cell.parentFragment?.layoutInflater?.inflate(R.layout.bottom_qr_loyalty_id, null)
        val dialog = BottomSheetDialog(context)
        val qrCode = sheetView?.findViewById<ImageView>(R.id.qr_loyalty_id)
        // The QR bitmap is generated at 1000 by 1000 pixels on every tap, even when no sheet view
        // was inflated to hold it.
        val bitmap = QRCode.from(cardNumberLoyaltyAccount).withSize(1000, 1000).bitmap()
        qrCode?.setImageBitmap(bitmap)
        sheetView?.let { dialog.setContentView(it) }
        dialog.show()
    }

}
