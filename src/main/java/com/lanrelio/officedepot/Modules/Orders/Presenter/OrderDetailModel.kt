/*
 * Pairs a row's cell type with a mutable, untyped, nullable payload.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

open class OrderDetailModel(val typeCell: OrderDetailTypeCell, var data: Any? = null)
