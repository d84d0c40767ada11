/*
 * Renders a fixed list of ProfileOption rows and reports taps through onItemClick. Each holder
 * sets its click listener once, at creation, and finds the tapped item by its current position.
 * Binding fills in the icon and title, and the last row gets no divider and a bottom margin.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemProfileOptionsBinding

class ProfileOptionsAdapter(
    private val items: List<ProfileOption>,
    var showBackgroundIcon: Boolean = true,
    private val onItemClick: (ProfileOption) -> Unit
) : RecyclerView.Adapter<ProfileOptionsAdapter.ViewHolder>() {

    inner class ViewHolder(internal val binding: ItemProfileOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION when the holder is no longer tied to an
                // adapter item, and such taps are ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(items[position])
                }
            }
        }

        fun bind(item: ProfileOption) {
            binding.iconProfile.setImageResource(item.imageRes)
            binding.mtvTitle.text = item.title

            // showBackgroundIcon is read at each bind. When it is false the icon container is set
            // to white; when it is true the background is left unchanged.
            if(showBackgroundIcon.not()){
                binding.lnBackgroundIcon.setBackgroundResource(R.color.white)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProfileOptionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])

        // Aplicar margens condicionalmente
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        val marginInDp = 8 // 8dp
        // Converts dp to pixels using the screen density. For example, a density of 2.75 gives (8
        // × 2.75).toInt() = 22 px.
        val marginInPixels = (marginInDp * holder.itemView.context.resources.displayMetrics.density).toInt()

        // Both branches set the divider visibility and the margin explicitly, because a recycled
        // holder can move between the last position and other positions.
        if (position == items.lastIndex) {
            // Esconder a view8
            holder.binding.view8.visibility = View.GONE
            // Adicionar margem de 8dp na parte inferior
            layoutParams.bottomMargin = marginInPixels
        } else {
            // Mostrar a view8
            holder.binding.view8.visibility = View.VISIBLE
            // Remover margem extra
            layoutParams.bottomMargin = 0
        }

        holder.itemView.layoutParams = layoutParams
    }

    override fun getItemCount(): Int {
        return items.size
    }


}
