package com.lanrelio.officedepot.Modules.Membership.Factory

/**
 * Each call builds and shows the sheet; the sheet is not kept afterwards.
 */
interface BaseBottomSheetDialog {
    /**
     * Show the bottom sheet dialog menu
     */
    fun show()
}
