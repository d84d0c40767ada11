/*
 * Shows the presenter's attached photos in a two-column grid and lets the user delete a photo or
 * change its copy count. newInstance stores the parent activity and presenter in plain fields
 * rather than bundle arguments. initView builds the adapter over presenter.attachFiles itself.
 * Removals and copy changes therefore go straight into the presenter's list and reach the grid
 * after notifyDataSetChanged. Deleting the last photo finishes the parent activity.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Photography

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.CustomView.CustomAlertDialog
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Network.Models.ConfigSC
import com.lanrelio.officedepot.R

class PhotographyPreviewFragment: BaseFragment() {
    var parentViewContainer: PhotographyActivity?= null
    var presenter: PhotographyPresenter? = null
    private var recyclerViewPhotosPreview: RecyclerView? = null
    private var photographyPreviewAdapter: PhotographyPreviewAdapter ?= null

    companion object {
        fun newInstance(parent: PhotographyActivity, presenter: PhotographyPresenter): PhotographyPreviewFragment {
            // The bundle stays empty, so parent and presenter exist only in the fields set below.
            val args = Bundle()
            val fragment = PhotographyPreviewFragment()
            fragment.arguments = args
            fragment.parentViewContainer = parent
            fragment.presenter = presenter
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_photography_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
        super.onViewCreated(view, savedInstanceState)
    }


    private fun initView(view: View) {
        recyclerViewPhotosPreview = view.findViewById(R.id.recyclerView_preview_photos)
        // The block receives the context and the presenter's attachFiles list, and builds the grid
        // and its adapter from them.
        context.doLet(presenter?.attachFiles) { context, imagesOfPDF ->
            recyclerViewPhotosPreview?.layoutManager = GridLayoutManager(context, 2)
            photographyPreviewAdapter = PhotographyPreviewAdapter(imagesOfPDF, context)
            recyclerViewPhotosPreview?.adapter = photographyPreviewAdapter
            // Removes by the position the adapter reports. Because the adapter shares this list,
            // notifyDataSetChanged redraws without the removed photo. If the list becomes empty,
            // the activity is finished.
            photographyPreviewAdapter?.setOnClickDeletePhotoItem { _, item ->
                presenter?.attachFiles?.removeAt(item)
                if (presenter?.attachFiles?.isEmpty() == true) {
                    parentViewContainer?.finish()
                }
                photographyPreviewAdapter?.notifyDataSetChanged()
            }
            photographyPreviewAdapter?.setOnClickCopiesPhotoItem { _, item ->
                quantityCopiesDialog(getArrayOfCopies(item), item)
            }
        }
    }

    /**
     * Builds options 1 through 99, because until excludes 100. The option equal to the photo's
     * current copies is marked selected, falling back to 1 if the presenter or item is null. For
     * example, copies 3 selects the third entry. Entries are named "1 unidad", "2 unidades" and so
     * on.
     */
    private fun getArrayOfCopies(position: Int): ArrayList<ConfigSC> {
        val arrayList = ArrayList<ConfigSC>()
        val copiesOfPhotograph: Int = presenter?.attachFiles?.get(position)?.copies ?: 1
        for (i in 1 until 100) {
            arrayList.add(
                ConfigSC().apply {
                    this.value = i
                    this.selected = copiesOfPhotograph == i
                    this.name = if (i == 1) "$i unidad" else "$i unidades"
                }
            )
        }
        return arrayList
    }


    private fun quantityCopiesDialog(arrayList: ArrayList<ConfigSC>, position: Int) {
        val quantityCopiesDialog = CustomAlertDialog(requireContext())
        quantityCopiesDialog.set(
            getString(R.string.quantity),
            null,
            getString(R.string.cancel),
            {
                quantityCopiesDialog.dismiss()
            },
            getString(R.string.label_ok),
            { item ->
                item?.let {
                    // Writes the chosen value into the list the adapter shows, so the notify call
                    // redraws the new count. When the dialog passes null, the copies stay
                    // unchanged and the dialog is only dismissed.
                    presenter?.attachFiles?.get(position)?.copies = it.value
                    photographyPreviewAdapter?.notifyDataSetChanged()
                }
                quantityCopiesDialog.dismiss()
            },
            items = arrayList,
            context = requireContext()
        )
        quantityCopiesDialog.show()
    }
}
