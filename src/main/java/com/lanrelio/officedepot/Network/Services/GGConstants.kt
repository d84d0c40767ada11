/*
 * Shared strings exposed as interface properties with default getters and no backing fields, so
 * any class implementing the interface reads them as its own members and may override any of them.
 * The values mix short internal codes, Spanish user-facing messages and key names.
 */
package com.lanrelio.officedepot.Network.Services

interface GGConstants {
    /**
     * Short English codes such as this one sit beside the longer Spanish texts meant for display.
     */
    val failRequest get() = "FaillRequest"
    val documentNotExist get() = "The document does not exist"
    /**
     * The three split messages share one opening line and differ by cause: stock, store
     * availability or locker.
     */
    val failRequestSplitStock get() = "¡Oh, no! Lo sentimos...\n" +
            "Estos productos no han podido cambiarse a un nuevo método de entrega ya que no contamos con inventario."
    val failRequestSplitStore get() = "¡Oh, no! Lo sentimos...\n" +
            "Por el momento no pudimos cambiar de tienda porque no contamos con disponibilidad " +
            "de los siguientes productos o porque se encuentran en tiendas distintas."
    val failRequestSplitLockers get() = "¡Oh, no! Lo sentimos...\n" +
            "Estos productos no están disponibles en el locker seleccionado. Intenta con uno diferente."
    val badCredentials get() = "BadCredentials"
    val failRequestMessage get() = "No se pudo realizar la solicitud algo salió mal"
    val failRequestSessionMessage get() = "Revisa tu sesión"
    val INVALID_GRANT get() = "Tu correo electrónico o la contraseña no son correctos."
    val failRequestServerMessage get() = "No se puede conectar al servidor"
    val failRequestServerConnectioMessage get() = "Server Error Conection"
    val castError get() = "Error de Casteo"
    val unknown get() = "Unknown"
    val castErrorMessage get() = "No fue posible trasformar el objeto"
    val dataNull get() = "Data Null"
    val dataNullMessage get() = "Nos no se cuentan con los datos minimos"
    val success get() = "Success"
    /**
     * These hold key names rather than messages.
     */
    val UID_CATEGORY get() = "uIdCategory"
    val CODE_PRODUCT get() = "CODE_PRODUCT"
    val FULL get() = "FULL"
    val EMPTY get() = ""
    val STATE_DEFAULT get() = "Ciudad de Mexico"
    val NUMBER_PHONE_TEST get() = "5555555555"
    val INVITED_CART get() = "INVITED_CART"
    val failRequestPayPal get() = "No se puede realizar la compra intenta con otro metodo de pago"
    val DUPLICATE_EMAIL_REGISTER get() = "DuplicateUidError"
    /**
     * A short text and a longer display text for cancellation, paired like failRequest and
     * failRequestMessage.
     */
    val ERROR_CANCEL get() = "Se cancelo la solicitud"
    val ERROR_CANCEL_MESSAGE get() = "Upsss se cancelo la solicitud"
    val NAME_PROMOTION get() = "namePromotion"
    val ID_PROMOTION get() = "idPromotion"
    val URL_PROMOTION get() = "urlPromotion"
    /**
     * Two wordings of the same error text for the missing 'billingAddress' parameter.
     */
    val ERROR_REQUIRE_BILLING get() = "Required String parameter 'billingAddress' is not present"
    val ERROR_REQUIRE_BILLING_SECOND get() = "Required request parameter 'billingAddress' for method parameter type String is not present"

}
