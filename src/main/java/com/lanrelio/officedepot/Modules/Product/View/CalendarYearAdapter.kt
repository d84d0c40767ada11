/*
 * Turns a list of DaysOfCalendar into a RecyclerView of day cells. A cell is drawn as selected
 * when its own isSelected flag is set or its date equals dateSelected. Taps on a cell's container
 * go to the callback registered through setOnClickYearItem, and do nothing while none is
 * registered.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Models.DaysOfCalendar
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemCalendarYearBinding
import java.util.ArrayList
import java.util.Date

/**
 * dateSelected is mutable, but a new value only shows on cells that are bound again after the
 * change.
 */
class CalendarYearAdapter(
    val daysOfMonth: ArrayList<DaysOfCalendar>,
    var dateSelected: Date
    ) : RecyclerView.Adapter<CalendarYearAdapter.CalendarYearHolder>() {

    class CalendarYearHolder(view: View): RecyclerView.ViewHolder(view){
        private val binding = ItemCalendarYearBinding.bind(view)
        val containerDay = binding.containerDay

        fun bind(data: DaysOfCalendar, dateSelected: Date){
            // Either condition highlights a cell, so one cell flagged isSelected and another
            // matching dateSelected can both show as selected. Date equality compares the exact
            // millisecond value, so the same day at a different time does not match.
            binding.dayIsSelected.visibility = if (data.isSelected || data.date == dateSelected) View.VISIBLE else View.GONE
            val colorText = if (data.isSelected || data.date == dateSelected) Color.parseColor("#FFFFFF") else Color.parseColor("#1C1D4D")
            binding.cellDayText.setTextColor(colorText)
            binding.cellDayText.text = data.day
        }
    }

    /**
     * Stays null until setOnClickYearItem is called.
     */
    private var onClickYearItem: ((daysItem: DaysOfCalendar) -> Unit)? = null

    fun setOnClickYearItem(onClickItem: (daysItem: DaysOfCalendar) -> Unit) {
        onClickYearItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarYearHolder {
        val view = LayoutInflater.from(parent.context).inflate(   R.layout.item_calendar_year, parent, false)
        return CalendarYearHolder(view)
    }

    override fun getItemCount(): Int {
        return this.daysOfMonth.size
    }

    override fun onBindViewHolder(holder: CalendarYearHolder, position: Int) {
        holder.bind(daysOfMonth[position], dateSelected)
        // A new listener is set on every bind because holders are reused for other positions. The
        // callback is read when the tap happens, so one registered after binding still fires.
        holder.containerDay.setOnClickListener {
            onClickYearItem?.invoke(daysOfMonth[position])
        }
    }
}
