/*
 * Holds the token fields of a login response.
 */
package com.lanrelio.officedepot.Network.Models

class LoginDTO {
    var scope: String? = null
    /**
     * Reading either lateinit token before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var access_token: String
    lateinit var refresh_token: String
    var expires_in: Int? = null
    var token_type: String? = null
}
