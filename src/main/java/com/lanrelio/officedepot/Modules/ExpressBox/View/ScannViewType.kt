/*
 * Selects whether ScannActivity shows the price check or express box flow.
 */
package com.lanrelio.officedepot.Modules.ExpressBox.View

enum class ScannViewType { CHECK_PRICE, BOX_EXPRESS }
