package backend

import backend.routes.AccountRoutes
import backend.routes.BillingRoutes
import backend.routes.CMSRoutes
import backend.routes.ListFavoritesRoutes
import backend.routes.MembershipRoutes
import backend.routes.PaymentRoutes
import backend.routes.ProductRoutes
import backend.routes.RewardsRoutes
import backend.routes.ServicenterRoutes
import backend.routes.ServicentroShoppingCartRoutes
import backend.routes.ShoppingCartRoutes
import backend.routes.StoreRoutes
import backend.routes.TrackingRoutes
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.PrintWriter
import java.io.StringWriter
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * The backend replacement: an HTTP server on 127.0.0.1 answering the app's requests from the
 * in-memory state of [Db]. The app sends https://HOST/path?query to
 * ${officedepot.server}/HOST/path?query; the first path segment picks the host's routes.
 */
object BackendServer {
    const val PROPERTY = "officedepot.server"

    /** One Routes object per service interface; new route files are listed here. */
    val routeFiles: List<Routes> = listOf(
        AccountRoutes, ShoppingCartRoutes, PaymentRoutes, StoreRoutes, ListFavoritesRoutes,
        MembershipRoutes, RewardsRoutes, ProductRoutes, ServicenterRoutes,
        ServicentroShoppingCartRoutes, CMSRoutes, BillingRoutes, TrackingRoutes
    )

    val router = Router()

    /** Requests answered so far, and requests being answered now (tests wait on these). */
    val served = AtomicInteger()
    val inFlight = AtomicInteger()
    private var server: HttpServer? = null
    private var baseUrl: String? = null
    private var registered = false

    /**
     * Starts the server once per JVM (later calls return the same URL), sets the system property
     * officedepot.server to its base URL http://127.0.0.1:PORT and returns it.
     */
    @JvmStatic
    @Synchronized
    fun start(): String {
        baseUrl?.let {
            System.setProperty(PROPERTY, it)
            return it
        }
        Db.load()
        if (!registered) {
            routeFiles.forEach { it.register(router) }
            registered = true
        }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { exchange -> handle(exchange) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        s.start()
        server = s
        val url = "http://127.0.0.1:${s.address.port}"
        baseUrl = url
        System.setProperty(PROPERTY, url)
        return url
    }

    /** Stops the server and clears the setting; a later start() binds a new port. */
    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        baseUrl = null
        System.clearProperty(PROPERTY)
    }

    /** Drops every change made through the routes and reads the seed data again. */
    @JvmStatic
    fun reset() {
        synchronized(Db) {
            Db.load()
            routeFiles.forEach { it.reset() }
        }
    }

    /** Start command: serves until the process is stopped. */
    @JvmStatic
    fun main(args: Array<String>) {
        println(start())
        Thread.currentThread().join()
    }

    /**
     * Waits until no request has been in flight for [quietMs] (at most [timeoutMs]); the app's
     * callbacks then still need the main looper idled. Counts 10 ms sleeps rather than reading the
     * clock, which Robolectric's paused looper holds still.
     */
    @JvmStatic
    fun awaitIdle(quietMs: Long = 100, timeoutMs: Long = 5000) {
        var quiet = 0L
        var waited = 0L
        var lastServed = served.get()
        while (waited < timeoutMs && quiet < quietMs) {
            Thread.sleep(10)
            waited += 10
            if (inFlight.get() > 0 || served.get() != lastServed || appCallRunning()) {
                quiet = 0
                lastServed = served.get()
            } else {
                quiet += 10
            }
        }
    }

    /** OkHttp names a dispatcher thread after the URL while it runs a call and its callback. */
    private fun appCallRunning() = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }

    private fun handle(exchange: HttpExchange) {
        inFlight.incrementAndGet()
        try {
            answer(exchange)
        } finally {
            inFlight.decrementAndGet()
            served.incrementAndGet()
        }
    }

    private fun answer(exchange: HttpExchange) {
        val reply = try {
            val raw = exchange.requestURI.rawPath ?: "/"
            val afterSlash = raw.removePrefix("/")
            val host = Hosts.canonical(afterSlash.substringBefore('/'))
            val path = "/" + afterSlash.substringAfter('/', "")
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val req = Request(
                exchange.requestMethod.uppercase(), host, path,
                Request.parseQuery(exchange.requestURI.rawQuery),
                exchange.requestHeaders, body
            )
            synchronized(Db) { router.dispatch(req) }
        } catch (e: Exception) {
            val trace = StringWriter().also { e.printStackTrace(PrintWriter(it)) }.toString()
            System.err.println("backend: ${exchange.requestMethod} ${exchange.requestURI}: $trace")
            Replies.error(500, "ServerError", e.toString())
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        val length = if (reply.body.isEmpty()) -1L else reply.body.size.toLong()
        exchange.sendResponseHeaders(reply.status, length)
        if (length > 0) exchange.responseBody.use { it.write(reply.body) } else exchange.responseBody.close()
        exchange.close()
    }
}
