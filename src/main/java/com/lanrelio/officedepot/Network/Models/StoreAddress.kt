/*
 * Cart entry that wraps another ShoppingCartEntry and is itself an entry.
 */
package com.lanrelio.officedepot.Network.Models

class StoreAddress(var entry: ShoppingCartEntry):ShoppingCartEntry()
