/*
 * Turns a pipe-separated specification string into HTML. loadSpecifications splits it into
 * label/value pairs, and printSpedicitacions joins them and writes the result into the description
 * activity's specifications text view.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.text.Html

import com.lanrelio.officedepot.Common.BasePresenter
import com.lanrelio.officedepot.Modules.Product.View.DescriptionProductActivity

class DescriptionProductPresenter(view: DescriptionProductActivity) : BasePresenter(view) {

    fun loadSpecifications(itemsSpecifications: String) {
        // The "Nombre: " prefix gives the first segment a label; for example, "X|Color:Red" yields
        // the segments "Nombre: X" and "Color:Red".
        val result: List<String> = "Nombre: $itemsSpecifications"
                .split("[|]".toRegex())
        val labels: ArrayList<String> = ArrayList()
        val values: ArrayList<String> = ArrayList()
        // This parity counter runs across all segments: odd pieces become bold labels and even
        // pieces become values, so "Color:Red" gives the label "Color" and the value "Red".
        var pair = 1
        result.forEach {
            val subItems = it.split("[:]".toRegex())
            // Segments without a colon are skipped entirely.
            if (subItems.size > 1) {
                subItems.forEach { subItem ->
                    if (pair % 2 == 0) {
                        values.add(subItem.replace("(\n|\r)".toRegex(), ""))
                    } else {
                        labels.add("<strong>$subItem</strong>".replace("(\n|\r)".toRegex(), ""))
                    }
                    ++pair
                }
            }
        }

        printSpedicitacions(labels, values)
    }

    fun printSpedicitacions(labels: ArrayList<String>, values: ArrayList<String>) {
        var specificationsHtml = ""
        // With equal sizes every label is paired with its value; otherwise only the first
        // min(labels, values) pairs are printed. Each pair after the first is preceded by a blank
        // line.
        if (labels.size == values.size) {
            labels.forEachIndexed { pos, item ->
                specificationsHtml += if (pos != 0) {
                    "<br><br>$item<br>${values[pos]}"
                } else {
                    "$item<br>${values[pos]}"
                }
            }
        } else {
            for (pos in 0 until arraySizeShort(labels.size, values.size)) {
                specificationsHtml += if (pos != 0) {
                    "<br><br>${labels[pos]}<br>${values[pos]}"
                } else {
                    "${labels[pos]}<br>${values[pos]}"
                }
            }
        }
        // If the view is not a DescriptionProductActivity or its binding is null, nothing is
        // shown.
        val activity = (view as? DescriptionProductActivity)
        activity?.binding?.let {
            it.textViewSpecifications?.text = Html.fromHtml(specificationsHtml)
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
