package backend

import com.google.gson.JsonObject

/** Access-token check of the user paths (/users/{id}/...). */
object Auth {
    /**
     * Runs [block] with the user named by the path parameter [param] when the request's token is
     * valid for it: no or unknown token gives 401 InvalidTokenError (the type the screens check to
     * ask for a new sign-in); a user token of another user gives 403. Client tokens
     * (client_credentials) act for any user. "current" names the token's own user.
     */
    fun withUser(req: Request, param: String, block: (JsonObject) -> Response): Response {
        val token = req.token
        val issued = token?.let { Db.accessTokens[it] } ?: return Replies.invalidToken(token)
        val id = req.param(param).let { if (it == "current") issued.user ?: "" else it }
        if (issued.user != null && issued.user != id.lowercase()) return Replies.forbidden()
        val user = Db.user(id) ?: return Replies.notFound("UnknownIdentifierError", "Cannot find user with uid '$id'")
        return block(user)
    }

    /** Like [withUser] for paths without a user segment: the token's own user. */
    fun withTokenUser(req: Request, block: (JsonObject) -> Response): Response {
        val token = req.token
        val issued = token?.let { Db.accessTokens[it] } ?: return Replies.invalidToken(token)
        val user = issued.user?.let { Db.user(it) } ?: return Replies.forbidden()
        return block(user)
    }
}
