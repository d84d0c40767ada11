/*
 * Shows a dialog with a custom month grid and a year list, from which the user picks one day that
 * is handed back through callbacks. Two fields carry the state: selectedDate is the LocalDate
 * whose month the grid displays, and dateSelected is the Date of the day last tapped.
 * onViewCreated sets the shown month to today, builds the grid and then wires the listeners. The
 * arrows and the year list change selectedDate and rebuild the grid through setMonthView. Accept
 * dismisses the dialog and passes dateSelected, formatted with the pattern dd/MM/yyyy and as the
 * Date itself; Cancel dismisses and calls the dismiss callback.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager

import com.lanrelio.officedepot.Common.Extension.convertLowerCaseAndCapitalizeString
import com.lanrelio.officedepot.Common.Extension.formatterFromPattern
import com.lanrelio.officedepot.Common.Extension.setFormatSimpleDateFormat
import com.lanrelio.officedepot.Models.DaysOfCalendar
import com.lanrelio.officedepot.databinding.DialogBirthdayCalendarCustomBinding

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.util.Date
import java.util.Locale

import unnamed.ViewBindingDelegate

class BirthdayCalendarCustomDialog : DialogFragment() {

    /**
     * The delegate inflates the layout, so onCreateView only returns its root, which is a
     * LinearLayout; that is why the override can narrow its return type.
     */
    private val binding : DialogBirthdayCalendarCustomBinding by ViewBindingDelegate(DialogBirthdayCalendarCustomBinding::class.java, this)
    /**
     * Called on Accept with the formatted text and the Date; it can be assigned directly or
     * through the onClickAcceptDateDialog function below.
     */
    var onClickAcceptDateDialog: ((value: String, date: Date) -> Unit)? = null
    var onClickDismissDialog: (() -> Unit)? = null
    /**
     * The month currently drawn; the grid uses only its year and month, because daysInMonthArray
     * starts from withDayOfMonth(1). It must be set before setMonthView runs, since YearMonth.from
     * cannot take null.
     */
    private var selectedDate: LocalDate? = null
    /**
     * The day the user last tapped; it is passed unchanged to the adapter of every rebuilt grid.
     */
    private var dateSelected : Date? = null

    companion object{

        @JvmStatic
        fun newInstance(bundle: Bundle) : BirthdayCalendarCustomDialog = BirthdayCalendarCustomDialog().apply { arguments = bundle }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedDate = LocalDate.now()
        // Parsing the dd/MM/yyyy text yields today's date at midnight, without the time of day.
        val getDateFormatted = Date().setFormatSimpleDateFormat("dd/MM/yyyy")
        val getNewCurrentDate = SimpleDateFormat("dd/MM/yyyy").parse(getDateFormatted)
        // setMonthView reads selectedDate, so this call must follow the assignment above.
        setMonthView(getNewCurrentDate)
        initListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    private fun initListeners() = with(binding){
        materialTextViewSelectYear.setOnClickListener {
            containerCalendarView.visibility = View.GONE
            recyclerViewCalendarYear.visibility = View.VISIBLE
            setYearsView()
        }
        // The header text and dateSelected both start at the current moment, so Accept reports a
        // date even if no day is tapped.
        materialTextViewDateSelected.text = getCurrentSelectedDay(Date())
        dateSelected = Date()
        labelAccept.setOnClickListener {
            // Accept does nothing while dateSelected is null.
            dateSelected?.let {
                dismiss()
                onClickAcceptDateDialog?.invoke(it.setFormatSimpleDateFormat("dd/MM/yyyy"), it)
            }
        }

        labelCancel.setOnClickListener {
            dismiss()
            onClickDismissDialog?.invoke()
        }

        nextMonth.setOnClickListener {
            nextMonthAction()
        }

        previousMonth.setOnClickListener {
            previousMonthAction()
        }

    }

    fun onClickAcceptDateDialog(onClick: (value: String, date: Date) -> Unit) {
        onClickAcceptDateDialog = onClick
    }

    fun onClickDismissDialog(onClick: () -> Unit) {
        onClickDismissDialog = onClick
    }

    /**
     * Builds a fresh adapter over a new 42-cell list on each call, for selectedDate's month.
     */
    private fun setMonthView(dateSelectedPreviously: Date) = with(binding) {
        monthYearTV.text = monthYearFromDate(selectedDate)
        materialTextViewSelectYear.text = selectedDate?.let { it.formatterFromPattern("yyyy") }
        val daysInMonth = daysInMonthArray()

        // Seven columns, one per weekday, give six rows for the 42 cells.
        calendarRecyclerView.layoutManager = GridLayoutManager(requireContext(), 7)
        val calendarAdapter = CalendarAdapter(daysInMonth, dateSelectedPreviously)
        calendarRecyclerView.adapter = calendarAdapter
        // Taps on padding cells, whose date is null, are ignored. Otherwise every cell of this
        // month is cleared, the tapped cell is marked, the list is redrawn and the header shows
        // the new day.
        calendarAdapter.setOnClickItem{ dayCalendarSelected ->
            if(dayCalendarSelected.date != null){
                dateSelected = dayCalendarSelected.date
                daysInMonth.forEach {
                    it.isSelected = false
                }
                calendarAdapter.dateSelected = Date()
                dayCalendarSelected.isSelected = true
                calendarAdapter.notifyDataSetChanged()
                binding.materialTextViewDateSelected.text = getCurrentSelectedDay(dayCalendarSelected.date!!)
            }
        }
    }

    private fun setYearsView() = with(binding){

        val yearsArray = yearsArray()

        // Three columns of years; a tap hides this list and shows the month grid again at the
        // chosen year.
        recyclerViewCalendarYear.layoutManager = GridLayoutManager(requireContext(), 3)
        val calendarYearAdapter = CalendarYearAdapter(yearsArray, Date())
        recyclerViewCalendarYear.adapter = calendarYearAdapter
        calendarYearAdapter.setOnClickYearItem { dayCalendarSelected ->
            if(dayCalendarSelected.date != null){
                yearsArray.forEach {
                    it.isSelected = false
                }
                calendarYearAdapter.dateSelected = Date()
                dayCalendarSelected.isSelected = true
                calendarYearAdapter.notifyDataSetChanged()
                // The year entry's day field holds the year text, for example "2020"; text that is
                // not a number becomes 0.
                setMonthOfYearSelected(dayCalendarSelected.day.toIntOrNull() ?: 0)
                containerCalendarView.visibility = View.VISIBLE
                recyclerViewCalendarYear.visibility = View.GONE
            }
        }
    }

    /**
     * Moves selectedDate by whole years and keeps its month. For example, if March 2024 is showing
     * and 2020 is picked, the difference is 4, so the date goes back 48 months to March 2020.
     */
    private fun setMonthOfYearSelected(yearSelected: Int){
        val yearPresent = selectedDate?.let { it.formatterFromPattern("yyyy") }?.toIntOrNull() ?: 0
        if(yearSelected == yearPresent){
            setMonthView(dateSelected ?: Date())
        }else if (yearSelected < yearPresent){
            val differenceOfYears = yearPresent - yearSelected
            val durationInMonth = 12 * differenceOfYears
            selectedDate = selectedDate?.minusMonths(durationInMonth.toLong())
            setMonthView(dateSelected ?: Date())
        }else{
            val differenceOfYears = yearSelected - yearPresent
            val durationInMonth = 12 * differenceOfYears
            selectedDate = selectedDate?.plusMonths(durationInMonth.toLong())
            setMonthView(dateSelected ?: Date())
        }
    }

    private fun previousMonthAction(){
        // minusMonths clamps the day to the length of the new month, so 31 March goes back to the
        // end of February. The grid uses only the month and year.
        selectedDate = selectedDate?.minusMonths(1)
        setMonthView(dateSelected ?: Date())
    }

    private fun nextMonthAction(){
        selectedDate = selectedDate?.plusMonths(1)
        setMonthView(dateSelected ?: Date())
    }

    private fun daysInMonthArray(): ArrayList<DaysOfCalendar> {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val daysInMonthArray = ArrayList<DaysOfCalendar>()
        val yearMonth = YearMonth.from(selectedDate)

        val daysInMonth = yearMonth.lengthOfMonth()
        val firstOfMonth = selectedDate?.withDayOfMonth(1)
        var currentDate = selectedDate?.withDayOfMonth(1)
        // DayOfWeek.value runs from Monday=1 to Sunday=7 and gives the number of empty leading
        // cells, so the first column is Sunday. A month starting on Wednesday (3) leaves cells 1–3
        // empty and puts day 1 in cell 4. A month starting on Sunday (7) leaves the whole first
        // row empty; even then 7 + 31 = 38 cells fit within 42.
        val dayOfWeek = firstOfMonth?.dayOfWeek?.value ?: 0

        // 6 rows of 7 cells; cells outside the month stay empty
        for (i in 1..42) {
            if (i <= dayOfWeek || i > daysInMonth + dayOfWeek) {
                val calendar = DaysOfCalendar()
                calendar.day = ""
                calendar.isSelected = false
                daysInMonthArray.add(calendar)
            } else {
                val calendar = DaysOfCalendar()
                calendar.day = (i - dayOfWeek).toString()
                // LocalDate prints as yyyy-MM-dd, which matches the sdf pattern. currentDate
                // advances only on filled cells, so it stays in step with the day number.
                calendar.date = sdf.parse("$currentDate")
                calendar.isSelected = false
                daysInMonthArray.add(calendar)
                currentDate = currentDate?.plusDays(1)
            }
        }
        return daysInMonthArray
    }

    // Years 1900 to 2100
    private fun yearsArray() : ArrayList<DaysOfCalendar> {
        // Each entry keeps the year as text in day, which setYearsView parses back. Its date is
        // January 1 of that year, which is non-null, so the tap handler accepts the entry.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val years = ArrayList<DaysOfCalendar>()
        var initialYear = 1900
        for (i in 1..201) {
            val calendar = DaysOfCalendar()
            calendar.day = "$initialYear"
            calendar.date = sdf.parse("01/01/$initialYear")
            calendar.isSelected = false
            years.add(calendar)
            initialYear += 1
        }
        return years
    }

    private fun monthYearFromDate(date : LocalDate?) : String{
        // Gives the full month name, lowercased with a capital first letter, then " de " and the
        // year, followed by a trailing space.
        return "${date?.let { it.formatterFromPattern("MMMM") }?.lowercase(Locale.ROOT)?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }} de ${date?.let { it.formatterFromPattern("yyyy") }} "
    }

    private fun getCurrentSelectedDay(date: Date): String{
        // Gives "<weekday>, <dd> de <month>." from the abbreviated weekday and month names, with
        // any dots removed from the weekday abbreviation.
        return "${date.setFormatSimpleDateFormat("EEE").convertLowerCaseAndCapitalizeString().replace(".","")}, ${date.setFormatSimpleDateFormat("dd")} de ${date.setFormatSimpleDateFormat("MMM")}."
    }

}
