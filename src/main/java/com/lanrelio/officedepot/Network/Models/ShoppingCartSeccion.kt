/*
 * Cart entry that carries one DeliveryGroup among the other rows.
 */
package com.lanrelio.officedepot.Network.Models

class ShoppingCartSeccion(var group: DeliveryGroup):ShoppingCartEntry()
