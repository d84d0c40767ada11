/*
 * A home item of type UNFORCED_UPDATE that carries close-banner and update-app callbacks.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

class UnforcedUpdateBannerModel(val closeBanner: () -> Unit, val updateApp: () -> Unit) : HomeItemModel(HomeViewType.UNFORCED_UPDATE)
