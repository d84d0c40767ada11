/*
 * Holds an access token plus optional token details. The LoginDTO constructor delegates to the
 * token-only constructor and then copies each login field across.
 */
package com.lanrelio.officedepot.Models

import com.lanrelio.officedepot.Network.Models.LoginDTO

class Session : OfficeModel {

    var access_token: String //Token para identificar la sesión
    var token_type: String? = null
    var refresh_token: String? = null
    var expires_in: Int? = null
    var scope: String? = null

    constructor(loginDTO: LoginDTO) :this(loginDTO.access_token) {
        access_token = loginDTO.access_token
        refresh_token = loginDTO.refresh_token
        token_type = loginDTO.token_type
        expires_in = loginDTO.expires_in
        scope = loginDTO.scope
    }

    /**
     * Only access_token is set here; token_type, refresh_token, expires_in and scope stay null.
     */
    constructor(access_token: String ) : super() {
        this.access_token = access_token

    }
}
