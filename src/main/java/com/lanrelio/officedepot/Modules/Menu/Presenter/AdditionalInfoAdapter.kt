/*
 * Binds a list of AdditionalInformation items into item_point_info rows, showing each item's
 * title. Taps on a row's card go to a handler supplied through setOnClickItem after construction.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Models.AdditionalInformation
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemPointInfoBinding

class AdditionalInfoAdapter(
    var context: Context,
    var points: ArrayList<AdditionalInformation>
) :
    RecyclerView.Adapter<AdditionalInfoAdapter.PointsHolder>() {

    /**
     * Null until setOnClickItem is called, and taps do nothing until then; it is read at tap time,
     * so rows bound earlier still reach a handler set later.
     */
    private var onClickItem: ((item: AdditionalInformation) -> Unit)? = null

    fun setOnClickItem(onClickItem: (item: AdditionalInformation) -> Unit) {
        this.onClickItem = onClickItem
    }

    class PointsHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = ItemPointInfoBinding.bind(view)
        fun bind(data: AdditionalInformation, index: Int) = with(binding) {
            tvNamePoint.text = data.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointsHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_point_info, parent, false)
        return PointsHolder(view)
    }

    override fun getItemCount(): Int = points.size

    override fun onBindViewHolder(holder: PointsHolder, position: Int) {
        val item = points[position]
        // Passes a 1-based index, so the first row receives 1.
        holder.bind(item, position + 1)
        holder.binding.cardPoint.setOnClickListener {
            // The item is looked up at tap time, using the position captured when the row was
            // bound.
            onClickItem?.invoke(points[position])
        }
    }

}
