/*
 * Lists profile options using the same item_menu_data_user layout as the data adapter's ITEM_TYPE
 * rows. Rows with icon 0 get view type 0 and all others get 1. The type is ignored at creation, so
 * it only separates the recycling pools. Each bind fills the holder and hands the tapped option to
 * the callback.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.R

import java.util.ArrayList

class MenuProfileAdapter(val options: ArrayList<MenuProfileItem>, val context: Context) : RecyclerView.Adapter<MenuProfileItemHolder>() {
    /**
     * Null until setOnClickItem is called, so taps made before that do nothing.
     */
    private var onClickItem: ((MenuProfileItem) -> Unit )? = null

    fun setOnClickItem(onClickItem : (MenuProfileItem) -> Unit) {
        this.onClickItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuProfileItemHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_menu_data_user, parent,false)
        return MenuProfileItemHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, icon 0 gives type 0 and any drawable id gives type 1.
        if(options[position].icon == 0){
            return 0
        }else{
            return 1
        }
    }

    override fun getItemCount(): Int {
        return options.count()
    }

    override fun onBindViewHolder(holder: MenuProfileItemHolder, position: Int) {
        val item = options[position]

        holder.initFrom(item)

        // The option is captured per bind so that recycled rows report the right item.
        holder.itemView.setOnClickListener {
            onClickItem?.invoke(item)
        }
    }
}
