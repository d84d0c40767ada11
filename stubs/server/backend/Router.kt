package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder

/**
 * Hosts the app talks to. A request arrives as /HOST/path?query (see BackendServer); the first
 * path segment names the host and routes are registered per host.
 */
object Hosts {
    const val API = "api.shop.example"
    const val SERVICES = "services.shop.example"
    const val CMS = "cms.shop.example"
    const val BILLING = "billing.shop.example"
    const val UNIGIS = "cloud.unigis.com"
    const val PAYPAL = "api.paypal.com"
    const val COLLECTION = "getcollection.example"

    /** Other names of the same service (ServiCenterManager passes api-p1 as the cart host). */
    val aliases = mapOf("api-p1.shop.example" to API)

    fun canonical(host: String): String = aliases[host.lowercase()] ?: host.lowercase()
}

/** One request as the handlers see it. */
class Request(
    val method: String,
    val host: String,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: Map<String, List<String>>,
    val body: String
) {
    /** Values of the {name} segments of the matched route. */
    var params: Map<String, String> = emptyMap()

    private val form: Map<String, List<String>> by lazy {
        val type = header("Content-Type") ?: ""
        if (type.startsWith("application/x-www-form-urlencoded")) parseQuery(body) else emptyMap()
    }

    private val jsonBody: JsonElement? by lazy {
        try { if (body.isBlank()) null else JsonParser.parseString(body) } catch (e: Exception) { null }
    }

    /** A path parameter ("" when the segment was empty). */
    fun param(name: String): String = params[name] ?: ""

    /** First value of a query parameter, or of a form field when the body is a form. */
    fun arg(name: String): String? = query[name]?.firstOrNull() ?: form[name]?.firstOrNull()

    fun args(name: String): List<String> = (query[name] ?: emptyList()) + (form[name] ?: emptyList())

    fun header(name: String): String? =
        headers.entries.firstOrNull { it.key.equals(name, true) }?.value?.firstOrNull()

    fun json(): JsonElement? = jsonBody

    fun jsonObject(): JsonObject? = jsonBody?.takeIf { it.isJsonObject }?.asJsonObject

    /** The access token: the access_token parameter, else the Bearer header. */
    val token: String?
        get() = arg("access_token") ?: header("Authorization")?.let {
            if (it.startsWith("Bearer ", true)) it.substring(7).trim() else null
        }

    companion object {
        fun parseQuery(raw: String?): Map<String, List<String>> {
            val result = LinkedHashMap<String, MutableList<String>>()
            if (raw.isNullOrEmpty()) return result
            for (pair in raw.split('&')) {
                if (pair.isEmpty()) continue
                val i = pair.indexOf('=')
                val key = decode(if (i < 0) pair else pair.substring(0, i))
                val value = if (i < 0) "" else decode(pair.substring(i + 1))
                result.getOrPut(key) { mutableListOf() }.add(value)
            }
            return result
        }

        private fun decode(s: String): String = URLDecoder.decode(s, Charsets.UTF_8)
    }
}

/** A reply: a status and a body (JSON unless contentType says otherwise). */
class Response(
    val status: Int,
    val body: ByteArray = ByteArray(0),
    val contentType: String = "application/json;charset=UTF-8"
)

typealias Handler = (Request) -> Response

/**
 * Routes by host, method and path pattern. A pattern segment {name} matches one segment; where two
 * patterns match, the one with a literal segment first wins (users/anonymous/... over users/{id}/...).
 * Text after '?' in a pattern is ignored, so paths can be copied from the Retrofit annotations.
 */
class Router {
    private class Route(val host: String, val method: String, val pattern: String, val segments: List<String>, val handler: Handler)

    private val routes = ArrayList<Route>()

    fun get(host: String, path: String, handler: Handler) = add("GET", host, path, handler)
    fun post(host: String, path: String, handler: Handler) = add("POST", host, path, handler)
    fun put(host: String, path: String, handler: Handler) = add("PUT", host, path, handler)
    fun patch(host: String, path: String, handler: Handler) = add("PATCH", host, path, handler)
    fun delete(host: String, path: String, handler: Handler) = add("DELETE", host, path, handler)

    fun add(method: String, host: String, path: String, handler: Handler) {
        val clean = path.substringBefore('?')
        routes.add(Route(Hosts.canonical(host), method.uppercase(), clean, split(clean), handler))
    }

    /** The registered routes, "METHOD host/pattern", in registration order. */
    fun table(): List<String> = routes.map { "${it.method} ${it.host}${if (it.pattern.startsWith("/")) "" else "/"}${it.pattern}" }

    fun dispatch(req: Request): Response {
        val segments = split(req.path)
        var best: Route? = null
        var bestKey = ""
        var bestParams: Map<String, String> = emptyMap()
        for (route in routes) {
            if (route.host != req.host || route.method != req.method || route.segments.size != segments.size) continue
            val params = LinkedHashMap<String, String>()
            val key = StringBuilder()
            var ok = true
            for (i in segments.indices) {
                val p = route.segments[i]
                if (p.startsWith("{") && p.endsWith("}")) {
                    params[p.substring(1, p.length - 1)] = segments[i]
                    key.append('1')
                } else if (p == segments[i]) {
                    key.append('0')
                } else {
                    ok = false
                    break
                }
            }
            if (ok && (best == null || key.toString() < bestKey)) {
                best = route
                bestKey = key.toString()
                bestParams = params
            }
        }
        if (best == null) {
            System.err.println("backend: sin ruta para ${req.method} /${req.host}${req.path}")
            return Replies.error(404, "UnknownResourceError", "No existe el recurso ${req.method} ${req.path}")
        }
        req.params = bestParams
        return best.handler(req)
    }

    companion object {
        /** Path segments without the leading and trailing slash; an empty inner segment stays. */
        fun split(path: String): List<String> {
            val trimmed = path.trim('/')
            if (trimmed.isEmpty()) return emptyList()
            return trimmed.split('/').map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
        }
    }
}

/** Each service interface has one Routes object in backend/routes/. */
interface Routes {
    fun register(r: Router)

    /** Called when the seed data is reloaded; routes keeping their own state clear it here. */
    fun reset() {}
}
