/*
 * Row kinds for the rewards list; RewardsAdapter uses each ordinal as the view type.
 */
package com.lanrelio.officedepot.Modules.Rewards.Presenter

enum class RewardViewType {
    MY_INFORMATION,
    ADDITIONAL_BENEFITS,
    MEMBERSHIP,
    MY_PROGRESS,
    MY_REWARDS,
    TERMS_AND_CONDITIONS,
    COUPONS,
    MENU_MY_PROGRESS
}
