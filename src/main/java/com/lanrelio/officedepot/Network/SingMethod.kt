/*
 * Three fixed constants, Email, Google and Facebook, carrying no data.
 */
package com.lanrelio.officedepot.Network

enum class SingMethod(){
    Email,
    Google,
    Facebook
}
