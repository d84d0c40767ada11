/*
 * Shows ITU entries in a RecyclerView, with each row giving the itu text and its amount formatted
 * through the MXN_Money resource. The holder fills rows from the itus list. A tap on a row's
 * delete icon passes the item and its bound position to the callback set through setOnDeleteItem,
 * and the adapter removes nothing itself.
 */
package com.lanrelio.officedepot.Modules.BillingExpress.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Network.Models.ITU
import com.lanrelio.officedepot.R

class ItusAddedAdapter(
    var itus: ArrayList<ITU>,
    val context: Context
): RecyclerView.Adapter<ItusAddedAdapter.ItuAddedHolder>() {

    /**
     * Null until setOnDeleteItem runs, so delete taps before then do nothing.
     */
    private var onDeleteItem:((item:ITU,position: Int)->Unit)? = null

    fun setOnDeleteItem(onClickItem: (item:ITU,position: Int)->Unit) {
        onDeleteItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItuAddedHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_itu_added,parent,false)
        return ItuAddedHolder(view)

    }

    override fun onBindViewHolder(holder: ItuAddedHolder, position: Int) {

        val itu = itus[position]

        holder.bind(itu,context)

        holder.delete.setOnClickListener {

            onDeleteItem?.invoke(itus[position],position)

        }

    }

    override fun getItemCount(): Int {
        return itus.size
    }

    class ItuAddedHolder(view: View): RecyclerView.ViewHolder(view){

        val itu = itemView.findViewById<TextView>(R.id.itu)
        val amount = itemView.findViewById<TextView>(R.id.amount)
        val delete = itemView.findViewById<ImageView>(R.id.deleteItu)

        fun bind(data: ITU, context: Context){

            val ticketAmount = data.amount?.toDouble() ?: 0.0

            itu.text = data.itu

            // Formats the Double's text, so an amount of "150" reaches the pattern as "150.0".
            val totalAmount = String.format( context.getString(R.string.MXN_Money), ticketAmount.toString() )

            amount.text = totalAmount

        }

    }

}
