package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.UUID

/**
 * In-memory state of the backend replacement, seeded from the JSON files in
 * ${stubs.dir}/data (stubs.dir defaults to "stubs", relative to the working directory).
 * Every request runs while holding this object's lock.
 */
object Db {
    val dataDir: File
        get() = File(System.getProperty("stubs.dir", "stubs"), "data")

    /** Registered users by lower-case e-mail (uid). Each holds the profile fields and "password". */
    val users = LinkedHashMap<String, JsonObject>()

    /** Products by code, as in products.json. */
    val products = LinkedHashMap<String, JsonObject>()

    /** Categories tree (categories.json): {id, name, subcategories:[...]}. */
    var categories = JsonObject()

    /** Stores (stores.json) by name. */
    val stores = LinkedHashMap<String, JsonObject>()

    /** Postal codes (sepomex.json): postal code -> settlements. */
    val sepomex = LinkedHashMap<String, JsonArray>()

    /** config.json: OAuth clients, device fingerprint settings, delivery costs. */
    var config = JsonObject()

    /** Issued tokens. */
    val accessTokens = HashMap<String, Token>()
    val refreshTokens = HashMap<String, Token>()

    /** Carts by lower-case user id. */
    val carts = LinkedHashMap<String, MutableList<Cart>>()

    /** Postal code chosen by guests (users/anonymous/postalCodeHeader). */
    var anonymousPostalCode: String? = null

    class Token(val access: String, val refresh: String, val user: String?, val clientId: String, val scope: String)

    fun readJson(name: String): JsonElement? {
        val file = File(dataDir, name)
        if (!file.isFile) return null
        return file.reader(Charsets.UTF_8).use { JsonParser.parseReader(it) }
    }

    /** Drops every change and reads the seed files again. */
    @Synchronized
    fun load() {
        users.clear(); products.clear(); stores.clear(); sepomex.clear()
        accessTokens.clear(); refreshTokens.clear(); carts.clear()
        anonymousPostalCode = null
        config = readJson("config.json")?.asJsonObject ?: JsonObject()
        readJson("users.json")?.asJsonArray?.objects()?.forEach { u ->
            u.str("uid")?.let { users[it.lowercase()] = u }
        }
        readJson("products.json")?.asJsonArray?.objects()?.forEach { p ->
            p.str("code")?.let { products[it] = p }
        }
        categories = readJson("categories.json")?.asJsonObject ?: JsonObject()
        readJson("stores.json")?.asJsonArray?.objects()?.forEach { s ->
            s.str("name")?.let { stores[it] = s }
        }
        readJson("sepomex.json")?.asJsonObject?.entrySet()?.forEach { (cp, list) ->
            if (list.isJsonArray) sepomex[cp] = list.asJsonArray
        }
    }

    fun newId(): String = UUID.randomUUID().toString()

    fun user(id: String): JsonObject? = users[id.lowercase()]

    fun issueToken(user: String?, clientId: String, scope: String = "basic openid"): Token {
        val token = Token(newId(), newId(), user?.lowercase(), clientId, scope)
        accessTokens[token.access] = token
        refreshTokens[token.refresh] = token
        return token
    }

    fun revokeTokensOf(user: String) {
        accessTokens.values.removeIf { it.user == user.lowercase() }
        refreshTokens.values.removeIf { it.user == user.lowercase() }
    }
}
