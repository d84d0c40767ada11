/*
 * Inflates the preview layout and keeps a reference to its RecyclerView, which shows the file's
 * pages. The lookup happens in onViewCreated, so recyclerViewPrintPreview stays null before that
 * point. newInstance attaches the parent activity and presenter as plain fields.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Print

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.R

class PrintPreviewFragment : BaseFragment() {

    var parentViewContainer: PrintActivity? = null
    var presenter  : PrintPresenter? = null
    var recyclerViewPrintPreview: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_print_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated, so the RecyclerView reference is already set when the
        // base class's handling runs.
        initView(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initView(view: View){
        recyclerViewPrintPreview = view.findViewById(R.id.recyclerView_preview_file)
    }

    companion object {
        fun newInstance(parent: PrintActivity, presenter: PrintPresenter): PrintPreviewFragment {
            val args = Bundle()
            val fragment = PrintPreviewFragment()
            // Arguments are empty, so parent and presenter exist only on instances created through
            // this method.
            fragment.arguments = args
            fragment.parentViewContainer = parent
            fragment.presenter = presenter
            return fragment
        }
    }
}
