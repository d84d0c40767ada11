/*
 * Wraps a list of payment methods; payments starts empty, not null.
 */
package com.lanrelio.officedepot.Network.Models.Payment

import java.util.ArrayList

class PaymentMethodsDTO {
	var payments: ArrayList<PaymentMethodDTO> = ArrayList()
}
