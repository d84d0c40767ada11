/*
 * Wraps one CMS section as a FLASH_OFFERS item, shown by a FlashOffersCell.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Presenter

import com.lanrelio.officedepot.Network.Models.DynamicLandingCMS.DynamicSectionsCMS

class DynamicSectionFlashOffersModel(val cms : DynamicSectionsCMS) : DynamicItemModel(DynamicViewType.FLASH_OFFERS) {
}
