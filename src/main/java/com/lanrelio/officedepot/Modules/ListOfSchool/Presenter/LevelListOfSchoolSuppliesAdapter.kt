/*
 * Shows school supply levels as selectable tiles in a RecyclerView, each with a name and an image
 * loaded through Glide. onCreateViewHolder inflates a tile, and onBindViewHolder hands the level
 * at that position to the holder's bind, which picks the background, text color and image tint
 * from the level's isSelected flag. Taps go to one callback that callers register with
 * onClickSelectedLevel. The adapter never writes selection state, so whoever owns levels must
 * update the flags and rebind rows for the highlight to move.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Modules.ListOfSchool.Model.LevelListOfSchoolSupplies
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemLevelListSchoolSuppliesBinding

class LevelListOfSchoolSuppliesAdapter constructor(
    var levels: ArrayList<LevelListOfSchoolSupplies>,
    val context: Context
):
    RecyclerView.Adapter<LevelListOfSchoolSuppliesAdapter.LevelListOfSchoolSuppliesHolder>() {

    /**
     * Stays null until onClickSelectedLevel is called, and taps made before then do nothing
     * because the call goes through a safe invoke.
     */
    private var onClickItem: ((LevelListOfSchoolSupplies) -> Unit)? = null

    fun onClickSelectedLevel(onClickItem: (LevelListOfSchoolSupplies) -> Unit){
        this.onClickItem = onClickItem
    }

    class LevelListOfSchoolSuppliesHolder(view: View): RecyclerView.ViewHolder(view), GGConstants {
        val binding = ItemLevelListSchoolSuppliesBinding.bind(view)

        fun bind(data: LevelListOfSchoolSupplies, context: Context) {

            with(binding) {
                tvNameItemLevel.text = data.name ?: ""
                // Only rows with a non-null image start a Glide load; product_no_image is shown
                // while it loads and if it fails.
                data.image?.let{ ivItemLevel.let { ivItemLevel ->   Glide
                                                                    .with(context)
                                                                    .load(it)
                                                                    .placeholder(R.drawable.product_no_image)
                                                                    .error(R.drawable.product_no_image)
                                                                    .into(ivItemLevel) }
                }

                // A null isSelected counts as unselected because the check is == true, and the
                // same rule picks the text color and image tint below.
                containerItemLevel.background =
                    ContextCompat.getDrawable(
                        context,
                        if (data.isSelected == true)
                            R.drawable.button_semi_rounded_stroke_purple_solid
                        else
                            R.drawable.button_semi_rounded_stroke_gray)

                tvNameItemLevel.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (data.isSelected == true)
                            R.color.white
                        else
                            R.color.black))

                ivItemLevel.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        if (data.isSelected == true)
                            R.color.white
                        else
                            R.color.brownish_grey))

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelListOfSchoolSuppliesHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_level_list_school_supplies, parent, false)
        return LevelListOfSchoolSuppliesHolder(view)
    }

    override fun getItemCount(): Int {
        return levels.size
    }

    override fun onBindViewHolder(holder: LevelListOfSchoolSuppliesHolder, position: Int) {
        val item = levels[position]
        holder.bind(item, context)

        // The listener reads levels at the position captured during this bind, so it reports
        // whichever entry sits at that index when the tap happens.
        holder.binding.containerItemLevel.setOnClickListener {
            onClickItem?.invoke(levels[position])
        }

    }
}
