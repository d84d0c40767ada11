/*
 * Lists occupations as radio buttons in a RecyclerView, each labelled with its name and checked
 * from the item's isSelected flag. A tap passes that row's OccupationDTO to the callback set
 * through setOnclickRadioOccupation. The adapter never writes isSelected itself.
 */
package com.lanrelio.officedepot.Modules.Account.Presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.OccupationDTO
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemOccupationSelectBinding

class OccupationAdapter(private val occupations: ArrayList<OccupationDTO>) : RecyclerView.Adapter<OccupationAdapter.OccupationHolder>() {

    /**
     * Null until the setter runs; taps before then are ignored by the safe call.
     */
    private var onClickRadio: ((OccupationDTO) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OccupationHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_occupation_select, parent, false))

    fun setOnclickRadioOccupation(onClickRadioOccupation: (OccupationDTO) -> Unit) {
        this.onClickRadio = onClickRadioOccupation
    }

    override fun getItemCount() = occupations.size

    override fun onBindViewHolder(holder: OccupationHolder, position: Int) {
        holder.bind(occupations[position])
        holder.binding.radioButtonOccupation.setOnClickListener { onClickRadio?.let { it(occupations[position]) } }
    }

    class OccupationHolder(view: View) : RecyclerView.ViewHolder(view), GGConstants {

        val binding = ItemOccupationSelectBinding.bind(view)
        fun bind(data: OccupationDTO) {
            binding.radioButtonOccupation.text = data.occupation
            // Set on every bind so a recycled button shows this item's flag rather than the last
            // one's.
            binding.radioButtonOccupation.isChecked = data.isSelected
        }

    }
}
