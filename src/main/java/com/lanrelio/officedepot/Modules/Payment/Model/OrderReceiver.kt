/*
 * Holds the optional contact details of an order's receiver; only requiereAsistencia defaults to
 * false, not null.
 */
package com.lanrelio.officedepot.Modules.Payment.Model

data class OrderReceiver(
    var nombres: String? = null ,
    var apellidoPaterno: String? = null,
    var apellidoMaterno: String? = null,
    var telefono:  String? = null,
    var requiereAsistencia: Boolean? = false
)
