/*
 * Pairs an optional product SKU with optional start and end dates, each defaulting to null.
 */
package com.lanrelio.officedepot.Network.Models.DynamicLandingCMS

import java.util.Date

data class DynamicProductFlashOfferModel(val sku: String? = null, val startDate: Date? = null, val endDate: Date? = null)
