/*
 * Holds one order's detail as data and turns it into display values: Spanish date and time text
 * from the created timestamp, totals, a delivery cost label and a store name. Both getTIME and
 * getDATE go through convertText, so both depend on created matching its parse pattern. The groups
 * property reads the many order-group lists and wraps each fulfilment type in a DeliveryGroup. It
 * fills their entries, drops empty groups and passes each remaining group to setGroups. setGroups
 * may hand a group to setIopsPackages, which splits it into numbered packages, one per iops code.
 */
package com.lanrelio.officedepot.Network.Models

import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Models.SpecialSale
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import java.text.SimpleDateFormat

class OrderDetailResponseDTO: OfficeConstants {
    var appliedProductPromotions: ArrayList<AppliedProductPromotionsDTO>? = null
    var appliedVouchers: ArrayList<AppliedVouchersDTO>? = null
    var appliedWalletPoints: Double? = null
    var code: String? = null
    /**
     * Every element of this list is read by groups; each other group list contributes only its
     * first element.
     */
    var omnichannelInventoryDeliveryOrderGroups: ArrayList<DeliveryOrderGroup>? = null
    var pickupOrderGroups: ArrayList<DeliveryOrderGroup>? = null
    var lockerDeliveryOrderGroups: ArrayList<DeliveryOrderGroup>? = null
    var deliveryAddress: DeliveryAddressDTO? = null
    var deliveryCost: TotalPriceOrderDTO? = null
    var deliveryMode: DeliveryModeDTO? = null
    var deliveryOrderGroups: ArrayList<DeliveryOrderGroup>? = null
    var deliveryRSOrderEntryGroups: ArrayList<DeliveryOrderGroup>? = null
    var dvsDeliveryOrderGroups: ArrayList<DeliveryOrderGroup>? = null
    var digitalDeliveryOrderGroups: ArrayList<DeliveryOrderGroup>? = null
    var guid: String? = null
    var redemsCoupons: ArrayList<RedeemsCouponsDTO>? = null
    var paymentInfo: PaymentOrderInfoDTO? = null
    var subTotal: SubTotalOrderDTO? = null
    var totalPrice: TotalPriceOrderDTO? = null
    var totalTax: TotalTaxOrderDTO? = null
    var officeDepotOrderId: String? = null
    var user: UserOrderDTO? = null
    var trackingOrder: TrackingOrderDTO? = null
    /**
     * Parsed by convertText, so it must match yyyy-MM-dd'T'HH:mm:ssZZ, ending with a numeric zone
     * offset such as -0600.
     */
    var created: String? = null
    var fastDeliveryOrderGroups: ArrayList<DeliveryOrderGroup>? = null
    var entries: ArrayList<ShoppingCartEntry>? = null
    var totalDiscounts: ShoppingCartTotalDiscount? = null
    var ventaEspecial: SpecialSale? = null

    /**
     * Takes the fourth space-separated field of Date.toString(), which is HH:mm:ss, and keeps
     * hours and minutes, so 14:30:00 becomes "14:30 hrs". The time is in the device's default time
     * zone, because Date.toString uses that zone.
     */
    fun getTIME(): String{
        val DateTime = convertText().split(" ")
        val TimeString = DateTime[3].split(":")
        getMonth(TimeString[1])
        return "${TimeString[0]}:${TimeString[1]} hrs"
    }

    /**
     * Picks fields 2, 1 and 5 of Date.toString() (day, English month abbreviation, year). For day
     * 05 and month Mar, the result is "05 Marzo " followed by the year. The spaces come from
     * getMonth's padding, so a month it does not match leaves day and year run together.
     */
    fun getDATE(): String {
        val dateOrder = convertText().split(" ")
        var DateNumerical = "${dateOrder[2]}-${dateOrder[1]}-${dateOrder[5]}".split("-")
        var mesConvert = getMonth(DateNumerical[1])
        return "${DateNumerical[0]}$mesConvert${DateNumerical[2]}"
    }

    /**
     * Returns Date.toString(), whose fixed English layout getTIME and getDATE index into. A null
     * created falls back to EMPTY. Text that does not fit the pattern makes parse throw
     * ParseException to both callers.
     */
    fun convertText(): String {
        val date = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ssZZ")
        var text = date.parse(created ?: EMPTY)
        return text.toString()
    }

    val total: Double get() {
        return totalPrice?.value ?: 0.0
    }

    /**
     * Adds the discounts back onto the final price to get the pre-discount amount: total 850.0
     * plus discounts 150.0 gives 1000.0. A missing value counts as 0.0.
     */
    fun getSubTotal(): Double {
        var price = 0.0
        price = totalPrice?.value ?: 0.0
        return price + (totalDiscounts?.value ?: 0.0)
    }

    /**
     * Maps an English three-letter month abbreviation to its Spanish name, with one space on each
     * side. Null or any other input returns an empty string.
     */
    fun getMonth(mes: String?): String {
        var mesConvert = ""
        when(mes){
            "Jan" -> mesConvert = " Enero "
            "Feb" -> mesConvert = " Febrero "
            "Mar" -> mesConvert = " Marzo "
            "Apr" -> mesConvert = " Abril "
            "May" -> mesConvert = " Mayo "
            "Jun" -> mesConvert = " Junio "
            "Jul" -> mesConvert = " Julio "
            "Aug" -> mesConvert = " Agosto "
            "Sep" -> mesConvert = " Septiembre "
            "Oct" -> mesConvert = " Octubre "
            "Nov" -> mesConvert = " Noviembre "
            "Dec" -> mesConvert = " Diciembre "
        }
        return mesConvert
    }

    /**
     * Uses the first cart entry's point-of-service display name, or NA when entries, the service
     * point or the name is null. A non-null but empty entries list makes first() throw
     * NoSuchElementException.
     */
    fun getNameStore(): String {
        return entries?.first()?.deliveryPointOfService?.displayName ?: NA
    }

    /**
     * Returns the formatted cost only when the value is above zero; a missing cost and a zero or
     * negative value all give "Gratis". The formatted text itself can still be null.
     */
    fun getDeliveryCost(): String? {
        val precio: Double? = deliveryCost?.value
        return if (precio != null && precio > 0) {
            deliveryCost?.formattedValue
        } else {
            "Gratis"
        }
    }

    /**
     * Recomputed on every read, returning new DeliveryGroup objects each time.
     */
    val groups: List<DeliveryGroup> get() {
        var addressPickup = ""
        var addressLocker = ""
        // Both addresses come only from the first group of their list; a missing group or name
        // gives an empty string.
        addressPickup = pickupOrderGroups?.firstOrNull()?.deliveryPointOfService?.let {
            if (pickupOrderGroups != null) it.nameStore else ""
        }.orEmpty()

        // Falls back to the delivery point of service when no locker point is set
        addressLocker = (lockerDeliveryOrderGroups?.firstOrNull()?.lockerPointOfService?.let{
            if(lockerDeliveryOrderGroups != null) it.nameStore else ""
        } ?: lockerDeliveryOrderGroups?.firstOrNull()?.deliveryPointOfService?.nameStore).orEmpty()

        // The home, RS, omnichannel and fast delivery groups get a cost from the two-argument
        // getDeliveryCost. The pickup, locker, digital and provider groups are built without one.
        val deliveryGroup = DeliveryGroup(
            ShoppingType.DELIVERY,
            "Envío a domicilio",
            "",
            deliveryOrderGroups,
            deliveryCost = getDeliveryCost(deliveryOrderGroups, ShoppingType.DELIVERY)
        )
        val rsGroup = DeliveryGroup(
            ShoppingType.DELIVERY,
            "RS",
            "",
            deliveryRSOrderEntryGroups,
            deliveryCost = getDeliveryCost(deliveryRSOrderEntryGroups, ShoppingType.DELIVERY)
        )
        val omnichannelGroup = DeliveryGroup(
            ShoppingType.OMN,
            "Envío desde OMNCH",
            "",
            omnichannelInventoryDeliveryOrderGroups,
            deliveryCost = getDeliveryCost(omnichannelInventoryDeliveryOrderGroups, ShoppingType.OMN)
        )
        val pickupGroup = DeliveryGroup(
            ShoppingType.PICKUP,
            "Recoge en tienda",
            addressPickup,
            pickupOrderGroups
        )
        val lockerGroup = DeliveryGroup(
            ShoppingType.LOCKER,
            "Recoge en locker",
            addressLocker,
            lockerDeliveryOrderGroups
        )
        val fastDeliveryGroup = DeliveryGroup(
            ShoppingType.FAST_DELIVERY,
            "Entrega exprés",
            "",
            fastDeliveryOrderGroups,
            deliveryCost = getDeliveryCost(fastDeliveryOrderGroups, ShoppingType.FAST_DELIVERY)
        )
        val digitalGroup = DeliveryGroup(
            ShoppingType.DIGITAL,
            "Producto digital",
            "",
            digitalDeliveryOrderGroups
        )
        // Uses the DELIVERY type like home delivery and differs from it only by its title.
        val providerGroup = DeliveryGroup(
            ShoppingType.DELIVERY,
            "Envío desde proveedor",
            "",
            dvsDeliveryOrderGroups
        )

        // These four groups are always listed and come first in the result. Fast, pickup, locker
        // and digital groups are appended further down only when their first order group has
        // entries. The order of this list is the order of the result.
        val groups = mutableListOf(deliveryGroup, rsGroup, omnichannelGroup, providerGroup)

        deliveryOrderGroups?.firstOrNull()?.let { it ->
            it.entries?.let { entries ->
                deliveryGroup.entries.addAll(entries)
            }
        }

        deliveryRSOrderEntryGroups?.firstOrNull()?.let {
            it.entries?.let { entries ->
                for( producto in entries){
                    rsGroup.entries.add(producto)
                }
            }
        }


        // With more than one omnichannel order group, the first fills omnichannelGroup and each
        // later one becomes its own group with its own cost, appended after providerGroup. For
        // example, three order groups give omnichannelGroup plus two extra groups.
        if((omnichannelInventoryDeliveryOrderGroups?.size ?: 0) > 1) {
            omnichannelInventoryDeliveryOrderGroups?.forEachIndexed { index, it ->
                it.entries?.let {entries ->
                    if(index == 0){
                        omnichannelGroup.entries.addAll(entries)
                        // Only the main omnichannel group gets entriesOmnichannel filled; the
                        // extra groups built below fill entries alone.
                        omnichannelGroup.entriesOmnichannel.addAll(entries)
                    }else{
                        groups.add(DeliveryGroup(
                            ShoppingType.OMN,
                            "Envío desde OMNCH",
                            "",
                            deliveryCost = getOmnichannelDeliveryCost(it)
                        ).apply {
                            this.entries.addAll(entries)
                        })
                    }

                }

            }
        }else{
            omnichannelInventoryDeliveryOrderGroups?.forEach {
                it.entries?.let { entries ->
                    omnichannelGroup.entries.addAll(entries)
                    omnichannelGroup.entriesOmnichannel.addAll(entries)
                }
            }
        }


        fastDeliveryOrderGroups?.firstOrNull()?.let {
            it.entries?.let {
                fastDeliveryGroup.entries.addAll(it)
                groups.add(fastDeliveryGroup)
            }
        }

        pickupOrderGroups?.firstOrNull()?.let {
            it.entries?.let {
                pickupGroup.entries.addAll(it)
                groups.add(pickupGroup)
            }
        }

        lockerDeliveryOrderGroups?.firstOrNull()?.let {
            it.entries?.let {
                lockerGroup.entries.addAll(it)
                groups.add(lockerGroup)
            }
        }

        digitalDeliveryOrderGroups?.firstOrNull()?.let {
            it.entries?.let {
                digitalGroup.entries.addAll(it)
                groups.add(digitalGroup)
            }
        }

        // providerGroup is already in the list, so filling its entries is enough.
        dvsDeliveryOrderGroups?.firstOrNull()?.let {
            it.entries?.let {
                providerGroup.entries.addAll(it)
            }
        }

        // Drops groups without entries, then expands each remaining group through setGroups,
        // keeping group order.
        val groupsToScroll = ArrayList<DeliveryGroup>()
        groups.forEach {
            if (it.entries.isNotEmpty()) { groupsToScroll.addAll(setGroups(it)) }
        }

        return groupsToScroll
    }

    /**
     * Collects the distinct non-null iops codes in first-seen order. With two or more codes the
     * group is split into packages. With exactly one, the same group is returned tagged with that
     * code; with none, its iopsCode becomes null.
     */
    private fun setGroups(it: DeliveryGroup): ArrayList<DeliveryGroup> {
        val groups = ArrayList<DeliveryGroup>()
        val arrayOfIops = ArrayList<String>()

        it.entries.forEach {
            it.iops?.let { if (!arrayOfIops.contains(it)) arrayOfIops.add(it) }
        }

        if (arrayOfIops.size > 1) {
            return setIopsPackages(arrayOfIops, it)
        } else {
            it.iopsCode = arrayOfIops.firstOrNull()
            groups.add(it)
        }

        return groups
    }

    /**
     * Makes one copy of the group per code, numbered from 1 in packageIndex. For example, entries
     * A(X), B(Y) and C(X) give codes [X, Y], so package 1 holds A and C and package 2 holds B.
     */
    private fun setIopsPackages(
        arrayOfIops: ArrayList<String>,
        it: DeliveryGroup
    ): ArrayList<DeliveryGroup> {
        val groups = ArrayList<DeliveryGroup>()
        // Records entries already placed so none lands in two packages. RS products match every
        // code, so they all go to package 1.
        val arrayOfEntries = ArrayList<ShoppingCartEntry>()

        arrayOfIops.forEachIndexed { index, iops ->
            val group = it.copy()
            group.iopsCode = iops
            group.packageIndex = index + 1
            group.entries.clear()

            it.entries.forEach {
                // An entry with a null iops that is neither an RS product nor a SpaceItem matches
                // no code and ends up in no package.
                val condition = it.iops == iops || it.product?.isRsProduct() == true
                if (condition && !arrayOfEntries.contains(it)) {
                    group.entries.add(it)
                    arrayOfEntries.add(it)
                } else if (it is SpaceItem) {
                    if (group.entries.size > 0) group.entries.add(it)
                }
            }

            // A spacer left at the end is removed, so no package ends with one.
            if (group.entries.lastOrNull() is SpaceItem) group.entries.removeLastOrNull()
            groups.add(group)
        }

        return groups
    }

}
