/*
 * Enum with a single constant, InvalidTokenError, naming one kind of error.
 */
package com.lanrelio.officedepot.Network.Models

enum class ErrorType () {
    InvalidTokenError
}
