package com.lanrelio.officedepot.Modules.Membership.Factory

/**
 * Each value needs its own branch in DialogMSFactory.show().
 */
enum class TypeMSDialog {
    PAYMENT_ERROR, // Error send data payment
    CHANGE_MS_SUCCESS // The enroll is success and it change to the recursive payment to the percent cover
}
