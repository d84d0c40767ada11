/*
 * Carries whether a logout succeeded, as one mutable success flag.
 */
package com.lanrelio.officedepot.Network.Models

class LogOutDTO(var success: Boolean) {

}
