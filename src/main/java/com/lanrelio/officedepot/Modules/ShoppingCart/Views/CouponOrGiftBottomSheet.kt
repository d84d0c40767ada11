/*
 * Shows a bottom sheet that lists coupon or gift options for the cart, lets the user pick one, and
 * hands the pick back when Continue is pressed. newInstance stores the options, the loyalty flag
 * and the currently added item. onViewCreated reloads them from the arguments, then builds the
 * list and wires the button. The adapter reports taps to the sheet, which keeps one item marked
 * and remembers it. Continue closes the sheet and passes that item to the callback set through
 * onClickContinueBottomSheet, while cancelling calls the dismiss callback instead.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.officedepot.Models.CouponOrGiftProductData
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.CouponOrGiftAdapter
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.BottomSheetCouponOrGiftBinding

import unnamed.ViewBindingDelegate

class CouponOrGiftBottomSheet(): BottomSheetDialogFragment() {

    private val binding by ViewBindingDelegate(BottomSheetCouponOrGiftBinding::class.java, this)
    var couponOrGiftProductData: ArrayList<CouponOrGiftProductData> = ArrayList()
    /**
     * Set only when a row is tapped in the list; this is the value that Continue hands to the
     * selection callback.
     */
    var couponOrGiftProductDataSelected: CouponOrGiftProductData = CouponOrGiftProductData()
    var isLoyaltyMember: Boolean = false
    var onClickItemSelected: ((CouponOrGiftProductData) -> Unit)? = null
    var onClickDismissBottomSheet: (() -> Unit)? = null
    /**
     * Compared with each item's selection to mark the option the cart already holds.
     */
    var currentlyItemAdded: String = ""

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle, couponOrGiftProductData: ArrayList<CouponOrGiftProductData>, loyaltyMember: Boolean, currentlyItemAdded: String) =
            CouponOrGiftBottomSheet().apply {
                // The list, loyalty flag and current item go into the arguments as well as the
                // fields, so a sheet the system recreates reads them back in onViewCreated.
                this.arguments = bundle.apply {
                    putParcelableArrayList("couponOrGiftProductData", couponOrGiftProductData)
                    putBoolean("isLoyaltyMember", loyaltyMember)
                    putString("currentlyItemAdded", currentlyItemAdded)
                }
                this.couponOrGiftProductData = couponOrGiftProductData
                this.isLoyaltyMember = loyaltyMember
                this.currentlyItemAdded = currentlyItemAdded
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            args.getParcelableArrayList<CouponOrGiftProductData>("couponOrGiftProductData")?.let { couponOrGiftProductData = it }
            isLoyaltyMember = args.getBoolean("isLoyaltyMember")
            currentlyItemAdded = args.getString("currentlyItemAdded") ?: ""
        }
        // A recreated sheet has lost the cart's Continue callback; the cart screen's presenter
        // applies the choice, as that callback does.
        if (onClickItemSelected == null) {
            (activity as? ShoppingCartActivity)?.let { cart ->
                onClickItemSelected = { cart.presenter.changeCouponOrGift(it.selection) }
            }
        }
        setDataInRecyclerView()
        initListeners()
    }

    private fun setDataInRecyclerView(){
        with(binding) {
            couponOrGiftProductData.forEach {
                // Pre-marks the option already in the cart; for example, a currentlyItemAdded of
                // "A" flags only items whose selection is "A".
                it.isSelected = (currentlyItemAdded == it.selection)
            }
            title.text = if (isLoyaltyMember) getString(R.string.title_coupon_gift_is_loyalty_member) else getString(R.string.title_coupon_gift_is_not_loyalty_member)
            recyclerViewCouponOrGift.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            val adapter = CouponOrGiftAdapter(couponOrGiftProductData, requireContext())
            binding.recyclerViewCouponOrGift.adapter = adapter
            adapter.setOnClickedItemSelected { itemSelected ->
                couponOrGiftProductDataSelected = itemSelected
                // Clearing every flag before setting the tapped item keeps a single row marked,
                // and notifyDataSetChanged redraws all rows because both the old and the new row
                // change.
                couponOrGiftProductData.forEach {
                    it.isSelected = false
                }
                itemSelected.isSelected = true
                // In the code here, Continue is enabled only after a row has been tapped.
                binding.materialButtonContinue.isEnabled = true
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    private fun initListeners(){
        binding.materialButtonContinue.setOnClickListener {
            // dismiss() does not trigger onCancel, so the dismiss callback is not called on this
            // path.
            dismiss()
            onClickItemSelected?.invoke(couponOrGiftProductDataSelected)
        }
    }

    /**
     * Runs when the user cancels the sheet, for example with back or a tap outside, and not after
     * dismiss() from Continue.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onClickDismissBottomSheet?.invoke()
    }

    /**
     * Callbacks set through these setters live only on this instance and are not stored in the
     * arguments.
     */
    fun onClickContinueBottomSheet(onClick: (CouponOrGiftProductData) -> Unit) {
        onClickItemSelected = onClick
    }

    fun onClickDismissBottomSheet(onClick: () -> Unit) {
        onClickDismissBottomSheet = onClick
    }
}
