/*
 * A dialog body with a title, a message, a list of ConfigSC entries and two buttons. set binds the
 * texts, builds the list adapter and sizes the list by item count. It also wires single selection:
 * tapping a row marks it selected, recolours the positive button and remembers the row. The
 * positive button passes that remembered row to its listener. Before any row is tapped, the
 * positive button does nothing.
 */
package com.lanrelio.officedepot.Common.CustomView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.Extension.dp
import com.lanrelio.officedepot.Modules.ServiCenter.Presenter.ItemsConfigDialogSCAdapter
import com.lanrelio.officedepot.Network.Models.ConfigSC
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.AlertDialogCustomItemsViewBinding

class CustomAlertDialogItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val PADDING_DEFAULT = 16
    }

    /**
     * This initializer runs before the init block, so the inflated children exist when padding is
     * applied.
     */
    var binding: AlertDialogCustomItemsViewBinding = AlertDialogCustomItemsViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        // 16 is converted with the dp extension, giving the same density-scaled inset on all four
        // sides.
        setPadding(
            PADDING_DEFAULT.dp(), PADDING_DEFAULT.dp(), PADDING_DEFAULT.dp(), PADDING_DEFAULT.dp()
        )
    }

    fun set(
        title: String? = null,
        message: String? = null,
        negativeButtonText: String? = null,
        negativeButtonListener: (() -> Unit)? = null,
        positiveButtonText: String? = null,
        positiveButtonListener: ((delivery: ConfigSC) -> Unit)? = null,
        items: ArrayList<ConfigSC>,
        context: Context
    ) {
        val itemsAdapter: ItemsConfigDialogSCAdapter = ItemsConfigDialogSCAdapter(items, context)
        // This local is captured by both the positive-button click and the selection callback. It
        // stays null until a row is tapped.
        var configSC: ConfigSC? = null
        title?.let {
            binding.titleDialogTv.text = it
        }
        message?.let {
            binding.messageDialogTv.text = it
        }

        binding.itemsDialogRv.layoutManager = LinearLayoutManager(context)
        binding.itemsDialogRv.adapter = itemsAdapter
        val layoutParam: ViewGroup.LayoutParams = binding.itemsDialogRv.layoutParams
        // The list's height is set in raw pixels, not dp. With 0–4 items it keeps its layout
        // height. With 10 items it gets 350. With 14 or more, for example 20, it gets 600.
        if (5 <= items.size && items.size < 14) {
            layoutParam.height = 350
            binding.itemsDialogRv.layoutParams = layoutParam
        } else if (items.size > 13) {
            layoutParam.height = 600
            binding.itemsDialogRv.layoutParams = layoutParam
        }
        // A button whose text is null keeps its layout text and gets no click listener from this
        // call.
        negativeButtonText?.let {
            binding.negativeDialogButton.text = it
            binding.negativeDialogButton.setOnClickListener {
                negativeButtonListener?.invoke()
            }
        }
        positiveButtonText?.let {
            binding.positiveDialogButton.text = it
            binding.positiveDialogButton.setOnClickListener {
                // A tap before any selection is ignored because configSC is still null.
                configSC?.let {
                    positiveButtonListener?.invoke(it)
                }
            }
        }

        // Every item's flag is cleared before the tapped one is set, so at most one item is marked
        // selected. notifyDataSetChanged then rebinds all rows so the old highlight disappears.
        // The selected flags live on the caller's ConfigSC objects, so they stay set after the
        // dialog closes.
        itemsAdapter.setOnClickSelectedItem {
            binding.positiveDialogButton.setTextColor(ContextCompat.getColor(context, R.color.cherry_red))
            // here we check the selected item in adapter to highlight it.
            for (item in items) {
                item.selected = false
            }
            it.selected = true
            configSC = it
            itemsAdapter.notifyDataSetChanged()
        }
    }
}
