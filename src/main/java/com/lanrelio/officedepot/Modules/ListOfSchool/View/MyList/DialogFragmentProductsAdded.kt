/*
 * Shows a dialog with the number of categories the presenter holds as selected, pinned to the
 * bottom of the screen at full width. The view comes from view binding in onCreateView, and the
 * count and window layout are applied in onResume, once the dialog window exists.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.View.MyList

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.lanrelio.officedepot.Modules.ListOfSchool.Presenter.ListOfSchoolSuppliesPresenter
import com.lanrelio.officedepot.databinding.DialogListOfSuppliesProductsAddedBinding

class DialogFragmentProductsAdded(
    val presenter: ListOfSchoolSuppliesPresenter? = null
) : DialogFragment() {

    companion object { const val TAG = "PurchaseConfirmationDialog" }

    private var _binding: DialogListOfSuppliesProductsAddedBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = DialogListOfSuppliesProductsAddedBinding.inflate(layoutInflater, container, false)

        dialog?.setCanceledOnTouchOutside(true)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // If presenter or its categoriesSelected is null, the nullable size becomes the text
        // "null".
        binding.tvNumberOfProductsDialog.text = presenter?.categoriesSelected?.size.toString()

        adjustHeight()
    }

    fun adjustHeight() {
        dialog?.window?.let {
            val size = Point()

            it.windowManager?.defaultDisplay?.getSize(size)

            // Full screen width, with height fitted to the content.
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

            it.setGravity(Gravity.BOTTOM)
        }

    }

}
