/*
 * Declares an empty class that has no members or behavior.
 */
package com.lanrelio.officedepot.Modules.BankingPromotion.Presenter

class BankingDataAdapterKt
