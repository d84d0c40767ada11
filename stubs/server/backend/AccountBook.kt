package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Each user's address book and billing (CFDI) data, plus the SAT catalogues the billing form
 * reads. Seeds: addresses.json and billings.json ({uid: [..]}), sat.json (regimes by person
 * type, CFDI uses by regime, RFCs the SAT check rejects, countries, regions). A user's lists are
 * read from the seeds on first use; [clear] (AccountRoutes.reset) drops every change.
 */
object AccountBook {
    private fun seed(name: String): JsonObject = Db.readJson(name)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    val sat: JsonObject get() = seed("sat.json")

    private val lists = HashMap<String, JsonArray>()

    fun clear() = lists.clear()

    private fun list(user: JsonObject, key: String, seedFile: String): JsonArray {
        val uid = user.str("uid")?.lowercase() ?: ""
        return lists.getOrPut("$key/$uid") {
            seed(seedFile).get(uid)?.takeIf { it.isJsonArray }?.asJsonArray?.deepCopy() ?: JsonArray()
        }
    }

    fun addresses(user: JsonObject): JsonArray = list(user, "addresses", "addresses.json")

    /** The address book as GET .../addresses lists it: the default address first, the others in the order they were added. */
    fun addressBook(user: JsonObject): JsonArray = Replies.arrOf(addresses(user).objects().sortedByDescending { it.bool("defaultAddress") == true })

    fun billings(user: JsonObject): JsonArray = list(user, "billings", "billings.json")

    private fun find(array: JsonArray, id: String): JsonObject? = array.objects().firstOrNull { it.str("id") == id }

    private fun remove(array: JsonArray, id: String): Boolean {
        val item = find(array, id) ?: return false
        return array.remove(item)
    }

    // region addresses
    /** Query names of addAddress / updateAddress -> AddressDTO names. */
    private val addressFields = mapOf(
        "firstName" to "firstName", "middleName" to "middleName", "lastName" to "lastName",
        "phoneNumber" to "phone", "phone" to "phone", "postalCode" to "postalCode", "streetName" to "line1",
        "streetNumber" to "line2", "interiorNo" to "interiorNo", "betweenStreet1" to "betweenStreet1",
        "betweenStreet2" to "betweenStreet2", "district" to "district", "town" to "town",
        "townCity" to "townCity", "reference" to "reference", "latitud" to "latitud", "longitud" to "longitud",
        "region.isocode" to "regionCode"
    )

    private fun setAddressFields(address: JsonObject, req: Request) {
        for ((arg, field) in addressFields) req.arg(arg)?.let { address.addProperty(field, it) }
        address.str("regionCode")?.let { iso ->
            val name = sat.arrOrEmpty("regions").objects().firstOrNull { it.str("isocode") == iso }?.str("name")
            address.add("region", Replies.obj("isocode" to iso, "countryIso" to "MX", "name" to name))
        }
        address.add("country", Replies.obj("isocode" to (req.arg("country.isocode") ?: "MX"), "name" to "México"))
        address.addProperty("formattedAddress", listOfNotNull(
            address.str("line1")?.let { "$it ${address.str("line2") ?: ""}".trim() }, address.str("district"),
            address.str("town"), address.str("postalCode")
        ).filter { it.isNotEmpty() }.joinToString(", "))
    }

    private fun makeDefault(array: JsonArray, chosen: JsonObject) {
        array.objects().forEach { it.addProperty("defaultAddress", it === chosen) }
    }

    private fun validateAddress(req: Request, update: Boolean): Response? {
        val cp = req.arg("postalCode")
        if (!update || cp != null) {
            if (cp == null || !Regex("^\\d{5}$").matches(cp)) {
                return Replies.error(400, "ValidationError", "Código postal no válido", "invalid", "postalCode")
            }
        }
        if (!update && req.arg("streetName").isNullOrBlank()) {
            return Replies.error(400, "ValidationError", "La calle es obligatoria", "missing", "streetName")
        }
        return null
    }

    fun addAddress(req: Request, user: JsonObject): Response {
        validateAddress(req, false)?.let { return it }
        val list = addresses(user)
        val address = Replies.obj("id" to Db.newId())
        setAddressFields(address, req)
        list.add(address)
        // The first address, or one asked for as default, becomes the default.
        if (list.size() == 1 || req.arg("defaultAddress") == "true") makeDefault(list, address)
        else address.addProperty("defaultAddress", false)
        return Replies.created(address)
    }

    /** defaultAddress (defaultAddress=true with phone/between streets) and updateAddress share this path. */
    fun updateAddress(req: Request, user: JsonObject): Response {
        val list = addresses(user)
        val address = find(list, req.param("idAddress"))
            ?: return Replies.notFound("UnknownIdentifierError", "Address with id '${req.param("idAddress")}' not found")
        validateAddress(req, true)?.let { return it }
        setAddressFields(address, req)
        if (req.arg("defaultAddress") == "true") makeDefault(list, address)
        return Replies.empty(200)
    }

    fun deleteAddress(req: Request, user: JsonObject): Response {
        val list = addresses(user)
        val wasDefault = find(list, req.param("idAddress"))?.bool("defaultAddress") == true
        if (!remove(list, req.param("idAddress"))) {
            return Replies.notFound("UnknownIdentifierError", "Address with id '${req.param("idAddress")}' not found")
        }
        if (wasDefault) list.objects().firstOrNull()?.let { makeDefault(list, it) }
        return Replies.empty(200)
    }

    fun defaultAddress(user: JsonObject): Response =
        addresses(user).objects().firstOrNull { it.bool("defaultAddress") == true }?.let { Replies.ok(it) }
            ?: Replies.notFound("UnknownIdentifierError", "The user has no default address")
    // endregion

    // region billing
    private val billingFields = listOf(
        "RFC", "cfdi", "busnessActivity", "shcpType", "firstName", "middleName", "lastName", "regimenFiscal",
        "postalCodeBilling", "companyName", "idTaxes"
    )

    private fun setBillingFields(billing: JsonObject, req: Request) {
        for (field in billingFields) req.arg(field)?.let { billing.addProperty(field, it) }
        billing.str("RFC")?.let { billing.addProperty("RFC", it.uppercase()) }
        req.arg("busnessActivity")?.let { billing.addProperty("tipoPersona", it) }
        req.arg("isForeign")?.let { billing.addProperty("isForeign", it == "true") }
        req.arg("taxRecid")?.let { billing.addProperty("taxResidence", it) }
        req.arg("country.isocode")?.let { billing.add("country", Replies.obj("isoCode" to it)) }
    }

    private fun validateBilling(req: Request, update: Boolean): Response? {
        val rfc = req.arg("RFC")?.uppercase()
        if (!update || rfc != null) {
            if (rfc == null || !Regex("^[A-ZÑ&]{3,4}[0-9]{6}[A-Z0-9]{3}$").matches(rfc)) {
                return Replies.error(400, "ValidationError", "El RFC no es válido", "invalid", "RFC")
            }
        }
        val cp = req.arg("postalCodeBilling")
        if ((!update || cp != null) && (cp == null || !Regex("^\\d{5}$").matches(cp))) {
            return Replies.error(400, "ValidationError", "Código postal no válido", "invalid", "postalCodeBilling")
        }
        return null
    }

    fun addBilling(req: Request, user: JsonObject): Response {
        validateBilling(req, false)?.let { return it }
        val list = billings(user)
        if (list.objects().any { it.str("RFC") == req.arg("RFC")?.uppercase() && it.str("cfdi") == req.arg("cfdi") }) {
            return Replies.badRequest("DuplicateBillingError", "Ya tienes estos datos de facturación")
        }
        val billing = Replies.obj("id" to Db.newId())
        setBillingFields(billing, req)
        list.add(billing)
        if (list.size() == 1 || req.arg("defaultAddress") == "true") makeDefaultBilling(list, billing)
        return Replies.created(billing)
    }

    fun updateBilling(req: Request, user: JsonObject): Response {
        val billing = find(billings(user), req.param("addressId"))
            ?: return Replies.notFound("UnknownIdentifierError", "Billing address with id '${req.param("addressId")}' not found")
        validateBilling(req, true)?.let { return it }
        setBillingFields(billing, req)
        return Replies.empty(200)
    }

    fun deleteBilling(req: Request, user: JsonObject): Response =
        if (remove(billings(user), req.param("id"))) Replies.empty(200)
        else Replies.notFound("UnknownIdentifierError", "Billing address with id '${req.param("id")}' not found")

    fun defaultBilling(req: Request, user: JsonObject): Response {
        val list = billings(user)
        val billing = find(list, req.param("billingId"))
            ?: return Replies.notFound("UnknownIdentifierError", "Billing address with id '${req.param("billingId")}' not found")
        makeDefaultBilling(list, billing)
        return Replies.empty(200)
    }

    private fun makeDefaultBilling(array: JsonArray, chosen: JsonObject) {
        array.objects().forEach { it.addProperty("defaultAddress", it === chosen) }
    }
    // endregion

    // region SAT catalogues
    /** ValidateRFCDTO: message "RFC válido" for a well-formed RFC the SAT list does not reject. */
    fun validateRfc(rfc: String): JsonObject {
        val upper = rfc.trim().uppercase()
        val rejected = sat.arrOrEmpty("rejectedRfc").map { it.asString }.contains(upper)
        val valid = Regex("^[A-ZÑ&]{3,4}[0-9]{6}[A-Z0-9]{3}$").matches(upper) && !rejected
        return Replies.obj("rfc" to upper, "valid" to valid, "message" to if (valid) "RFC válido" else "RFC no válido")
    }

    private fun catalogue(codes: List<String>): JsonArray {
        val names = sat.objOrNull("names") ?: JsonObject()
        return Replies.arrOf(codes.map { Replies.obj("code" to it, "name" to names.str(it), "description" to names.str(it)) })
    }

    fun regimes(personType: String): JsonObject =
        Replies.obj("regimenFiscalList" to catalogue(sat.objOrNull("regimenByPersonType")?.arrOrEmpty(personType)?.map { it.asString } ?: emptyList()))

    fun cfdiUses(regime: String): JsonObject =
        Replies.obj("cfdiList" to catalogue(sat.objOrNull("cfdiByRegimen")?.arrOrEmpty(regime)?.map { it.asString } ?: emptyList()))
    // endregion
}
