/*
 * Declares no fields or overrides; relies entirely on DeliveryResumeViewHolder.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.view.View

class DeliveryResumeIncompatibleCouponsLoyalty(itemView: View) : DeliveryResumeViewHolder(itemView) {
}
