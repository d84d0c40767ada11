/*
 * Base list item for the rewards screen; RewardsAdapter reads type to choose the row.
 */
package com.lanrelio.officedepot.Modules.Rewards.Presenter

open class RewardItemModel(val type: RewardViewType)
