/*
 * Pairs a display name with a Product that may be null.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import com.emarsys.predict.api.model.Product

class DynamicListItem(val name: String, val productDetail: Product?)
