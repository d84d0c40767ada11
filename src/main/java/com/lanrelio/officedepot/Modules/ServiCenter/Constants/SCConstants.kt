/*
 * Holds one shared string key, reachable as SCConstants.TYPE_PRINT_COLOR_BLACK without an
 * instance.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Constants

class SCConstants {

    companion object {
        const val TYPE_PRINT_COLOR_BLACK = "TypePrintColorBlack"
    }

}
