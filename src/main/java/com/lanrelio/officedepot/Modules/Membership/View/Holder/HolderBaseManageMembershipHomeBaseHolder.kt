/*
 * Base holder for membership-management rows whose initFrom does nothing, so subclasses such as
 * QuizCell can call super safely and override only what they bind.
 */
package com.lanrelio.officedepot.Modules.Membership.View.Holder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.Membership.Adapter.ManageMembershipItemModel

open class HolderBaseManageMembershipHomeBaseHolder(itemView: View): RecyclerView.ViewHolder(itemView), ManageMembershipDelegate{
    override fun initFrom(model: ManageMembershipItemModel, context: Context) {
    }
}
