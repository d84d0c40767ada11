/*
 * Displays each AdditionalBenefisPremium as a card with long name, short name, message and a
 * Glide-loaded icon. The constructor's list becomes the public items property, which drives
 * getItemCount and getItem. Assigning a new items list changes what is shown once the adapter is
 * notified. A separate copy of the starting list is kept in copiaItems.
 */
package com.lanrelio.officedepot.Modules.Membership.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Modules.Rewards.Model.AdditionalBenefisPremium
import com.lanrelio.officedepot.R

class BenefitsLandingBlackAdapter(val context: Context, items: ArrayList<AdditionalBenefisPremium>)
    : RecyclerView.Adapter<BenefitsLandingBlackAdapter.RecurrencyMembershipViewHolder>() {

    /**
     * Snapshot built by ArrayList(items) in init. It is a new list, so later adds or removals on
     * items do not reach it.
     */
    private var copiaItems: ArrayList<AdditionalBenefisPremium>? = null
    /**
     * Holds only the most recently created holder, because each onCreateViewHolder call overwrites
     * it.
     */
    private var recurrenceViewHolder: RecurrencyMembershipViewHolder? = null
    var items: ArrayList<AdditionalBenefisPremium> = ArrayList()

    class RecurrencyMembershipViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        // Looks up each view by id on every call instead of caching it, then fills the three texts
        // and starts the icon load.
        fun initHolder(item: AdditionalBenefisPremium, context: Context) {
            itemView.findViewById<TextView>(R.id.benefits_landblack_tittle).text = item.nameLong
            itemView.findViewById<TextView>(R.id.benefits_landblack_sub).text = item.nameshort
            itemView.findViewById<TextView>(R.id.benefits_landblack_dec).text = item.message
            Glide.with(context).load(item.icon)
                .placeholder(R.drawable.banner_blanco)
                .error(R.drawable.product_no_image)
                .into(
                    itemView.findViewById<ImageView>(R.id.andingblack_iv)
                )
        }

    }

    init {
        // Keeps the caller's list instance rather than a copy, so changes the caller makes to that
        // list show up here.
        this.items = items
        copiaItems = ArrayList(items)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecurrencyMembershipViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(
            R.layout.item_benefits_ms_landingblack,
            parent,
            false
        )
        val holder = RecurrencyMembershipViewHolder(itemView)
        recurrenceViewHolder = holder

        return holder
    }

    override fun onBindViewHolder(holderRecurrence: RecurrencyMembershipViewHolder, position: Int) {
        val item: AdditionalBenefisPremium = getItem(position)
        holderRecurrence.initHolder(item, context)

    }

    override fun getItemCount(): Int {
        return items.size

    }

    /**
     * Throws IndexOutOfBoundsException when position is outside 0 until items.size.
     */
    private fun getItem(position: Int): AdditionalBenefisPremium {
        return items[position]
    }

}
