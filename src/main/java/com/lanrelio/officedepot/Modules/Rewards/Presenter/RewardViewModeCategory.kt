/*
 * Row whose type is always TERMS_AND_CONDITIONS, so RewardsAdapter renders it with the terms
 * holder.
 */
package com.lanrelio.officedepot.Modules.Rewards.Presenter

import com.lanrelio.officedepot.Network.CategoriesManager

class RewardViewModeCategory(
    val typeCategory: CategoriesManager.CategoryViewType
) : RewardItemModel(RewardViewType.TERMS_AND_CONDITIONS)
