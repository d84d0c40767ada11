/*
 * Binds one MenuProfileItem into a RecyclerView row. The constructor looks up the icon, title and
 * subtitle views once, and initFrom copies the item's icon resource and texts into them.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.R

class MenuProfileItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each view field stays null if the inflated layout lacks that id, and the safe calls in
     * initFrom then skip it.
     */
    var icon: ImageView? = null
    var title: TextView? = null
    var subTitle: TextView? = null

    init {
        icon = itemView.findViewById(R.id.menu_icon_profile)
        title = itemView.findViewById(R.id.menu_profile_title)
        subTitle = itemView.findViewById(R.id.content_profile)
    }

    fun initFrom(menu: MenuProfileItem) {
        icon?.setImageResource(menu.icon)
        title?.text = menu.title
        subTitle?.text = menu.subTitle
    }
}
