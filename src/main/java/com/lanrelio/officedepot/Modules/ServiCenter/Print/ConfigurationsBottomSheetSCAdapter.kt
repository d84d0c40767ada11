/*
 * Shows a list of print configuration options in a bottom sheet, each as a row or a grid cell
 * depending on the constructor flag. The holder draws each option's label, selected or unselected
 * styling and icon. The adapter passes the tapped option to a callback registered with
 * setOnClickItemConfig. It never changes an option's selected flag itself, so the styling only
 * changes when the list is rebound.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Print

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Network.Models.ConfigSC
import com.lanrelio.officedepot.R

class ConfigurationsBottomSheetSCAdapter(private var configs:ArrayList<ConfigSC>, var context:Context, private val isConfigVertical:Boolean,private val isChangeTintIcon:Boolean) : RecyclerView.Adapter<ConfigurationsBottomSheetSCAdapter.ConfigurationsBottomSheetSCHolder>() {
    class ConfigurationsBottomSheetSCHolder(view: View) : RecyclerView.ViewHolder(view),OfficeConstants{
        val containerConfigItem: LinearLayout = itemView.findViewById(R.id.container_config_item)
        val imageViewConfig : ShapeableImageView = itemView.findViewById(R.id.imageView_config_item)
        val textViewConfig : MaterialTextView =itemView.findViewById(R.id.textView_name_config)

        fun bind(data: ConfigSC, context: Context, isChangeTintIcon: Boolean){
            // Name and description are joined with no separator between them.
            textViewConfig.text = data.name +data.descrition
            // Each branch sets the text color, tint and background, so a recycled view never keeps
            // the styling of the option it showed before.
            if (data.selected){
                textViewConfig.setTextColor(ContextCompat.getColor(context,R.color.black))
                // When tinting is off, no color filter is ever applied and the icon keeps its own
                // colors.
                if (isChangeTintIcon){
                    imageViewConfig.setColorFilter(ContextCompat.getColor(context,R.color.black),PorterDuff.Mode.SRC_IN)
                }
                containerConfigItem.background = ContextCompat.getDrawable(context,R.drawable.container_selected_sc_green)
            }else{
                textViewConfig.setTextColor(ContextCompat.getColor(context,R.color.light))
                if (isChangeTintIcon){
                    imageViewConfig.setColorFilter(ContextCompat.getColor(context,R.color.light),PorterDuff.Mode.SRC_IN)
                }
                containerConfigItem.background = ContextCompat.getDrawable(context,R.drawable.button_rounded_empty_gray)
            }
            // The placeholder shows while the icon loads; the error drawable shows if loading
            // fails.
            Glide.with(context)
                .load(data.icon)
                .placeholder(R.drawable.banner_blanco)
                .error(R.drawable.product_no_image)
                .into(imageViewConfig)
        }
    }

    /**
     * Stays null until setOnClickItemConfig is called, and taps before that do nothing.
     */
    private var onClickItemConfigOption:((ConfigSC) -> Unit)? = null
    fun setOnClickItemConfig(onClickItem :(ConfigSC)->Unit) {
        onClickItemConfigOption = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ConfigurationsBottomSheetSCHolder {
        // The same holder type serves both layouts, so both must define the three view ids the
        // holder looks up.
        if (isConfigVertical){
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_linear_vertical_configurations_print, parent, false)
            return ConfigurationsBottomSheetSCHolder(view)
        }else{
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_grid_configurations_print, parent, false)
            return ConfigurationsBottomSheetSCHolder(view)
        }
    }

    override fun getItemCount(): Int = configs.size

    override fun onBindViewHolder(holder: ConfigurationsBottomSheetSCHolder, position: Int) {
        holder.bind(configs[position],context,isChangeTintIcon)
        //Item Listeners
        holder.containerConfigItem.setOnClickListener {
            // Reads the position captured at bind time, so it relies on the list being rebound
            // after any insert or removal.
            onClickItemConfigOption?.invoke(configs[position])
        }
    }

}
