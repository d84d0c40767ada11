/*
 * Question-and-answer pair plus a selection flag and url that are set after construction.
 */
package com.lanrelio.officedepot.Network.Models

class FAQ (var question: String, var answer: String){

    var isSelected: Boolean = false
    var url: String = ""
}
