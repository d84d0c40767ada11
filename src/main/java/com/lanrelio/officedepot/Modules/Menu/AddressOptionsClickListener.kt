/*
 * Forwards the address adapter's options-menu callback to the menu fragment. It passes the clicked
 * position along with the address list and bottom-sheet dialog captured at construction.
 */
package com.lanrelio.officedepot.Modules.Menu

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrelio.officedepot.Modules.Account.Presenter.AddressesMenuAdapter

class AddressOptionsClickListener(
    private val fragment: MenuFragment,
    private val rvAddress: RecyclerView,
    private val dialog: BottomSheetDialog
) : AddressesMenuAdapter.OptionsMenuClickListener {
    override fun onOptionsMenuClicked(position: Int) {
        fragment.performOptionsMenuAddressClick(position, rvAddress, dialog)
    }
}
