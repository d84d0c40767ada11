/*
 * Home item that is typed BANNERS_MIDDLE rather than an outlet type. It carries a section button,
 * ServicenterCMS images, an index and a fromSchool flag.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import com.lanrelio.officedepot.Network.Models.CMS.SectionsCMS
import com.lanrelio.officedepot.Network.Models.CMS.ServicenterCMS

import java.util.ArrayList

class HomeOutletModel(
    val button: SectionsCMS, val images: ArrayList<ServicenterCMS>, val index: Int, val fromSchool: Boolean
) : HomeItemModel(HomeViewType.BANNERS_MIDDLE)
