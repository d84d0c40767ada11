/*
 * Fetches category data from the backend through Retrofit and translates between the several ways
 * a category is named. The three fetch methods enqueue asynchronous calls on accountClient. Two of
 * them store part of the result in this object's shared lists before handing the body and an
 * ErrorDTO to a caller-supplied lambda. getSubcategoriesListWithCategoryCode chains a name lookup
 * into the subcategory fetch. The when-based lookups map between codes like "01-0-0-0", Spanish
 * labels, short camel-case keys and enum names; the short keys then select hard-coded lists of
 * drawable IDs for subcategory icons.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Network.Models.BasicInformationCategoryDTO
import com.lanrelio.officedepot.Network.Models.CategoriesRibbonResponseDTO
import com.lanrelio.officedepot.Network.Models.CategoriesSubCategoriesSubSubCategoriesResponseDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Ribbons
import com.lanrelio.officedepot.Network.Models.SubCategoryResponseDTO
import com.lanrelio.officedepot.Network.Models.SubcategoriesDTO
import com.lanrelio.officedepot.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A singleton, so the lists below are one copy shared by the whole process. Each fetch replaces a
 * list rather than merging into it, and any reader sees what the most recent onResponse wrote.
 */
object CategoriesManager : RequestManager() {
    /**
     * Each constant ties a four-part category code (string) to a short key (nameOfCategory) and a
     * color resource; every constant here returns the same R.color.brownish_grey.
     */
    enum class CategoryViewType {
        PAPER {
            override val string get() = "01-0-0-0"
            override val nameOfCategory get() = "papper"
            override val color: Int
                get() = R.color.brownish_grey
        },
        OFFICE {
            override val string get() = "02-0-0-0"
            override val nameOfCategory get() = "office"
            override val color: Int
                get() = R.color.brownish_grey
        },
        FURNITURE_AND_DECORATION {
            override val string get() = "06-0-0-0"
            override val nameOfCategory get() = "furnitureAndDecoration"
            override val color: Int
                get() = R.color.brownish_grey
        },
        COMPUTERS {
            override val string get() = "04-0-0-0"
            override val nameOfCategory get() = "computers"
            override val color: Int
                get() = R.color.brownish_grey
        },
        /**
         * Shares code "04-0-0-0" with COMPUTERS. No branch of checkIfContainsCategory yields
         * "COMPUTER", and getSubcategoriesIconsId returns an empty list for its key "computer".
         */
        COMPUTER {
            override val string get() = "04-0-0-0"
            override val nameOfCategory get() = "computer"
            override val color: Int
                get() = R.color.brownish_grey
        },
        ELECTRONIC {
            override val string get() = "03-0-0-0"
            override val nameOfCategory get() = "electronic"
            override val color: Int
                get() = R.color.brownish_grey
        },
        PRINTER {
            override val string get() = "07-0-0-0"
            override val nameOfCategory get() = "printer"
            override val color: Int
                get() = R.color.brownish_grey
        },
        SCHOOL {
            override val string get() = "05-0-0-0"
            override val nameOfCategory get() = "school"
            override val color: Int
                get() = R.color.brownish_grey
        },
        BOOK_AND_TRAVELS {
            override val string get() = "10-0-0-0"
            override val nameOfCategory get() = "bookAndTravels"
            override val color: Int
                get() = R.color.brownish_grey
        },
        SERVICES {
            override val string get() = "11-0-0-0"
            override val nameOfCategory get() = "services"
            override val color: Int
                get() = R.color.brownish_grey
        },
        RADIO_SHACK {
            override val string get() = "13-0-0-0"
            override val nameOfCategory get() = "radioShack"
            override val color: Int
                get() = R.color.brownish_grey
        };

        /**
         * The code sent as the query of getSubCategories; for example, PAPER gives "01-0-0-0".
         */
        abstract val string : String
        /**
         * The short key matching the branches of getSubcategoriesIconsId and the second element
         * returned by getCategoryNameAndCodeBasedOnJsonFile. PAPER's key is spelled "papper", and
         * those lookups compare against that exact spelling.
         */
        abstract val nameOfCategory : String
        /**
         * An Android resource ID from R.color, not an ARGB value; it has to be resolved through a
         * Context before use as a color.
         */
        abstract val color : Int
    }

    /**
     * As a property of a singleton, an assigned activity stays referenced until this is reassigned
     * or set back to null.
     */
    var parentViewContainer : HomeActivity? = null

    /**
     * Starts as an empty DTO, so readers never see null.
     * getCategoriesSubCategoriesSubSubCategories hands its result to the callback without writing
     * it here.
     */
    var allCategories: CategoriesSubCategoriesSubSubCategoriesResponseDTO = CategoriesSubCategoriesSubSubCategoriesResponseDTO()
    /**
     * Replaced by getSubCategories on every HTTP response, and becomes empty when the body or its
     * subcategories are null. Left as it was when the call fails outright.
     */
    var subCategorys: ArrayList<SubcategoriesDTO> = ArrayList()
    var categoriesSubCategoriesSubSubCategories: ArrayList<BasicInformationCategoryDTO> = ArrayList()
    /**
     * Replaced by getCategoriesRibbon on every HTTP response, and becomes empty when the body or
     * its collection is null.
     */
    var categoriesRibbons: ArrayList<Ribbons> = ArrayList()

    /**
     * Requests the full category tree with the fixed "FULL" argument. The lambda runs exactly once
     * per call, from either onResponse or onFailure, and the result is passed through without
     * being cached in this object.
     */
    fun getCategoriesSubCategoriesSubSubCategories(responseSubCategory: (response: CategoriesSubCategoriesSubSubCategoriesResponseDTO?, error: ErrorDTO?) -> Unit) {
        accountClient.getCategoriesSubCategoriesSubSubCategories("FULL").enqueue(object : Callback<CategoriesSubCategoriesSubSubCategoriesResponseDTO> {
            override fun onResponse(call: Call<CategoriesSubCategoriesSubSubCategoriesResponseDTO>, response: Response<CategoriesSubCategoriesSubSubCategoriesResponseDTO>) {
                // Retrofit gives a null body for non-2xx responses, so an HTTP error arrives as
                // (null, ErrorDTO with failRequestServerMessage). A 2xx response arrives with a
                // null error.
                responseSubCategory(response.body(), if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage))
            }

            override fun onFailure(call: Call<CategoriesSubCategoriesSubSubCategoriesResponseDTO>, t: Throwable) {
                // Transport problems such as no connection, a timeout or a body that cannot be
                // converted end up here. The throwable's message is used, or failRequestMessage
                // when it has none.
                responseSubCategory(null, ErrorDTO(failRequest, t.message ?: failRequestMessage))
            }
        })
    }

    /**
     * The query is the four-part category code, for example "04-0-0-0" when called from
     * getSubcategoriesListWithCategoryCode. The "FULL" and "SUBCATEGORIES" arguments are fixed.
     */
    fun getSubCategories(query: String, responseSubCategory: (response: SubCategoryResponseDTO?, error: ErrorDTO?) -> Unit) {
        accountClient.getSubCategories(query, "FULL", "SUBCATEGORIES").enqueue(object : Callback<SubCategoryResponseDTO> {
            override fun onResponse(call: Call<SubCategoryResponseDTO>, response: Response<SubCategoryResponseDTO>) {
                // Assigned before the callback runs, so the callback can already read
                // subCategorys. On an HTTP error body() is null and the list is reset to empty.
                subCategorys = response.body()?.subcategories?: ArrayList()
                responseSubCategory(response.body(), if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage))
            }

            override fun onFailure(call: Call<SubCategoryResponseDTO>, t: Throwable) {
                // subCategorys keeps its previous contents on this path, whereas an HTTP error
                // clears it.
                responseSubCategory(null, ErrorDTO(failRequest, t.message ?: failRequestMessage))
            }
        })
    }

    /**
     * Requests the ribbon collection with the fixed "categoriesRibbon" argument and follows the
     * same order as getSubCategories: store the list first, then call back.
     */
    fun getCategoriesRibbon(responseCategoriesRibbon: (response: CategoriesRibbonResponseDTO?, error: ErrorDTO?) -> Unit) {
        accountClient.getCategoriesRibbon("categoriesRibbon").enqueue(object : Callback<CategoriesRibbonResponseDTO> {
            override fun onResponse(call: Call<CategoriesRibbonResponseDTO>, response: Response<CategoriesRibbonResponseDTO>) {
                // Written before the callback fires; a missing body or collection resets
                // categoriesRibbons to an empty list.
                categoriesRibbons = response.body()?.collection?: ArrayList()
                responseCategoriesRibbon(response.body(), if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage))
            }

            override fun onFailure(call: Call<CategoriesRibbonResponseDTO>, t: Throwable) {
                // categoriesRibbons is not touched here, so it may still hold a collection from an
                // earlier response.
                responseCategoriesRibbon(null, ErrorDTO(failRequest, t.message ?: failRequestMessage))
            }
        })
    }

    /**
     * Accepts any spelling that checkIfContainsCategory understands and fetches that category's
     * subcategories. Trace: "Cómputo" becomes "COMPUTERS", then CategoryViewType.COMPUTERS, then
     * getSubCategories("04-0-0-0"). For an unrecognized input no request is made and
     * responseSubCategory is never invoked.
     */
    fun getSubcategoriesListWithCategoryCode (categoryCode: String, responseSubCategory: (response: SubCategoryResponseDTO?, error: ErrorDTO?) -> Unit){
        checkIfContainsCategory(categoryCode)?.let {
            // valueOf does not throw here, because every non-null result of
            // checkIfContainsCategory is the exact name of an existing constant. A new branch
            // there returning a new name needs a matching enum constant.
            val categoryName = CategoryViewType.valueOf(it)
            // The lambda only forwards its arguments, so the caller receives the response and
            // error unchanged, and subCategorys is updated as getSubCategories does.
            getSubCategories(categoryName.string, { response, error ->
                responseSubCategory(response, error)
            })
        }
    }

    // Maps a category code or name to the name of its CategoryViewType, or null if unknown
    fun checkIfContainsCategory(categoryName: String): String? {
        // Each of the ten categories accepts exactly four spellings: code, Spanish label, short
        // key and enum name. Matching is exact and case-sensitive: "papper" and "01-0-0-0" both
        // give "PAPER", lowercase "papel" gives null, and "Cómputo" must carry the accented ó.
        return when (categoryName) {
            "01-0-0-0" -> "PAPER"
            "Papel" ->"PAPER"
            "papper" -> "PAPER"
            "PAPER" -> "PAPER"

            "02-0-0-0" ->"OFFICE"
            "Oficina" -> "OFFICE"
            "office" -> "OFFICE"
            "OFFICE" -> "OFFICE"

            "03-0-0-0" ->"ELECTRONIC"
            "Electrónica" -> "ELECTRONIC"
            "ELECTRONIC" -> "ELECTRONIC"
            "electronic" -> "ELECTRONIC"


            "04-0-0-0" ->"COMPUTERS"
            "Cómputo" -> "COMPUTERS"
            "COMPUTERS" -> "COMPUTERS"
            "computers" -> "COMPUTERS"
            "05-0-0-0" ->"SCHOOL"
            "Escolares, Arte Y Diseño" -> "SCHOOL"
            "SCHOOL" -> "SCHOOL"
            "school" -> "SCHOOL"

            "06-0-0-0" ->"FURNITURE_AND_DECORATION"
            "Muebles Y Decoración" ->"FURNITURE_AND_DECORATION"
            "FURNITURE_AND_DECORATION" ->"FURNITURE_AND_DECORATION"
            "furnitureAndDecoration" ->"FURNITURE_AND_DECORATION"


            "07-0-0-0" ->"PRINTER"
            "Impresión" ->"PRINTER"
            "printer" ->"PRINTER"
            "PRINTER" ->"PRINTER"

            "10-0-0-0" -> "BOOK_AND_TRAVELS"
            "Libros Y Viajes" -> "BOOK_AND_TRAVELS"
            "bookAndTravels" -> "BOOK_AND_TRAVELS"
            "BOOK_AND_TRAVELS" -> "BOOK_AND_TRAVELS"

            "11-0-0-0" -> "SERVICES"
            "Originales Office Depot" -> "SERVICES"
            "services" -> "SERVICES"
            "SERVICES" -> "SERVICES"

            "13-0-0-0" ->"RADIO_SHACK"
            "Productos RadioShack" -> "RADIO_SHACK"
            "radioShack" -> "RADIO_SHACK"
            "RADIO_SHACK" -> "RADIO_SHACK"


            else -> null
        }
    }
    
    // Maps a category code or name to its display name, or null if unknown
    fun checkCategoryName(categoryName: String): String? {
        // Returns the Spanish label. It accepts some aliases that checkIfContainsCategory does
        // not, such as "Papelería", "Escolar", "Muebles", "Viajes", "RadioShack" and "Office
        // Depot". It does not accept enum names, so "PAPER" gives null. For example, "services",
        // "11-0-0-0" and "Office Depot" all yield "Originales Office Depot".
        return when (categoryName) {
            "01-0-0-0" -> "Papel"
            "Papel" ->"Papel"
            "Papelería" -> "Papel"
            "papper" -> "Papel"

            "02-0-0-0" ->"Oficina"
            "Oficina" -> "Oficina"
            "office" -> "Oficina"

            "03-0-0-0" ->"Electrónica"
            "Electrónica" -> "Electrónica"
            "electronic" -> "Electrónica"


            "04-0-0-0" ->"Cómputo"
            "Cómputo" -> "Cómputo"
            "computers" -> "Cómputo"

            "05-0-0-0" ->"Escolares, Arte Y Diseño"
            "Escolar" -> "Escolares, Arte Y Diseño"
            "school" -> "Escolares, Arte Y Diseño"
            "Escolares, Arte Y Diseño" -> "Escolares, Arte Y Diseño"

            "06-0-0-0" ->"Muebles Y Decoración"
            "Muebles" -> "Muebles Y Decoración"
            "Muebles Y Decoración" ->"Muebles Y Decoración"
            "furnitureAndDecoration" ->"Muebles Y Decoración"

            "07-0-0-0" ->"Impresión"
            "Impresión" -> "Impresión"
            "printer" -> "Impresión"

            "10-0-0-0" -> "Libros y Viajes"
            "Libros Y Viajes" -> "Libros y Viajes"
            "bookAndTravels" -> "Libros y Viajes"
            "Viajes" -> "Libros y Viajes"
            "Office Depot" -> "Originales Office Depot"

            "11-0-0-0" -> "Originales Office Depot"
            "Originales Office Depot" -> "Originales Office Depot"
            "services" -> "Originales Office Depot"

            "13-0-0-0" ->"Productos RadioShack"
            "Productos RadioShack" -> "Productos RadioShack"
            "RadioShack" -> "Productos RadioShack"
            "radioShack" -> "Productos RadioShack"

            else -> null
        }
    }

    /**
     * Keys are the short keys (nameOfCategory, or the second element from
     * getCategoryNameAndCodeBasedOnJsonFile), not codes or labels. "04-0-0-0" or "Cómputo"
     * therefore fall through to the empty list.
     */
    fun getSubcategoriesIconsId(categoryCode: String ): ArrayList<Int>{
        // Each branch builds a fresh ArrayList on every call, so a caller may modify what it
        // receives without affecting later calls.
        return when( categoryCode ) {
            "furnitureAndDecoration" -> furnitureAndDecorationSubcategoriesIconsIdList()
            "computers" -> computersSubcategoriesIconsIdList()
            "office" -> officeSubcategoriesIconsIdList()
            "papper" -> papperSubcategoriesIconsIdList()
            "school" -> schoolSubcategoriesIconsIdList()
            "bookAndTravels" -> bookAndTravelsSubcategoriesIconsIdList()
            "printer" -> printerSubcategoriesIconsIdList()
            "radioShack" -> radioShackSubcategoriesIconsIdList()
            "electronic" -> electronicSubcategoriesIconsIdList()
            "services" -> servicesSubcategoriesIconsIdList()
            else ->  ArrayList()
        }
    }

    // Returns the short name and code of a category, or null if unknown
    fun getCategoryNameAndCodeBasedOnJsonFile(categoryId: String) : Pair<String,String>?{
        // Returns (short label, short key), and the key can be passed to getSubcategoriesIconsId.
        // For example, "Escolares, Arte Y Diseño" gives ("Escolar", "school"), which selects the
        // seven school icons. Unknown input gives null.
        return when (categoryId) {
            "Papel", "papper", "01-0-0-0" -> Pair("Papel","papper")
            "Oficina", "02-0-0-0", "office" -> Pair("Oficina","office")
            "Electrónica", "03-0-0-0", "electronic" -> Pair("Electrónica","electronic")
            "Cómputo", "computers", "04-0-0-0" -> Pair("Cómputo","computers")
            "Escolar", "school", "05-0-0-0", "Escolares, Arte Y Diseño" -> Pair("Escolar","school")
            "Muebles", "06-0-0-0", "furnitureAndDecoration", "Muebles Y Decoración" -> Pair("Muebles","furnitureAndDecoration")
            "Impresión", "printer", "07-0-0-0" -> Pair("Impresión","printer")
            "Viajes", "Libros Y Viajes", "bookAndTravels", "10-0-0-0" -> Pair("Viajes","bookAndTravels")
            "RadioShack", "Productos RadioShack", "radioShack", "13-0-0-0" -> Pair("RadioShack","radioShack")
            "Office Depot", "Originales Office Depot", "services", "11-0-0-0" -> Pair("Office Depot","services")
            else -> null
        }
    }

    /**
     * Five paper icons, returned in the order of these add calls; reordering them changes the icon
     * at each index.
     */
    private fun papperSubcategoriesIconsIdList(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(R.drawable.categories_papeleria_sub_papel_para_impresion)
        list.add(R.drawable.categories_papeleria_sub_papel_para_manualidades)
        list.add(R.drawable.categories_papeleria_sub_papel_con_diseno)
        list.add(R.drawable.categories_papeleria_sub_papel_para_calculadoras)
        list.add(R.drawable.categories_papeleria_sub_envios_y_paqueteria)
        return list
    }

    /**
     * Thirteen office icons, the longest of these lists, selected by the key "office".
     */
    private fun officeSubcategoriesIconsIdList(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(R.drawable.categories_oficina_sub_articulos_y_accesorios)
        list.add(R.drawable.categories_oficina_sub_basicos_de_papeleria)
        list.add(R.drawable.categories_oficina_sub_escritura)
        list.add(R.drawable.categories_oficina_sub_etiquetas)
        list.add(R.drawable.categories_oficina_sub_calculadoras)
        list.add(R.drawable.categories_oficina_sub_folders_y_sobres)
        list.add(R.drawable.categories_oficina_sub_registradores_y_carpetas)
        list.add(R.drawable.categories_oficina_sub_cajas)
        list.add(R.drawable.categories_oficina_sub_contabilidad_y_administracion)
        list.add(R.drawable.categories_oficina_sub_planificacion)
        list.add(R.drawable.categories_oficina_sub_seguridad_y_mantenimiento)
        list.add(R.drawable.categories_oficina_sub_herramientas)
        list.add(R.drawable.categories_oficina_sub_cafeteria_y_limpieza)
        return list
    }

    /**
     * Seven icons for the "furnitureAndDecoration" key, which the lookups above tie to code
     * "06-0-0-0".
     */
    private fun furnitureAndDecorationSubcategoriesIconsIdList(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(R.drawable.categories_muebles_sub_muebles_completos)
        list.add(R.drawable.categories_muebles_sub_escritorios)
        list.add(R.drawable.categories_muebles_sub_mesas)
        list.add(R.drawable.categories_muebles_sub_sillas)
        list.add(R.drawable.categories_muebles_sub_archiveros_libreros_y_gabinetes)
        list.add(R.drawable.categories_muebles_sub_decoracion)
        list.add(R.drawable.categories_muebles_sub_muebles_exclusivos_online)
        return list
    }

    /**
     * Ten computing icons for the "computers" key; the "computer" key of CategoryViewType.COMPUTER
     * does not reach this list.
     */
    private fun computersSubcategoriesIconsIdList(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(R.drawable.categories_computo_sub_computadoras_de_escritorio)
        list.add(R.drawable.categories_computo_sub_laptops_y_macbook)
        list.add(R.drawable.categories_computo_sub_ipad_y_tablets)
        list.add(R.drawable.categories_computo_sub_pc_gaming)
        list.add(R.drawable.categories_computo_sub_memorias_usb_discos)
        list.add(R.drawable.categories_computo_sub_teclados_mouse_camaras)
        list.add(R.drawable.categories_computo_sub_office_antivirus)
        list.add(R.drawable.categories_computo_sub_no_break_reguladores)
        list.add(R.drawable.categories_computo_sub_routers_repetidores_switch)
        list.add(R.drawable.categories_computo_sub_cables_para_computadora)
        return list
    }

    /**
     * Eight electronics icons for the "electronic" key (code "03-0-0-0").
     */
    private fun electronicSubcategoriesIconsIdList(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(R.drawable.categories_electronica_sub_pantallas)
        list.add(R.drawable.categories_electronica_sub_audio_y_video)
        list.add(R.drawable.categories_electronica_sub_camaras_y_foto)
        list.add(R.drawable.categories_electronica_sub_gadgets)
        list.add(R.drawable.categories_electronica_sub_telefonos)
        list.add(R.drawable.categories_electronica_sub_accesorios_para_celular)
        list.add(R.drawable.categories_electronica_sub_hogar_inteligente)
        list.add(R.drawable.categories_electronica_sub_celulares)
        return list
    }

    /**
     * Only two printing icons, for the "printer" key (code "07-0-0-0").
     */
    private fun printerSubcategoriesIconsIdList(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(R.drawable.categories_impresion_sub_impresoras_multifuncionales_escaneres)
        list.add(R.drawable.categories_impresion_sub_tintas_y_toners)
        return list
    }

    /**
     * Seven school icons for the "school" key, matching the example traced at
     * getCategoryNameAndCodeBasedOnJsonFile.
     */
    private fun schoolSubcategoriesIconsIdList(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(R.drawable.categories_escolar_sub_mochilas)
        list.add(R.drawable.categories_escolar_sub_cuadernos_libretas_y_blocks)
        list.add(R.drawable.categories_escolar_sub_escritura)
        list.add(R.drawable.categories_escolar_sub_reglas_y_escuadras)
        list.add(R.drawable.categories_escolar_sub_letreros_y_letras)
        list.add(R.drawable.categories_escolar_sub_arte_y_diseno)
        list.add(R.drawable.categories_escolar_sub_dibujo)
        return list
    }

    /**
     * Three icons for the "bookAndTravels" key (code "10-0-0-0").
     */
    private fun bookAndTravelsSubcategoriesIconsIdList(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(R.drawable.categories_libros_viajes_sub_maletas)
        list.add(R.drawable.categories_libros_viajes_sub_accesorios)
        list.add(R.drawable.categories_libros_viajes_sub_libros)
        return list
    }

    /**
     * Four icons for the "services" key, which the lookups tie to "Originales Office Depot" and
     * code "11-0-0-0".
     */
    private fun servicesSubcategoriesIconsIdList(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(R.drawable.categories_originales_sub_tecnologia)
        list.add(R.drawable.categories_originales_sub_accesorios_para_pc)
        list.add(R.drawable.categories_originales_sub_oficina_y_papeleria)
        list.add(R.drawable.categories_originales_sub_muebles_office_depot)
        return list
    }

    /**
     * Five icons for the "radioShack" key, reached from "13-0-0-0", "RadioShack" or "Productos
     * RadioShack" via getCategoryNameAndCodeBasedOnJsonFile.
     */
    private fun radioShackSubcategoriesIconsIdList(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(R.drawable.categories_radio_shack_sub_gamers_y_accesorios)
        list.add(R.drawable.categories_radio_shack_sub_juguetes_y_drones)
        list.add(R.drawable.categories_radio_shack_sub_computo_y_accesorios)
        list.add(R.drawable.categories_radio_shack_sub_electronica_y_hogar)
        list.add(R.drawable.categories_radio_shack_sub_cables_y_accesorios)
        return list
    }
}
