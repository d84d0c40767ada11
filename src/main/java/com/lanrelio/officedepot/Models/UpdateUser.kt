/*
 * Carries optional user profile fields; any field not passed stays null.
 */
package com.lanrelio.officedepot.Models

data class UpdateUser(
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val birthday: String? = null,
    val phone: String? = null
)
