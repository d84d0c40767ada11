/*
 * Holds a nullable ErrorDTO list that outside code can read but not set.
 */
package com.lanrelio.officedepot.Network.Models

class ErrorsMembership {
    var errors: ArrayList<ErrorDTO>? = null
        private set
}
