/*
 * Cart row wrapping another entry with a digital flag, itself an entry.
 */
package com.lanrelio.officedepot.Network.Models

class ShoppingCartDeliveryDate(var entry: ShoppingCartEntry, var isDigital:Boolean):
    ShoppingCartEntry()
