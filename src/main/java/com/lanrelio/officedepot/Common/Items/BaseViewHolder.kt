/*
 * Base holder that lets the adapter bind any row through initFrom, which does nothing by default.
 */
package com.lanrelio.officedepot.Common.Items

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun initFrom(itemGG: ItemGG) {}

}
