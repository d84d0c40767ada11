/*
 * Shows a list of wallet-points, discount-code and coupon rows, and sets each row's icon, title
 * and action icon from its section type and current selection. The adapter hands each model to a
 * view holder. The holder picks an arrow, edit or trash action image from the selection and the
 * isEditable and isFromCheckout flags. Tapping the action icon either runs the go-to-payment
 * callback in checkout mode, removes the selection through a save callback, or opens a
 * PaymentManager selector whose result is written into the model and reported. Callbacks are
 * no-ops until the setter functions replace them, and models are changed in place.
 */
package com.lanrelio.officedepot.Modules.Membership.Wallet

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.lanrelio.officedepot.Common.Extension.changeColorText
import com.lanrelio.officedepot.Common.Extension.changeFont
import com.lanrelio.officedepot.Common.Extension.setTintDrawable
import com.lanrelio.officedepot.Common.Extension.setWalletPointsToUse
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemWalletAndDiscountsBinding

/**
 * When mFragmentManager is null the selector helpers skip, so tapping a row with no selection does
 * nothing. The itemList passed in is the same list that updateData later clears and refills.
 */
class WalletAndDiscountsAdapter(
    private var itemList: ArrayList<WalletAndDiscountsModel>,
    private var mFragmentManager: FragmentManager? = null,
    private val isEditable: Boolean = false,
    private val isFromCheckout: Boolean = false,
    private var mContext: Activity
) : RecyclerView.Adapter<WalletAndDiscountsAdapter.WalletAndDiscountsViewHolder>() {

    /**
     * Each callback starts as a no-op, so a host that never calls the matching setter gets no
     * reports.
     */
    private var onWalletSaveData: (item:WalletAndDiscountsModel) -> Unit = {}
    /**
     * The Boolean is true when the action icon removes the current selection, and false after a
     * new value comes back from a selector.
     */
    private var onDiscountCodeSaveData: (item:WalletAndDiscountsModel, isDelete: Boolean) -> Unit = { _, _ -> }
    private var onCouponSaveData: (item:WalletAndDiscountsModel, isDelete: Boolean) -> Unit = { _, _ -> }
    private var goToPayment: () -> Unit = {}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletAndDiscountsViewHolder {
        return WalletAndDiscountsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_wallet_and_discounts, parent, false)
        )
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: WalletAndDiscountsViewHolder, position: Int) {
        holder.initFrom(itemList[position])
    }


    inner class WalletAndDiscountsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * This is set by initFrom before any view setup runs. Click listeners read it at tap time,
         * so a recycled holder acts on the item it was last bound to.
         */
        private lateinit var mItem: WalletAndDiscountsModel

        val binding = ItemWalletAndDiscountsBinding.bind(itemView)

        fun initFrom(item: WalletAndDiscountsModel) {
            mItem = item
            when(mItem.sectionType) {
                WalletAndDiscountSectionType.WALLET -> setWalletView()
                WalletAndDiscountSectionType.DISCOUNT -> setDiscountView()
                WalletAndDiscountSectionType.COUPON -> setCouponView()
            }
        }

        private fun setWalletView() {
            binding.ivTag.visibility = View.VISIBLE
            binding.ivSectionIcon.setImageResource(mItem.icon)
            binding.tvSectionName.text = mItem.sectionName
            binding.tvSubtitle.text = mItem.subtitle
            // The icon is hidden when the row is not editable or there are no accumulated points.
            // For example, accumulatedPoints of 0.0 hides it even if pointsToUse is set.
            binding.ivActionIcon.visibility = if(isEditable && mItem.accumulatedPoints > 0.0) View.VISIBLE else View.GONE
            // The listener is replaced on every bind, so it always checks the bound item's current
            // state.
            binding.ivActionIcon.setOnClickListener {
                when {
                    isFromCheckout -> goToPayment.invoke()
                    // A non-null, non-zero selection is cleared in place and saved, so the icon
                    // acts as delete. Otherwise the selector sheet opens.
                    mItem.pointsToUse != null && mItem.pointsToUse != 0.0 -> {
                        mItem.pointsToUse = null
                        onWalletSaveData.invoke(mItem)
                    }
                    else ->  setBsWalletPoints()
                }
            }

            // Only a non-null, non-zero value counts as chosen. For example, 150.0 shows through
            // setWalletPointsToUse with the subtitle hidden and a trash icon (edit in checkout),
            // while 0.0 from the selector shows as no selection.
            if(mItem.pointsToUse != null && mItem.pointsToUse != 0.0) {
                binding.tvTitle.changeFont(mContext, R.font.montserrat_medium)
                binding.tvTitle.setWalletPointsToUse(
                    mItem.pointsToUse ?: 0.0
                )
                binding.tvSubtitle.visibility = View.GONE
                if(isFromCheckout) setActionEdit(binding.ivActionIcon)
                else setActionDelete(binding.ivActionIcon)
            } else {
                binding.tvTitle.text = mItem.title
                binding.tvTitle.changeFont(mContext, R.font.montserrat_bold)
                // The subtitle is made visible again because a recycled holder may have hidden it
                // for an earlier item.
                binding.tvSubtitle.visibility = View.VISIBLE
                setActionArrow(binding.ivActionIcon)
            }

        }

        private fun setDiscountView() {
            // The tag is reset on every non-wallet bind, because holders are reused across section
            // types.
            binding.ivTag.visibility = View.GONE
            binding.ivSectionIcon.setImageResource(mItem.icon)
            binding.tvSectionName.text = mItem.sectionName
            binding.tvSubtitle.visibility = View.GONE
            binding.tvTitle.changeFont(mContext, R.font.montserrat_bold)
            binding.ivActionIcon.visibility = if(isEditable) View.VISIBLE else View.GONE
            binding.ivActionIcon.setOnClickListener {
                when {
                    isFromCheckout -> goToPayment.invoke()
                    // A chosen code is reported with isDelete true, but the model's code is left
                    // as is. Only the callback learns of the removal.
                    mItem.discountCodeToUse == null -> setBsDiscountCode()
                    else -> onDiscountCodeSaveData.invoke(mItem, true)
                }
            }

            if(mItem.discountCodeToUse == null) {
                binding.tvTitle.text = mItem.title
                setActionArrow(binding.ivActionIcon)
            } else {
                // The elvis only satisfies the nullable type, since the branch already knows the
                // code is non-null.
                binding.tvTitle.text = mItem.discountCodeToUse ?: ""
                if(isFromCheckout) setActionEdit(binding.ivActionIcon)
                else setActionDelete(binding.ivActionIcon)
            }
        }

        private fun setCouponView() {
            binding.ivTag.visibility = View.GONE
            binding.ivSectionIcon.setImageResource(mItem.icon)
            binding.tvSectionName.text = mItem.sectionName
            binding.tvSubtitle.visibility = View.GONE
            binding.tvTitle.changeFont(mContext, R.font.montserrat_bold)
            // With an empty coupon list the action icon is hidden even when the row is editable.
            binding.ivActionIcon.visibility = if(isEditable && mItem.couponsList.isNotEmpty()) View.VISIBLE else View.GONE
            binding.ivActionIcon.setOnClickListener {
                when {
                    isFromCheckout -> goToPayment.invoke()
                    mItem.couponIdToUse == null -> setBsCoupon()
                    else -> onCouponSaveData.invoke(mItem, true)
                }
            }

            binding.tvTitle.text = mItem.title
            // An empty list greys out the title and sets no action image, since the icon is
            // already hidden by the visibility rule above.
            if(mItem.couponsList.isEmpty()) binding.tvTitle.changeColorText(R.color.light)
            else {
                binding.tvTitle.changeColorText(R.color.black)
                if(mItem.couponIdToUse == null) setActionArrow(binding.ivActionIcon)
                else {
                    // The chosen coupon's name replaces the section title.
                    binding.tvTitle.text = mItem.couponNameToUse ?: ""
                    if(isFromCheckout) setActionEdit(binding.ivActionIcon)
                    else setActionDelete(binding.ivActionIcon)
                }
            }
        }

        /**
         * The arrow marks a row with nothing chosen; tapping it opens a selector.
         */
        private fun setActionArrow(iv: ShapeableImageView) {
            iv.setImageResource(R.drawable.ic_arrow_right)
            iv.setTintDrawable(R.color.colorPrimary)
        }

        private fun setActionEdit(iv: ShapeableImageView) {
            iv.setImageResource(R.drawable.ic_edit_white)
            iv.setTintDrawable(R.color.brownish_grey)
        }

        /**
         * The trash marks a chosen value outside checkout; tapping it removes the value through
         * the save callback.
         */
        private fun setActionDelete(iv: ShapeableImageView) {
            iv.setImageResource(R.drawable.icons_control_trash)
            iv.setTintDrawable(R.color.colorPrimary)
        }

        private fun setBsWalletPoints() {
            mFragmentManager?.let { fm ->
                PaymentManager.openBsWalletPointsSelector(mContext, fm, mItem) { points ->
                    mItem.pointsToUse = points
                    // The picked points are stored on the model before the callback runs, so the
                    // host receives the updated item.
                    onWalletSaveData.invoke(mItem)
                }
            }
        }

        private fun setBsDiscountCode() {
            mFragmentManager?.let { fm ->
                PaymentManager.openBsDiscountCodeSelector(mContext, fm) { discountCode ->
                    mItem.discountCodeToUse = discountCode
                    // A new code is reported with isDelete false.
                    onDiscountCodeSaveData.invoke(mItem, false)
                }
            }
        }

        private fun setBsCoupon() {
            mFragmentManager?.let { fm ->
                PaymentManager.openBsCouponSelector(mContext, fm, mItem) { couponId, couponName ->
                    mItem.couponIdToUse = couponId
                    mItem.couponNameToUse = couponName
                    onCouponSaveData.invoke(mItem, false)
                }
            }
        }
    }

    
    /**
     * The setters can be called at any time, since listeners look up the current callback only
     * when a tap happens.
     */
    fun setOnWalletSaveData(action: (WalletAndDiscountsModel) -> Unit) { onWalletSaveData = action }

    fun setOnDiscountCodeSaveData(action: (WalletAndDiscountsModel, Boolean) -> Unit) { onDiscountCodeSaveData = action }

    fun setOnCouponSaveData(action: (WalletAndDiscountsModel, Boolean) -> Unit) { onCouponSaveData = action }

    /**
     * This action runs for every tapped action icon when the adapter was built with isFromCheckout
     * true.
     */
    fun setGoBackToPayment(action: () -> Unit) { goToPayment = action }


    /**
     * The constructor's list object is cleared and refilled rather than replaced, so the caller's
     * list changes too. notifyDataSetChanged then rebinds every row.
     */
    fun updateData(newList: ArrayList<WalletAndDiscountsModel>) {
        itemList.clear()
        itemList.addAll(newList)
        notifyDataSetChanged()
    }
}
