package com.lanrelio.officedepot.Models

import java.io.File

/**
 * A photo the user picked to print, with how many copies of it.
 */
data class Photograph(
    val file: File,
    var copies: Int = 1
)
