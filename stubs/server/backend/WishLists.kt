package backend

import com.google.gson.JsonObject
import java.time.Instant

/**
 * Each user's wish lists (GGListFavoritesServices). Seed: wishlists.json
 * {uid: [{"name": .., "products": [codes]}]}. Every user has the default list "Favoritos" (code
 * "Favoritos", isDefault, always first): it can be emptied but not renamed or deleted. Other lists
 * get a code of their own; names are unique per user, compared without case. [clear]
 * (ListFavoritesRoutes.reset) drops every change.
 */
object WishLists {
    const val DEFAULT = "Favoritos"

    class Entry(val code: String, val creationTime: String)

    class WishList(val code: String, var name: String, val isDefault: Boolean) {
        val entries = mutableListOf<Entry>()
    }

    private val lists = HashMap<String, MutableList<WishList>>()
    private var counter = 0

    fun clear() {
        lists.clear()
        counter = 0
    }

    private fun now(): String = Instant.now().toString()

    fun of(user: JsonObject): MutableList<WishList> {
        val uid = user.str("uid")?.lowercase() ?: ""
        return lists.getOrPut(uid) {
            val result = mutableListOf(WishList(DEFAULT, DEFAULT, true))
            val seed = Db.readJson("wishlists.json")?.takeIf { it.isJsonObject }?.asJsonObject?.get(uid)
            seed?.takeIf { it.isJsonArray }?.asJsonArray?.objects()?.forEach { s ->
                val name = s.str("name") ?: return@forEach
                val list = if (name == DEFAULT) result.first() else WishList("wl-${++counter}", name, false).also { result.add(it) }
                s.arrOrEmpty("products").forEach { list.entries.add(Entry(it.asString, s.str("creationTime") ?: now())) }
            }
            result
        }
    }

    private fun find(user: JsonObject, name: String?): WishList? =
        of(user).firstOrNull { it.name.equals(name ?: "", ignoreCase = true) }

    /** ShoppingListDTO / ListFavoriteDetailResponseDTO: code, name, isDefault, entries [{creationTime, productData}]. */
    fun view(list: WishList): JsonObject = Replies.obj(
        "code" to list.code,
        "name" to list.name,
        "isDefault" to list.isDefault,
        "entries" to Replies.arrOf(list.entries.mapNotNull { e ->
            Catalog.product(e.code)?.let { Replies.obj("creationTime" to e.creationTime, "productData" to Catalog.view(it, false)) }
        })
    )

    private fun unknownList(name: String?): Response =
        Replies.notFound("UnknownIdentifierError", "Wishlist with name '${name ?: ""}' not found")

    fun all(user: JsonObject): Response = Replies.ok(Replies.obj("shoppinglist" to Replies.arrOf(of(user).map { view(it) })))

    fun detail(req: Request, user: JsonObject): Response {
        val list = find(user, req.arg("wishlistName")) ?: return unknownList(req.arg("wishlistName"))
        return Replies.ok(view(list))
    }

    fun create(req: Request, user: JsonObject): Response {
        val name = req.arg("wishlistName")?.trim() ?: ""
        if (name.isEmpty()) return Replies.badRequest("ValidationError", "El nombre de la lista es obligatorio")
        if (find(user, name) != null) return Replies.badRequest("DuplicateWishlistError", "Wishlist with name '$name' already exists")
        val list = WishList("wl-${++counter}", name, false)
        of(user).add(list)
        return Replies.created(view(list))
    }

    fun rename(req: Request, user: JsonObject): Response {
        val old = req.arg("oldWishlistName")
        val list = find(user, old) ?: return unknownList(old)
        val name = req.arg("newWishlistName")?.trim() ?: ""
        if (name.isEmpty()) return Replies.badRequest("ValidationError", "El nombre de la lista es obligatorio")
        if (list.isDefault) return Replies.badRequest("ValidationError", "La lista $DEFAULT no se puede renombrar")
        val other = find(user, name)
        if (other != null && other !== list) return Replies.badRequest("DuplicateWishlistError", "Wishlist with name '$name' already exists")
        list.name = name
        return Replies.ok(view(list))
    }

    /** The default list is emptied instead of removed. */
    private fun remove(user: JsonObject, list: WishList) {
        if (list.isDefault) list.entries.clear() else of(user).remove(list)
    }

    fun delete(req: Request, user: JsonObject): Response {
        val list = find(user, req.arg("wishlistName")) ?: return unknownList(req.arg("wishlistName"))
        if (list.isDefault) return Replies.badRequest("ValidationError", "La lista $DEFAULT no se puede eliminar")
        remove(user, list)
        return Replies.empty(200)
    }

    /** Body RequestWishlistNames {wishlistNames: [{name}]}; unknown names are skipped. */
    fun deleteAll(req: Request, user: JsonObject): Response {
        req.jsonObject()?.arrOrEmpty("wishlistNames")?.objects()?.forEach { n ->
            find(user, n.str("name"))?.let { remove(user, it) }
        }
        return Replies.empty(200)
    }

    fun addProduct(req: Request, user: JsonObject): Response {
        val list = find(user, req.arg("wishlistName")) ?: return unknownList(req.arg("wishlistName"))
        val code = req.param("productCode")
        if (Catalog.product(code) == null) return Replies.badRequest("UnknownIdentifierError", "Product with code '$code' not found")
        if (list.entries.none { it.code == code }) list.entries.add(Entry(code, now()))
        return Replies.empty(200)
    }

    fun removeProduct(req: Request, user: JsonObject): Response {
        val list = find(user, req.arg("wishlistName")) ?: return unknownList(req.arg("wishlistName"))
        list.entries.removeAll { it.code == req.param("productCode") }
        return Replies.empty(200)
    }

    private fun skus(req: Request): List<String> =
        req.jsonObject()?.arrOrEmpty("productsCode")?.objects()?.mapNotNull { it.str("sku") }?.filter { it.isNotEmpty() } ?: emptyList()

    /** Body RequestProductsCode; known products not yet in the list are added. */
    fun addProducts(req: Request, user: JsonObject): Response {
        val list = find(user, req.arg("wishlistName")) ?: return unknownList(req.arg("wishlistName"))
        skus(req).filter { Catalog.product(it) != null }.forEach { code ->
            if (list.entries.none { it.code == code }) list.entries.add(Entry(code, now()))
        }
        return Replies.ok(view(list))
    }

    /** Body RequestProductsCode: those products leave the list. */
    fun clean(req: Request, user: JsonObject): Response {
        val list = find(user, req.arg("wishlistName")) ?: return unknownList(req.arg("wishlistName"))
        val codes = skus(req).toSet()
        list.entries.removeAll { it.code in codes }
        return Replies.empty(200)
    }

    private fun seeded(uid: String): Boolean =
        Db.readJson("wishlists.json")?.takeIf { it.isJsonObject }?.asJsonObject?.has(uid) == true

    /**
     * Another user's list, named by its owner's id (exportedUserId) and its name, as the share link
     * carries them. The owner is a registered user or one the seed holds lists for.
     */
    fun shared(req: Request): Response {
        val uid = req.arg("exportedUserId")?.lowercase() ?: ""
        val owner = Db.user(uid) ?: (if (seeded(uid)) Replies.obj("uid" to uid) else null)
            ?: return unknownList(req.arg("wishlistName"))
        val list = find(owner, req.arg("wishlistName")) ?: return unknownList(req.arg("wishlistName"))
        return Replies.ok(view(list))
    }
}
