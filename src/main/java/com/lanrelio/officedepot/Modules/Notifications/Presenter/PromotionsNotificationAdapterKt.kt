/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.lanrelio.officedepot.Modules.Notifications.Presenter

class PromotionsNotificationAdapterKt {
}
