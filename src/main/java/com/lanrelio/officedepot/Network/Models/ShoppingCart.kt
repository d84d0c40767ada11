/*
 * Holds a cart's totals, delivery settings and entries, which are split into one order group list
 * per delivery kind, and derives display data from them. Read-only properties turn the nullable
 * price objects into plain Doubles that default to 0.0. Other properties report which ShoppingType
 * values the cart uses, and regroup entries into DeliveryGroup or ServiceGroupSC lists with empty
 * groups dropped. groups and groupsAccordion read the same order group lists but build different
 * layouts: groups merges the RS and omnichannel lists into one delivery group, while
 * groupsAccordion keeps them apart and attaches delivery costs. Each getter rebuilds its result
 * from the current field values on every read, so nothing is cached and no call order is needed.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.Gson
import com.lanrelio.officedepot.Models.PersonalizeData
import com.lanrelio.officedepot.Models.SpecialSale
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingTypeServiceSC
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import java.util.ArrayList

class ShoppingCart {

    var totalUnitCount: Int? = 0
    var totalItems: Int = 0
    var digitalDeliveryItemsQuantity: Int? = 0
    var deliveryItemsQuantity: Int? = 0
    var deliveryRSItemsQuantity: Int? = 0
    var fastDeliveryItemsQuantity: Int? = 0
    var pickupItemsQuantity: Int? = 0
    var dvsDeliveryItemsQuantity: Int? = 0
    var omnichannelInventoryDeliveryItemsQuantity: Int? = 0
    var channelGenerationTypeData: ChannelGenerationTypeDataDTO? = null
    var subTotal: DeliveryCost? = null
    var deliveryCost: DeliveryCost? = null
    var totalDiscounts: ShoppingCartTotalDiscount? = null
    var totalPrice: ShoppingCartPrice? = null
    var deliveryAddress: DeliveryAddressDTO? = null
    var deliveryMode: DeliveryMode? = null
    /**
     * Flat entry list, read here only by allTotalItems and groupsSC; the grouping getters read the
     * per-delivery order group lists below instead.
     */
    var entries: ArrayList<ShoppingCartEntry>? = null
    /**
     * getDeliveryTypeBy walks every group in the four lists it checks; groups and groupsAccordion
     * take only the first group of each list, except the RS and omnichannel lists, which they walk
     * in full.
     */
    var digitalDeliveryOrderGroups: ArrayList<DeliveryOrderGroup>? = null
    var deliveryOrderGroups: ArrayList<DeliveryOrderGroup>? = null
    var deliveryRSOrderEntryGroups: ArrayList<DeliveryOrderGroup>? = null
    var fastDeliveryOrderGroups: ArrayList<DeliveryOrderGroup>? = null
    var dvsDeliveryOrderGroups: ArrayList<DeliveryOrderGroup>? = null
    var omnichannelInventoryDeliveryOrderGroups: ArrayList<DeliveryOrderGroup>? = null
    var pickupOrderGroups: ArrayList<DeliveryOrderGroup>? = null
    var lockerDeliveryOrderGroups: ArrayList<DeliveryOrderGroup>? = null
    var code: String? = null
    var guid: String? = null
    var totalAmount: Double = 0.0
    var alertCE: String? = null
    var errorVentaEspecial: String? = null
    var percentageDiscountCouponFlag: Boolean? = null
    var isDinamicOrder: Boolean? = null
    var discount25offFlag: Boolean? = null
    var ventaEspecial: SpecialSale? = null
    var membership: Boolean = false
    var appliedWalletPoints: Double = 0.0
    var redemsCoupons: ArrayList<RedeemsCouponsDTO>? = null
    var appliedProductPromotions: ArrayList<AppliedProductPromotionsDTO>? = null
    var appliedVouchers: ArrayList<AppliedVouchersDTO>? = null
    var payPalData:PayPalData? = null
    var shoppingCartType: ShoppingCartType = ShoppingCartType.ECCOMERCE

    /*
    larger of the summed entry quantities and totalItems
     */
    val allTotalItems: Int get() {
        // Null entries leave the sum at 0, so the result falls back to totalItems.
        var totalAmountSum = 0
        entries?.let {
            for (entry in it) {
                totalAmountSum += entry.quantity
            }
        }
        // Example: quantities 2 and 3 sum to 5; with totalItems 4 the result is 5, with totalItems
        // 7 it is 7; on a tie the sum is returned, which is the same value.
        return if(totalAmountSum >= totalItems){
            totalAmountSum
        } else {
            totalItems
        }
    }

    val deliveryMethod: String get() {
        // Exact, case-sensitive match on the mode code; a null deliveryMode or any other code
        // yields an empty string.
        return if(deliveryMode?.code == "Estafeta")
            "Estafeta"
        else
            ""
    }

    val total: Double get() {
        // Yields 0.0 when totalPrice is null; totalAmount is not consulted here.
        return this.totalPrice?.value ?: 0.0
    }

    /**
     * Same rule as total: 0.0 when subTotal is null.
     */
    fun getSubTotal(): Double {
        return this.subTotal?.value ?: 0.0
    }

    val totalDiscount: Double get() {
        return this.totalDiscounts?.value ?: 0.0
    }


    /**
     *  get the correspondiente delivery type by product
     *
     * */

    fun getDeliveryTypeBy(product: ProductDetailResponseDTO): ShoppingType? {
        // Checks delivery, fast delivery, pickup, then locker groups, returning the type of the
        // first group whose entries hold a product with the same code; digital, RS, DVS and
        // omnichannel groups are not searched, so a product found only there gives null.
        this.deliveryOrderGroups?.forEach {  it ->
            val entries = it.entries?.firstOrNull{ it.product?.code == product.code }
            if (entries != null){
                return ShoppingType.DELIVERY
            }
        }
        this.fastDeliveryOrderGroups?.forEach {  it ->
            val entries = it.entries?.firstOrNull{ it.product?.code == product.code }
            if (entries != null){
                return ShoppingType.FAST_DELIVERY
            }
        }
        this.pickupOrderGroups?.forEach {  it ->
            val entries = it.entries?.firstOrNull{ it.product?.code == product.code }
            if (entries != null){
                return ShoppingType.PICKUP
            }
        }
        this.lockerDeliveryOrderGroups?.forEach {  it ->
            val entries = it.entries?.firstOrNull{ it.product?.code == product.code }
            if (entries != null){
                return ShoppingType.LOCKER
            }
        }

        // Reached when no checked group holds the product, including when all four lists are null.
        return null
    }

    /**
     * Adds at most one type per list, in this order: DIGITAL, DELIVERY, DELIVERY again for DVS,
     * FAST_DELIVERY, PICKUP, LOCKER, so DELIVERY can appear twice; a list counts only when it is
     * non-null and non-empty.
     */
    val shoppingTypes: ArrayList<ShoppingType> get() {
        val result = ArrayList<ShoppingType>()
        this.digitalDeliveryOrderGroups?.firstOrNull()?.let {
            result.add(ShoppingType.DIGITAL)
        }
        // The elvis chain works because let returns the non-null Boolean from add: RS groups are
        // tried only when deliveryOrderGroups is null or empty, and omnichannel groups only when
        // RS is absent too, so these three lists add one DELIVERY at most.
        this.deliveryOrderGroups?.firstOrNull()?.let {
            result.add(ShoppingType.DELIVERY)
        }?: run {
            this.deliveryRSOrderEntryGroups?.firstOrNull()?.let {
                result.add(ShoppingType.DELIVERY)
            }?: run{
                this.omnichannelInventoryDeliveryOrderGroups?.firstOrNull()?.let {
                    result.add(ShoppingType.DELIVERY)
                }
            }
        }
        // DVS groups are reported as DELIVERY, not DVS, independently of the chain above.
        this.dvsDeliveryOrderGroups?.firstOrNull()?.let {
            result.add(ShoppingType.DELIVERY)
        }
        this.fastDeliveryOrderGroups?.firstOrNull()?.let {
            result.add(ShoppingType.FAST_DELIVERY)
        }
        this.pickupOrderGroups?.firstOrNull()?.let {
            result.add(ShoppingType.PICKUP)
        }
        this.lockerDeliveryOrderGroups?.firstOrNull()?.let {
            result.add(ShoppingType.LOCKER)
        }

        // Fallback used only when every order group list is null or empty; it infers one type from
        // the delivery mode code.
        if(result.isEmpty()){
            when (this.deliveryMode?.code) {
                // no delivery mode code: nothing to add
                null -> {}

                "pickup" -> {
                    // Example: mode code pickup with channel code occLkr gives [LOCKER]; with any
                    // other or a null channel code it gives [PICKUP].
                    if(this.channelGenerationTypeData?.code == "occLkr" || this.channelGenerationTypeData?.code == "SCAPPLkrOcc"){
                        result.add(ShoppingType.LOCKER)
                    } else {
                        result.add(ShoppingType.PICKUP)
                    }
                }

                else -> {
                    // Any non-null code other than pickup yields [DELIVERY].
                    result.add(ShoppingType.DELIVERY)
                }
            }
        }

        return  result
    }

    /**
     * Builds one DeliveryGroup per kind with a fixed label, fills their entries, then keeps only
     * the groups that received items.
     */
    val groups: List<DeliveryGroup> get() {
        val pickupStoreName = this.pickupOrderGroups?.firstOrNull()?.deliveryPointOfService?.nameStore ?: ""

        // Prefers the locker point-of-service name, then the delivery point-of-service name of the
        // same first locker group, else an empty string.
        val lockerStoreName:String = this.lockerDeliveryOrderGroups?.firstOrNull()?.lockerPointOfService?.nameStore ?:
        this.lockerDeliveryOrderGroups?.firstOrNull()?.deliveryPointOfService?.nameStore ?: ""

        val deliveryGroup = DeliveryGroup(
            ShoppingType.DELIVERY,
            "Entrega a domicilio",
            ""
        )
        val pickupGroup = DeliveryGroup(
            ShoppingType.PICKUP,
            "Recoger en tienda",
            pickupStoreName
        )
        val lockerGroup = DeliveryGroup(
            ShoppingType.LOCKER,
            "Recoger en locker",
            lockerStoreName
        )
        val fastDeliveryGroup = DeliveryGroup(
            ShoppingType.FAST_DELIVERY,
            "Entrega exprés",
            ""
        )
        val digitalGroup = DeliveryGroup(
            ShoppingType.DIGITAL,
            "Producto digital",
            ""
        )
        val dvsGroup = DeliveryGroup(
            ShoppingType.DVS,
            "Envío desde proveedor",
            ""
        )

        // This list fixes the output order (delivery, DVS, fast delivery, pickup, locker, digital)
        // regardless of the order in which entries are filled below.
        val groupChart = mutableListOf(deliveryGroup, dvsGroup,fastDeliveryGroup, pickupGroup, lockerGroup, digitalGroup)

        //Delivery
        this.deliveryOrderGroups?.firstOrNull()?.entries?.let {
            // Only the first delivery group is used; all RS and omnichannel groups below are
            // merged into this same deliveryGroup.
            deliveryGroup.entries.addAll(it)
        }
        this.deliveryRSOrderEntryGroups?.let {
            it.forEach { o ->
                o.entries?.let {
                    deliveryGroup.entries.addAll(it)
                }
            }
        }
        this.dvsDeliveryOrderGroups?.firstOrNull()?.entries?.let {
            dvsGroup.entries.addAll(it)
            // DVS entries go into both lists, so entriesDVS mirrors entries for this group.
            dvsGroup.entriesDVS.addAll(it)
        }
        this.omnichannelInventoryDeliveryOrderGroups?.let{
            it.forEach { o ->
                o.entries?.let {
                    // A SpaceItem separator goes before an omnichannel group's entries whenever
                    // deliveryGroup already has items. Example: 2 delivery entries and two
                    // omnichannel groups of 1 entry each give 2, spacer, 1, spacer, 1, which is
                    // six items.
                    if(deliveryGroup.entries.isNotEmpty()){
                        deliveryGroup.entries.add(SpaceItem())
                    }
                    deliveryGroup.entries.addAll(it)
                    // entriesOmnichannel receives only the real entries, never the spacers.
                    deliveryGroup.entriesOmnichannel.addAll(it)
                }
            }
        }

        //FastDelivery
        this.fastDeliveryOrderGroups?.firstOrNull()?.entries?.let {
            fastDeliveryGroup.entries.addAll(it)
        }
        //Pickup
        this.pickupOrderGroups?.firstOrNull()?.entries?.let {
            pickupGroup.entries.addAll(it)
        }
        //Locker
        this.lockerDeliveryOrderGroups?.firstOrNull()?.entries?.let {
            lockerGroup.entries.addAll(it)
        }

        //Digital
        this.digitalDeliveryOrderGroups?.firstOrNull()?.entries?.let {
            digitalGroup.entries.addAll(it)
        }
        val result = ArrayList<DeliveryGroup>()
        groupChart.forEach {
            // A spacer is only added after deliveryGroup already holds an item, so no kept group
            // consists of spacers alone.
            if(it.entries.isNotEmpty()) {
                result.add(it)
            }
        }
        return result

    }

    /**
     * Unlike groups, keeps home, RS and omnichannel delivery as separate groups with costs from
     * getDeliveryCost. The output order is delivery, RS, first omnichannel, then DVS, extra
     * omnichannel groups, fast delivery, pickup, locker and digital as they are appended, with
     * empty groups removed at the end.
     */
    val groupsAccordion: List<DeliveryGroup> get() {
        val pickupStoreName = this.pickupOrderGroups?.firstOrNull()?.deliveryPointOfService?.nameStore ?: ""
        val lockerStoreName:String = this.lockerDeliveryOrderGroups?.firstOrNull()?.lockerPointOfService?.nameStore ?:
        this.lockerDeliveryOrderGroups?.firstOrNull()?.deliveryPointOfService?.nameStore ?: ""


        val deliveryGroup = DeliveryGroup(
            ShoppingType.DELIVERY,
            "Envío a domicilio",
            "",
            deliveryCost = getDeliveryCost(this.deliveryOrderGroups, ShoppingType.DELIVERY)
        )
        val pickupGroup = DeliveryGroup(
            ShoppingType.PICKUP,
            "Recoger en tienda",
            pickupStoreName
        )
        val lockerGroup = DeliveryGroup(
            ShoppingType.LOCKER,
            "Recoger en locker",
            lockerStoreName
        )
        val fastDeliveryGroup = DeliveryGroup(
            ShoppingType.FAST_DELIVERY,
            "Entrega exprés",
            "",
            deliveryCost = getDeliveryCost(this.fastDeliveryOrderGroups, ShoppingType.FAST_DELIVERY)
        )
        val digitalGroup = DeliveryGroup(
            ShoppingType.DIGITAL,
            "Producto digital",
            ""
        )
        val dvsGroup = DeliveryGroup(
            ShoppingType.DVS,
            "Envío desde proveedor",
            ""
        )
        val deliveryOMN = DeliveryGroup(
            ShoppingType.OMN,
            "Envío desde OMNCH",
            "",
            deliveryCost = getDeliveryCost(this.omnichannelInventoryDeliveryOrderGroups, ShoppingType.OMN)
        )
        val deliveryRS = DeliveryGroup(
            ShoppingType.DELIVERY,
            "Envío desde RS",
            "",
            deliveryCost = getDeliveryCost(this.deliveryRSOrderEntryGroups, ShoppingType.DELIVERY)
        )
        // Starts with the three groups that carry delivery costs; the rest are appended below only
        // when their first group has an entries list.
        val groupChart = mutableListOf(deliveryGroup, deliveryRS, deliveryOMN,)

        //Delivery
        this.deliveryOrderGroups?.firstOrNull()?.entries?.let {
            deliveryGroup.entries.addAll(it)
        }
        this.deliveryRSOrderEntryGroups?.let {
            it.forEach { o ->
                o.entries?.let {
                    deliveryRS.entries.addAll(it)
                }
            }
        }
        this.dvsDeliveryOrderGroups?.firstOrNull()?.entries?.let {
            dvsGroup.entries.addAll(it)
            dvsGroup.entriesDVS.addAll(it)
            groupChart.add(dvsGroup)
        }

        //DELIVERY
        var i = 0
        // With more than one omnichannel group, the first fills deliveryOMN and each later one
        // becomes its own OMN group priced by getOmnichannelDeliveryCost(o); later groups fill
        // entries only, not entriesOmnichannel.
        if((this.omnichannelInventoryDeliveryOrderGroups?.size ?: 0) > 1){
            this.omnichannelInventoryDeliveryOrderGroups?.forEach { o ->
                o.entries?.let {

                    if(i == 0){
                        deliveryOMN.entries.addAll(it)
                        deliveryOMN.entriesOmnichannel.addAll(it)
                    } else {
                        val delivery = DeliveryGroup(
                            ShoppingType.OMN,
                            "Envío desde OMNCH",
                            "",
                            deliveryCost = getOmnichannelDeliveryCost(o)
                        )
                        delivery.entries.addAll(it)
                        groupChart.add(delivery)
                    }
                }
                // i counts every group, including groups whose entries are null, so it tracks
                // position in the list. Example: with three groups, index 0 fills deliveryOMN and
                // indices 1 and 2 each append a new OMN group.
                i += 1
            }
        } else {
            // With zero or one group, any entries go into deliveryOMN and no extra group is
            // created.
            this.omnichannelInventoryDeliveryOrderGroups?.forEach { o ->
                o.entries?.let {
                    deliveryOMN.entries.addAll(it)
                    deliveryOMN.entriesOmnichannel.addAll(it)
                }
            }
        }

        //FastDelivery
        this.fastDeliveryOrderGroups?.firstOrNull()?.entries?.let {
            fastDeliveryGroup.entries.addAll(it)
            // Appended even when entries is an empty list; the final filter removes it in that
            // case.
            groupChart.add(fastDeliveryGroup)
        }
        //Pickup
        this.pickupOrderGroups?.firstOrNull()?.entries?.let {
            pickupGroup.entries.addAll(it)
            groupChart.add(pickupGroup)
        }
        //Locker
        this.lockerDeliveryOrderGroups?.firstOrNull()?.entries?.let {
            lockerGroup.entries.addAll(it)
            groupChart.add(lockerGroup)
        }

        //Digital
        this.digitalDeliveryOrderGroups?.firstOrNull()?.entries?.let {
            digitalGroup.entries.addAll(it)
            groupChart.add(digitalGroup)
        }
        val result = ArrayList<DeliveryGroup>()
        groupChart.forEach {
            if(it.entries.isNotEmpty()) {
                result.add(it)
            }
        }
        return result
    }


    /*Service Center**/
    val groupsSC: List<ServiceGroupSC> get() {

        // Splits cart entries into a printing group and a photography group by parsing each
        // entry's personalizeData JSON.
        val printersGroup = ServiceGroupSC(
            ShoppingTypeServiceSC.PRINTER_FILE,
            "Impresión en negro o a color"
        )

        val photographyGroup = ServiceGroupSC(
            ShoppingTypeServiceSC.PHOTOGRAPHY,
            "Impresión de fotografías"
            )

        val groups = ArrayList<ServiceGroupSC>()
        val printerFileArray = ArrayList<ShoppingCartEntry>()
        val photographyArray = ArrayList<ShoppingCartEntry>()

        this.entries?.let {itEntries ->
            for (entry in itEntries) {
                // Entries with empty personalizeData are skipped and appear in neither group.
                if (entry.personalizeData.isNotEmpty()) {
                    // A new Gson parses each entry; malformed JSON makes fromJson throw, and the
                    // exception escapes this getter.
                    val personalizeData: PersonalizeData =
                        Gson().fromJson(entry.personalizeData, PersonalizeData::class.java)
                    val type = personalizeData.servicentroOcc?.printerData?.type
                    // Case-insensitive match; a null type, servicentroOcc or printerData makes
                    // equals return false, so that entry counts as a printer file. Example: type
                    // PHOTOGRAPH goes to photography, type color goes to printing.
                    if (type.equals("photograph", ignoreCase = true)) {
                        photographyArray.add(entry)
                    } else {
                        printerFileArray.add(entry)
                    }
                }
            }
        }




        // entries is replaced only when the collected list is non-empty.
        if(printerFileArray.isNotEmpty()){
            printersGroup.entries = printerFileArray
        }

        if(photographyArray.isNotEmpty()){
            photographyGroup.entries = photographyArray
        }

        // Groups with empty entries are dropped, so the result has zero, one or two groups,
        // printers first.
        val groupChart = mutableListOf(printersGroup, photographyGroup)
        groupChart.forEach{
            if(it.entries.isNotEmpty()) {
                groups.add(it)
            }
        }
        return groups
    }
}
