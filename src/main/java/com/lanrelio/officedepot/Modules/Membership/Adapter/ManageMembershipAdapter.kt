/*
 * Builds a mixed list in which each ManageMembershipItemModel's type picks its row holder.
 * getItemViewType returns the type's ordinal, and onCreateViewHolder maps that ordinal to
 * BenefitsCell, QuizCell or the plain base holder. onBindViewHolder then passes the model and
 * context to the holder's initFrom. Because both sides compare ordinals, the holder choice depends
 * on the declaration order of ManageMembershipType.
 */
package com.lanrelio.officedepot.Modules.Membership.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.Membership.View.Cell.BenefitsCell
import com.lanrelio.officedepot.Modules.Membership.View.Cell.QuizCell
import com.lanrelio.officedepot.Modules.Membership.View.Holder.HolderBaseManageMembershipHomeBaseHolder
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R

class ManageMembershipAdapter(
    val context: Context,
    var items: ArrayList<ManageMembershipItemModel>)
    : RecyclerView.Adapter<HolderBaseManageMembershipHomeBaseHolder>(), GGConstants {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HolderBaseManageMembershipHomeBaseHolder {
        // BENEFITS and QUESTIONS inflate the same layout and differ only in holder class. For
        // example, a QUESTIONS item has ordinal 1 and gets a QuizCell.
        if (viewType == ManageMembershipType.BENEFITS.ordinal) {
            val layoutInflater = LayoutInflater.from(context)
            val itemView = layoutInflater.inflate(R.layout.item_additional_benefits_rewards, parent, false)

            return BenefitsCell(itemView, context)
        }else if (viewType == ManageMembershipType.QUESTIONS.ordinal) {
            val layoutInflater = LayoutInflater.from(context)
            val itemView = layoutInflater.inflate(R.layout.item_additional_benefits_rewards, parent, false)

            return QuizCell(itemView, context)
        }else {
            // Any other view type falls back to the item_clear layout with the base holder.
            val layoutInflater = LayoutInflater.from(context)
            val itemView = layoutInflater.inflate(R.layout.item_clear, parent, false)

            return HolderBaseManageMembershipHomeBaseHolder(itemView)
        }
    }

    override fun onBindViewHolder(
        holder: HolderBaseManageMembershipHomeBaseHolder,
        position: Int
    ) {
        val item = items[position]
        // The holder decides how to read item.data, since the model leaves it untyped.
        holder.initFrom(item, context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }
}
