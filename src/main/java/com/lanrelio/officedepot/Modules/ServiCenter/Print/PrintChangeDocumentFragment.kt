/*
 * Shows a file-choice bottom sheet as soon as its view exists and, on continue, opens the system
 * document picker limited to PDF and Office files. onCreateView inflates the fragment's own
 * layout, then onViewCreated builds and shows the sheet. The picker result comes back to this
 * fragment by request code. The presenter and parent activity are attached only through
 * newInstance.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Print

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.lanrelio.officedepot.R

class PrintChangeDocumentFragment: Fragment() {
    var parentViewContainer: PrintActivity? = null
    var presenter  : PrintPresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_print_change_document, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called before super.onViewCreated, so the sheet is built and shown every time this
        // fragment's view is created.
        showChangeFile()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun showChangeFile(){
        val viewBottomSheet = layoutInflater.inflate(R.layout.bottom_sheet_change_file, null)

        val dialog = BottomSheetDialog(requireContext())
        // The sheet opens fully expanded, and with isHideable false a downward drag cannot hide
        // it, so the close icon and continue button dismiss it.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = false
        dialog.behavior.isHideable = false

        viewBottomSheet.findViewById<MaterialButton>(R.id.btn_continue).setOnClickListener {
            val mime = arrayOf("application/pdf", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.openxmlformats-officedocument.presentationml.presentation")
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mime)
            // The result comes back to this fragment with request code PICK_REQUEST_CODE_FILE, so
            // any handler must check that same code.
            startActivityForResult(intent, PrintPresenter.PICK_REQUEST_CODE_FILE)
            // The sheet is dismissed right after the picker is launched, so it is already gone
            // when the picker returns.
            dialog.dismiss()
        }
        viewBottomSheet.findViewById<ShapeableImageView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(viewBottomSheet)
        dialog.show()
    }

    companion object{
        fun newInstance(parent: PrintActivity, presenter: PrintPresenter): PrintChangeDocumentFragment {
            val args = Bundle()
            val fragment = PrintChangeDocumentFragment()
            // The bundle is empty. Parent and presenter are set as plain fields, not arguments, so
            // they exist only on instances made here.
            fragment.arguments = args
            fragment.parentViewContainer = parent
            fragment.presenter = presenter
            return fragment
        }
    }
}
