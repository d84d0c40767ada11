/*
 * Base RecyclerView holder for delivery summary rows. Subclasses override initFrom, whose default
 * does nothing.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class DeliveryResumeViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun initFrom(model: ItemDeliveryResume) {}
}
