/*
 * Builds the rows for a wallet, discount-code and coupon area. Each row is a
 * WalletAndDiscountsModel whose sectionType says which of its fields matter. The companion
 * factories fill a list in the fixed order WALLET, DISCOUNT, COUPON, with strings and icons
 * resolved from resources through the given Context. The payment factory always builds all three
 * rows. The result factory adds only the rows that have an applied value. The order-detail factory
 * always builds three rows from values already stored on an order.
 */
package com.lanrelio.officedepot.Modules.Membership.Wallet

import android.content.Context
import com.lanrelio.officedepot.Network.Models.EntitlementCoupon
import com.lanrelio.officedepot.R

/**
 * One row of the area; sectionType decides which fields are read. WALLET rows use the point fields
 * and dates, DISCOUNT rows use discountCodeToUse, and COUPON rows use couponsList, couponIdToUse
 * and couponNameToUse. Fields a row does not use keep their defaults: zero, empty string, null or
 * an empty list. As a data class, equals, hashCode and copy cover every constructor property,
 * including the mutable selection fields. Changing pointsToUse or a coupon field on an instance
 * already stored in a hash-based collection therefore changes its hash.
 */
data class WalletAndDiscountsModel (
        val sectionType: WalletAndDiscountSectionType,
        val sectionName: String,
        val title: String,
        val subtitle: String,
        val icon: Int,
        var accumulatedPoints: Double = 0.0,
        var maxPointsToUse: Double = 0.0,
        var couponsList: ArrayList<EntitlementCoupon> = arrayListOf(),
        var pointsToUse: Double? = null,
        var discountCodeToUse: String? = null,
        var couponIdToUse: String? = null,
        var couponNameToUse: String? = null,
        var earnedPoints: Int = 0,
        var accreditationDate: String = "",
        var redemptionDate: String = ""
){
        /**
         * The factories resolve every label at call time with mContext.getString. The returned
         * rows keep plain strings, so they do not follow a later locale or configuration change
         * until the list is rebuilt.
         */
        companion object{

                /**
                 * Always returns three rows in the order WALLET, DISCOUNT, COUPON, whether or not
                 * anything is applied. A null appliedWalletPoints, appliedDiscountCode or
                 * appliedCouponId is stored as null on its row, not dropped. The coupon row holds
                 * the same ArrayList instance the caller passed, so later changes to that list
                 * show through the row.
                 */
                fun getListOfModelsToPaymentView(mContext: Context,
                                                 appliedWalletPoints: Double? = null,
                                                 accumulatedWalletPoints: Double,
                                                 maxPointsToUse: Double,
                                                 appliedDiscountCode: String? = null,
                                                 appliedCouponId: String? = null,
                                                 appliedCouponName: String? = null,
                                                 couponsList: ArrayList<EntitlementCoupon>): ArrayList<WalletAndDiscountsModel>{
                        // The wallet subtitle passes accumulatedWalletPoints, a Double, as a
                        // format argument, so the string resource must accept a floating-point
                        // argument. The coupon title is picked by list emptiness: an empty
                        // couponsList selects no_coupons_available, any other list selects
                        // view_my_coupons.
                        return arrayListOf(
                        WalletAndDiscountsModel(
                                sectionType = WalletAndDiscountSectionType.WALLET,
                                sectionName = mContext.getString(R.string.label_saldo_wallet),
                                title = mContext.getString(R.string.label_wallet_use_saldo),
                                subtitle = mContext.getString(R.string.label_item_wad_accumulated_points, accumulatedWalletPoints),
                                icon = R.drawable.ic_wallet_coin,
                                accumulatedPoints = accumulatedWalletPoints,
                                maxPointsToUse = maxPointsToUse,
                                pointsToUse = appliedWalletPoints
                        ),
                        WalletAndDiscountsModel(
                                sectionType = WalletAndDiscountSectionType.DISCOUNT,
                                sectionName = mContext.getString(R.string.label_discount_code),
                                title = mContext.getString(R.string.label_apply_coupon_code),
                                subtitle = "",
                                icon = R.drawable.ic_best_discounts,
                                discountCodeToUse = appliedDiscountCode
                        ),
                        WalletAndDiscountsModel(
                                sectionType = WalletAndDiscountSectionType.COUPON,
                                sectionName = mContext.getString(R.string.label_item_wad_section_name_coupons),
                                title = if(couponsList.isNotEmpty()) mContext.getString(R.string.view_my_coupons) else mContext.getString(R.string.no_coupons_available),
                                subtitle = "",
                                icon = R.drawable.ic_coupon_tag,
                                couponsList = couponsList,
                                couponIdToUse = appliedCouponId,
                                couponNameToUse = appliedCouponName
                        ))
                }

                /**
                 * Builds only the rows whose value is applied, keeping the WALLET, DISCOUNT,
                 * COUPON order, so the result has between zero and three rows. Example:
                 * appliedWalletPoints = 0.0, appliedDiscountCode = "" and appliedCouponId = "A1"
                 * give two rows, WALLET then COUPON.
                 */
                fun getListOfModelsToResultView(mContext: Context,
                                                appliedWalletPoints: Double? = null,
                                                accumulatedWalletPoints: Double,
                                                maxPointsToUse: Double,
                                                appliedDiscountCode: String? = null,
                                                appliedCouponId: String? = null,
                                                appliedCouponName: String? = null,
                                                couponsList: ArrayList<EntitlementCoupon>): ArrayList<WalletAndDiscountsModel>{
                        // A fresh list on each call, so callers can add to or remove from it
                        // without affecting other results.
                        val list = arrayListOf<WalletAndDiscountsModel>()
                        // The check is only for null, so 0.0 applied points still produces a
                        // wallet row.
                        if (appliedWalletPoints != null){
                                // Built the same way as the payment view's wallet row, including
                                // the Double format argument in the subtitle.
                                list.add(
                                        WalletAndDiscountsModel(
                                                sectionType = WalletAndDiscountSectionType.WALLET,
                                                sectionName = mContext.getString(R.string.label_saldo_wallet),
                                                title = mContext.getString(R.string.label_wallet_use_saldo),
                                                subtitle = mContext.getString(R.string.label_item_wad_accumulated_points, accumulatedWalletPoints),
                                                icon = R.drawable.ic_wallet_coin,
                                                accumulatedPoints = accumulatedWalletPoints,
                                                maxPointsToUse = maxPointsToUse,
                                                pointsToUse = appliedWalletPoints
                                        )
                                )
                        }
                        // Both null and "" mean no code was applied and skip the row.
                        if (!appliedDiscountCode.isNullOrEmpty()){
                                // The title is the same label used by the payment view, not the
                                // code itself; the code travels in discountCodeToUse.
                                list.add(
                                        WalletAndDiscountsModel(
                                                sectionType = WalletAndDiscountSectionType.DISCOUNT,
                                                sectionName = mContext.getString(R.string.label_discount_code),
                                                title = mContext.getString(R.string.label_apply_coupon_code),
                                                subtitle = "",
                                                icon = R.drawable.ic_best_discounts,
                                                discountCodeToUse = appliedDiscountCode
                                        )
                                )
                        }
                        // The coupon row depends on the id alone. A present id with a null
                        // appliedCouponName still adds the row, with couponNameToUse set to null.
                        if (!appliedCouponId.isNullOrEmpty()){
                                // The title still comes from couponsList emptiness, as in the
                                // payment view, not from the applied coupon's name.
                                list.add(
                                        WalletAndDiscountsModel(
                                                sectionType = WalletAndDiscountSectionType.COUPON,
                                                sectionName = mContext.getString(R.string.label_item_wad_section_name_coupons),
                                                title = if(couponsList.isNotEmpty()) mContext.getString(R.string.view_my_coupons) else mContext.getString(R.string.no_coupons_available),
                                                subtitle = "",
                                                icon = R.drawable.ic_coupon_tag,
                                                couponsList = couponsList,
                                                couponIdToUse = appliedCouponId,
                                                couponNameToUse = appliedCouponName
                                        )
                                )
                        }
                        // May be empty when no points, code or coupon id was applied.
                        return  list
                }

                /**
                 * Always returns three rows, and every argument is non-null. Empty strings are
                 * stored as given, not skipped. The wallet row leaves accumulatedPoints and
                 * maxPointsToUse at 0.0 and its subtitle empty, and carries earnedPoints with the
                 * accreditation and redemption dates instead.
                 */
                fun getListOfModelsToOrderDetailView(mContext: Context, appliedWalletPoints: Double, earnedPoints: Int, accreditationDate: String, redemptionDate: String, appliedDiscountCode: String, appliedCouponId:String, appliedCouponName: String): ArrayList<WalletAndDiscountsModel>{
                        // The coupon row uses appliedCouponName directly as its title and gets a
                        // new empty couponsList, so the payment view's "view my coupons" or "no
                        // coupons" title never appears here.
                        return arrayListOf(
                                WalletAndDiscountsModel(
                                        sectionType = WalletAndDiscountSectionType.WALLET,
                                        sectionName = mContext.getString(R.string.label_saldo_wallet),
                                        title = mContext.getString(R.string.label_wallet_use_saldo),
                                        subtitle = "",
                                        icon = R.drawable.ic_wallet_coin,
                                        pointsToUse = appliedWalletPoints,
                                        earnedPoints = earnedPoints,
                                        accreditationDate = accreditationDate,
                                        redemptionDate = redemptionDate
                                ),
                                WalletAndDiscountsModel(
                                        sectionType = WalletAndDiscountSectionType.DISCOUNT,
                                        sectionName = mContext.getString(R.string.label_discount_code),
                                        title = mContext.getString(R.string.label_apply_coupon_code),
                                        subtitle = "",
                                        icon = R.drawable.ic_best_discounts,
                                        discountCodeToUse = appliedDiscountCode
                                ),
                                WalletAndDiscountsModel(
                                        sectionType = WalletAndDiscountSectionType.COUPON,
                                        sectionName = mContext.getString(R.string.label_item_wad_section_name_coupons),
                                        title = appliedCouponName,
                                        subtitle = "",
                                        icon = R.drawable.ic_coupon_tag,
                                        couponsList = arrayListOf(),
                                        couponIdToUse = appliedCouponId,
                                        couponNameToUse = appliedCouponName
                                ))
                }
        }
}
