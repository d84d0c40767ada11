/*
 * Pairs a reassignable code with a name, both required non-null strings.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

class CoverTypeSCListDTO(var code: String, var name: String){
}
