/*
 * A billing cell that carries a title and has the BILLING_TYPE type.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

class OrderBillingModel (
    var title: String
) : OrderDetailModel(OrderDetailTypeCell.BILLING_TYPE)
