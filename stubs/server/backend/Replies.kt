/*
 * Builds the JSON replies the routes return: obj, arr and arrOf pass each value through toJson,
 * which keeps a JsonElement, turns null into JsonNull and hands anything else to Gson. The error
 * helpers wrap {type, message} as {"errors":[...]} with the given status. price pairs MXN with a
 * value rounded to cents, such as 1234.5 giving "$1,234.50".
 */
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** JSON building and the reply shapes the app's callbacks parse. */
object Replies {
    val gson: Gson = GsonBuilder().disableHtmlEscaping().serializeNulls().create()

    fun json(value: Any?, status: Int = 200): Response =
        Response(status, gson.toJson(toJson(value)).toByteArray(Charsets.UTF_8))

    fun ok(value: Any?): Response = json(value, 200)

    fun created(value: Any?): Response = json(value, 201)

    /** A reply without a body (Call<Void>). */
    fun empty(status: Int = 200): Response = Response(status)

    /** The error wrapper RequestManager.getAPIError/getAPIErrors read: {"errors":[{type, message}]}. */
    fun error(status: Int, type: String, message: String, reason: String? = null, subject: String? = null): Response {
        val e = obj("type" to type, "message" to message)
        reason?.let { e.addProperty("reason", it) }
        subject?.let { e.addProperty("subject", it) }
        return json(obj("errors" to arr(e)), status)
    }

    /** The OAuth error RequestManager.getAPIErrorLogin reads: {"error", "error_description"}. */
    fun loginError(status: Int, error: String, description: String): Response =
        json(obj("error" to error, "error_description" to description), status)

    fun invalidToken(token: String?): Response =
        error(401, "InvalidTokenError", "Invalid access token: ${token ?: ""}")

    fun forbidden(): Response = error(403, "ForbiddenError", "Access is denied")

    fun notFound(type: String, message: String): Response = error(404, type, message)

    fun badRequest(type: String, message: String): Response = error(400, type, message)

    fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull.INSTANCE
        is JsonElement -> value
        else -> gson.toJsonTree(value)
    }

    fun obj(vararg pairs: Pair<String, Any?>): JsonObject {
        val o = JsonObject()
        for ((k, v) in pairs) o.add(k, toJson(v))
        return o
    }

    fun arr(vararg values: Any?): JsonArray {
        val a = JsonArray()
        values.forEach { a.add(toJson(it)) }
        return a
    }

    fun arrOf(values: Iterable<Any?>): JsonArray {
        val a = JsonArray()
        values.forEach { a.add(toJson(it)) }
        return a
    }

    private val money = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US))

    fun formatMoney(value: Double): String = "$" + money.format(value)

    /** A price object as the price DTOs carry it (PriceDTO, DeliveryCost, ShoppingCartPrice...). */
    fun price(value: Double): JsonObject = obj(
        "currencyIso" to "MXN",
        "value" to round2(value),
        "formattedValue" to formatMoney(value),
        "priceType" to "BUY"
    )

    fun round2(value: Double): Double = Math.round(value * 100.0) / 100.0
}

// Small readers over Gson trees, null when the member is absent or of another kind.
fun JsonObject.str(name: String): String? =
    get(name)?.takeIf { it.isJsonPrimitive }?.asString

fun JsonObject.num(name: String): Double? =
    get(name)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asDouble

fun JsonObject.bool(name: String): Boolean? =
    get(name)?.takeIf { it.isJsonPrimitive }?.asString?.toBooleanStrictOrNull()

fun JsonObject.objOrNull(name: String): JsonObject? =
    get(name)?.takeIf { it.isJsonObject }?.asJsonObject

fun JsonObject.arrOrEmpty(name: String): JsonArray =
    get(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

fun JsonArray.objects(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }
