/*
 * Lists ServiceDTO entries in a RecyclerView, using ServicePriceViewHolder rows that fill
 * themselves from each DTO through initFrom. A row tap passes that row's DTO to
 * onClickServicePrice, which can be assigned directly or through onClickService.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.ServiCenter.Views.Cells.ServicePriceViewHolder
import com.lanrelio.officedepot.Network.Models.Servicenter.ServiceDTO
import com.lanrelio.officedepot.R

import java.util.ArrayList

class ServicePricesAdapter(
    var context: Context,
    var services: ArrayList<ServiceDTO>) :
    RecyclerView.Adapter<ServicePriceViewHolder>() {
    var onClickServicePrice: ((ServiceDTO) -> Unit)? = null

    fun onClickService(listener: (ServiceDTO) -> Unit){
        onClickServicePrice = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicePriceViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_servicenter_price, parent, false)
        return ServicePriceViewHolder(view)
    }

    override fun onBindViewHolder(holder: ServicePriceViewHolder, position: Int) {
        val dto = services[position]

        // Hides the divider on the last row only. For example, with 3 services, positions 0 and 1
        // show it and position 2 hides it. Setting it on every bind stops a recycled holder from
        // keeping the previous row's state.
        holder.bottomLine.visibility = if(position == services.size - 1) View.GONE else View.VISIBLE
        holder.initFrom(dto)

        // Captures the DTO bound here rather than the position, so the tap reports the object this
        // row shows.
        holder.itemView.setOnClickListener { onClickServicePrice?.invoke(dto) }
    }

    override fun getItemCount(): Int {
        return services.size
    }
}
