package com.lanrelio.officedepot.Modules.Menu.Presenter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.R

class MenuItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var name: TextView? = null
    var icon: ImageView? = null
    var subTitle: TextView? = null

    init {
        name = itemView.findViewById(R.id.menu_name_tv)
        icon = itemView.findViewById(R.id.menu_icon_im)
        subTitle = itemView.findViewById(R.id.menu_sub_title)
    }

    fun initFrom(menu: MenuOptionItem) {
        name?.text = menu.name
        icon?.setImageResource(menu.icon)
        // An empty subtitle sets the view to GONE, so it takes no space. Otherwise the view is
        // shown and the text is set.
        if(menu.subTitle.isEmpty()){
            subTitle?.visibility = View.GONE
        }else{
            subTitle?.visibility = View.VISIBLE
            subTitle?.text = menu.subTitle
        }
    }
}
