/*
 * Enumerates the two cart operations, ADD and REMOVE.
 */
package com.lanrelio.officedepot.Network

enum class ToCartMethod {

    ADD,  REMOVE
}
