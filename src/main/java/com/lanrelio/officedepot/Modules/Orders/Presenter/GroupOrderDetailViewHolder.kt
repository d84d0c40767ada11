/*
 * Renders one delivery group of an order detail as a RecyclerView row, using the group and the
 * whole order response passed to initFrom. initFrom resets per-bind state, picks the tracking
 * record whose iops equals the group's iopsCode, and maps the group name to a ShoppingType.
 * setUIStateDelivery then fills the delivery, parcel, tracking, date, split and product sections.
 * configTracking turns the tracking delivery type and idTrack into statusOrder, titleStatusOrder,
 * trackingInfoCopy and a step list, repaints the status card and runs setUIStateDelivery again so
 * those sections see the tracking status. Click handlers show a pickup QR bottom sheet, open a
 * review screen, or confirm before opening the tracking URL in a browser.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.lanrelio.officedepot.Common.Extension.setTextHTML
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Orders.Models.StepTracking
import com.lanrelio.officedepot.Modules.Orders.Views.QualificationActivity
import com.lanrelio.officedepot.Modules.Orders.Views.bottomSheetStatusOrder.BottomSheetQrPickupCode
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.DeliveryGroup
import com.lanrelio.officedepot.Network.Models.OrderDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.TrackingOrderDetail
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemGroupOrderDetailBinding
import java.util.Locale

/**
 * One holder is reused for many groups, so bind state lives in mutable fields; initFrom resets the
 * status fields and hides the QR view at the start of each bind. The FragmentManager is used only
 * to show the QR bottom sheet.
 */
class GroupOrderDetailViewHolder(itemView: View, val fragmentManager: FragmentManager) :
        RecyclerView.ViewHolder(itemView), OfficeConstants {

    private val binding = ItemGroupOrderDetailBinding.bind(itemView)
    private val mContext = binding.root.context
    private lateinit var responseOrderDetail: OrderDetailResponseDTO
    /**
     * The StepViewCustomAdapter built in configTracking gets this same list by reference.
     * setTrackingStepsCommon and setTrackingStepsCancelled clear and refill it with four or two
     * steps. When there is no tracking record it is left as it was, and the steps list is then
     * hidden.
     */
    private val arrayOfSteps = ArrayList<StepTracking>()
    /**
     * No shown method reassigns this, so the parcel checks that read it turn only on their other
     * conditions.
     */
    private var isConfirmed = true
    private var isOfflinePayment = false
    private var tracking: TrackingOrderDetail? = null
    private var isSplit = false
    private var isForeigner = false
    /**
     * HTML text for the tracking status label, shown only when non-empty. setTrackingNotification
     * clears it and may set a status message; setSplitPackageInfo puts in the split-order text.
     */
    private var trackingInfoCopy = ""
    /**
     * setTrackingInfo compares this with the shipping-started resource string to decide whether
     * the tracking link shows, so it must hold resource text exactly.
     */
    private var titleStatusOrder = mContext.getString(R.string.order_title_status_order_received)
    private val strokeWidth = mContext.resources.getDimensionPixelSize(R.dimen.dp_1)
    /**
     * Drives colors and visibility throughout. initFrom resets it to NORMAL, and only
     * setTrackingNotification and setTrackingStepsCancelled change it.
     */
    private var statusOrder: StatusOrder = StatusOrder.NORMAL
    private lateinit var shoppingType: ShoppingType
    private var isMembershipProduct = false
    private lateinit var stepsViewCustomAdapter: StepViewCustomAdapter
    private lateinit var orderDetailProductAdapter: OrderDetailProductAdapter
    private lateinit var group: DeliveryGroup

    /**
     * The order of calls matters: every UI setter reads shoppingType, so configShoppingType runs
     * first. configTracking sets the status and re-renders. initListeners runs last because the
     * review button needs the final statusOrder.
     */
    fun initFrom(group: DeliveryGroup, responseOrderDetail: OrderDetailResponseDTO) {
        this.group = group
        this.responseOrderDetail = responseOrderDetail
        statusOrder = StatusOrder.NORMAL
        titleStatusOrder = mContext.getString(R.string.order_title_status_order_received)
        isForeigner = false
        isOfflinePayment = false
        binding.pickupQrCode.visibility = View.GONE
        // && binds tighter than ||, so this reads as (delivery groups and omnichannel groups) or
        // (RS entry groups and omnichannel groups). A null list yields a null size, which is not
        // equal to 0, so a missing list counts as non-empty here; for example, all three lists
        // null gives true.
        isSplit = responseOrderDetail.deliveryOrderGroups?.size != 0 &&
                responseOrderDetail.omnichannelInventoryDeliveryOrderGroups?.size != 0 ||
                responseOrderDetail.deliveryRSOrderEntryGroups?.size != 0 &&
                responseOrderDetail.omnichannelInventoryDeliveryOrderGroups?.size != 0
        // Reset so a recycled holder drops the previous group's record. forEach keeps overwriting,
        // so if several records share the iops, the last one wins.
        tracking = null
        responseOrderDetail.trackingOrder?.forEach {
            if (group.iopsCode == it.iops)
                tracking = it
        }
        configShoppingType()
        setUIStateDelivery()
        configTracking()
        onClickQrAction()
        initListeners()
    }

    /**
     * The review button is visible only once configTracking has set COMPLETED, which comes from
     * the successful-delivery idTrack cases. The listener is installed either way.
     */
    private fun initListeners() = binding.btnReviewMyOrder.apply {
        visibility = if (statusOrder == StatusOrder.COMPLETED) View.VISIBLE else View.GONE
        setOnClickListener {
            openCreateReviewActivity()
        }
    }

    /**
     * Sends one SKU per group entry, using an empty string when an entry has no product code, so
     * the list length always equals group.entries.size. The delivery type comes from comparing
     * group.name with the localized fast-delivery and pickup strings; any other name is NORMAL.
     */
    private fun openCreateReviewActivity() {
        val skuList = ArrayList<String>()
        group.entries.forEach { entry ->
            skuList.add(entry.product?.code ?: "")
        }
        val deliveryType = group.name.let {
            when (it) {
                mContext.getString(R.string.order_delivery_type_fast_delivery) -> DetailsProductActivity.DeliveryType.EXPRESS
                mContext.getString(R.string.order_delivery_type_pickup) -> DetailsProductActivity.DeliveryType.COLLECT
                else -> DetailsProductActivity.DeliveryType.NORMAL
            }
        }
        val intent = Intent(mContext, QualificationActivity::class.java).apply {
            // The cast picks the Parcelable overload of putExtra, so the receiving activity reads
            // this extra back as a Parcelable.
            putExtra(DELIVERY_TYPE, deliveryType as Parcelable)
            putExtra(SKU_LIST, skuList)
        }
        mContext.startActivity(intent)
    }

    /**
     * Installs the QR click handler only when the matched tracking has a non-empty chainQr.
     * Whether the QR view is visible is decided separately, in the store-pickup branch of
     * setTrackingNotification.
     */
    private fun onClickQrAction() {
        tracking?.run {
            if (this.chainQr?.isNotEmpty() == true) {
                binding.pickupQrCode.setOnClickListener {
                    // Inside run, this is the tracking record, so chainQr comes from the matched
                    // record. The sheet closes through its own dismiss callback.
                    val myDialogFragment: BottomSheetQrPickupCode = BottomSheetQrPickupCode.newInstance(this.chainQr)
                    myDialogFragment.onClickDismissDialog {
                        myDialogFragment.dismiss()
                    }
                    myDialogFragment.show(fragmentManager, "BottomSheetQrPickupCode")
                }
            }
        }
    }

    /**
     * Matches literal group names and falls back to DELIVERY for any other name. setDeliveryMethod
     * and openCreateReviewActivity compare group.name against string resources instead, so a
     * renamed group must agree in both places.
     */
    private fun configShoppingType() {
        shoppingType = when (group.name) {
            "Envío a domicilio" -> ShoppingType.DELIVERY
            "Entrega exprés" -> ShoppingType.FAST_DELIVERY
            "Producto digital" -> ShoppingType.DIGITAL
            "Recoge en locker" -> ShoppingType.LOCKER
            "Recoge en tienda" -> ShoppingType.PICKUP
            "Envío desde proveedor" -> ShoppingType.DVS
            else -> ShoppingType.DELIVERY
        }
    }

    /**
     * Runs twice per bind, before and after configTracking. Several setters read state that
     * setTrackingNotification changes, so only the second pass reflects tracking.
     * setSplitPackageInfo runs after setTrackingInfo, so the split copy it writes appears on the
     * next pass: for a split group without tracking, the first pass stores it and the second pass
     * shows it.
     */
    private fun setUIStateDelivery() {
        setDeliveryMethod()
        setDeliveryInfo()
        setParcelAndGuideInfo()
        setTrackingInfo()
        setDigitalProductInfo()
        setDeliveryDateInfo()
        setSplitPackageInfo()
        setGroupEntries()
    }

    /**
     * Must run after setTrackingNotification: the stroke, background and title colors all come
     * from statusOrder, and the title from titleStatusOrder.
     */
    private fun setCardStatusOrder() {
        binding.cvTitleStatusOrder.apply {
            this.strokeWidth = this@GroupOrderDetailViewHolder.strokeWidth
            this.strokeColor = statusOrder.getMainColor(mContext)
            this.setCardBackgroundColor(statusOrder.getBackgroundColor(mContext))
        }

        binding.tvTitleStatusOrder.apply {
            this.setTextColor(statusOrder.getMainColor(mContext))
            this.text = titleStatusOrder
        }
    }

    /**
     * The label text and package-info visibility depend on group.name, compared with localized
     * strings plus the literal "RS". The package box shows only for split groups of
     * home-delivery-like names; it is hidden for fast delivery, pickup and digital products. Any
     * unmatched name is shown as-is.
     */
    private fun setDeliveryMethod() {
        binding.icOrderDetailDeliveryMethod.setImageResource(shoppingType.iconID)
        binding.orderDetailDeliveryMethod.apply {
            text = when (group.name) {
                mContext.getString(R.string.order_delivery_type_fast_delivery) -> {
                    binding.containerPackageInfo.visibility = View.GONE
                    mContext.getString(R.string.order_group_name_fast_delivery)
                }
                mContext.getString(R.string.order_delivery_type_pickup) -> {
                    binding.containerPackageInfo.visibility = View.GONE
                    mContext.getString(R.string.order_group_name_pickup)
                }
                mContext.getString(R.string.label_OMC) -> {
                    binding.containerPackageInfo.visibility = if (isSplit) View.VISIBLE else View.GONE
                    mContext.getString(R.string.label_home_delivery)
                }
                mContext.getString(R.string.digital_product) -> {
                    binding.containerPackageInfo.visibility = View.GONE
                    mContext.getString(R.string.digital_product)
                }
                "RS" -> {
                    binding.containerPackageInfo.visibility = if (isSplit) View.VISIBLE else View.GONE
                    mContext.getString(R.string.label_home_delivery)
                }
                else -> {
                    binding.containerPackageInfo.visibility = if (isSplit) View.VISIBLE else View.GONE
                    group.name
                }
            }
        }

        binding.imageUber.visibility = if (shoppingType == ShoppingType.FAST_DELIVERY) View.VISIBLE else View.GONE

        // Scans every entry of the whole order, not just this group. It is true when any product
        // name contains "membres" in lowercase form. Later setters hide the status, parcel,
        // tracking, date and step sections when it is set.
        isMembershipProduct = responseOrderDetail.entries?.firstOrNull { entry ->
            entry.product?.name?.lowercase(Locale.ROOT)?.contains("membres") == true
        } != null

        // Active members see the signed formatted cost only on fast-delivery groups and the free
        // text on every other group. Non-members with a zero cost get the free text, unless the
        // pickup store line is visible or the group is digital, in which case the cost row is
        // hidden. Any other cost shows its formatted amount.
        if (AccountManager.user.membershipActive) {
            if (group.type == ShoppingType.FAST_DELIVERY) {
                enabledDeliveryCost(true)
                binding.tvShippingCostAmount.text = group.deliveryCost?.twoDecimalsFormatSigned()
            } else {
                binding.tvShippingCostAmount.text = mContext.getString(R.string.gratis)
            }
        } else if (group.deliveryCost == 0.0) {
            // This reads the visibility that setDeliveryInfo gives tvPickupStoreName, and
            // setDeliveryInfo runs after this method. So the first pass of a bind sees the
            // previous state, and the second pass sees this group's pickup state.
            if (binding.tvPickupStoreName.visibility != View.VISIBLE &&
                    group.type != ShoppingType.DIGITAL) {
                enabledDeliveryCost(true)
                binding.tvShippingCostAmount.text = mContext.getString(R.string.gratis)
            } else {
                enabledDeliveryCost(false)
            }
        } else {
            enabledDeliveryCost(true)
            binding.tvShippingCostAmount.text = group.deliveryCost?.twoDecimalsFormatSigned()
        }
    }

    /**
     * Keeps the amount and its label shown or hidden together.
     */
    private fun enabledDeliveryCost(isVisible: Boolean) {
        if (isVisible) {
            binding.tvShippingCostAmount.visibility = View.VISIBLE
            binding.tvShippingCostLabel.visibility = View.VISIBLE
        } else {
            binding.tvShippingCostAmount.visibility = View.GONE
            binding.tvShippingCostLabel.visibility = View.GONE
        }
    }

    /**
     * The store name and address appear only for PICKUP. The store address comes from the first
     * entry of the group's first orderGroup. The delivery address comes from this group's first
     * entry and is hidden for pickup and digital groups.
     */
    private fun setDeliveryInfo() {
        //Normal View Section
        binding.apply {
            tvPickupStoreName.apply {
                visibility = if (shoppingType == ShoppingType.PICKUP) View.VISIBLE else View.GONE
                text = "Tienda - ${group.subTitle}"
            }
            tvPickupStoreAddress.apply {
                visibility = if (shoppingType == ShoppingType.PICKUP) View.VISIBLE else View.GONE
                text = group.orderGroup?.firstOrNull()?.entries?.firstOrNull()?.deliveryAddress?.formattedAddress ?: ""
            }
            tvLabelDeliveryData.text = if (shoppingType == ShoppingType.PICKUP) mContext.getString(R.string.label_delivery_data_pickup)
            else mContext.getString(R.string.label_delivery_data)
            // The receiver name and phone come from the first entry of the whole order, not of
            // this group, and fall back to empty text.
            orderDetailDeliveryReceiverName.text = responseOrderDetail.entries?.firstOrNull()?.deliveryAddress?.fullName ?: ""
            orderDetailDeliveryReceiverPhone.text = responseOrderDetail.entries?.firstOrNull()?.deliveryAddress?.phone ?: ""
            orderDetailDeliveryAddress.apply {
                visibility = if (shoppingType != ShoppingType.PICKUP && shoppingType != ShoppingType.DIGITAL) View.VISIBLE else View.GONE
                text = group.entries.firstOrNull()?.deliveryAddress?.formattedAddress ?: ""
            }
        }
    }

    private fun setParcelAndGuideInfo() {
        // isForeigner changes only when a delivery mode code is present. Otherwise it stays
        // false, as initFrom set it.
        if (!group.entries.firstOrNull()?.deliveryMode?.code.isNullOrEmpty()) {
            isForeigner = group.entries.firstOrNull()?.deliveryMode?.code == mContext.getString(R.string.order_parcel_name_estafeta)
        }
        //Normal View Section
        binding.apply {
            // Status info needs a matched tracking record, a non-digital group and no membership
            // product in the order.
            containerStatusOrderInfo.visibility = if (shoppingType != ShoppingType.DIGITAL &&
                    tracking != null && !isMembershipProduct) View.VISIBLE else View.GONE

            // Parcel info shows only for DELIVERY groups that are not cancelled, not
            // offline-payment and not membership orders.
            containerParcelInfo.visibility = if (!isOfflinePayment && isConfirmed && !isMembershipProduct &&
                    (statusOrder != StatusOrder.CANCELLED && shoppingType == ShoppingType.DELIVERY)) View.VISIBLE else View.GONE

            // A null or empty delivery mode code becomes the generic parcel name. The RUTER
            // comparison below reads this displayed text, so the generic name never matches it.
            tvParcelName.text = (group.entries.firstOrNull()?.deliveryMode?.code ?: "")
                    .ifEmpty { mContext.getString(R.string.order_parcel_name_generic) }
            if (tvParcelName.text == mContext.getString(R.string.label_RUTER)) {
                rlShippingData.visibility = View.GONE
            } else {
                rlShippingData.visibility = View.VISIBLE
            }

            // The guide number box needs a DELIVERY group whose first entry's delivery mode code
            // equals the Estafeta name string, plus a non-cancelled status.
            containerParcelGuideInfo.visibility =
                    if (shoppingType == ShoppingType.DELIVERY && isForeigner && isConfirmed &&
                            statusOrder != StatusOrder.CANCELLED)
                        View.VISIBLE else View.GONE
            // ifEmpty replaces only an empty string; a null guideNumber or a missing tracking
            // record sets the text to null.
            tvGuideNumber.text = tracking?.guideNumber?.ifEmpty { mContext.getString(R.string.order_guide_number_generic) }
        }
    }

    private fun setTrackingInfo() {
        //Normal View Section
        binding.tvTrackingBy.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // Every condition must hold. Of the titles setTrackingNotification assigns, the
            // shipping-started one comes only from idTrack 00003 and 00011, and both also set
            // IN_PROCESS. The reset title in initFrom is order-received, so on the first pass of a
            // bind the link stays hidden until tracking is applied.
            visibility = if (tracking?.trackingUrl.isNullOrEmpty().not() &&
                    isMembershipProduct.not() &&
                    statusOrder != StatusOrder.CANCELLED &&
                    shoppingType != ShoppingType.PICKUP &&
                    shoppingType != ShoppingType.DIGITAL &&
                    shoppingType != ShoppingType.DVS &&
                    titleStatusOrder == mContext.getString(R.string.order_title_status_shipping_started) &&
                    (!isOfflinePayment ||
                            (statusOrder == StatusOrder.IN_PROCESS &&
                                    shoppingType == ShoppingType.DELIVERY))) View.VISIBLE else View.GONE

            // The first matching case wins: fast delivery uses the Uber label even when
            // isForeigner is true. Offline payment uses the track-your-order label only when the
            // status is IN_PROCESS and the group is DELIVERY. Everything else uses the ODM label.
            text = when {
                shoppingType == ShoppingType.FAST_DELIVERY -> mContext.getString(R.string.label_tracking_by_uber)
                isForeigner -> mContext.getString(R.string.label_tracking_by_estafeta)
                isOfflinePayment -> {
                    if (statusOrder == StatusOrder.IN_PROCESS) {
                        if (shoppingType == ShoppingType.DELIVERY) mContext.getString(R.string.label_tracking_by_track_your_order)
                        else mContext.getString(R.string.label_tracking_by_odm)
                    } else mContext.getString(R.string.label_tracking_by_odm)
                }
                else -> mContext.getString(R.string.label_tracking_by_odm)
            }
            // The dialog opens only when trackingUrl is non-null; openAlertDialog handles an empty
            // URL.
            setOnClickListener { tracking?.trackingUrl?.let { openAlertDialog(it) } }
        }

        // The label is black for split groups in NORMAL, for in-process pickups and for any other
        // NORMAL status; otherwise it uses the status main color. For example, a cancellation
        // message takes the CANCELLED color.
        binding.tvLabelTrackingStatusInfo.apply {
            visibility = if (trackingInfoCopy.isNotEmpty() && !isMembershipProduct) View.VISIBLE else View.GONE
            val color = if (isSplit && statusOrder == StatusOrder.NORMAL) ContextCompat.getColor(mContext, R.color.black)
            else if (statusOrder == StatusOrder.IN_PROCESS && shoppingType == ShoppingType.PICKUP) {
                this.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                this.text = trackingInfoCopy.setTextHTML()
                // return exits setTrackingInfo. This block is the method's last statement, so only
                // the two assignments below are skipped, and the lines above already do the same
                // work.
                return
            } else if (statusOrder == StatusOrder.NORMAL) ContextCompat.getColor(mContext, R.color.black) else statusOrder.getMainColor(mContext)
            this.setTextColor(color)
            this.text = trackingInfoCopy.setTextHTML()
        }
    }

    private fun setDigitalProductInfo() {
        binding.containerDigitalProductInfo.visibility = if (shoppingType == ShoppingType.DIGITAL) View.VISIBLE else View.GONE
    }

    /**
     * Dates are hidden for completed pickups, digital groups, cancelled orders and membership
     * orders.
     */
    private fun setDeliveryDateInfo() {
        binding.containerDeliveryDateInfo.apply {
            visibility =
                    if (!(statusOrder == StatusOrder.COMPLETED && shoppingType == ShoppingType.PICKUP) &&
                            shoppingType != ShoppingType.DIGITAL &&
                            statusOrder != StatusOrder.CANCELLED &&
                            !isMembershipProduct) View.VISIBLE else View.GONE
        }
        // A completed pickup gets an empty label, but its container is hidden anyway. Non-pickup
        // groups switch from the estimated-date label to the delivered label once COMPLETED.
        binding.tvLabelEstimatedDeliveryDate.text = if (shoppingType == ShoppingType.PICKUP) {
            if (statusOrder != StatusOrder.COMPLETED) mContext.getString(R.string.label_pickup_delivery_date) else ""
        } else {
            if (statusOrder == StatusOrder.COMPLETED) mContext.getString(R.string.label_order_delivered)
            else mContext.getString(R.string.label_estimated_delivery_date)
        }
        binding.tvEstimatedDeliveryDate.apply {
            visibility = if (shoppingType != ShoppingType.PICKUP) View.VISIBLE else View.GONE
            // An empty end date becomes "00000000", which formats to "00/00/0000". A null date, or
            // any length other than 8, gives null text.
            text = getFormattedDeliveryDate(group.entries.firstOrNull()?.deliveryDateEndDate?.let { if (it.isEmpty()) "00000000" else it })
        }
    }

    /**
     * The package index is appended after the fixed label. A null index leaves the label alone.
     */
    private fun setSplitPackageInfo() {
        binding.tvLabelPackageNumber.apply {
            text = context.getString(R.string.label_split_order_package_number)
            append(group.packageIndex?.toString() ?: "")
        }
        if (isSplit) trackingInfoCopy = mContext.getString(R.string.order_tracking_info_split)
    }

    /**
     * A new adapter over group.entries is created on every pass, so the product list always shows
     * the current group.
     */
    private fun setGroupEntries() {
        orderDetailProductAdapter = OrderDetailProductAdapter(mContext, group.entries)
        binding.rvOrderDetailProducts.apply {
            setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(
                    mContext, LinearLayoutManager.VERTICAL, false)
            this.adapter = orderDetailProductAdapter
        }
    }

    private fun configTracking() {
        if (tracking != null) {
            // The !! follows the null check because tracking is a mutable property, where smart
            // casts do not apply. setTrackingNotification fills arrayOfSteps before the adapter is
            // created over it.
            setTrackingNotification(tracking!!.deliveryType, tracking!!.idTrack)
            stepsViewCustomAdapter = StepViewCustomAdapter(arrayOfSteps)
        } else {
            stepsViewCustomAdapter = StepViewCustomAdapter(arrayOfSteps)
        }

        binding.recyclerViewSteps.apply {
            setHasFixedSize(true)
            // Steps are hidden when there is no tracking record, the group is digital or the order
            // has a membership product.
            visibility = if (tracking == null ||
                    shoppingType == ShoppingType.DIGITAL ||
                    isMembershipProduct)
                View.GONE else View.VISIBLE
            this.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = stepsViewCustomAdapter
        }
        // Repaints the card and re-renders all sections now that the tracking state is known;
        // initFrom had already rendered them once without it.
        setCardStatusOrder()
        setUIStateDelivery()
    }

    /**
     * The delivery type must equal one of four literal strings, and idTrack is compared with
     * string resources. An unknown delivery type changes nothing except clearing trackingInfoCopy.
     * Within each known type, an unmatched or null idTrack gets the no_step title with one active
     * step.
     */
    private fun setTrackingNotification(trackingDeliveryType: String, idTrack: String?) {
        trackingInfoCopy = ""
        when (trackingDeliveryType) {
            "Envío a domicilio local / Foraneo" -> {
                statusOrder = StatusOrder.NORMAL
                when (idTrack) {
                    mContext.getString(R.string.order_tracking_id_track_00001) -> {
                        titleStatusOrder = mContext.getString(R.string.order_title_status_order_received)
                        setTrackingStepsCommon(1, icon = R.drawable.ic_tracking_step_order_received)
                    }
                    mContext.getString(R.string.order_tracking_id_track_00002) -> {
                        titleStatusOrder = mContext.getString(R.string.order_title_status_order_confirmed)
                        setTrackingStepsCommon(2, icon = R.drawable.ic_tracking_step_delivery)
                    }
                    mContext.getString(R.string.order_tracking_id_track_00003) -> {
                        titleStatusOrder = mContext.getString(R.string.order_title_status_shipping_started)
                        statusOrder = StatusOrder.IN_PROCESS
                        setTrackingStepsCommon(3, icon = R.drawable.ic_tracking_step_delivery)
                    }
                    mContext.getString(R.string.order_tracking_id_track_00004) -> {
                        titleStatusOrder = mContext.getString(R.string.order_title_status_successful_delivery)
                        statusOrder = StatusOrder.COMPLETED
                        setTrackingStepsCommon(4, icon = R.drawable.ic_tracking_step_order_completed)
                    }
                    mContext.getString(R.string.order_tracking_id_track_00005) -> {
                        titleStatusOrder = mContext.getString(R.string.order_title_status_cancelled)
                        setTrackingStepsCancelled(mContext.getString(R.string.order_tracking_delivery_info_cancellation_payment_refusal))
                    }
                    mContext.getString(R.string.order_tracking_id_track_00006) -> {
                        trackingInfoCopy = mContext.getString(R.string.order_tracking_delivery_info_second_visit)
                        titleStatusOrder = mContext.getString(R.string.order_title_status_rescheduled_visit)
                        statusOrder = StatusOrder.PENDING
                        setTrackingStepsCommon(3, mContext.getString(R.string.order_tracking_step_name_order_rescheduled_visit),
                                R.color.status_order_in_pending_bright, R.drawable.ic_tracking_step_delivery)
                    }
                    mContext.getString(R.string.order_tracking_id_track_00007) -> {
                        titleStatusOrder = mContext.getString(R.string.order_title_status_cancelled)
                        setTrackingStepsCancelled(mContext
                                .getString(R.string.order_tracking_delivery_info_cancellation_lack_of_inventory))
                    }
                    mContext.getString(R.string.order_tracking_id_track_00008) -> {
                        trackingInfoCopy = mContext.getString(R.string.order_tracking_delivery_info_partial_shipment)
                        titleStatusOrder = mContext.getString(R.string.order_title_status_order_confirmed)
                        setTrackingStepsCommon(2, icon = R.drawable.ic_tracking_step_delivery)
                    }
                    mContext.getString(R.string.order_tracking_id_track_00009) -> {
                        trackingInfoCopy = mContext.getString(R.string.order_tracking_delivery_info_next_stop)
                        titleStatusOrder = mContext.getString(R.string.order_title_status_next_stop)
                        // statusOrder is set before the call, so getMainColorId returns the
                        // in-process color for step three.
                        statusOrder = StatusOrder.IN_PROCESS
                        setTrackingStepsCommon(3, mContext.getString(R.string.order_tracking_step_name_order_next_stop),
                                statusOrder.getMainColorId(), R.drawable.ic_tracking_step_delivery)
                    }
                    else -> {
                        titleStatusOrder = mContext.getString(R.string.no_step)
                        setTrackingStepsCommon(1, icon = R.drawable.ic_tracking_step_order_received)
                    }
                }
            }
            "Pagos Offline" -> {
                // The flag is set before setTrackingStepsCommon because that method colors the
                // first step with the caller's color only when isOfflinePayment is true. It also
                // changes the tracking link and label rules in setTrackingInfo.
                isOfflinePayment = true
                statusOrder = StatusOrder.NORMAL
                titleStatusOrder = mContext.getString(R.string.order_title_status_order_received)
                when (idTrack) {
                    mContext.getString(R.string.order_tracking_id_track_00013) -> {
                        // "48", "24" and "12" fill the reminder string's format placeholder for
                        // 00013, 00014 and 00015, which are otherwise identical.
                        trackingInfoCopy = mContext.getString(R.string.order_tracking_offline_payment_info_payment_reminder).format("48")
                        setTrackingStepsCommon(1, color = R.color.status_order_in_pending_bright,
                                icon = R.drawable.ic_tracking_step_order_received_pending)
                    }
                    mContext.getString(R.string.order_tracking_id_track_00014) -> {
                        trackingInfoCopy = mContext.getString(R.string.order_tracking_offline_payment_info_payment_reminder).format("24")
                        setTrackingStepsCommon(1, color = R.color.status_order_in_pending_bright,
                                icon = R.drawable.ic_tracking_step_order_received_pending)
                    }
                    mContext.getString(R.string.order_tracking_id_track_00015) -> {
                        trackingInfoCopy = mContext.getString(R.string.order_tracking_offline_payment_info_payment_reminder).format("12")
                        setTrackingStepsCommon(1, color = R.color.status_order_in_pending_bright,
                                icon = R.drawable.ic_tracking_step_order_received_pending)
                    }
                    mContext.getString(R.string.order_tracking_id_track_00016) -> {
                        titleStatusOrder = mContext.getString(R.string.order_title_status_cancelled)
                        setTrackingStepsCancelled(mContext
                                .getString(R.string.order_tracking_offline_payment_info_cancellation_non_payment))
                    }
                    else -> {
                        titleStatusOrder = mContext.getString(R.string.no_step)
                        setTrackingStepsCommon(1, icon = R.drawable.ic_tracking_step_order_received)
                    }
                }
            }
            "Envío Exprés" -> {
                statusOrder = StatusOrder.NORMAL
                when (idTrack) {
                    mContext.getString(R.string.order_tracking_id_track_00010) -> {
                        titleStatusOrder = mContext.getString(R.string.order_title_status_order_confirmed)
                        setTrackingStepsCommon(2, icon = R.drawable.ic_tracking_step_delivery)
                    }
                    mContext.getString(R.string.order_tracking_id_track_00011) -> {
                        titleStatusOrder = mContext.getString(R.string.order_title_status_shipping_started)
                        statusOrder = StatusOrder.IN_PROCESS
                        setTrackingStepsCommon(3, icon = R.drawable.ic_tracking_step_delivery)
                    }
                    mContext.getString(R.string.order_tracking_id_track_00012) -> {
                        titleStatusOrder = mContext.getString(R.string.order_title_status_successful_delivery)
                        statusOrder = StatusOrder.COMPLETED
                        setTrackingStepsCommon(4, icon = R.drawable.ic_tracking_step_order_completed)
                    }
                    else -> {
                        titleStatusOrder = mContext.getString(R.string.no_step)
                        setTrackingStepsCommon(1, icon = R.drawable.ic_tracking_step_order_received)
                    }
                }
            }
            "Recoge en Tienda" -> {
                statusOrder = StatusOrder.NORMAL
                when (idTrack) {
                    mContext.getString(R.string.order_tracking_id_track_00017) -> {
                        trackingInfoCopy = mContext.getString(R.string.order_tracking_pickup_info_ready_to_pickup)
                        titleStatusOrder = mContext.getString(R.string.order_title_status_ready_to_pickup)
                        // The status is set before getMainColorId is read. The QR view shows only
                        // in this ready-to-pickup case, and only when chainQr is non-empty.
                        statusOrder = StatusOrder.IN_PROCESS
                        setTrackingStepsCommon(3, mContext.getString(R.string.order_tracking_step_name_order_ready_to_pickup),
                                statusOrder.getMainColorId(), R.drawable.ic_tracking_step_pickup)
                        binding.pickupQrCode.visibility = if (tracking?.chainQr?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    }
                    mContext.getString(R.string.order_tracking_id_track_00018) -> {
                        titleStatusOrder = mContext.getString(R.string.order_title_status_successful_delivery)
                        statusOrder = StatusOrder.COMPLETED
                        setTrackingStepsCommon(4, mContext.getString(R.string.order_tracking_step_name_order_ready_to_pickup),
                                icon = R.drawable.ic_tracking_step_order_completed)
                        binding.pickupQrCode.visibility = View.GONE
                    }
                    mContext.getString(R.string.order_tracking_id_track_00019) -> {
                        titleStatusOrder = mContext.getString(R.string.order_title_status_order_confirmed)
                        setTrackingStepsCommon(2, mContext.getString(R.string.order_tracking_step_name_order_ready_to_pickup),
                                icon = R.drawable.ic_tracking_step_pickup)
                        binding.pickupQrCode.visibility = View.GONE
                    }
                    else -> {
                        titleStatusOrder = mContext.getString(R.string.no_step)
                        setTrackingStepsCommon(1, icon = R.drawable.ic_tracking_step_order_received)
                        binding.pickupQrCode.visibility = View.GONE
                    }
                }
            }
        }

    }

    /**
     * Builds four steps; activeSteps marks the current one, and earlier steps are completed. With
     * activeSteps 3, steps one and two are completed, step three is active and step four is
     * neither; with 4, steps one to three are completed and step four is flagged active. The
     * caller's color applies to step three, and to step one only for offline payment. The same
     * icon is used for steps one, three and four.
     */
    private fun setTrackingStepsCommon(activeSteps: Int, stepName: String = "", @ColorRes color: Int? = null, @DrawableRes icon: Int) {
        arrayOfSteps.clear()
        val firstStepName = mContext.getString(R.string.order_tracking_step_name_order_received)
        val firstStepIsLastCompleted = activeSteps > 1
        val firstStepIsLastActive = activeSteps == 1
        val firstStepColor = if (isOfflinePayment && color != null) color else R.color.status_order_completed

        arrayOfSteps.add(StepTracking(firstStepName, firstStepIsLastCompleted, firstStepIsLastActive, icon, firstStepColor))

        val secondStepName = mContext.getString(R.string.order_tracking_step_name_order_confirmed)
        val secondStepIsLastCompleted = activeSteps > 2
        val secondStepIsLastActive = activeSteps == 2

        arrayOfSteps.add(StepTracking(secondStepName, secondStepIsLastCompleted, secondStepIsLastActive))

        // An empty stepName keeps the default shipping-started name; pickup and rescheduled cases
        // pass their own name.
        val thirdStepName = when (stepName.isEmpty()) {
            true -> mContext.getString(R.string.order_tracking_step_name_shipping_started)
            else -> stepName
        }
        val thirdStepIsLastCompleted = activeSteps > 3
        val thirdStepIsLastActive = activeSteps == 3
        val thirdStepColor = color ?: R.color.status_order_completed

        arrayOfSteps.add(StepTracking(thirdStepName, thirdStepIsLastCompleted, thirdStepIsLastActive, icon, thirdStepColor))

        val fourthStepName = mContext.getString(R.string.order_tracking_step_name_successful_delivery)
        val fourthStepCompleted = activeSteps == 4

        // The fourth step is never marked completed; reaching it uses the last-active flag
        // instead.
        arrayOfSteps.add(StepTracking(fourthStepName, false, fourthStepCompleted, icon))
    }

    /**
     * Sets CANCELLED and makes the message the label text, which setTrackingInfo then draws in the
     * cancelled color. Only two steps remain: received and cancelled, both colorPrimary and
     * flagged as cancelled.
     */
    private fun setTrackingStepsCancelled(message: String) {
        statusOrder = StatusOrder.CANCELLED
        trackingInfoCopy = message
        arrayOfSteps.clear()

        val firstStepName = mContext.getString(R.string.order_tracking_step_name_order_received)
        arrayOfSteps.add(StepTracking(firstStepName, color = R.color.colorPrimary, isCancelled = true))

        val secondStepName = mContext.getString(R.string.order_tracking_step_name_order_cancelled)
        arrayOfSteps.add(StepTracking(secondStepName, icon = R.drawable.ic_cancelled_step,
                color = R.color.colorPrimary, isCancelled = true))
    }

    /**
     * Reorders a yyyyMMdd string into dd/MM/yyyy by position, for example "12345678" to
     * "78/56/1234". The digits are not checked.
     */
    private fun getFormattedDeliveryDate(date: String?): String? =
            if (date != null && date.length == 8) "${date.substring(6, 8)}/${date.substring(4, 6)}/${date.substring(0, 4)}" else null

    /**
     * Reuses the permission dialog layout, with its title, message and accept text replaced.
     * Accept opens the URL with ACTION_VIEW, and cancel just closes the dialog.
     */
    private fun openAlertDialog(trackingUrl: String) {
        val dialog = MaterialDialog(mContext).customView(R.layout.dialog_require_permission)
        dialog.cornerRadius(16f)
        dialog.cancelable(true)

        val acceptButton: TextView = dialog.findViewById(R.id.dialog_acept)
        val cancelButton: TextView = dialog.findViewById(R.id.dialog_cancel)
        val tittleLocation: TextView = dialog.findViewById(R.id.title_permission_require)
        val messageLocation: TextView = dialog.findViewById(R.id.message_permission_require)
        tittleLocation.text = mContext.getString(R.string.open_in_browser)
        messageLocation.text = mContext.getString(R.string.label_content_to_browser)
        acceptButton.text = mContext.getString(R.string.label_open)

        acceptButton.setOnClickListener {
            try {
                // An empty URL, or no activity to handle the view intent (the catch below), shows
                // the same not-available toast. The dialog is dismissed in every case.
                if (trackingUrl.isNotEmpty()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(trackingUrl))
                    mContext.startActivity(intent)
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.order_tracking_by_not_available), Toast.LENGTH_LONG)
                            .show()
                }
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(mContext, mContext.getString(R.string.order_tracking_by_not_available), Toast.LENGTH_LONG)
                        .show()
            }
            dialog.dismiss()
        }
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

}
