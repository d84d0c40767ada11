/*
 * Singleton that sends product search, detail, stock, review and offer requests to remote clients
 * and a Firestore collection, and hands each outcome to a callback supplied by the caller.
 * getProducts chooses the route: first a fixed table of labels mapped to category IDs, then a
 * match against the CategoriesManager list, and finally a free-text search when a category search
 * brings back no products. Most request methods follow one pattern: enqueue a Retrofit call, then
 * pass the body with a null error on success, or an ErrorDTO built from failRequest and a message
 * otherwise. State on the object is shared by every caller: getProductsFromFirebase rebuilds
 * productsOfferDay and nameOfferDay, and it uses currentDate as the moment for deciding which
 * offer is active.
 */
package com.lanrelio.officedepot.Network

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.lanrelio.officedepot.Models.ProductsBoxExpress
import com.lanrelio.officedepot.Modules.Orders.Models.ReviewProduct
import com.lanrelio.officedepot.Network.Models.CMS.ProductOfferDayCMS
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Product.ReviewProductDTO
import com.lanrelio.officedepot.Network.Models.Product.VerifyProductResponseDTO
import com.lanrelio.officedepot.Network.Models.ProductDetailBarCodeResponseDTO
import com.lanrelio.officedepot.Network.Models.ProductDetailMassiveDTO
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.RequestProductsCode
import com.lanrelio.officedepot.Network.Models.SearchResponseDTO
import com.lanrelio.officedepot.Network.Models.offers.FlashOfferPageResponseDTO
import com.lanrelio.officedepot.Network.Models.offers.OutletPageResponseDTO
import com.lanrelio.officedepot.Network.Services.GGConstants
import java.text.Normalizer
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ProductsManager : RequestManager(), GGConstants {

    var productDetail: ProductDetailResponseDTO? = null
    var boxExpress: ProductsBoxExpress = ProductsBoxExpress()
    /**
     * getProductsFromFirebase clears and refills this same list instance on each successful read,
     * and it passes this instance to its callback, so a later call changes the list an earlier
     * caller received.
     */
    var productsOfferDay: ArrayList<String> = ArrayList()
    private var nameOfferDay: String = ""
    /**
     * Set when the object is first initialized; offer windows are checked against this value, not
     * the clock at call time, so a fresh time must be assigned here before reading offers.
     */
    var currentDate: Date = Date()

    // region API
    /**
     * This method will get the products, will return the result for the categories or free search
     */
    fun getProducts(query: String, searchQuery: String, currentPage: String, sortCode: String? = "", responseSearch: (SearchResponseDTO?, ErrorDTO?) -> Unit, ignoreFreeSearch: Boolean = false) {
        // Matching is accent-insensitive through cleanString and case-insensitive, and firstOrNull
        // keeps the first hit in list order. For "celulares" the name must match exactly and the
        // id must be "03-1-0-0". For any other query a substring is enough, so " Cómputo " becomes
        // "Computo" and matches a name such as "Cómputo y accesorios".
        val categorySubSubCategory = CategoriesManager.categoriesSubCategoriesSubSubCategories.firstOrNull {
            if ("celulares".equals(cleanString(query.trim()), true)) {
                cleanString(it.name).equals(cleanString(query.trim()), true) && it.id == "03-1-0-0"
            } else {
                cleanString(it.name).contains(cleanString(query.trim()), true)
            }
        }
        val subSubCategory = CategoriesManager.categoriesSubCategoriesSubSubCategories.firstOrNull { cleanString(it.id).equals(cleanString(query.trim()), true) }

        // Tracking runs before any request and depends only on the list match, so a query resolved
        // through the label table below is still reported as a search when it has no list match.
        if (categorySubSubCategory == null) EmarsysManager.trackSearch(query)
        else EmarsysManager.trackCategoryView(query)

        // The label table is checked with the raw, untrimmed query and wins over the list match,
        // so exact casing and accents decide this branch.
        val isIdCategory = checkIfContainsIdCategory(query)

        if (isIdCategory != null) {
            getProductsFromCategories(isIdCategory, searchQuery, currentPage, sortCode) { result, error ->
                responseSearch(result, error)
            }
        } else if (categorySubSubCategory != null) {//Category search
            // A non-empty product list is returned as is. An empty list, a null list or a failed
            // request is returned unchanged when ignoreFreeSearch is set, and otherwise falls back
            // to a free search on the query alone, dropping searchQuery and sortCode.
            getProductsFromCategories(categorySubSubCategory.id, searchQuery, currentPage, sortCode) { result, error ->
                if (result != null && result.products != null && result.products!!.isNotEmpty()) {
                    responseSearch(result, error)
                } else if (ignoreFreeSearch) {
                    responseSearch(result, error)
                } else {
                    getProductsFromFreeSearch(query, currentPage) { result, error ->
                        responseSearch(result, error)
                    }
                }

            }
        } else {//Free Search
            // The two strings are joined with nothing between them, so any separator must already
            // be in one of them.
            getProductsFromFreeSearch(query + searchQuery, currentPage) { result, error ->
                responseSearch(result, error)
            }
        }
    }

    private fun getProductsFromFreeSearch(newQuery: String, currentPage: String, responseSearch: (SearchResponseDTO?, ErrorDTO?) -> Unit) {
        // Retrofit's body() is null for a non-2xx response, so the error case delivers (null,
        // ErrorDTO) with the fixed server message; the error body is not read here.
        accountClient.freeSearch( newQuery, FULL, EMPTY, currentPage).enqueue(object : Callback<SearchResponseDTO> {
            override fun onResponse(call: Call<SearchResponseDTO>, response: Response<SearchResponseDTO>) {
                responseSearch(response.body(), if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage))
            }

            override fun onFailure(call: Call<SearchResponseDTO>, t: Throwable) {
                responseSearch(null, ErrorDTO(failRequest, t.message ?: failRequestMessage))
            }
        })
    }

    private fun getProductsFromCategories(categoryCode: String, searchQuery: String, currentPage: String, sortCode: String?, responseSearch: (SearchResponseDTO?, ErrorDTO?) -> Unit) {
        // sortCode is passed through unchanged, null included.
        accountClient.categorySearch( categoryCode, searchQuery, sortCode, currentPage).enqueue(object : Callback<SearchResponseDTO> {
            override fun onResponse(call: Call<SearchResponseDTO>, response: Response<SearchResponseDTO>) {
                responseSearch(response.body(), if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage))
            }

            override fun onFailure(call: Call<SearchResponseDTO>, t: Throwable) {
                responseSearch(null, ErrorDTO(failRequest, t.message ?: failRequestMessage))
            }
        })
    }

    /**
     * NFD splits each accented letter into its base letter and a combining mark, and the regex
     * deletes the marks, so "Electrónica" becomes "Electronica". Case is left as is, and callers
     * compare with ignoreCase.
     */
    fun cleanString(name: String): String {
        val  temp = Normalizer.normalize(name, Normalizer.Form.NFD)
        val pattern = "[\\p{InCombiningDiacriticalMarks}]".toRegex()
        return temp.replace(pattern, "")
    }
    /**
     * This method Will return the carousels with the offers
     */
    fun getOutletCarousels(responseDetail: (OutletPageResponseDTO?, ErrorDTO?) -> Unit) {
        // Only creating and enqueueing the call sits inside the try. If either throws, the message
        // is printed and responseDetail is not invoked on that path.
        try {
            val call = accountClient.getOutletCarousels()
            call.enqueue(object : retrofit2.Callback<OutletPageResponseDTO> {
                override fun onResponse(call: Call<OutletPageResponseDTO>, response: Response<OutletPageResponseDTO>) {
                    responseDetail(response.body(), if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage))
                }

                override fun onFailure(call: Call<OutletPageResponseDTO>, t: Throwable) {
                    responseDetail(null, ErrorDTO(failRequest, t.message ?: failRequestMessage))
                }
            })
        } catch (ex: Exception) {
            print(ex.message)
        }
    }

    /**
     * This method Will return the carousels with the offers
     */
    fun getFlashOfferCarousel(responseDetail: (FlashOfferPageResponseDTO?, ErrorDTO?) -> Unit) {
        try {
            val call = accountClient.getFlashOfferCarousel()
            call.enqueue(object : retrofit2.Callback<FlashOfferPageResponseDTO> {
                override fun onResponse(call: Call<FlashOfferPageResponseDTO>, response: Response<FlashOfferPageResponseDTO>) {
                    responseDetail(response.body(), if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage))
                }

                override fun onFailure(call: Call<FlashOfferPageResponseDTO>, t: Throwable) {
                    responseDetail(null, ErrorDTO(failRequest, t.message ?: failRequestMessage))
                }
            })
        } catch (ex: Exception) {
            print(ex.message)
        }
    }



    /**
     * This method Will return the information by the product
     */
    fun getProductDetail(codeProduct: String, responseDetail: (ProductDetailResponseDTO?, ErrorDTO?) -> Unit) {
        try {
            // The postal-code header from AccountManager goes with the product code on every
            // detail request.
            val call = accountClient.getProductDetail( codeProduct, AccountManager.getPostalCodeHeader())
            call.enqueue(object : retrofit2.Callback<ProductDetailResponseDTO> {
                override fun onResponse(call: Call<ProductDetailResponseDTO>, response: Response<ProductDetailResponseDTO>) {
                    responseDetail(response.body(), if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage))
                }

                override fun onFailure(call: Call<ProductDetailResponseDTO>, t: Throwable) {
                    responseDetail(null, ErrorDTO(failRequest, t.message ?: failRequestMessage))
                }
            })
        } catch (ex: Exception) {
            print(ex.message)
        }
    }

    /**
     * This method Will return the information by the products
     */
    fun getProductDetailMassive(body: RequestProductsCode, responseDetail: (ProductDetailMassiveDTO?, ErrorDTO?) -> Unit) {
        // With no try here, an exception raised while building the call reaches the caller.
        accountClient.getProductDetailMassive( body, FULL).enqueue(object : Callback<ProductDetailMassiveDTO> {
            override fun onResponse(call: Call<ProductDetailMassiveDTO>, response: Response<ProductDetailMassiveDTO>) {
                responseDetail(response.body(), if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage))
            }

            override fun onFailure(call: Call<ProductDetailMassiveDTO>, t: Throwable) {
                responseDetail(null, ErrorDTO(failRequest, t.message ?: failRequestMessage))
            }
        })
    }


    /**
     * This method Will return if the product is avaliable in the store
     */
    fun checkAvailabilityInStore(store: String, productCode: String, onSuccess: (VerifyProductResponseDTO?) -> Unit, onFailure: (ErrorDTO?) -> Unit) {
        // With no session the token sent is an empty string. Unlike the other methods, success and
        // failure go to separate callbacks, and the message constants come from StoresManager.
        val call = productsClient.verifiProducStock(productCode,store,  AccountManager.user.session?.access_token ?: "")
        call.enqueue(object : Callback<VerifyProductResponseDTO> {
            override fun onFailure(call: Call<VerifyProductResponseDTO>, t: Throwable) {
                onFailure.invoke(ErrorDTO(StoresManager.failRequest, t.message ?: StoresManager.failRequestMessage))
            }

            override fun onResponse(call: Call<VerifyProductResponseDTO>, response: Response<VerifyProductResponseDTO>) {
                // A non-successful HTTP response is turned into an ErrorDTO by parsing its error
                // body through ShoppingCartManager.getAPIError, not by using the fixed server
                // message.
                if (response.isSuccessful) onSuccess.invoke(response.body()) else {
                    onFailure.invoke(ShoppingCartManager.getAPIError(response.errorBody()))
                }
            }
        })
    }

    /**
     * This method Will return the information by the product by the barcode
     */
    fun getProductDetailBarCode(codeProduct: String, responseDetail: (ProductDetailBarCodeResponseDTO?, ErrorDTO?) -> Unit) {
        val call = accountClient.getProductDetailBarCode( codeProduct, FULL)
        call.enqueue(object : Callback<ProductDetailBarCodeResponseDTO> {
            override fun onResponse(call: Call<ProductDetailBarCodeResponseDTO>, response: Response<ProductDetailBarCodeResponseDTO>) {
                responseDetail(response.body(), if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage))
            }

            override fun onFailure(call: Call<ProductDetailBarCodeResponseDTO>, t: Throwable) {
                responseDetail(null, ErrorDTO(failRequest, t.message ?: failRequestMessage))
            }
        })
    }

    fun getReviewsProduct(productCode: String, ratingFilter: String = "", responseBilling: (ReviewProductDTO?, ErrorDTO?) -> Unit) {
        // ratingFilter is forwarded unchanged to narrow the reviews by rating.
        val call = productsClient.getReviewsProduct(productCode, ratingFilter)
        call.enqueue(object : Callback<ReviewProductDTO> {
            override fun onResponse(call: Call<ReviewProductDTO>, response: Response<ReviewProductDTO>) {
                responseBilling(response.body(), if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage))
            }
            override fun onFailure(call: Call<ReviewProductDTO>, t: Throwable) {
                responseBilling(null, ErrorDTO(failRequest, t.message ?: failRequestMessage))
            }

        })
    }

    fun addReviewProduct(modelReview: ReviewProduct, responseReviewProduct: (String?, ErrorDTO?) -> Unit) {
        val call = productsClient.addReviewProduct(modelReview.productCode, modelReview.headLine, modelReview.comment, modelReview.rating, modelReview.alias)
        call.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // success is passed even when the response is not successful, together with the
                // error, so callers must check the error before trusting the first value.
                responseReviewProduct(success, if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage))
            }
            override fun onFailure(call: Call<Void>, t: Throwable) {
                // A transport failure falls back to the connection message rather than the server
                // message used elsewhere.
                responseReviewProduct(null, ErrorDTO(failRequest, t.message ?: failRequestServerConnectioMessage))
            }
        })
    }

    /**
     * This method Will return the name and the SKUs of the offer of the day that is currently active
     */
    fun getProductsFromFirebase(data: String, responseProducts: (Pair<String, ArrayList<String>>?, ErrorDTO?) -> Unit) {
        val ref = FirebaseFirestore.getInstance().collection(data)
        var nameCategory: String? = null
        var productsCategory: ArrayList<*>? = null

        // Every document is scanned and each active one overwrites the previous pick, so the last
        // active document in "products" order wins. A missing start date counts as started; a
        // missing end date becomes currentDate, which fails end > currentDate. So start = null
        // with end = tomorrow is active, while any end = null is not.
        ref.orderBy("products", Query.Direction.ASCENDING).get().addOnSuccessListener {
            // Clearing before the scan keeps SKUs from an earlier read from mixing with this one.
            productsOfferDay.clear()
            it.documents.forEach {
                val nameCategoryContainer = ProductOfferDayCMS(it)
                val start = nameCategoryContainer.startDate ?: currentDate
                val end = nameCategoryContainer.endDate ?: currentDate
                if (start <= currentDate && end > currentDate) {
                    productsCategory = nameCategoryContainer.products
                    nameCategory = nameCategoryContainer.name
                }
            }

            productsCategory?.forEach {
                // Each product entry must be a map, and its "sku" value must be a String when
                // present, or the cast throws inside the listener. Entries with no "sku" are
                // skipped.
                val sku = (it as MutableMap<*, *>).get("sku")
                if (sku != null) {
                    productsOfferDay.add(sku as String)
                }
            }
            // An empty name is stored when no document was active.
            nameOfferDay = nameCategory ?: ""

            // Finding no SKUs is reported as (null, null), which callers can tell apart from an
            // error because the ErrorDTO is null.
            if (productsOfferDay.size > 0) {
                responseProducts(Pair(nameOfferDay, productsOfferDay), null)
            } else {
                responseProducts(null, null)
            }
        }.addOnCanceledListener {
            // Cancellation uses the connection message because the task carries no exception.
            responseProducts(null, ErrorDTO(failRequest, failRequestServerConnectioMessage))
        }.addOnFailureListener {
            // A Firestore failure passes its own message when it has one.
            responseProducts(null, ErrorDTO(failRequest, it.message ?: failRequestServerConnectioMessage))
        }
    }

    /**
     * Exact, case-sensitive match of a fixed set of Spanish and English labels to top-level
     * category codes: "Muebles" returns "06-0-0-0", while "MUEBLES" or "muebles " returns null and
     * leaves getProducts to the list match or free search.
     */
    private fun checkIfContainsIdCategory(categoryName: String): String? {
        return when (categoryName) {
            "Muebles Y Decoración",
            "furnitureAndDecoration",
            "Muebles",
            "muebles y decoración",
            "muebles" -> "06-0-0-0"

            "Originales Office Depot",
            "originales office depot",
            "services" -> "11-0-0-0"

            "libros y viajes",
            "bookAndTravels",
            "Libros Y Viajes" -> "10-0-0-0"

            "oficina",
            "office",
            "Oficina" -> "02-0-0-0"

            "Electrónica",
            "electronic",
            "electronica" -> "03-0-0-0"

            "computers",
            "computo",
            "Cómputo" -> "04-0-0-0"

            "papper",
            "papel",
            "Papel" -> "01-0-0-0"

            "school",
            "Escolar",
            "escolares, arte Y diseño",
            "Escolares, Arte Y Diseño",
            "Escolares Arte y Diseño" -> "05-0-0-0"

            "Productos RadioShack",
            "radioShack",
            "radioshack",
            "productos radioshack" -> "13-0-0-0"

            "printer",
            "impresion",
            "Impresión" -> "07-0-0-0"

            else -> null
        }
    }
    // endregion
}
