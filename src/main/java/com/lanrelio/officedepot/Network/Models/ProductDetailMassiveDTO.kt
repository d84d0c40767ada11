package com.lanrelio.officedepot.Network.Models

/**
 * Several products' details in one answer.
 */
class ProductDetailMassiveDTO {
    var products: ArrayList<ProductDetailResponseDTO> = arrayListOf()
}
