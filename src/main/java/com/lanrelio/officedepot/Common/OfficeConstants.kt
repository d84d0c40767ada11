/*
 * Groups key names, display labels and numeric codes as read-only interface properties whose
 * getters return literals, so any class implementing OfficeConstants reads them as its own
 * members. None of the properties has a backing field: each read runs its getter and yields the
 * same literal. Because they are not const, they cannot appear where Kotlin needs a compile-time
 * constant, such as an annotation argument. An implementing class may override any of them, which
 * changes the value only for that class.
 */
package com.lanrelio.officedepot.Common

/**
 * The interface has no companion object, so these values can only be reached through an instance
 * of an implementing class, not as OfficeConstants.NAME.
 */
interface OfficeConstants {
    val IS_GUEST: String
        get() = "IS_GUEST"

    val LOGIN_BIOMETRICS: String
        get() = "Fast_LogIn"

    val IS_CLOSE_BY_USER: String
        get() = "userClose"

    /**
     * USER_EMAIL, USER_PASWORD and USER_NAME are only key names. If values were already stored
     * under the old text, changing a string here leaves those values unreachable through the new
     * key.
     */
    val USER_EMAIL: String
        get() = "userEmail"

    val USER_PASWORD: String
        get() = "userPassword"

    val USER_NAME:String
        get() = "userName"

    val IS_RATE: String
        get() = "Rate_Knowing"

    val IS_FIRST_PURCHASE: String
        get() = "firstPurchase"

    val ALREADY_RATE: String
        get() = "alreadyRate"

    val PURCHASE_COUNTER: String
        get() = "counterPurchase"

    /**
     * There is one distinct key per category depth, so values for different depths kept in the
     * same key-value container do not overwrite each other.
     */
    val UID_CATEGORY: String
        get() = "uIdCategory"

    val UID_SUBCATEGORY: String
        get() = "uIdSubCategory"

    val UID_SUB_SUBCATEGORY: String
        get() = "uIdSubSubCategory"

    val NAME_CATEGORY: String
        get() = "NameCategory"

    val UID_CATEGORY_IMAGE: String
        get() = "uIdCategoryImage"


    /**
     * PRODUCT returns "codeProduct" while CODE_PRODUCT returns "CODE_PRODUCT". The names look
     * alike, but they address different entries.
     */
    val PRODUCT: String
        get() = "codeProduct"

    val CODE_PRODUCT: String
        get() = "CODE_PRODUCT"

    val URL_TAG: String
        get() = "URL_TAG"

    val PRODUCT_SIZE: String
        get() = "PRODUCT_SIZE"

    val CODE_PRODUCT_TO_ADD_ENABLE : String
        get() = "codeProduct_toadd"

    /**
     * Returns the same text as BaseConstants.TAG_NAME_SUBCATEGORY, so either name reaches the same
     * entry.
     */
    val NAME_SUBCATEGORY: String
        get() = "nameSubCategory"

    val FROM_MAIL: String
        get() = "fromMail"

    val FULL: String
        get() = "FULL"

    val EMPTY: String
        get() = ""

    val INVITED_CART: String
        get() = "INVITED_CART"

    /**
     * Many labels from here on are fixed Spanish text in code rather than Android string
     * resources, so the device locale never changes them.
     */
    val NOT_AVIABLE: String
        get() = "NO DISPONIBLE"

    val BILL_EMPTY: String
        get() = "No configurada"

    /**
     * The dollar sign is followed by a digit, which cannot start a Kotlin template name, so the
     * string keeps a literal dollar sign instead of inserting a variable.
     */
    val GIFT_PRICE: String
        get() = "$0.00"

    val SHOPPINGTYPE: String
        get() = "SHOPPINGTYPE"

    val SHOPPING_ONLINE: String
        get() = "Tienda online"

    val SHOPPING_PHYSICAL: String
        get() = "Tienda física"

    val ORDER_ID: String
        get() = "orderId"

    val IMAGE_PRODUCT: String
        get() = "imageProduct"

    val TITLE_PRODUCT: String
        get() = "titleProduct"

    /**
     * These two status strings are uppercase, so an equality check against them succeeds only for
     * input in that exact case, unless the comparison ignores case.
     */
    val statusDisplayComplete:String
        get() = "COMPLETED"

    val statusDisplayProcess : String
        get() = "PROCESSING"

    val CODE_COUPON: String
        get() = "codeCoupon"

    val TITLE: String
        get() = "title"

    val CONTENT: String
        get() = "content"

    val CONTENT_POINT: String
        get() = "contentPoint"

    val FILTER_NAME:String
        get() = "filterName"

    val LANDING_NAME:String
        get() = "landingName"

    val FILTER_BRAND: String
        get() = "filterBrand"

    val SEARCH_NAME:String
        get() = "search"

    val FROM_PROMOS: String
        get() = "fromPromotions"

    val UNKNOWN: String
        get() = "Desconocido"

    val FACET_BRAND : String
        get() = "Marca"

    val FACET_DISCOUNT : String
        get() = "Descuentos"

    val FACET_PRICE : String
        get() = "Precio"

    val SPECIFICATIONS_PRODUCT: String
        get() = "especificacionesProducto"

    val PRODUCT_FREE:String
        get() = "Gratis"

    val BANNER_PRINCIPAL: String
        get() = "Carrusel principal"

    val PRINCIPAL: String
        get() = "Principal"

    val BANNER_SECONDARY: String
        get() = "Secundaria"

    val CENTRAL_GRID: String
        get() = "Cuadícula central"

    val BANNER_TOP_CATEGORIES: String
        get() = "Top categorías"

    /**
     * Returns the same text as BANNER_SECONDARY, so a check against either name matches the same
     * input.
     */
    val SECONDARY: String
        get() = "Secundaria"

    val QUALIFICATIONTYPE: String
        get() = "QUALIFICATIONTYPE"

    val SEARCH_FROM_HOME: String
        get() = "searchHome"

    val SEARCH_FROM_HOME_BRAND: String
        get() = "searchHomeBrand"

    val SEARCH_FROM_FILTER: String
        get() = "searchFilter"

    val SEARCH_FROM_OUTLET: String
        get() = "searchOutlet"

    /**
     * Five defaults follow: three strings and two booleans. saveInAddressBookDefault is true,
     * while defaultAddressDefault is false.
     */
    val busnessActivityDefault: String
        get()="Compra"

    val countryisocodeDefault:String
        get() = "MX"

    val saveInAddressBookDefault: Boolean
        get() =  true

    val defaultAddressDefault: Boolean
        get() = false

    val schpTypeDefault:String
        get()= "M"

    val TYPE_INFO_ADDITIONAL: String
        get()= "tipoInfoAdd"

    val BRAND_PRODUCT :String
        get()="MARCA"

    val SIZE_PRODUCT :String
        get()="MEDIDA"

     val MODEL_PRODUCT :String
        get()="MODELO"

    val NA :String
        get()="N/A"

    val BILL_DATA :String
        get()="BillingsDTO"

    val BILL_CHANGE :String
        get()="bill_change"

    val CLEAR_HOME :String
        get()= "CLEAR_HOME"

    /**
     * The integer codes 4321, 1010, 1818, 1919, 2020, 2121, 1515, 1616 and 1717 are all different
     * from one another and from BaseConstants' 1001 and 1500. A new code should avoid all of these
     * values so that comparisons between codes stay unambiguous.
     */
    val REQUEST_CHANGE_BILLING_MS_ODP : Int
        get()= 4321

    /**
     * The two uppercase PayPal codes and the three lowercase state strings after them differ in
     * case, so each comparison must either use exactly that case or ignore case.
     */
    val PAYPAL_INSTRUMENT_DECLINED : String
        get()= "INSTRUMENT_DECLINED"

    val PAYPAL_AGREEMENT_ALREADY_CANCELLED: String
        get()= "AGREEMENT_ALREADY_CANCELLED"

    val PAYPAL_APPROVED: String
        get() = "approved"

    val PAYPAL_CREATED: String
        get() = "created"

    val PAYPAL_FAILED: String
        get() = "failed"

    val IMAGES_ZOOM:String
        get()= "IMAGES"

    val NO_IMAGE:Int
        get()= 0

    val NAME_FAVORITE_LIST:String
        get()= "nameFavoriteList"

    val IS_CLONED_LIST:String
        get()= "isClonedList"

    val LIST_EXPORTED_USER_ID:String
        get()= "exportedUserId"

    val SHARE_REQUEST_CODE:Int
        get()= 1010

    val SHARED_LIST_LOGIN_REQUEST_CODE:Int
        get()= 1818

    val FAVORITE_SHOW_MESSAGE_ADDED_TO_CART:String
        get()="favoriteShowMessageAddedToCart"

    val SHARED_LIST_CLONED_SUCCESSFUL:Int
        get()= 1919

    val SHARED_LIST_PRODUCTS_ADDED_SUCCESSFUL:Int
        get()= 2020

    val FAVORITE_DELETED_LIST : Int
        get() = 2121

    /**
     * The checkout progress steps rise 10, 30, 50, 80 and end at 100. A new step should keep its
     * value between the steps it falls between, so the order is preserved.
     */
    val SHOPPIN_PROGRESS_START: Int
        get() = 10
    val SHOPPIN_PROGRESS_DELIVERY_INFO: Int
        get() = 30
    val SHOPPIN_PROGRESS_PAYMENT_METHOD: Int
        get() = 50
    val SHOPPIN_PROGRESS_RESUME: Int
        get() = 80
    val SHOPPIN_PROGRESS_COMPLET: Int
        get() = 100

    val ADDRESS_REQUEST_CODE: Int
        get() = 1515

    val EDIT_ADDRESS_REQUEST_CODE: Int
        get() = 1616

    val BILLING_REQUEST_CODE: Int
        get() = 1717

    val RESPONSE_DETAIL_PRODUCT: String
        get() = "RESPONSE_DETAIL_PRODUCT"

    val TYPE_SCANN:String
        get() = "TYPE_SCANN"

    /**
     * This second series rises 10, 20, 40, 60, 80, 100. Its first and last values equal
     * SHOPPIN_PROGRESS_START and SHOPPIN_PROGRESS_COMPLET, so those two numbers alone do not tell
     * the series apart.
     */
    val BILLING_EXPRESS_PROGRESS_START: Int
        get() = 10
    val BILLING_EXPRESS_ITUS_ADDED: Int
        get() = 20
    val BILLING_EXPRESS_DATA_BILLING: Int
        get() = 40
    val BILLING_EXPRESS_ADDRESS: Int
        get() = 60
    val BILLING_EXPRESS_RESUME: Int
        get() = 80
    val BILLING_EXPRESS_COMPLET: Int
        get() = 100

    val URL_TRACK_ORDER: String
        get() = "URL TRACK ORDER"

    val ODM: String
        get() = "ODM"

    val FAST_DELIVERY: String
        get() = "FASTDELIVERY"

    /**
     * Returns the same text as BaseConstants.DELIVERY_MODE_PICKUP.
     */
    val PICK_UP: String
        get() = "pickup"

    val CAR: String
        get() = "car"

    val LOCKER: String
        get() = "occLkr"

    /**
     * -1 is the value Android's RadioGroup.getCheckedRadioButtonId returns when no button in the
     * group is checked.
     */
    val RADIO_BUTTON_NOT_SELECTED: Int
        get() = -1

    /**
     * 20 is the same number as BILLING_EXPRESS_ITUS_ADDED, so the two can only be distinguished by
     * which name the caller compares against.
     */
    val BILL_SELECTOR: Int
        get() = 20

    val SHOPPIN_CART_TYPE: String
        get() = "SHOPPIN_TYPE"

    val ITUBase32: String
        get()="ITU"

    /**
     * These labels include accented letters such as ñ and í, so any text compared with them must
     * carry the same accents and casing.
     */
    val PAPER_SIZE : String
        get() = "Tamaño de papel"
    val SERVICE_TYPE : String
        get() = "Tipo de servicio"
    val PASTA_TYPE: String
        get() = "Tipo de encuadernado"

    val RING_TYPE: String
        get() = "Tipo de engargolado"

    val PAPER_TYPE: String
        get() = "Tipo de papel"

    val availableCoupons:String
        get() = "Disponibles"

    val notAvailableCoupons:String
        get() = "No disponibles"

    /**
     * The three view codes 150, 100 and 200 differ from one another, but 100 also equals both
     * COMPLET progress values above.
     */
    val CP_HEADER_VIEW_SELECTOR: Int
        get() = 150

    val MENU_VIEW_SELECTOR: Int
        get() = 100

    val MENU_VIEW_PROFILE: Int
        get() = 200

    val NAME_PROMOTION: String
        get() = "namePromotion"

    val ID_PROMOTION : String
        get() = "idPromotion"

    val URL_PROMOTION : String
        get()  = "urlPromotion"

    val URL_BANNER: String
        get()  = "urlBanner"

    val CAMPAIGN_ID: String
        get()  = "currentCampaignId"

    val POSITION: String
        get()  = "position"

    val GPS_MESSAGE: String
        get() = "Por favor habilita tu ubicación para encontrar la tienda más cercana"

    val CONFIGURACION: String
        get() = "Configuración"

    val NOT_NOW: String
        get() = "Ahora no"

    val SERVICENTER: String
        get() = "ServiCenter"

    val TYPEREDIRECT: String
        get() = "TypeRedirect"

    val ONBOARDINGSTATE: String
        get()  = "onBoardingState"

    val MIN_NUM_OF_COUPONS_TO_SHOW: Int
        get() = 2

    val CHECKANOTHERSTORE: String
        get() = "Esta tienda no cuenta con el servicio que necesitas. Busca o selecciona otra."

    val typeAction: String
        get() = "typeAction"
    val typeScreen: String
        get() = "screen"

    val ID_MEMBERSHIP: String
        get() = "id_membership"

    val IS_MANAGE_MS: String
        get() = "is_manage_ms"

    val IS_CHECKOUT_MS: String
        get() = "is_checkout_ms"

    val SHOULD_FINISH_CHECKOUT: String
        get() = "should_finish_checkout"

    val IS_MS: String
        get() = "is_ms"

    val TYPE_MS: String
        get() = "type_ms"

    val BILLING_MS: String
        get() = "billing_ms"

    val CHANGE_MS: String
        get() = "change_ms"

    val COMPLETE_DATA_MS: String
        get() = "compete_data_ms"

    val PAYMENT_DATA: String
        get() = "payment_data"

    val IS_WELCOME_MS: String
        get() = "welcome_ms"

    val FRECUENCY: String
        get() = "frecuency"

    val EXPIRE_LONG: String
        get() = "expire_long"

    val EXPIRE_SHORT: String
        get() = "expire_short"

    val CANCEL_MS: String
        get() = "cancel_ms"

    val FROM_SNACKBAR: String
        get() = "fromSnackBar"

    val FROM_GOOGLE: String
        get() =  "from_google"

    val EMAIL_FROM_GOOGLE: String
        get() = "email_from_google"

    val NAME_FROM_GOOGLE: String
        get() = "name_from_google"

    val LAST_NAME_FROM_GOOGLE: String
        get() = "last_name_from_google"

    val CARD_PAYMENT: String
        get() =  "card_payment"

    val VALIDATE_ADDRESS: String
        get() =  "ValidateAddress"

    val IS_ACTIVE_MAP: String
        get() =  "IsActiveMap"

    val FROM_CHECKOUT: String
        get() = "fromCheckout"

    val SET_MARKER_WITH_LATLNG: String
        get() = "setmarker"

    val NOTIFICATIONS_ORDERS: String
        get() = "Pedidos"

    val NOTIFICATIONS_PROMOTIONS: String
        get() = "Promociones"

    /**
     * This status is lowercase, unlike the uppercase statusDisplayComplete and
     * statusDisplayProcess, so the same case rule applies in reverse.
     */
    val EXPIRED_MS_STATUS : String
        get() = "expirada"

    val INDEX_IMAGES_OUTLET: String
        get() = "indexImagesOutlet"

    val FROM_EDIT: String
        get() = "fromEditCheckout"

    val TAB_SELECTED: String
        get() = "TabSelected"

    val COLLECTION_OFFERS_OUTLET: String
        get() = "offers_outlet"

    val DOCUMENT_BANNER_OFFERS_OUTLET: String
        get() = "outlet"

    val DOCUMENT_BANNER_OFFERS_FLASH: String
        get() = "ofertas_relampago"

    val SKU_LIST: String
        get() = "sku_list"

    val TOOLBAR_TITLE: String
        get() = "toolbar_title"

    val STORY_GROUP_ID: String
        get() = "StoryGroupId"

    val STORY_ITEM_ID: String
        get() = "StoryItemId"

    val DOCUMENT_STORY_ITEM_PATH: String
        get() = "stories"

    val REDIRECT_SECTION: String
        get() = "redirectSection"

    /**
     * Both prefixes are fixed strings that differ only in host name. Choosing between them is left
     * to the calling code.
     */
    val DOMAIN_URI_PREFIX_DEV : String
        get() = "https://shopappdev.example"

    val DOMAIN_URI_PREFIX_PRD:String
        get() ="https://shopapp.example"

    val EDIT_BILLING_EXTRA:String
        get() ="editBillingExtra"

    val URL_WEB_VIEW_EXTRA:String
        get() ="url_web_view_extra"

    /**
     * This is a full address rather than a prefix, and the SERVICENTER label above is separate
     * text that does not form part of it.
     */
    val URL_SERVICENTER :String
        get() ="https://www.shop.example/shop/en/servicentro"

    val OPERATING_SYSTEM :String
        get() ="Sistema operativo"

    val STORAGE_CAPACITY :String
        get() ="Capacidad de almacenamiento"

    val HARD_CAPACITY :String
        get() ="Capacidad disco duro"

    val FROM_BACK_TO_SCHOOL: String
        get() = "from_back_to_shool"

    val SHOW_EDIT: String
        get() = "showEdit"

    val PARCELABLE_COUPON_LIST: String
        get() = "ParcelableCouponList"

    val ACCUMULATED_POINTS: String
        get() = "AccumulatedPoints"

    val MAX_POINTS_TO_USE: String
        get() = "MaxPointsToUse"

    /**
     * TOTAL_PRICE and TOTAL_PRICE_FORMATTED are separate keys, so a raw amount and its display
     * text can be kept side by side without one replacing the other.
     */
    val TOTAL_PRICE: String
        get() = "TotalPrice"

    val TOTAL_PRICE_FORMATTED: String
        get() = "TotalPriceFormatted"

    val MEMBERSHIP_PRODUCTS_LIST: String
        get() = "MEMBERSHIP_PRODUCTS_LIST"

    val TYPE_OF_VIEW: String
        get() = "typeOfView"

    val BS_TAG_REVIEW_FILTER: String
        get() = "ReviewFilterBottomSheet"

    /**
     * "DeliveryType" differs from SHOPPINGTYPE, SHOPPIN_CART_TYPE and BaseConstants.SHOPPING_TYPE,
     * so each of these four names addresses its own entry.
     */
    val DELIVERY_TYPE: String
        get() = "DeliveryType"
}
