/*
 * Pairs an occupation name with a selection flag that defaults to false.
 */
package com.lanrelio.officedepot.Network.Models

data class OccupationDTO (
    var occupation: String? = null,
    var isSelected: Boolean = false,
)
