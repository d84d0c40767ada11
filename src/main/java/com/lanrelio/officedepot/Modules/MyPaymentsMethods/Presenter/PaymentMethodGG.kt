/*
 * List item extending ItemGG with an integer inconRef and an optional PaymentMethodDTO model,
 * which stays null unless passed at construction.
 */
package com.lanrelio.officedepot.Modules.MyPaymentsMethods.Presenter

import com.lanrelio.officedepot.Common.Items.ItemGG
import com.lanrelio.officedepot.Common.Items.ItemViewType
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO

class PaymentMethodGG(
    type: ItemViewType,
    title: String,
    subTitle: String,
    var inconRef: Int,
    var model: PaymentMethodDTO? = null,
) :
    ItemGG(type, title, subTitle) {

}
