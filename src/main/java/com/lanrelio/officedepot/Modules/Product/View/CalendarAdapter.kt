/*
 * Shows one month's days as RecyclerView cells and reports taps to the listener set through
 * setOnClickItem. A day counts as selected when its own flag is set or its date equals
 * dateSelected. Selected days show the marker view and the other text color.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Models.DaysOfCalendar
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemCalendarDayBinding
import java.util.Date

class CalendarAdapter(
    val daysOfMonth: ArrayList<DaysOfCalendar>,
    var dateSelected: Date
) : RecyclerView.Adapter<CalendarAdapter.CalendarHolder>() {

    private var onClickDayItem: ((DaysOfCalendar) -> Unit)? = null

    fun setOnClickItem(onClickItem: (DaysOfCalendar) -> Unit) {
        onClickDayItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_calendar_day, parent, false)
        return CalendarHolder(view)
    }

    override fun getItemCount() = daysOfMonth.count()

    override fun onBindViewHolder(holder: CalendarHolder, position: Int) {
        val item = daysOfMonth[position]
        holder.bind(item, dateSelected)

        holder.containerDay.setOnClickListener {
            // Reads daysOfMonth at the position captured during binding.
            onClickDayItem?.invoke(daysOfMonth[position])
        }
    }

    class CalendarHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemCalendarDayBinding.bind(view)
        val containerDay = binding.containerDay

        fun bind(data: DaysOfCalendar, dateSelected: Date) {
            binding.apply {
                val isSelected = data.isSelected || data.date == dateSelected
                dayIsSelected.visibility = if (isSelected) View.VISIBLE else View.GONE

                // Selected days get the second color and all others the first; a day with
                // isSelected false but a date equal to dateSelected still counts as selected.
                cellDayText.setTextColor(if (!data.isSelected && data.date != dateSelected) Color.parseColor("#1C1D4D") else Color.parseColor("#FFFFFF"))
                cellDayText.text = data.day
            }
        }
    }
}
