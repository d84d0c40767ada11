/*
 * Binds a list of FAQ entries into a membership-management row. Each initFrom installs a vertical
 * layout manager and a new QuizAdapter over model.data, then sets the heading's text and style.
 */
package com.lanrelio.officedepot.Modules.Membership.View.Cell

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.Extension.changeColorText
import com.lanrelio.officedepot.Common.Extension.changeFont
import com.lanrelio.officedepot.Common.Extension.changeSize
import com.lanrelio.officedepot.Modules.Membership.Adapter.ManageMembershipItemModel
import com.lanrelio.officedepot.Modules.Membership.Adapter.QuizAdapter
import com.lanrelio.officedepot.Modules.Membership.View.Holder.HolderBaseManageMembershipHomeBaseHolder
import com.lanrelio.officedepot.Network.Models.FAQ
import com.lanrelio.officedepot.R

class QuizCell(itemView: View, val context: Context): HolderBaseManageMembershipHomeBaseHolder(itemView) {

    /**
     * Looked up once when the holder is built; the same RecyclerView is reused across binds.
     */
    var recyclerViewAdditionalBenefits: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rvAdditionalBenefits)

    override fun initFrom(model: ManageMembershipItemModel, context: Context) {
        super.initFrom(model, context)

        recyclerViewAdditionalBenefits.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Unchecked cast: data that is not an ArrayList throws here, while wrong element types
        // surface only later.
        val adapter = QuizAdapter((model.data as ArrayList<FAQ>), context)
        recyclerViewAdditionalBenefits.adapter = adapter

        // The heading gets its FAQ title, bold font, size and color again on every bind.
        val heading = itemView.findViewById<TextView>(R.id.tvNameWelcome)
        heading.run {
            text = context.getString(R.string.faqs_servicenter)
            changeFont(context, R.font.montserrat_bold)
            changeSize(16f)
            changeColorText(R.color.black)
        }

    }
}
