/*
 * Holds a wallet-and-discounts row. It binds its layout once at construction and hands all content
 * setup to WalletAndDiscountsOrderDetailView.initInstance.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.Membership.Wallet.WalletAndDiscountsOrderDetailView
import com.lanrelio.officedepot.Network.Models.OrderDetailResponseDTO
import com.lanrelio.officedepot.databinding.IncludeInfoWalletAndDiscountsOrderDetailBinding

class OrderDetailWalletAndDiscountsHolder(itemView: View, val context: Activity): RecyclerView.ViewHolder(itemView) {

    val binding = IncludeInfoWalletAndDiscountsOrderDetailBinding.bind(itemView)

    fun initFrom(
        responseOrderDetail: OrderDetailResponseDTO,
        isPremium: Boolean,
        isOrderFinished: Boolean
    ): WalletAndDiscountsOrderDetailView? {
        // The possibly-null view object comes straight from initInstance. This holder keeps no
        // reference to it, so the caller must keep it if it is needed later.
        return WalletAndDiscountsOrderDetailView.initInstance(context, binding, responseOrderDetail, isPremium, isOrderFinished)
    }
}
