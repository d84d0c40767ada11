/*
 * Two service options, each giving only an icon drawable; PHOTOGRAPHY reuses the drawable that
 * ShoppingType.DIGITAL uses.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter

import com.lanrelio.officedepot.R

import java.io.Serializable

enum class ShoppingTypeServiceSC : Serializable {
    PRINTER_FILE {
        override val iconID: Int
            get() = R.drawable.ic_method_odm
    },
    PHOTOGRAPHY {
        override val iconID: Int
            get() = R.drawable.ic_digital_product
    };

    abstract val iconID: Int
}
