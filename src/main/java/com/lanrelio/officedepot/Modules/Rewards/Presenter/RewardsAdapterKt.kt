/*
 * Declares an empty class with no members or state.
 */
package com.lanrelio.officedepot.Modules.Rewards.Presenter

class RewardsAdapterKt {
}
