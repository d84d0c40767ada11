/*
 * View holder with no binding logic; it only wraps the given item view.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Views

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class Space (
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
}
