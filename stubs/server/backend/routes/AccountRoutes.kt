package backend.routes

import backend.AccountBook
import backend.Auth
import backend.Catalog
import backend.Db
import backend.Offers
import backend.OrderBook
import backend.Hosts.API
import backend.Hosts.COLLECTION
import backend.Replies
import backend.Request
import backend.Response
import backend.Router
import backend.Routes
import backend.arrOrEmpty
import backend.bool
import backend.objOrNull
import backend.objects
import backend.str
import com.google.gson.JsonObject

/**
 * GGAccountServices (accountClient, api host): OAuth token, registration, profile, postal-code
 * header, sepomex, device fingerprint and the catalogue reads declared in that interface (search,
 * category search, product detail, product list, UPC, categories, the category ribbons of
 * getcollection.example). GET /stores is in StoreRoutes.
 */
object AccountRoutes : Routes {
    private const val OCC = "/occ/v2/mc/officedepot"

    override fun register(r: Router) {
        r.post(API, "/authorizationserver/oauth/token") { token(it) }
        r.post(API, "$OCC/users/anonymous/new") { registerUser(it) }
        r.get(API, "$OCC/users/{userID}") { req -> Auth.withUser(req, "userID") { Replies.ok(profile(it)) } }
        r.patch(API, "$OCC/users/{userId}") { updateProfile(it) }
        r.delete(API, "$OCC/users/{mail}") { req ->
            Auth.withUser(req, "mail") { user ->
                // A disabled account gets "User is disabled" at its next sign-in.
                user.addProperty("disabled", true)
                Db.revokeTokensOf(user.str("uid") ?: "")
                Replies.empty(200)
            }
        }
        r.put(API, "$OCC/users/{user}/password") { changePassword(it) }
        r.post(API, "/occ/v2/officedepot/forgottenpasswordtokens") { Replies.empty(202) }
        r.post(API, "$OCC/customers/{userID}/logout") { logout(it) }
        r.get(API, "$OCC/users/{email}/postalCodeHeader") { req -> Auth.withUser(req, "email") { setPostalCode(req, it) } }
        r.get(API, "$OCC/users/anonymous/postalCodeHeader") { setPostalCodeAnonymous(it) }
        r.get(API, "$OCC/sepomexList/{postaCode}") { req ->
            Replies.ok(Replies.obj("sepomexList" to (Db.sepomex[req.param("postaCode")] ?: Replies.arr())))
        }
        // Address book, billing (CFDI) data and the SAT catalogues (AccountBook)
        r.post(API, "$OCC/users/{mail}/addresses") { req -> Auth.withUser(req, "mail") { AccountBook.addAddress(req, it) } }
        r.get(API, "$OCC/users/{mail}/addresses") { req -> Auth.withUser(req, "mail") { Replies.ok(Replies.obj("addresses" to AccountBook.addressBook(it))) } }
        r.patch(API, "$OCC/users/{mail}/addresses/{idAddress}") { req -> Auth.withUser(req, "mail") { AccountBook.updateAddress(req, it) } }
        r.delete(API, "$OCC/users/{mail}/addresses/{idAddress}") { req -> Auth.withUser(req, "mail") { AccountBook.deleteAddress(req, it) } }
        r.get(API, "$OCC/users/{email}/defaultaddress") { req -> Auth.withUser(req, "email") { AccountBook.defaultAddress(it) } }
        r.get(API, "$OCC/users/{mail}/carts/{cartID}/validateSameZipCode") { req -> Auth.withUser(req, "mail") { validateCoordinates(req) } }
        r.get(API, "$OCC/users/{userEmail}/billing/addresses") { req -> Auth.withUser(req, "userEmail") { Replies.ok(Replies.obj("addresses" to AccountBook.billings(it))) } }
        r.post(API, "$OCC/users/{userEmail}/billing/addresses") { req -> Auth.withUser(req, "userEmail") { AccountBook.addBilling(req, it) } }
        r.patch(API, "$OCC/users/{userId}/billing/addresses/{addressId}") { req -> Auth.withUser(req, "userId") { AccountBook.updateBilling(req, it) } }
        r.delete(API, "$OCC/users/{userEmail}/billing/addresses/{id}") { req -> Auth.withUser(req, "userEmail") { AccountBook.deleteBilling(req, it) } }
        r.patch(API, "$OCC/users/{email}/defaultbillingaddresses/{billingId}") { req -> Auth.withUser(req, "email") { AccountBook.defaultBilling(req, it) } }
        r.patch(API, "$OCC/users/{userId}/preferences") { req -> Auth.withUser(req, "userId") { updatePreferences(req, it) } }
        r.post(API, "$OCC/validateRFC") { req -> Replies.ok(AccountBook.validateRfc(req.arg("rfc") ?: "")) }
        r.get(API, "$OCC/catalogs/regimenFiscalPorTipoPers") { req -> Replies.ok(AccountBook.regimes(req.arg("tipoPersonaID") ?: "")) }
        r.get(API, "$OCC/catalogs/cfdiRelatedRegimenFiscalByTipoPersona") { req -> Replies.ok(AccountBook.cfdiUses(req.arg("regimenFiscalID") ?: "")) }
        r.get(API, "$OCC/deliverycountriesList") { Replies.ok(Replies.obj("countries" to AccountBook.sat.arrOrEmpty("countries"))) }
        r.get(API, "$OCC/regions/MX") { Replies.ok(Replies.obj("regions" to AccountBook.sat.arrOrEmpty("regions"))) }
        // Orders: online orders (seeded and placed at checkout) and in-store tickets (OrderBook)
        r.get(API, "$OCC/users/{mail}/orders/") { req -> Auth.withUser(req, "mail") { Replies.ok(OrderBook.list(it)) } }
        r.get(API, "$OCC/users/{mail}/orders/{orderId}") { req -> Auth.withUser(req, "mail") { OrderBook.byCode(it, req.param("orderId")) } }
        r.get(API, "$OCC/users/{email}/orders/iopsentry/{iOPSID}") { req -> Auth.withUser(req, "email") { OrderBook.byIops(it, req.param("iOPSID")) } }
        r.get(API, "$OCC/users/{mail}/transaction/orders") { req -> Auth.withUser(req, "mail") { Replies.ok(OrderBook.tickets(it, req.arg("startDate"), req.arg("endDate"))) } }
        r.get(API, "$OCC/devicefingerprint") {
            Replies.ok(Db.config.getAsJsonObject("deviceFingerprint") ?: Replies.obj())
        }

        // Catalogue
        r.get(API, "$OCC/products/search?pageSize=100") { req ->
            Replies.ok(Catalog.search(req.arg("query") ?: "", null, req.arg("sort"), page(req), pageSize(req)))
        }
        r.get(API, "$OCC/products/search/bycategory?fields=FULL&pageSize=100") { req ->
            Replies.ok(Catalog.search(req.arg("searchQuery") ?: "", req.arg("categoryCode"), req.arg("sortCode"), page(req), pageSize(req)))
        }
        r.get(API, "$OCC/products/{codeProduct}") { req ->
            val code = req.param("codeProduct")
            Catalog.product(code)?.let { Replies.ok(Catalog.view(it)) } ?: productNotFound(code)
        }
        r.get(API, "$OCC/products/flashOffer") { Offers.flashOffers() }
        r.get(API, "$OCC/products/oulet") { Offers.outlet() }
        r.post(API, "$OCC/products/productList") { req ->
            val codes = req.jsonObject()?.arrOrEmpty("productsCode")?.objects()?.mapNotNull { it.str("sku") } ?: emptyList()
            Replies.ok(Replies.obj("products" to Replies.arrOf(codes.mapNotNull { Catalog.product(it) }.map { Catalog.view(it, false) })))
        }
        r.get(API, "$OCC/products/UPC/{codeProductBarCode}/") { req ->
            val upc = req.param("codeProductBarCode")
            Catalog.byUpc(upc)?.let { Replies.ok(Catalog.view(it, false)) }
                ?: Replies.notFound("UnknownIdentifierError", "Product with UPC '$upc' not found!")
        }
        r.get(COLLECTION, "/getCollection") { req ->
            if (req.arg("name") == "categoriesRibbon") Replies.ok(Replies.obj("data" to Catalog.ribbons()))
            else Replies.notFound("UnknownIdentifierError", "Collection '${req.arg("name")}' not found")
        }
        r.get(API, "$OCC/catalogs/officedepotProductCatalog/Online/categories/{uiSubCategory}") { req ->
            val id = req.param("uiSubCategory")
            val node = if (id == "0-0-0-0" && Db.categories.str("id") == null) Db.categories else Catalog.category(id)
            node?.let { Replies.ok(it) }
                ?: Replies.notFound("UnknownIdentifierError", "Category with code '$id' not found!")
        }
    }

    override fun reset() = AccountBook.clear()

    fun productNotFound(code: String): Response =
        Replies.error(400, "UnknownIdentifierError", "Product with code '$code' not found!")

    private fun page(req: Request) = req.arg("currentPage")?.toIntOrNull() ?: 0
    private fun pageSize(req: Request) = req.arg("pageSize")?.toIntOrNull() ?: 20

    // region OAuth
    /**
     * grant_type password (with socialType/socialToken for the social sign-in), refresh_token and
     * client_credentials, for the clients of config.json. Errors are the OAuth body
     * {"error","error_description"} that getAPIErrorLogin reads ("Bad credentials", "User is disabled").
     */
    private fun token(req: Request): Response {
        val clientId = req.arg("client_id") ?: ""
        val client = Db.config.arrOrEmpty("clients").objects().firstOrNull { it.str("client_id") == clientId }
        if (client == null || client.str("client_secret") != (req.arg("client_secret") ?: "")) {
            return Replies.loginError(401, "invalid_client", "Bad client credentials")
        }
        return when (req.arg("grant_type")) {
            "password" -> passwordGrant(req, clientId)
            "refresh_token" -> {
                val old = req.arg("refresh_token")?.let { Db.refreshTokens.remove(it) }
                    ?: return Replies.loginError(400, "invalid_grant", "Invalid refresh token: ${req.arg("refresh_token") ?: ""}")
                Db.accessTokens.remove(old.access)
                tokenReply(Db.issueToken(old.user, clientId))
            }
            "client_credentials" -> tokenReply(Db.issueToken(null, clientId, "extended"), refresh = false)
            else -> Replies.loginError(400, "unsupported_grant_type", "Unsupported grant type: ${req.arg("grant_type") ?: ""}")
        }
    }

    private fun passwordGrant(req: Request, clientId: String): Response {
        val username = req.arg("username")?.trim() ?: ""
        var user = Db.user(username)
        val social = req.arg("socialType")
        if (social != null) {
            // The provider's token was checked by the sign-in stand-in; a first social sign-in
            // opens the account.
            if (req.arg("socialToken").isNullOrEmpty() || username.isEmpty()) {
                return Replies.loginError(400, "invalid_grant", "Bad credentials")
            }
            if (user == null) {
                user = Replies.obj("uid" to username.lowercase(), "firstName" to username.substringBefore('@'),
                    "socialType" to social, "newsletter" to false)
                Db.users[username.lowercase()] = user
            }
        } else if (user == null || user.str("password") != req.arg("password")) {
            return Replies.loginError(400, "invalid_grant", "Bad credentials")
        }
        if (user.bool("disabled") == true) return Replies.loginError(400, "invalid_grant", "User is disabled")
        return tokenReply(Db.issueToken(user.str("uid"), clientId))
    }

    private fun tokenReply(t: Db.Token, refresh: Boolean = true): Response {
        val o = Replies.obj("access_token" to t.access, "token_type" to "bearer", "expires_in" to 43199, "scope" to t.scope)
        if (refresh) o.addProperty("refresh_token", t.refresh)
        return Replies.ok(o)
    }
    // endregion

    // region profile
    /** ProfileUserResponseDTO: the user without its password. */
    fun profile(user: JsonObject): JsonObject {
        val p = user.deepCopy()
        p.remove("password")
        p.remove("disabled")
        val uid = user.str("uid") ?: ""
        if (!p.has("displayUid")) p.addProperty("displayUid", uid)
        if (!p.has("email")) p.addProperty("email", uid)
        p.addProperty("name", listOfNotNull(user.str("firstName"), user.str("lastName")).joinToString(" "))
        AccountBook.addresses(user).objects().firstOrNull { it.bool("defaultAddress") == true }?.let { p.add("defaultAddress", it) }
        return p
    }

    /** Body RegisterUser: uid, password, firstName, middleName, lastName, birthday, newsletter, phone... */
    private fun registerUser(req: Request): Response {
        val body = req.jsonObject() ?: return Replies.badRequest("ValidationError", "Datos de registro vacíos")
        val uid = body.str("uid")?.trim()?.lowercase() ?: ""
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(uid)) {
            return Replies.error(400, "ValidationError", "El correo electrónico no es válido", "invalid", "uid")
        }
        if (body.str("password").isNullOrEmpty()) {
            return Replies.error(400, "ValidationError", "La contraseña es obligatoria", "missing", "password")
        }
        if (Db.user(uid) != null) return Replies.badRequest("DuplicateUidError", uid)
        val user = Replies.obj(
            "uid" to uid, "password" to body.str("password"),
            "firstName" to body.str("firstName"), "middleName" to body.str("middleName"), "lastName" to body.str("lastName"),
            "birthday" to body.str("birthday"), "phone" to body.str("phone"),
            "newsletter" to (body.str("newsletter") == "true"),
            "occupation" to body.str("ocuppation"),
            "customerEngagementID" to Db.newId()
        )
        Db.users[uid] = user
        return Replies.created(profile(user))
    }

    /** updateProfile (body UpdateUser) and serviceNewsletter (?newsletter=) share this path. */
    private fun updateProfile(req: Request): Response = Auth.withUser(req, "userId") { user ->
        req.jsonObject()?.let { body ->
            for (field in listOf("firstName", "middleName", "lastName", "birthday", "phone")) {
                body.str(field)?.let { user.addProperty(field, it) }
            }
        }
        req.arg("newsletter")?.let { user.addProperty("newsletter", it == "true") }
        Replies.empty(200)
    }

    private fun changePassword(req: Request): Response = Auth.withUser(req, "user") { user ->
        val new = req.arg("new") ?: ""
        when {
            user.str("password") != req.arg("old") ->
                Replies.badRequest("PasswordMismatchError", "Old password does not match")
            new.isEmpty() -> Replies.error(400, "ValidationError", "La contraseña es obligatoria", "missing", "new")
            else -> {
                user.addProperty("password", new)
                Replies.empty(202)
            }
        }
    }

    private fun logout(req: Request): Response = Auth.withUser(req, "userID") { user ->
        req.token?.let { t -> Db.accessTokens.remove(t)?.let { Db.refreshTokens.remove(it.refresh) } }
        Replies.ok(Replies.obj("success" to true))
    }

    /** Body CategoriesListRequest; the profile keeps it as the JSON text personalizeCategories. */
    private fun updatePreferences(req: Request, user: JsonObject): Response {
        req.arg("occupation")?.let { user.addProperty("occupation", it) }
        req.jsonObject()?.let { user.addProperty("personalizeCategories", it.toString()) }
        return Replies.empty(200)
    }

    /** The point chosen on the map must be a number pair inside Mexico. */
    private fun validateCoordinates(req: Request): Response {
        val lat = req.arg("latitude")?.toDoubleOrNull()
        val lng = req.arg("longitude")?.toDoubleOrNull()
        return if (lat != null && lng != null && lat in 14.0..33.0 && lng in -119.0..-86.0) Replies.empty(200)
        else Replies.badRequest("ValidationError", "La ubicación no corresponde al código postal")
    }

    private fun validPostalCode(cp: String) = Regex("^\\d{5}$").matches(cp)

    /** Without a postal code, the point (the app's location) gives the postal code of the nearest store. */
    private fun postalCodeOf(req: Request): String {
        val cp = req.arg("postalCode")?.trim() ?: ""
        val lat = req.arg("latitude")?.toDoubleOrNull()
        val lng = req.arg("longitude")?.toDoubleOrNull()
        if (cp.isNotEmpty() || lat == null || lng == null) return cp
        return Db.stores.values.minByOrNull { StoreRoutes.distanceKm(lat, lng, StoreRoutes.latitude(it) ?: 0.0, StoreRoutes.longitude(it) ?: 0.0) }
            ?.objOrNull("address")?.str("postalCode") ?: ""
    }

    private fun setPostalCode(req: Request, user: JsonObject): Response {
        val cp = postalCodeOf(req)
        if (cp.isNotEmpty()) {
            if (!validPostalCode(cp)) return Replies.error(400, "ValidationError", "Código postal no válido", "invalid", "postalCode")
            user.addProperty("postalCodeHeader", cp)
        }
        return Replies.ok(profile(user))
    }

    private fun setPostalCodeAnonymous(req: Request): Response {
        val cp = postalCodeOf(req)
        if (cp.isNotEmpty()) {
            if (!validPostalCode(cp)) return Replies.error(400, "ValidationError", "Código postal no válido", "invalid", "postalCode")
            Db.anonymousPostalCode = cp
        }
        return Replies.ok(Replies.obj("uid" to "anonymous", "name" to "Anonymous", "postalCodeHeader" to Db.anonymousPostalCode))
    }
    // endregion
}
