/*
 * Carries user registration fields as read-only nullable strings. Every property defaults to null,
 * so callers can pass only the named arguments they have.
 */
package com.lanrelio.officedepot.Models

data class RegisterUser(
    val uid: String? = null,
    val password: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val birthday: String? = null,
    val newsletter: String? = null,
    val phone: String? = null,
    val rfc: String? = null,
    val razonSocual: String? = null,
    val numEmpleados: String? = null,
    val pyme: String? = null,
    val pTitleCode: String? = null,
    val termsOfService: String? = null,
    val ocuppation:String? = null
)
