/*
 * Base ViewHolder for rewards rows. Its initFrom does nothing, so subclasses call super and then
 * bind their own views.
 */
package com.lanrelio.officedepot.Modules.Rewards.View.Cells

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.Rewards.Presenter.RewardItemModel

open class RewardBaseHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), RewardDelegate {

    override fun initFrom(model: RewardItemModel, context: Context) {}

}
