/*
 * Shows the code of each applied voucher as one RecyclerView row per entry of coupon.
 * onCreateViewHolder inflates item_coupon, and the holder fills in only the code text when bound.
 */
package com.lanrelio.officedepot.Modules.Account.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.AppliedVouchersDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemCouponBinding

class CouponsAdapter(var context: Context?, var coupon: ArrayList<AppliedVouchersDTO>): RecyclerView.Adapter<CouponsAdapter.CouponsHolder>()  {
    private var onClickItem: ((AppliedVouchersDTO) -> Unit)? = null

    fun setOnClickItem(onClickItem: (AppliedVouchersDTO) -> Unit) {
        this.onClickItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponsHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_coupon, parent, false)
        return CouponsHolder(view)
    }

    override fun getItemCount(): Int {
        return coupon.size
    }

    override fun onBindViewHolder(holder: CouponsHolder, position: Int) {
        holder.bind(coupon[position])
    }

    /**
     * The view binding is created once per holder and reused each time the recycled row is bound
     * to a different voucher.
     */
    class CouponsHolder(view: View): RecyclerView.ViewHolder(view) {
        val binding = ItemCouponBinding.bind(view)

        fun bind(data: AppliedVouchersDTO) {
            binding.couponCode.text = data.code
        }
    }
}
