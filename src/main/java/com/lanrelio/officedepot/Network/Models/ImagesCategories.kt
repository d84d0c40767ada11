/*
 * Carries two independent lists of ArrayImagesCategories as an OfficeModel that also implements
 * OfficeConstants.
 */
package com.lanrelio.officedepot.Network.Models

import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Models.OfficeModel

class ImagesCategories : OfficeModel(), OfficeConstants{

    /**
     * Both lists start empty, and being var they can be filled or replaced wholesale.
     */
    var imagesCategory = ArrayList<ArrayImagesCategories>()
    var detailCategoryImages = ArrayList<ArrayImagesCategories>()
}
