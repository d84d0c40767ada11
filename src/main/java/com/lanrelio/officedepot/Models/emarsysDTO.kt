/*
 * Immutable holder of a name, type and payload string, all non-null.
 */
package com.lanrelio.officedepot.Models

data class emarsysDTO(val name:String, val type:String, val payload: String)
