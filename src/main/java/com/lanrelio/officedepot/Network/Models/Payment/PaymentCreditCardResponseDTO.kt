/*
 * Carries the cart or order state returned after a credit card payment: address, entries,
 * promotions, vouchers, coupons, status and the groups its entries are split into. Every field is
 * mutable and, except appliedWalletPoints, nullable, so readers must handle a missing value for
 * any part of the reply.
 */
package com.lanrelio.officedepot.Network.Models.Payment

import com.lanrelio.officedepot.Network.Models.AppliedProductPromotionsDTO
import com.lanrelio.officedepot.Network.Models.AppliedVouchersDTO
import com.lanrelio.officedepot.Network.Models.DeliveryAddressDTO
import com.lanrelio.officedepot.Network.Models.DeliveryOrderGroup
import com.lanrelio.officedepot.Network.Models.RedeemsCouponsDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.Models.ThreeDomainSecureMap

import java.util.ArrayList

class PaymentCreditCardResponseDTO {

    var appliedProductPromotions: ArrayList<AppliedProductPromotionsDTO>? = null;

    var deliveryAddress: DeliveryAddressDTO? = null;

    var deliveryOrderGroups: ArrayList<DeliveryOrderGroup>? = null;

    /**
     * This is the only non-null field, and it reads 0.0 when no value is set.
     */
    var appliedWalletPoints: Double = 0.0;

    var guestCustomer: Boolean? = null;

    var created: String? = null;

    var statusDisplay: String? = null;

    var threeDomainSecureMap: ThreeDomainSecureMap? = null;

    var deliveryRSOrderEntryGroups: ArrayList<DeliveryOrderGroup>? = null;

    var calculated: Boolean? = null;

    var type: String? = null;

    var site: String? = null;

    var code: String? = null;

    var net: Boolean? = null;

    var appliedVouchers: ArrayList<AppliedVouchersDTO>? = null;

    var payerInteraction: String? = null;

    var status: String? = null;

    var entries: ArrayList<ShoppingCartEntry>? = null;

    var store: String? = null;

    /**
     * These lists use the same DeliveryOrderGroup type as the two delivery lists above, so code
     * that handles one group list can take any of them.
     */
    var pickupOrderGroups: ArrayList<DeliveryOrderGroup>? = null;

    var digitalDeliveryOrderGroups: ArrayList<DeliveryOrderGroup>? = null;

    var omnichannelInventoryDeliveryOrderGroups: ArrayList<DeliveryOrderGroup>? = null;

    var dvsDeliveryOrderGroups: ArrayList<DeliveryOrderGroup>? = null;

    var redemsCoupons: ArrayList<RedeemsCouponsDTO>? = null;

    var fastDeliveryOrderGroups: ArrayList<DeliveryOrderGroup>? = null;

    var lockerDeliveryOrderGroups: ArrayList<DeliveryOrderGroup>? = null;

    var guid: String? = null;

}
