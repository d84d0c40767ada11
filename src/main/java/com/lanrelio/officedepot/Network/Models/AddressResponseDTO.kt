/*
 * Wraps a list of AddressDTO entries; the list stays null until assigned.
 */
package com.lanrelio.officedepot.Network.Models

import java.util.ArrayList

class AddressResponseDTO {
    var addresses: ArrayList<AddressDTO>? = null
}
