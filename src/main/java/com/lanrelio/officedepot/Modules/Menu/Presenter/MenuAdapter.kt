/*
 * Renders menu options in one of two row layouts, chosen by whether the option has an icon. Taps
 * are reported to a handler supplied through setOnClickItem. Options whose icon is 0 get a plain
 * text row, and the rest are filled by the holder's initFrom.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.R

class MenuAdapter(val options: ArrayList<MenuOptionItem>, val context: Context) :
    RecyclerView.Adapter<MenuItemHolder>() {

    /**
     * Null until setOnClickItem is called, and read when a row is tapped.
     */
    private var onClickItem: ((item: MenuOptionItem) -> Unit)? = null

    fun setOnClickItem(onClickItem: (item: MenuOptionItem) -> Unit) {
        this.onClickItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemHolder {
        // Type 0 comes from getItemViewType for options whose icon is 0; any other type inflates
        // the full row.
        if (viewType == 0) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_menu_option_simple, parent, false)
            return MenuItemHolder(view)
        }
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_menu_option, parent, false)
        return MenuItemHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // An option with icon 0 maps to type 0 and the simple layout; any nonzero icon maps to
        // type 1.
        return if (options[position].icon == 0) 0 else 1
    }

    override fun getItemCount(): Int =
        options.size

    override fun onBindViewHolder(holder: MenuItemHolder, position: Int) {
        val item = options[position]
        // Simple rows set their text and return early, so no click listener is attached to them
        // and taps on them are not reported.
        if (options[position].icon == 0) {
            holder.itemView.findViewById<TextView>(R.id.menu_simple_text).text = item.name
            return
        } else {
            holder.initFrom(item)
        }
        holder.itemView.setOnClickListener {
            onClickItem?.invoke(item)
        }
    }

}
