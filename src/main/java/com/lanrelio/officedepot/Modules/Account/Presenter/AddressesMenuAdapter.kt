/*
 * Shows a list of AddressDTO entries in a RecyclerView, either as selectable rows with a radio
 * button and reference icon or as favorite rows with a tinted star button. The adapter holds the
 * list, the mode flags and the click callbacks. onBindViewHolder first has the holder fill in and
 * style the row, then connects its clicks to whichever lambdas were registered through the
 * setters. The update and delete buttons also dismiss the optional bottom sheet, and the options
 * text passes the row position to the listener.
 */
package com.lanrelio.officedepot.Modules.Account.Presenter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrelio.officedepot.Common.Extension.setSpannableColor
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemMenuAddressBinding

/**
 * hideDelete hides both the options text, in bind, and the delete button, in onBindViewHolder.
 */
class AddressesMenuAdapter(
    var addresses: ArrayList<AddressDTO>,
    val bottom: BottomSheetDialog?,
    var hideDelete: Boolean = false,
    private var optionsMenuClickListener: OptionsMenuClickListener,
    val isHideIcon: Boolean = false,
    val isSelectable: Boolean = true) : RecyclerView.Adapter<AddressesMenuAdapter.AddressMenuHolder>() {
    /**
     * Each callback stays null until its setter runs, and every call goes through ?.let, so a
     * click with no registered callback does nothing.
     */
    private var onClickItem: ((AddressDTO) -> Unit)? = null
    private var onClickRadio: ((AddressDTO) -> Unit)? = null
    private var onClickFavorite: ((AddressDTO) -> Unit)? = null

    /**
     * Delete passes only the address id as a String, while update passes the whole DTO.
     */
    private var onDeleteSwipe: ((String) -> Unit)? = null
    private var onUpdateSwipe: ((AddressDTO) -> Unit)? = null

    fun setOnClickItem(onClickItem: (AddressDTO) -> Unit) {
        this.onClickItem = onClickItem
    }

    fun setOnClickRadio(onClickRadio: (AddressDTO) -> Unit) {
        this.onClickRadio = onClickRadio
    }

    fun setOnClickFavorite(onClickFavorite: (AddressDTO) -> Unit) {
            this.onClickFavorite = onClickFavorite
    }

    fun setOnUpdateSwipe(onUpdateSwipe: (AddressDTO) -> Unit) {
        this.onUpdateSwipe = onUpdateSwipe
    }

    fun setOnDeleteSwipe(onDeleteSwipe: (String) -> Unit) {
        this.onDeleteSwipe = onDeleteSwipe
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressMenuHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_address, parent, false)
        return AddressMenuHolder(view)
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    /**
     * Listeners are set again on every bind because recycled holders still carry the listeners of
     * the item they showed before.
     */
    override fun onBindViewHolder(holder: AddressMenuHolder, position: Int) {
        holder.bind(addresses[position], hideDelete, isHideIcon, isSelectable)

        // Only one click mode is connected per row: selectable rows send both radio and card taps
        // to onClickRadio, and other rows send only favorite taps.
        if(isSelectable) {
            holder.binding.radioAddress.setOnClickListener {
                onClickRadio?.let { it(addresses[position]) }
            }

            holder.binding.cardViewStore.setOnClickListener {
                onClickRadio?.let { it(addresses[position]) }
            }
        } else {
            holder.binding.btnFavorite.setOnClickListener {
                onClickFavorite?.let { it(addresses[position]) }
            }
        }

        holder.binding.buttonSwipeUpdate.setOnClickListener {
            // Update calls back before dismissing the sheet, while delete dismisses first and then
            // calls back with the id it read beforehand.
            onUpdateSwipe?.let { it(addresses[position]) }
            bottom?.dismiss()
        }

        holder.binding.buttonSwipeDelete.setOnClickListener {
            val id = addresses[position].id.toString()
            bottom?.dismiss()
            onDeleteSwipe?.let { it(id) }
        }

        holder.binding.textViewOptions.setOnClickListener {
            optionsMenuClickListener.onOptionsMenuClicked(position)
        }

        // This is the only place the delete button's visibility is set, and only when hideDelete
        // is true.
        if (hideDelete){
            holder.binding.buttonSwipeDelete.visibility = View.GONE
        }

    }

    class AddressMenuHolder(view: View) : RecyclerView.ViewHolder(view), GGConstants {
        val binding = ItemMenuAddressBinding.bind(view)
        fun bind(data: AddressDTO, hideDelete: Boolean, isHideIcon: Boolean, isSelectable: Boolean) {
            binding.textViewNameAddress.text = data.fullName
            val address = data.fullAddress
            val font = ResourcesCompat.getFont(itemView.context, R.font.montserrat_bold)

            // Makes the last ten characters of fullAddress black and bold; for a 40-character
            // address that is the span from index 30 to 40.
            binding.textViewAddreesLocation.text = address.setSpannableColor(address.length - 10, address.length, ContextCompat.getColor(itemView.context, R.color.black), isFontChange = true, fontToApply = font)
            binding.textViewAddressPhone.text = data.phone
            binding.textViewOptions.visibility = if(!hideDelete) View.VISIBLE else View.GONE

            // In selectable mode the radio shows defaultAddress and the icon follows reference; in
            // favorite mode the radio is hidden and the star button shown.
            if(isSelectable) {
                binding.radioAddress.isChecked = data.defaultAddress
                binding.radioAddress.visibility = View.VISIBLE
                binding.btnFavorite.visibility = View.GONE
                binding.iconType.setImageResource(validateIcon(data.reference))
            } else {
                binding.radioAddress.visibility = View.GONE
                binding.btnFavorite.visibility = View.VISIBLE
            }

            // The default address gets a red icon background and red card outline, and other
            // addresses get gray ones; in favorite mode only the star tint changes, yellow for
            // default and light pink otherwise.
            if(isSelectable) {
                if (data.defaultAddress) {
                    binding.linearIcon.setBackgroundResource(R.drawable.button_background_round_bottom_red)
                    binding.cardViewStore.foreground = ContextCompat.getDrawable(itemView.context, R.drawable.button_rounded_empty_cherry_red_address)

                } else {
                    binding.linearIcon.setBackgroundResource(R.drawable.button_background_round_bottom_light_gray)
                    binding.cardViewStore.foreground = ContextCompat.getDrawable(itemView.context, R.drawable.button_rounded_empty_gray_address)
                }
            } else {
                if(data.defaultAddress) {
                    binding.btnFavorite.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.yellow_star))
                } else {
                    binding.btnFavorite.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.very_light_pink))
                }
            }

            // The icon and its container are shown or hidden together, depending on isHideIcon.
            binding.iconType.visibility = if(!isHideIcon) View.VISIBLE else View.GONE
            binding.linearIcon.visibility = if(isHideIcon) View.GONE else View.VISIBLE

            // Match the hidden swipe layout's height to the card once it has been measured
            binding.cardViewStore.post {
                val height = binding.cardViewStore.height
                binding.hiddenLayout.layoutParams.height = height
                // The layout params are changed in place, so requestLayout is needed for the new
                // height to take effect.
                binding.hiddenLayout.requestLayout()
            }
        }

        /**
         * Only the exact strings "Casa" and "Trabajo" have their own icons; any other value,
         * including null, gets the generic icon.
         */
        private fun validateIcon(reference: String?): Int {
            return when(reference) {
                "Casa" -> R.drawable.ic_reference_house_white
                "Trabajo" -> R.drawable.ic_reference_work_white
                else -> R.drawable.ic_reference_other_white
            }
        }
    }

    /**
     * The implementer gets only the row position, not the address, so it has to look the item up
     * in its own list.
     */
    interface OptionsMenuClickListener {
        fun onOptionsMenuClicked(position: Int)
    }
}
