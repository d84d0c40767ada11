/*
 * Holds shared string keys, labels and integer codes as compile-time constants in a companion
 * object, so callers read them as BaseConstants.NAME without creating an instance. Each const val
 * is inlined where it is used, so a changed value takes effect only in code compiled again against
 * it.
 */
package com.lanrelio.officedepot.Common

class BaseConstants {
    companion object {
        const val PUT_EXTRA_REGISTER: String = "REGISTER"
        const val PUT_EXTRA_FINISH: String = "finish"
        const val PUT_EXTRA_IS_DELETE_ACCOUNT: String = "IS_DELETE_ACCOUNT"
        /**
         * These two match message text exactly as written, including case and spacing, so a
         * case-sensitive comparison fails for any other spelling.
         */
        const val USER_IS_DISABLED: String = "User is disabled"
        const val BAD_CREDENTIALS: String = "Bad credentials"
        const val STORIES_REQUEST_CODE: Int = 1001

        const val IOPS_ORDER_ID: String = "iOPSOrderId"
        const val IOPS_ORDER_TYPE: String = "isFromOutApp"
        const val RETURN_PREVIOUSLY_SCREEN: String = "return previously screen"

        /**
         * Each alias is a fully qualified name under the Onboarding package. As plain text it is
         * not checked by the compiler, so if the target is renamed, this string must be updated by
         * hand.
         */
        const val ACTIVITY_ALIAS_ICON_HOT_SALE = "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasHotSale"
        const val ACTIVITY_ALIAS_ICON_VENTA_NOCTURNA = "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasVentaNocturna"
        const val ACTIVITY_ALIAS_ICON_BUEN_FIN = "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasBuenFin"
        const val ACTIVITY_ALIAS_ICON_BACK_TO_SCHOOL = "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasBackToSchool"
        const val ACTIVITY_ALIAS_ICON_NAVIDAD = "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasNavidad"
        const val ACTIVITY_ALIAS_ICON_DEFAULT = "com.lanrelio.officedepot.Modules.Onboarding.SplashActivityAliasDefault"

        const val ANDROID_LATEST_VERSION_CODE = "android_latest_version_code"
        const val ANDROID_OPTIONAL_UPDATE_CODE = "android_optional_update_code"

        const val IS_SHOW_MODAL_REWARDS = "isShowModalRewards"

        /**
         * Several codes below share a value. PRODUCT_CHANGED_FAVORITE and ADDRESS_SELECTED are
         * both 9, and LOGGED_USER, ADDRESS_EDIT_SELECTED and WARRANTY_APPLIED are all 10, so code
         * comparing a number against one of them also matches the others.
         */
        const val VALIDATE_COORDINATES = 1500
        const val PROFILE_USER = 50
        const val LOGGED_USER = 10
        const val PRODUCT_CHANGED_FAVORITE = 9
        const val ADDRESS_SELECTED = 9
        const val ADDRESS_EDIT_SELECTED = 10
        const val TAG_NAME_SUBCATEGORY = "nameSubCategory"

        const val STORE_NAME_WARRANTY = "StoreNameWarranty"
        const val STORE_NAME_LOCATION = "StoreNameLocation"
        const val POSTAL_CODE_WARRANTY = "PostalCodeWarranty"
        const val CURRENT_CART = "CurrentCart"
        const val QUANTITY = "Quantity"
        const val SHOPPING_TYPE = "ShoppingType"
        const val CODE_SEVEN_ELEVEN = "SEVEN_ELEVEN"
        const val CODE_BENAVIDES = "BENAVIDES"
        const val CODE_AHORRO = "AHORRO"
        /**
         * Holds the same text as SHOPPING_TYPE, so both names read and write the same entry.
         */
        const val CODE_WARRANTY_APPLIED = "ShoppingType"
        const val WARRANTY_APPLIED = 10
        const val PRODUCT_DATA = "PRODUCT_DATA"
        const val DELIVERY_MODE_PICKUP = "pickup"
        const val WARRANTY_TYPE_INSURANCE = "2"
        const val WARRANTY_QTY = "WARRANTY_QTY"
     }
}
