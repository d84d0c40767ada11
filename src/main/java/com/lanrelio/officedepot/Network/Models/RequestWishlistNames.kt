/*
 * Wraps a list of ListName entries for one request; the list stays null until assigned.
 */
package com.lanrelio.officedepot.Network.Models

class RequestWishlistNames {
    var wishlistNames: ArrayList<ListName>? = null
}
