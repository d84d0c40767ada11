/*
 * Holds an access token with its scope, token type and integer expiry; all four fields are
 * required and non-null.
 */
package com.lanrelio.officedepot.Network.Models.Membership

data class MSAccesToken(
    val access_token: String,
    val expires_in: Int,
    val scope: String,
    val token_type: String
)
