/*
 * Cart entry that carries one ServiceGroupSC among the other rows.
 */
package com.lanrelio.officedepot.Network.Models

class ShoppingCartServiceSC(var group: ServiceGroupSC):ShoppingCartEntry()
