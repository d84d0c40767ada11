/*
 * Cart row for one delivery option: title, ShoppingType and selected state.
 */
package com.lanrelio.officedepot.Network.Models

import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType

class ShoppingCartDeliveryMethod(var title: String, var type: ShoppingType, var isSelected:Boolean):
    ShoppingCartEntry()
