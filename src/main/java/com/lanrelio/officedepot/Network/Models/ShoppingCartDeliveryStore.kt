/*
 * Cart entry subtype adding nothing to ShoppingCartEntry; its type distinguishes it.
 */
package com.lanrelio.officedepot.Network.Models

class ShoppingCartDeliveryStore:ShoppingCartEntry()
