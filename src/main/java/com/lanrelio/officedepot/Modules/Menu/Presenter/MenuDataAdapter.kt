/*
 * Shows a mixed list of menu models, one row layout per model type. getItemViewType returns the
 * model's type ordinal, and onCreateViewHolder maps that ordinal back to a holder. Any type other
 * than ITEM_TYPE or BILLING_LABEL gets a plain MenuBaseHolder over item_clear. Binding goes
 * through the holder's initFrom with the shared context. Taps reach the callback only for MenuItem
 * rows.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R

import java.util.ArrayList

class MenuDataAdapter(val items: ArrayList<MenuItemModel>, val context: Context): RecyclerView.Adapter<MenuBaseHolder>(), GGConstants{

    /**
     * Stays null until setOnClickItem is called, so taps made before that are ignored.
     */
    private  var onClickItem: ((MenuItem) -> Unit )? = null

    fun setOnClickItem(onClickItem : (MenuItem) -> Unit) {
        this.onClickItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuBaseHolder {
        // This must use the same ordinal that getItemViewType returns, or rows get the wrong
        // layout.
        if(viewType == MenuViewType.ITEM_TYPE.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_menu_data_user, parent,false)
            return MenuSectionHolder(view)
        }else if(viewType == MenuViewType.BILLING_LABEL.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_menu_profile_billing, parent,false)
            return MenuSectionBillingHolder(view)
        }else{
            val view = LayoutInflater.from(context).inflate(R.layout.item_clear, parent, false)
            return MenuBaseHolder(view)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // For example, a MenuNewBilling reports BILLING_LABEL, so it gets the billing holder.
        return items[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: MenuBaseHolder, position: Int) {
        try{
            val model = items[position]

            holder.initFrom(model,context)

            // The listener is replaced on every bind, so a recycled holder reports its current
            // model.
            holder.itemView.setOnClickListener {
                (model as? MenuItem)?.let {
                    onClickItem?.invoke(it)
                }
            }

        }catch(e: Exception){

        }

    }
}
