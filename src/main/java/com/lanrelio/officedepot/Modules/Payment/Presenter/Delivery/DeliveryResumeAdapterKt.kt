/*
 * Declares an empty class in this package with no members.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

class DeliveryResumeAdapterKt
