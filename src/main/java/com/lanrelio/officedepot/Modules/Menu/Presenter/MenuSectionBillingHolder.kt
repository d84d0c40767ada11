/*
 * Extends the base menu row with an add-billing text view. Its click is wired only for
 * BILLING_LABEL models, and a click on a MenuNewBilling model calls openBilling.openNewBilling().
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lanrelio.officedepot.R

class MenuSectionBillingHolder(itemView: View) : MenuBaseHolder(itemView) {

    var addBilling: TextView? = null

    init {
        addBilling = itemView.findViewById(R.id.textView_add_billing)
    }

    override fun initFrom(model: MenuItemModel, context: Context) {
        super.initFrom(model, context)
        if (model.type == MenuViewType.BILLING_LABEL) {
            onClickListener(model, context)
        }
    }

    /**
     * The listener checks the model's class at click time, so a BILLING_LABEL model of any other
     * class makes the click do nothing.
     */
    private fun onClickListener(model: MenuItemModel, context: Context){
        addBilling?.setOnClickListener {
            if (model is MenuNewBilling) {
                model.openBilling.openNewBilling()
            }
        }
    }


}
