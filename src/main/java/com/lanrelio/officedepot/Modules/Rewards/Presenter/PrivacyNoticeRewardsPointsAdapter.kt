/*
 * Lists PointPrivacy entries using the item_fac layout, and the holder's initFrom fills each row.
 * A tap on the holder's expand view flips that item's isSelected and then passes the item and its
 * position to one registered callback. The adapter calls no notify method itself after the toggle.
 */
package com.lanrelio.officedepot.Modules.Rewards.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.Rewards.Model.PointPrivacy
import com.lanrelio.officedepot.R

class PrivacyNoticeRewardsPointsAdapter(var context:Context,private val points:ArrayList<PointPrivacy>): RecyclerView.Adapter<PrivacyNoticeRewardsPointsViewHolder>(){
    /**
     * Stays null until onClickFAQs is called; the flag still toggles without it.
     */
    private var onClickFAQ:((item: com.lanrelio.officedepot.Modules.Rewards.Model.PointPrivacy, position: Int) -> Unit)? = null

    fun onClickFAQs(callback:(item: com.lanrelio.officedepot.Modules.Rewards.Model.PointPrivacy, position: Int) -> Unit){
       onClickFAQ = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivacyNoticeRewardsPointsViewHolder {
        return PrivacyNoticeRewardsPointsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_fac, parent, false))
    }

    override fun onBindViewHolder(holder: PrivacyNoticeRewardsPointsViewHolder, position: Int) {
        val point = points[position]
        // Gets the adapter's context rather than the parent's.
        holder.initFrom(point, context)

        holder.expand.setOnClickListener {
            // The flag is flipped before the callback runs, so the callback sees the new state.
            point.isSelected = !point.isSelected
            onClickFAQ?.invoke(point, position)
        }
    }

    override fun getItemCount(): Int = points.size

}
