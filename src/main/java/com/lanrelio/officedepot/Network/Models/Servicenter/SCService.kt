/*
 * Describes a service by its name, an Int value in image_url and an SCServiceType.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

class SCService (var name: String, var image_url: Int, var type: SCServiceType) {

}
