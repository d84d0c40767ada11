package com.lanrelio.officedepot.Modules.Search.Views

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import com.google.android.material.radiobutton.MaterialRadioButton
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.toDoubleTwoDecimals
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormat
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Common.Helper.MoneyTextWatcher

// Price range slider and price fields, sort options and search query assembly.
class SearchActivity : BaseActivity() {

    /**
     * True only while the selected price range differs from the full range. It drives
     * setEnableButtonsSort.
     */
    private var haveFilterPrice = false
    private var haveSortSelected = false
    private var inputFromRangeSlider = false

    // Min/max search range
    private var isOriginalPrice = false
    /**
     * Bounds of the current result prices. The slider is usable only when priceMoreExpensive is
     * greater than priceMoreCheap.
     */
    private var priceMoreCheap: Double = 0.0
    private var priceMoreExpensive: Double = 0.0

    // Selected values
    private var rangeSliderValueFrom = 0f
    private var rangeSliderValueTo = 0f

    /**
     * Null means there is no sort for loadSortsApplied to restore.
     */
    private var sortingBy: String? = null

    private var sortValue: String = ""
    private var priceValue: String = ""
    private var brandValue: String = ""
    private var discountValue: String = ""

    private var search: String = EMPTY
    private var lastSearch: String = EMPTY

    private var searchQuery: String = ""

    /**
     * Returns a display name for two category ids, and null for any other id.
     */
    private fun getIdFromName(subCategoryID : String?): String? {
        return when(subCategoryID){
            "07-0-0-0"->{
                "Impresión"
            }
            "11-0-0-0"->{
                "ORIGINALES OFFICE DEPOT"
            }
            else->{
                null
            }
        }
    }

    private fun clearSortPrice() {
        with(getBottomSheetSortsBinding()) {
            // With a single price or an empty range, the slider and fields are disabled and only
            // show the bounds.
            if (priceMoreExpensive > priceMoreCheap) {
                tilPriceMax.editText?.setText(priceMoreExpensive.twoDecimalsFormatSigned())
                tilPriceMin.editText?.setText(priceMoreCheap.twoDecimalsFormatSigned())

                rangeSliderPrice.setValues(priceMoreCheap.toFloat(), priceMoreExpensive.toFloat())

                rangeSliderPrice.valueFrom =  priceMoreCheap.toFloat()
                rangeSliderPrice.valueTo = priceMoreExpensive.toFloat()

                rangeSliderValueFrom = rangeSliderPrice.valueFrom
                rangeSliderValueTo = rangeSliderPrice.valueTo
            } else {
                haveFilterPrice = false
                rangeSliderPrice.isEnabled = false
                etPriceMin.isEnabled = false
                etPriceMax.isEnabled = false

                tilPriceMax.editText?.setText(priceMoreExpensive.twoDecimalsFormatSigned())
                tilPriceMin.editText?.setText(priceMoreCheap.twoDecimalsFormatSigned())
            }
            // Cleared in both branches, so no price filter remains after a clear.
            haveFilterPrice = false
            setEnableButtonsSort()
            isOriginalPrice = true
        }
    }

    /**
     * Syncs the price fields and slider with the cheapest and most expensive prices. The controls
     * are enabled only when the two differ. After a clear, the full range is shown; otherwise the
     * last selected values are restored.
     */
    private fun configSliderPrice() = with(getBottomSheetSortsBinding()) {

        if (priceMoreExpensive > priceMoreCheap) {
            rangeSliderPrice.isEnabled = true
            etPriceMin.isEnabled = true
            etPriceMax.isEnabled = true

            if (priceMoreExpensive > 0.0) {

                // isOriginalPrice is set by clearSortPrice, so the first setup after a clear shows
                // the full range. It is then reset so later calls restore the selected values.
                if (isOriginalPrice) {
                    isOriginalPrice = false
                    tilPriceMax.editText?.setText(priceMoreExpensive.twoDecimalsFormatSigned())
                    tilPriceMin.editText?.setText(priceMoreCheap.twoDecimalsFormatSigned())

                    rangeSliderPrice.setValues(priceMoreCheap.toFloat(), priceMoreExpensive.toFloat())

                    rangeSliderPrice.valueFrom = priceMoreCheap.toFloat()
                    rangeSliderPrice.valueTo = priceMoreExpensive.toFloat()

                    rangeSliderValueFrom = rangeSliderPrice.valueFrom
                    rangeSliderValueTo = rangeSliderPrice.valueTo
                } else {
                    tilPriceMax.editText?.setText(rangeSliderValueTo.toDouble().twoDecimalsFormatSigned())
                    tilPriceMin.editText?.setText(rangeSliderValueFrom.toDouble().twoDecimalsFormatSigned())

                    rangeSliderPrice.setValues(rangeSliderValueFrom, rangeSliderValueTo)

                    rangeSliderPrice.valueFrom =  priceMoreCheap.toFloat()
                    rangeSliderPrice.valueTo = priceMoreExpensive.toFloat()
                }

                rangeSliderPrice.addOnChangeListener { slider, value, fromUser ->

                    if (fromUser && priceMoreExpensive > priceMoreCheap) {

                        if (!haveFilterPrice) {
                            haveFilterPrice = true
                            setEnableButtonsSort()
                        }

                        val values = slider.values
                        if (values.size > 1) {
                            // Set so the min field's watcher skips this programmatic setText. That
                            // watcher resets the flag to false, so it is set again before the max
                            // field is written.
                            inputFromRangeSlider = true
                            rangeSliderValueFrom = values[0]
                            rangeSliderValueTo = values[1]
                            tilPriceMin.editText?.setText(rangeSliderValueFrom.twoDecimalsFormat())

                            inputFromRangeSlider = true
                            tilPriceMax.editText?.setText(rangeSliderValueTo.twoDecimalsFormat())
                        }
                    }

                    // Runs on every change, user or not. Sliding back to the full range means no
                    // price filter, so the sort buttons are refreshed.
                    if (rangeSliderValueFrom == priceMoreCheap.toFloat() &&
                            rangeSliderValueTo == priceMoreExpensive.toFloat() &&
                            haveFilterPrice) {
                        haveFilterPrice = false
                        setEnableButtonsSort()
                    }
                }

                tilPriceMin.editText?.addTextChangedListener(MoneyTextWatcher(tilPriceMin.editText!!))
                tilPriceMax.editText?.addTextChangedListener(MoneyTextWatcher(tilPriceMax.editText!!))

                tilPriceMin.editText?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {

                        if (!inputFromRangeSlider) {
                            // Strips "$" and "," before parsing, so "$1,250.50" becomes 1250.5.
                            // Unparseable text counts as 0.
                            val priceMin = tilPriceMin.editText?.text.toString().replace("$", "")
                                    .replace(",", "").toFloatOrNull() ?: 0.0f
                            val priceMax = tilPriceMax.editText?.text.toString().replace("$", "")
                                    .replace(",", "").toFloatOrNull() ?: 0.0f

                            // Equal min and max leave the slider and filter state unchanged.
                            if (priceMin == priceMax) {
                                return
                            }

                            if (priceMoreExpensive > priceMoreCheap) {
                                // A typed min moves the slider only if it is at least the cheapest
                                // price and no more than the typed max.
                                if (priceMoreCheap <= priceMin && priceMin <= priceMax) {
                                    rangeSliderValueFrom = priceMin
                                    rangeSliderPrice.setValues(priceMin, priceMax)
                                    if (!haveFilterPrice) {
                                        haveFilterPrice = true
                                        setEnableButtonsSort()
                                    }

                                    inputFromRangeSlider = false
                                }

                                // The filter is dropped again when both thumbs sit on the
                                // full-range bounds.
                                if (rangeSliderValueFrom == priceMoreCheap.toFloat() &&
                                        rangeSliderValueTo == priceMoreExpensive.toFloat() &&
                                        haveFilterPrice) {
                                    haveFilterPrice = false
                                    setEnableButtonsSort()
                                }
                            }

                        } else {
                            inputFromRangeSlider = false
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                })

                tilPriceMax.editText?.let { view ->
                    val watcher = object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {

                            if (!inputFromRangeSlider) {
                                val priceMin = tilPriceMin.editText?.text.toString().replace("$", "")
                                        .replace(",", "").toFloatOrNull() ?: 0.0f
                                val priceMax = tilPriceMax.editText?.text.toString().replace("$", "")
                                        .replace(",", "").toFloatOrNull() ?: 0.0f

                                if (priceMin == priceMax) {
                                    return
                                }

                                // A typed max is applied only between the typed min and the most
                                // expensive price, and only when above the cheapest. The lower
                                // thumb keeps rangeSliderValueFrom, not the typed min.
                                if (priceMoreExpensive > priceMoreCheap && priceMin <= priceMax && priceMax <= priceMoreExpensive.toFloat()) {
                                    if (priceMax > priceMoreCheap) {
                                        rangeSliderPrice.setValues(rangeSliderValueFrom, priceMax)
                                        rangeSliderValueTo = priceMax
                                        if (!haveFilterPrice) {
                                            haveFilterPrice = true
                                            setEnableButtonsSort()
                                        }
                                        inputFromRangeSlider = false
                                    }

                                    if (rangeSliderValueFrom == priceMoreCheap.toFloat() &&
                                            rangeSliderValueTo == priceMoreExpensive.toFloat() &&
                                            haveFilterPrice) {
                                        haveFilterPrice = false
                                        setEnableButtonsSort()
                                    }
                                }
                            } else {
                                inputFromRangeSlider = false
                            }
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    }
                    view.addTextChangedListener(watcher)
                    watcher
                }
            }
        } else {
            haveFilterPrice = false
            rangeSliderPrice.isEnabled = false
            etPriceMin.isEnabled = false
            etPriceMax.isEnabled = false

            tilPriceMax.editText?.setText(priceMoreExpensive.twoDecimalsFormatSigned())
            tilPriceMin.editText?.setText(priceMoreCheap.twoDecimalsFormatSigned())
        }
    }

    private fun getPriceValue() {
        // For example, a from of 100f and a to of 250.5f give ":priceValue:[100.0+TO+250.5]". This
        // stays empty unless the slider differs from the full range.
        val valueFrom: Double = rangeSliderValueFrom.toString().replace("$", "").toDoubleTwoDecimals()
        val valueTo: Double = rangeSliderValueTo.toString().replace("$", "").toDoubleTwoDecimals()
        priceValue = if (haveFilterPrice) ":priceValue:[$valueFrom+TO+$valueTo]" else ""
    }

    private fun onClicksSorts() {

        // Listener
        getBottomSheetSortsBinding().radioGroupOptionsSort.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId != -1) {
                // A group clear reports -1 and is skipped, so haveSortSelected is not changed by
                // clearing.
                haveSortSelected = radioGroup.findViewById<MaterialRadioButton>(checkedId).isChecked
                setEnableButtonsSort()
            }
        }
    }

    private fun getSortValue() {
        val radioGroupOptionsSort = getBottomSheetSortsBinding().radioGroupOptionsSort
        if (haveSortSelected) {
            val selectedId = radioGroupOptionsSort.checkedRadioButtonId
            when (selectedId) {
                RadioGroup.NO_ID -> {
                    // Nothing checked, keep the current sort
                }
                else -> {
                    // Only child positions 0, 2, 4 and 6 map to sorts, matching loadSortsApplied.
                    // Any other position falls back to relevance with sortingBy null, so nothing
                    // is restored later.
                    val indexSelected = radioGroupOptionsSort.indexOfChild(radioGroupOptionsSort.findViewById<View>(selectedId))
                    when (indexSelected) {
                        0 -> {
                            sortValue = ":relevance"
                            sortingBy = ":relevance"
                        }
                        2 -> {
                            sortValue = ":topRated"
                            sortingBy = ":topRated"
                        }
                        4 -> {
                            sortValue = ":price-desc"
                            sortingBy = ":price-desc"
                        }
                        6 -> {
                            sortValue = ":price-asc"
                            sortingBy = ":price-asc"
                        }
                        else -> {
                            sortValue = ":relevance"
                            sortingBy = null
                        }
                    }
                }
            }
        }
    }

    private fun loadSortsApplied() = with(getBottomSheetSortsBinding()) {
        // Re-checks the radio button for the stored sort, using the same child positions as
        // getSortValue. A null sortingBy leaves the group untouched.
        sortingBy?.let {
            haveSortSelected = true
            when (it) {
                ":price-asc" -> {
                    (radioGroupOptionsSort.getChildAt(6) as MaterialRadioButton).isChecked = true
                }
                ":price-desc" -> {
                    (radioGroupOptionsSort.getChildAt(4) as MaterialRadioButton).isChecked = true
                }
                ":topRated" -> {
                    (radioGroupOptionsSort.getChildAt(2) as MaterialRadioButton).isChecked = true
                }
                ":relevance" -> {
                    (radioGroupOptionsSort.getChildAt(0) as MaterialRadioButton).isChecked = true
                }
                else -> {
                }
            }
        }
    }

    private fun getSearchQuery(): String {

        // A new search term drops the previous filters and query before new ones are read.
        // lastSearch is not updated here.
        if (lastSearch != search) {
            resetFilters()
            clearSearchQuery()
        }

        getFiltersValue()

        // This local shadows the field. When filters exist but no sort was chosen, relevance is
        // used, e.g. ":relevance:priceValue:[100.0+TO+250.5]".
        val sortValue = if (sortValue.isNotEmpty()) {
            sortValue
        } else {
            if (priceValue.isNotEmpty() || brandValue.isNotEmpty() || discountValue.isNotEmpty()) {
                ":relevance"
            } else {
                ""
            }
        }

        val filterBrand = brandValue
        val filterPrice = priceValue
        val filtersDiscount = discountValue

        // Parts are joined in the order sort, price, brand, discount. Each non-empty part starts
        // with ":".
        searchQuery = "$sortValue$filterPrice$filterBrand$filtersDiscount"

        return searchQuery
    }

    private fun clearSearchQuery() {
        // sortingBy is left as is here.
        searchQuery = ""
        sortValue = ""
        priceValue = ""
        brandValue = ""
        discountValue = ""

        setBtnSortColor()
    }
}
