/*
 * Holder for rows that need no binding: initFrom leaves the view as inflated, and the class is
 * open so subclasses can override it.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class DeliveryBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView), DeliveryDelegate {
    override fun initFrom(model: DeliveryItemModel, context: Context, onClickItem: (DeliveryItem) -> Unit) {
        
    }
}
