package com.lanrelio.officedepot.Models

/**
 * Brands chosen as a search filter.
 */
class Brands(
    val arrayBrands: ArrayList<ArrayBrands> = arrayListOf()
)
