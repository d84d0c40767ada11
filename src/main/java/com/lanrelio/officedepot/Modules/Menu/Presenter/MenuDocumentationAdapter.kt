/*
 * Lists documentation entries, inflating every row from one layout. getItemViewType returns 0 for
 * icon 0 and 1 otherwise. onCreateViewHolder ignores that value, so the split only keeps recycled
 * holders in separate pools. Each bind copies the entry into its holder and routes the tap to the
 * callback.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.R

import java.util.ArrayList

class MenuDocumentationAdapter(val options: ArrayList<MenuDocumentationItem>, val context: Context) : RecyclerView.Adapter<MenuDocumentationItemHolder>() {
    /**
     * Null until setOnClickItem is called, so early taps are dropped.
     */
    private var onClickItem: ((MenuDocumentationItem) -> Unit )? = null

    fun setOnClickItem(onClickItem : (MenuDocumentationItem) -> Unit) {
        this.onClickItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuDocumentationItemHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_menu_documentation, parent,false)
        return MenuDocumentationItemHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // Only icon 0 versus nonzero matters here; any nonzero resource id returns 1.
        if(options[position].icon == 0){
            return 0
        }else{
            return 1
        }
    }

    override fun getItemCount(): Int {
        return options.count()
    }

    override fun onBindViewHolder(holder: MenuDocumentationItemHolder, position: Int) {
        val item = options[position]

        holder.initFrom(item)

        // The entry is captured per bind, so a reused holder reports the entry it now shows.
        holder.itemView.setOnClickListener {
            onClickItem?.invoke(item)
        }
    }
}
