/*
 * Subclass of ShoppingCartEntry carrying one mutable error string.
 */
package com.lanrelio.officedepot.Network.Models

class ErrorMessageItem(var error: String) : ShoppingCartEntry()
