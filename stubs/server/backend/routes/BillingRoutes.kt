package backend.routes

import backend.Db
import backend.Hosts.BILLING
import backend.Replies
import backend.Request
import backend.Response
import backend.Router
import backend.Routes
import backend.bool
import backend.num
import backend.objects
import backend.str
import com.google.gson.JsonObject

/**
 * BillingServices (billingClient, billing.shop.example): express invoicing of store tickets.
 * Tickets (ITU, amount, store, series) come from tickets.json. A billing process gathers the
 * validated tickets under a billingId; emitInvoice invoices them once, after which they no longer
 * validate. Validation answers 200 with the outcome in object.validationMsg, as the app reads it.
 */
object BillingRoutes : Routes {
    private const val ORCH = "/facturacion/invorch/invoicingOrch"
    const val OK = "OK"
    const val DUPLICATED = "El ITU ya se encuentra en la lista."
    const val NOT_VALID = "No se puede realizar la validacion del ITU."

    /** Tickets of tickets.json by ITU. */
    private val tickets = LinkedHashMap<String, JsonObject>()
    /** Open billing processes: billingId -> ITUs validated in it. */
    private val processes = LinkedHashMap<Int, MutableList<String>>()
    /** ITUs already invoiced. */
    private val invoiced = HashSet<String>()
    /** Emitted invoices (the request bodies with their folio), newest last. */
    val invoices = ArrayList<JsonObject>()
    private var nextId = 1000
    private var loaded = false

    override fun register(r: Router) {
        r.post(BILLING, "$ORCH/validateItu") { validate(it) }
        r.post(BILLING, "$ORCH/deleteItus") { delete(it) }
        r.post(BILLING, "$ORCH/emitInvoice") { emit(it) }
    }

    override fun reset() {
        tickets.clear(); processes.clear(); invoiced.clear(); invoices.clear()
        nextId = 1000
        loaded = true
        Db.readJson("tickets.json")?.asJsonArray?.objects()?.forEach { t ->
            t.str("itu")?.let { tickets[it] = t }
            if (t.bool("invoiced") == true) t.str("itu")?.let { invoiced.add(it) }
        }
    }

    private fun ensureLoaded() {
        if (!loaded) reset()
    }

    private fun validate(req: Request): Response {
        ensureLoaded()
        val body = req.jsonObject() ?: return Replies.badRequest("ValidationError", "Solicitud vacía")
        val itu = body.str("itu") ?: ""
        val amount = body.num("amount") ?: 0.0
        val listed = body.getAsJsonArray("listItus")?.map { it.asString } ?: emptyList()
        val ticket = tickets[itu]
        val requested = body.num("billingId")?.toInt() ?: 0
        val billingId = if (requested != 0 && processes.containsKey(requested)) requested else nextId++
        val process = processes.getOrPut(billingId) { mutableListOf() }
        val message = when {
            itu in listed || itu in process -> DUPLICATED
            ticket == null || itu in invoiced -> NOT_VALID
            Math.abs((ticket.num("amount") ?: -1.0) - amount) > 0.005 -> NOT_VALID
            else -> OK
        }
        if (message == OK) process.add(itu)
        val obj = Replies.obj(
            "billingId" to billingId,
            "auxBillingId" to billingId + 1,
            "itu" to itu,
            "amount" to amount.toInt(),
            "listItus" to Replies.arrOf(process),
            "series" to Replies.arrOf(process.mapNotNull { tickets[it]?.str("series") }),
            "totalItus" to process.size,
            "validationMsg" to message,
            "ruleDate" to (ticket?.str("date") ?: ""),
            "serieType" to "T",
            "xstore" to (ticket?.str("store") ?: "")
        )
        return Replies.ok(Replies.obj("status" to true, "msg" to message, "object" to obj))
    }

    private fun delete(req: Request): Response {
        ensureLoaded()
        val body = req.jsonObject() ?: return Replies.badRequest("ValidationError", "Solicitud vacía")
        val itu = body.str("itu") ?: ""
        val process = processes[body.num("billingId")?.toInt() ?: 0]
        val removed = process?.remove(itu) == true
        val answer = if (removed) OK else "El ITU no se encuentra en la lista."
        return Replies.ok(Replies.obj("status" to removed, "msg" to answer, "object" to answer))
    }

    private fun emit(req: Request): Response {
        ensureLoaded()
        val body = req.jsonObject() ?: return Replies.badRequest("ValidationError", "Solicitud vacía")
        val rfc = body.str("rfc") ?: ""
        val process = processes[body.num("idTransaction")?.toInt() ?: 0]
        val error = when {
            process.isNullOrEmpty() -> "No hay tickets por facturar."
            rfc.isBlank() -> "El RFC es obligatorio."
            process.any { it in invoiced } -> NOT_VALID
            else -> null
        }
        if (error != null) {
            val obj = Replies.obj("clientRfc" to rfc, "newItu" to "", "errorMsg" to error)
            return Replies.json(Replies.obj("status" to false, "msg" to error, "object" to obj), 400)
        }
        invoiced.addAll(process!!)
        processes.remove(body.num("idTransaction")?.toInt() ?: 0)
        val folio = "F" + (nextId++)
        invoices.add(body.deepCopy().also { it.addProperty("folio", folio) })
        val obj = Replies.obj("clientRfc" to rfc, "newItu" to folio, "errorMsg" to "")
        return Replies.ok(Replies.obj("status" to true, "msg" to OK, "object" to obj))
    }
}
