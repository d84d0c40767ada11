/*
 * Defines a list item that adds an integer inconRef to the base ItemGG fields.
 */
package com.lanrelio.officedepot.Modules.MyPaymentsMethods.Presenter

import com.lanrelio.officedepot.Common.Items.ItemGG
import com.lanrelio.officedepot.Common.Items.ItemViewType

class PaymentMethodAdd(type: ItemViewType, title: String, subTitle: String, var inconRef: Int) :
    ItemGG(type, title, subTitle) {

}
