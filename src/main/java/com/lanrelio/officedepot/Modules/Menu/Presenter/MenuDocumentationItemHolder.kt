/*
 * Looks up the title and icon views once, when the holder is created. initFrom then writes an
 * entry's text and image into them on each bind. The fields are nullable, so a missing view id
 * just skips that write.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.R

class MenuDocumentationItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title: TextView? = null
    var icon: ImageView? = null

    init {
        title = itemView.findViewById(R.id.documentation_title)
        icon = itemView.findViewById(R.id.image_documentation)
    }

    fun initFrom(menu: MenuDocumentationItem) {
        title?.text = menu.title
        icon?.setImageResource(menu.icon)
    }
}
