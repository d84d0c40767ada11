/*
 * Holds a per-star summary: the star number, the percentage of reviews with it and their count.
 */
package com.lanrelio.officedepot.Network.Models.Product

data class StarInfo(val starNumber: Int, val progress: Int, val quantity: Int)
