/*
 * Reads the product JSON in Db.products and turns it into the shapes the app's product DTOs
 * expect, with prices and stock converted to objects and a category URL built when the product has
 * none; the stored products themselves are changed only by takeStock. Categories come from the
 * tree under Db.categories, which is walked depth first through its subcategories arrays; a search
 * by category takes in all of that category's subcategories. search splits the colon-separated
 * query into text, sort and facet pairs. It keeps the products in which every accent-free word of
 * the text appears and applies the facet pairs after that. Facet counts are taken from the
 * products as they were before those filters, and only then is the list sorted and cut into pages.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.Normalizer

/**
 * The catalogue over Db.products (products.json). A product of the data file is a product DTO
 * (ProductDetailResponseDTO / search Product names) except for these plain members, which are
 * turned into the DTO shapes here:
 *   price, discountedPrice: numbers (MXN);
 *   stock: {"online": n, "stores": {"<store name>": n}};
 *   categories: ids of the categories tree ("01-1-1-0");
 *   reviews: ReviewsDTO objects, rating averaged into averageRating;
 *   productWarranties: {code, name, price: number}, the price becoming a price object.
 * Any other member (brand, upc, codeType, images, productWarranties...) is passed on as it is.
 */
object Catalog {
    const val LOW_STOCK = 5

    fun product(code: String): JsonObject? = Db.products[code]

    fun byUpc(upc: String): JsonObject? = Db.products.values.firstOrNull { it.str("upc") == upc }

    fun priceOf(p: JsonObject): Double = p.num("discountedPrice") ?: p.num("price") ?: 0.0

    fun onlineStock(p: JsonObject): Int = p.objOrNull("stock")?.num("online")?.toInt() ?: 0

    fun storeStock(p: JsonObject, store: String): Int =
        p.objOrNull("stock")?.objOrNull("stores")?.num(store)?.toInt() ?: 0

    fun stockStatus(level: Int): String = when {
        level <= 0 -> "outOfStock"
        level <= LOW_STOCK -> "lowStock"
        else -> "inStock"
    }

    fun stockObject(level: Int): JsonObject =
        Replies.obj("stockLevel" to level, "stockLevelStatus" to stockStatus(level))

    /** Takes [amount] units of the online stock or of a store's stock. */
    fun takeStock(p: JsonObject, store: String?, amount: Int) {
        val stock = p.objOrNull("stock") ?: JsonObject().also { p.add("stock", it) }
        if (store.isNullOrEmpty()) {
            stock.addProperty("online", maxOf(0, onlineStock(p) - amount))
        } else {
            val stores = stock.objOrNull("stores") ?: JsonObject().also { stock.add("stores", it) }
            stores.addProperty(store, maxOf(0, storeStock(p, store) - amount))
        }
    }

    fun averageRating(p: JsonObject): Double {
        val ratings = p.arrOrEmpty("reviews").objects().mapNotNull { it.num("rating") }
        return if (ratings.isEmpty()) 0.0 else Replies.round2(ratings.average())
    }

    /** The product as the app's product DTOs read it; [withReviews] for the detail. */
    fun view(p: JsonObject, withReviews: Boolean = true): JsonObject {
        val v = p.deepCopy()
        val price = p.num("price") ?: 0.0
        v.add("price", Replies.price(price))
        val discounted = p.num("discountedPrice")
        if (discounted != null && discounted < price) {
            v.add("discountedPrice", Replies.obj("value" to discounted, "formattedValue" to Replies.formatMoney(discounted)))
        } else {
            v.remove("discountedPrice")
        }
        v.add("stock", stockObject(onlineStock(p)))
        // ProductWarranties carries its price as a price object (price.value).
        v.arrOrEmpty("productWarranties").objects().forEach { w ->
            w.num("price")?.let { w.add("price", Replies.price(it)) }
        }
        val code = p.str("code") ?: ""
        val categoryIds = p.arrOrEmpty("categories").mapNotNull { if (it.isJsonPrimitive) it.asString else null }
        v.add("categories", Replies.arrOf(categoryIds.map { Replies.obj("code" to it, "url" to "/c/$it") }))
        if (!p.has("url")) v.addProperty("url", productUrl(p, categoryIds.firstOrNull()))
        // ShippingData: the detail shows "Llega en <deliveryTime>" and adds with its deliveryMode.
        if (!p.has("shippingData")) v.add("shippingData", Replies.obj("deliveryMode" to "standard-net", "deliveryTime" to "3 días hábiles"))
        v.addProperty("averageRating", averageRating(p))
        v.addProperty("numberOfReviews", p.arrOrEmpty("reviews").size())
        if (!withReviews) v.remove("reviews")
        if (!v.has("name")) v.addProperty("name", code)
        return v
    }

    /** "/<category names>/<name>/p/<code>", the shape Product.getCategory() cuts up. */
    private fun productUrl(p: JsonObject, categoryId: String?): String {
        val names = categoryId?.let { pathTo(it) }?.map { slug(it.str("name") ?: "") } ?: emptyList()
        return "/" + (names + slug(p.str("name") ?: "producto")).joinToString("/") + "/p/" + (p.str("code") ?: "")
    }

    private fun slug(s: String): String = plain(s).trim().replace(Regex("[^A-Za-z0-9]+"), "-").trim('-')

    /** Lower case without accents, for matching. */
    fun plain(s: String): String =
        Normalizer.normalize(s, Normalizer.Form.NFD).replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "").lowercase()

    // region categories
    fun category(id: String): JsonObject? = find(Db.categories, id)

    private fun find(node: JsonObject, id: String): JsonObject? {
        if (node.str("id") == id) return node
        for (child in node.arrOrEmpty("subcategories").objects()) find(child, id)?.let { return it }
        return null
    }

    /** The categories from the root's child down to [id] (empty when unknown). */
    fun pathTo(id: String): List<JsonObject> {
        fun walk(node: JsonObject, trail: List<JsonObject>): List<JsonObject>? {
            val here = if (node === Db.categories) trail else trail + node
            if (node.str("id") == id) return here
            for (child in node.arrOrEmpty("subcategories").objects()) walk(child, here)?.let { return it }
            return null
        }
        return walk(Db.categories, emptyList()) ?: emptyList()
    }

    /** [id] and every id below it. */
    fun subtree(id: String): Set<String> {
        val result = HashSet<String>()
        fun collect(node: JsonObject) {
            node.str("id")?.let { result.add(it) }
            node.arrOrEmpty("subcategories").objects().forEach { collect(it) }
        }
        category(id)?.let { collect(it) } ?: result.add(id)
        return result
    }

    fun inCategories(p: JsonObject, ids: Set<String>): Boolean =
        p.arrOrEmpty("categories").any { it.isJsonPrimitive && it.asString in ids }

    /**
     * The category ribbons (Ribbons): one active ribbon per top category, its id the category's,
     * which the category search matches; a tap searches the category's name (redirect "1").
     */
    fun ribbons(): JsonArray = Replies.arrOf(Db.categories.arrOrEmpty("subcategories").objects().map { c ->
        val id = c.str("id") ?: ""
        Replies.obj(
            "id" to id, "category" to id, "category_name" to c.str("name"), "name" to c.str("name"),
            "imageUrl" to "https://cms.shop.example/medias/ribbon-$id.png",
            "redirect_type" to "1", "search_word" to c.str("name"), "isActive" to true
        )
    })
    // endregion

    // region search
    /**
     * A search in the OCC query form "text:sort:facet:value:facet:value..." (the app sends
     * ":relevance:brand:X", ":priceValue:[10.0+TO+99.0]", ...), within [categoryId] when given.
     * Returns SearchResponseDTO: products, pagination, facets, freeTextSearch, currentQuery.
     */
    fun search(queryText: String, categoryId: String?, sortCode: String?, currentPage: Int, pageSize: Int): JsonObject {
        val parts = queryText.split(':')
        val text = parts.getOrElse(0) { "" }.trim()
        var sort = parts.getOrNull(1)?.takeIf { it.isNotBlank() } ?: "relevance"
        sortCode?.removePrefix(":")?.takeIf { it.isNotBlank() }?.let { sort = it }
        val filters = ArrayList<Pair<String, String>>()
        var i = 2
        while (i + 1 < parts.size) {
            filters.add(parts[i] to parts[i + 1])
            i += 2
        }

        val words = plain(text).split(Regex("\\s+")).filter { it.isNotEmpty() }
        val inCategory = categoryId?.takeIf { it.isNotEmpty() }?.let { subtree(it) }
        var found = Db.products.values.filter { p ->
            (inCategory == null || inCategories(p, inCategory)) && words.all { w -> plain(searchText(p)).contains(w) }
        }
        val facetBase = found
        for ((key, value) in filters) {
            found = found.filter { p -> matches(p, key, value) }
        }
        found = when (sort) {
            "price-asc" -> found.sortedBy { priceOf(it) }
            "price-desc" -> found.sortedByDescending { priceOf(it) }
            "name-asc" -> found.sortedBy { plain(it.str("name") ?: "") }
            "name-desc" -> found.sortedByDescending { plain(it.str("name") ?: "") }
            "topRated" -> found.sortedByDescending { averageRating(it) }
            else -> found
        }

        val size = if (pageSize > 0) pageSize else 20
        val totalPages = (found.size + size - 1) / size
        val page = found.drop(currentPage * size).take(size)
        val base = listOf(text, sort).joinToString(":") + filters.joinToString("") { ":${it.first}:${it.second}" }
        return Replies.obj(
            "type" to "productCategorySearchPageWsDTO",
            "freeTextSearch" to text,
            "products" to Replies.arrOf(page.map { view(it, withReviews = false) }),
            "pagination" to Replies.obj(
                "currentPage" to currentPage, "pageSize" to size,
                "totalPages" to totalPages, "totalResults" to found.size, "sort" to sort
            ),
            "facets" to facets(facetBase, base, filters),
            "currentQuery" to Replies.obj("query" to Replies.obj("value" to base), "url" to "/search?q=$base")
        )
    }

    private fun searchText(p: JsonObject): String {
        val categoryNames = p.arrOrEmpty("categories").mapNotNull { if (it.isJsonPrimitive) category(it.asString)?.str("name") else null }
        return listOfNotNull(p.str("code"), p.str("name"), p.str("description"), p.str("brand"), p.str("upc"))
            .plus(categoryNames).joinToString(" ")
    }

    private fun matches(p: JsonObject, key: String, value: String): Boolean = when (key) {
        "category", "allCategories" -> inCategories(p, subtree(value))
        "priceValue" -> {
            val bounds = value.trim('[', ']').split(Regex("[+ ]TO[+ ]"))
            val from = bounds.getOrNull(0)?.trim()?.toDoubleOrNull() ?: Double.MIN_VALUE
            val to = bounds.getOrNull(1)?.trim()?.toDoubleOrNull() ?: Double.MAX_VALUE
            priceOf(p) in from..to
        }
        else -> {
            val field = p.get(key)
            when {
                field == null -> false
                field.isJsonArray -> field.asJsonArray.any { it.isJsonPrimitive && it.asString.equals(value, true) }
                field.isJsonPrimitive -> field.asString.equals(value, true)
                else -> false
            }
        }
    }

    /** Facets named as the search screen looks for them (config.json "facets"), plus the price range. */
    private fun facets(products: List<JsonObject>, base: String, selected: List<Pair<String, String>>): JsonArray {
        val result = JsonArray()
        val specs = Db.config.arrOrEmpty("facets").objects()
        for (spec in specs) {
            val code = spec.str("code") ?: continue
            val counts = LinkedHashMap<String, Int>()
            for (p in products) {
                val field = p.get(code) ?: continue
                val values = if (field.isJsonArray) field.asJsonArray.mapNotNull { if (it.isJsonPrimitive) it.asString else null }
                else if (field.isJsonPrimitive) listOf(field.asString) else emptyList()
                values.forEach { counts[it] = (counts[it] ?: 0) + 1 }
            }
            if (counts.isEmpty()) continue
            result.add(Replies.obj(
                "code" to code, "name" to (spec.str("name") ?: code), "multiSelect" to true, "visible" to true,
                "values" to Replies.arrOf(counts.map { (name, count) ->
                    val isSelected = selected.any { it.first == code && it.second.equals(name, true) }
                    facetValue(name, count, isSelected, "$base:$code:$name")
                })
            ))
        }
        val prices = products.map { priceOf(it) }.sorted()
        if (prices.isNotEmpty()) {
            result.add(Replies.obj(
                "code" to "priceValue", "name" to (Db.config.str("priceFacetName") ?: "Precio"), "multiSelect" to false, "visible" to true,
                "values" to Replies.arr(
                    facetValue(prices.first().toString(), prices.size, false, base),
                    facetValue(prices.last().toString(), prices.size, false, base)
                )
            ))
        }
        return result
    }

    private fun facetValue(name: String, count: Int, selected: Boolean, query: String): JsonObject =
        Replies.obj("name" to name, "count" to count, "selected" to selected,
            "query" to Replies.obj("query" to Replies.obj("value" to query), "url" to "/search?q=$query"))
    // endregion
}
