/*
 * Home item of type EXPRESS that pairs a list of button settings with a list of ExpressCMS images.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import com.lanrelio.officedepot.Network.Models.CMS.ArrayButtonSettings
import com.lanrelio.officedepot.Network.Models.CMS.ExpressCMS

import java.util.ArrayList

class HomeExpressModel(val express: ArrayList<ArrayButtonSettings>, val images: ArrayList<ExpressCMS>) : HomeItemModel(HomeViewType.EXPRESS)
