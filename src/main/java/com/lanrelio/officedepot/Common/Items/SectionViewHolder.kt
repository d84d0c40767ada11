/*
 * Holder for a section header row that shows only the item's title in its TextView and ignores
 * subTitle.
 */
package com.lanrelio.officedepot.Common.Items

import android.view.View
import android.widget.TextView
import com.lanrelio.officedepot.R

class SectionViewHolder(itemVie: View) : BaseViewHolder(itemVie) {

    var title = itemView.findViewById<TextView>(R.id.item_delivery_resume_section)

    override fun initFrom(itemGG: ItemGG) {
        title.text = itemGG.title
    }
}
