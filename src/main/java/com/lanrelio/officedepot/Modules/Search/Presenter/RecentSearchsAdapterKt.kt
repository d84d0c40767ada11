/*
 * Declares an empty class with no members or behaviour.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

class RecentSearchsAdapterKt
