package com.lanrelio.officedepot.Modules.Product.Presenter

import android.text.Html

import com.lanrelio.officedepot.Common.BasePresenter
import com.lanrelio.officedepot.Modules.Product.View.DescriptionProductActivity

class DescriptionProductPresenter(view: DescriptionProductActivity) : BasePresenter(view) {

    /**
     * Splits "label:value|label:value" text into bold labels and plain values. For example,
     * "Pen|Color:Blue" becomes "Nombre: Pen|Color:Blue", which gives labels [Nombre, Color] and
     * values [" Pen", Blue].
     */
    fun loadSpecifications(itemsSpecifications: String) {
        val result: List<String> = "Nombre: $itemsSpecifications"
                .split("[|]".toRegex())
        val col1: ArrayList<String> = ArrayList()
        val col2: ArrayList<String> = ArrayList()
        // The parity runs across all segments and is never reset. A segment with an odd number of
        // parts shifts every later label and value.
        var pair = 1
        result.forEach {
            val subItems = it.split("[:]".toRegex())
            // Segments without a colon are dropped.
            if (subItems.size > 1) {
                subItems.forEach { subItem ->
                    if (pair % 2 == 0) {
                        col2.add(subItem.replace("(\n|\r)".toRegex(), ""))
                    } else {
                        col1.add("<strong>$subItem</strong>".replace("(\n|\r)".toRegex(), ""))
                    }
                    ++pair
                }
            }
        }

        printSpedicitacions(col1, col2)
    }

    fun printSpedicitacions(col1: ArrayList<String>, col2: ArrayList<String>) {
        var sample = ""
        // Pairs are joined as label<br>value and separated by a blank line.
        if (col1.size == col2.size) {
            col1.forEachIndexed { pos, item ->
                sample += if (pos != 0) {
                    "<br><br>$item<br>${col2[pos]}"
                } else {
                    "$item<br>${col2[pos]}"
                }
            }
        } else {
            // With unequal lists, the extra entries of the longer one are left out.
            for (pos in 0 until arraySizeShort(col1.size, col2.size)) {
                sample += if (pos != 0) {
                    "<br><br>${col1[pos]}<br>${col2[pos]}"
                } else {
                    "${col1[pos]}<br>${col2[pos]}"
                }
            }
        }
        // If the view is not a DescriptionProductActivity, nothing is shown.
        val activity = (view as? DescriptionProductActivity)
        activity?.binding?.let {
            it.textViewSpecifications?.text = Html.fromHtml(sample)
        }
    }

    private fun arraySizeShort(arraySizeOne: Int, arraySizeTwo: Int): Int {
        return if (arraySizeOne > arraySizeTwo) {
            arraySizeTwo
        } else {
            arraySizeOne
        }
    }

}
