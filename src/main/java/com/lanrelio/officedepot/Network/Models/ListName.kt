/*
 * Mutable holder for a single list name, which starts as an empty string.
 */
package com.lanrelio.officedepot.Network.Models

class ListName {
    var name: String = ""
}
