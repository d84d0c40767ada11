/*
 * Describes one star filter choice; icon defaults to the medium star drawable and isSelected can
 * change.
 */
package com.lanrelio.officedepot.Network.Models.Product

import com.lanrelio.officedepot.R

data class StarFilterOption (val starNumber: String, val icon: Int? = R.drawable.ic_star_medium, var isSelected: Boolean = false)
