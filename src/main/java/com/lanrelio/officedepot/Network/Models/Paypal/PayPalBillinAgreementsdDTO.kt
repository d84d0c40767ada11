/*
 * A model class that declares no properties or methods.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class PayPalBillinAgreementsdDTO
{

}
