/*
 * Handles a swipe on a payment row in the menu's bottom sheet. It passes that payment's id to the
 * fragment's deletePayment and then closes the sheet.
 */
package com.lanrelio.officedepot.Modules.Menu

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrelio.officedepot.Common.Helper.SwipeToDeleteMenuCallBack
import com.lanrelio.officedepot.Modules.Account.Presenter.PaymentsMenuAdapter

class PaymentSwipeHandler(
    context: Context,
    private val adapter: PaymentsMenuAdapter?,
    private val fragment: MenuFragment,
    private val dialog: BottomSheetDialog?,
) :
    SwipeToDeleteMenuCallBack(context) {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The swiped row's position indexes the adapter's payment list to find the matching entry.
        val position = viewHolder.adapterPosition
        val paymentId = adapter?.payment?.get(position)?.id
        fragment.deletePayment(paymentId.toString())
        dialog?.dismiss()

    }
}
