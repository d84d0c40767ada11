/*
 * Column count for the category grid in the selection bottom sheet.
 */
package com.lanrelio.officedepot.Modules.Account.Views

const val CATEGORIES_LIST_SPAN_COUNT = 3
