/*
 * Home item of type SECTION with a title, a subtitle and work text. The view-more and icon flags
 * default to false.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

class HomeSectionModel(
    val title: String,
    val subTitle: String,
    val isSearch: Boolean,
    val isVisibleViewMore: Boolean = false,
    val work: String,
    val isIconView: Boolean = false
) : HomeItemModel(HomeViewType.SECTION)
