/*
 * A plain code and name pair, both non-null and reassignable.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

class ProductColorCrimpedTypeDTO(var code: String, var name: String){
}
