/*
 * Binds one coupon row. It sets the title and subtitle, shows a checked icon or an empty gray
 * circle for the selection state, and hides the divider on the last row.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lanrelio.officedepot.R

class DeliveryResumeCouponVH(itemView: View): DeliveryResumeViewHolder(itemView) {

    var title: TextView = itemView.findViewById(R.id.item_delivery_resume_coupon_title)
    var subTitle: TextView = itemView.findViewById(R.id.item_delivery_resume_coupon_subtitle)
    var imageCouponSelected: ImageView = itemView.findViewById(R.id.item_delivery_resume_coupon_selected)
    var line: View = itemView.findViewById(R.id.linearLayout2)

    override fun initFrom(model: ItemDeliveryResume) {
        // The cast throws if this holder is bound to any model other than
        // ItemDeliveryResumeCoupon.
        with(model as ItemDeliveryResumeCoupon){


            // The qualifier is required because inside with(model) a bare title or subTitle would
            // resolve to the model's property, not to this view.
            this@DeliveryResumeCouponVH.title.text = model.title
            this@DeliveryResumeCouponVH.subTitle.text = model.subTitle
            if (model.isSelected){
                imageCouponSelected.setImageResource(R.drawable.ic_coupon_checked)
            }
            else {
                imageCouponSelected.setImageResource(R.drawable.circle_empty_gray)
            }

            if(model.isLast)
                // INVISIBLE keeps the divider's space, so the last row keeps the same height as
                // the others.
                line.visibility = View.INVISIBLE
            else
                line.visibility = View.VISIBLE

        }
    }


}
