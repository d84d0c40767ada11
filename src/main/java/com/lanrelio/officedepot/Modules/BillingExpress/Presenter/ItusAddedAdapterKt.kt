/*
 * Declares an empty class ItusAddedAdapterKt with no members.
 */
package com.lanrelio.officedepot.Modules.BillingExpress.Presenter

class ItusAddedAdapterKt
