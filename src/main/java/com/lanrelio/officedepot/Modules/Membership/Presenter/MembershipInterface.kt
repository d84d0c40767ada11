package com.lanrelio.officedepot.Modules.Membership.Presenter

import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO

/**
 * The screen implements this. memberShipInto gets null when there is no membership information.
 */
interface MembershipInterface {
    // Se valida que el pedido sea creado exitosamente
    fun orderCreated()
    // Si hubo una falla
    fun failedCreatedOrder(message: String)
    // Recibe la info del membership que sube el info de la inf user
    fun memberShipInto(memberShipInfo: MemberShipInfo?)
    // Actualiza la data de pago
    fun updatePaymentData()
    // Pasa la data de address y de pago
    fun setDataCheckout(address: AddressDTO, payment: PaymentMethodDTO)
}
