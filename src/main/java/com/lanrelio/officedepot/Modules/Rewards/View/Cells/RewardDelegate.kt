/*
 * Contract for rows that fill themselves from a RewardItemModel and a Context.
 */
package com.lanrelio.officedepot.Modules.Rewards.View.Cells

import android.content.Context

import com.lanrelio.officedepot.Modules.Rewards.Presenter.RewardItemModel

interface RewardDelegate {

    fun initFrom(model: RewardItemModel, context: Context)

}
