/*
 * A reassignable code and name pair that sits inside SpineTypeSCListDTO entries.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

class SpineTypeSCItemDTO (var code: String, var name: String) {

}
