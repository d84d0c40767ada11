/*
 * Lists ConfigSC options as radio buttons in a RecyclerView, showing each name capitalized and
 * checking each button from the model's selected flag. A tap on either the row or the button
 * reports the tapped option to a callback set through setOnClickSelectedItem. The adapter never
 * changes selected itself, so the caller must update the models and notify the adapter to move the
 * check.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.radiobutton.MaterialRadioButton
import com.lanrelio.officedepot.Common.Extension.convertLowerCaseAndCapitalizeString
import com.lanrelio.officedepot.Network.Models.ConfigSC
import com.lanrelio.officedepot.R

import java.util.ArrayList

class ItemsConfigDialogSCAdapter(private val options: ArrayList<ConfigSC>, val context: Context):
    RecyclerView.Adapter<ItemsConfigDialogSCAdapter.ItemsConfigDialogSCHolder>() {

    private var onClickItemSelected: ((ConfigSC) -> Unit)? = null

    fun setOnClickSelectedItem(onClickItem: (ConfigSC) -> Unit) {
        onClickItemSelected = onClickItem
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsConfigDialogSCHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_type_option, parent, false)
        return ItemsConfigDialogSCHolder(view)
    }

    override fun onBindViewHolder(holder: ItemsConfigDialogSCHolder, position: Int) {
        val model = options[position]

        // A null name leaves the text null, which the button shows as empty.
        holder.radioButton.text = model.name?.let { it.convertLowerCaseAndCapitalizeString() }
        holder.radioButton.isChecked = model.selected

        holder.itemView.setOnClickListener { onClickItemSelected?.invoke(options[position]) }
        // The radio button handles its own clicks, so taps on it don't reach the row's listener.
        // It needs its own listener to report the same option.
        holder.radioButton.setOnClickListener { onClickItemSelected?.invoke(options[position])  }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    class ItemsConfigDialogSCHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var radioButton: MaterialRadioButton = itemView.findViewById(R.id.rb_option)
    }
}
