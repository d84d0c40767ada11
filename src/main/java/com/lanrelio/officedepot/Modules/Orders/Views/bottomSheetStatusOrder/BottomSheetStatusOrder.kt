/*
 * Shows an order's tracking status in a bottom sheet: a colored title card, the delivery date and
 * a vertical list of tracking step groups. newInstance puts the status, date, title and steps both
 * in the fields and in the arguments. onViewCreated reloads them from the arguments, fills the
 * views through initUI and then sets the sheet's peek height to the screen height. initUI needs
 * all four fields set, so the sheet must come from newInstance.
 */
package com.lanrelio.officedepot.Modules.Orders.Views.bottomSheetStatusOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.officedepot.Modules.Orders.Models.TrackingInfoParent
import com.lanrelio.officedepot.Modules.Orders.Presenter.StatusOrder
import com.lanrelio.officedepot.Modules.Orders.Views.bottomSheetStatusOrder.adapter.TrackingStepParentAdapter
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.BottomSheetStatusOrderBinding

class BottomSheetStatusOrder: BottomSheetDialogFragment() {


    companion object{
        /**
         * All four values are kept in the arguments as well as in the fields, so a sheet the
         * system recreates reads them back before initUI.
         */
        fun newInstance(
            statusOrder: StatusOrder,
            deliveryDate: String,
            trackingTitle: String,
            stepList: ArrayList<TrackingInfoParent>
        ): BottomSheetStatusOrder =
            BottomSheetStatusOrder().also {
                it.arguments = Bundle().apply {
                    // putSerializable needs StatusOrder and the ArrayList of steps to be
                    // Serializable, while deliveryDate and trackingTitle go in as plain strings.
                    putSerializable("statusOrder", statusOrder)
                    putString("deliveryDate", deliveryDate)
                    putString("trackingTitle", trackingTitle)
                    putSerializable("stepList", stepList)
                }
                it.statusOrder = statusOrder
                it.deliveryDate = deliveryDate
                it.trackingTitle = trackingTitle
                it.stepList = stepList
            }
    }

    /**
     * Created anew in configRecyclerViewTrackingStepParent on each onViewCreated, wrapping the
     * stepList read from the arguments.
     */
    private lateinit var trackingStepParentAdapter: TrackingStepParentAdapter
    private lateinit var binding: BottomSheetStatusOrderBinding
    private lateinit var statusOrder: StatusOrder
    private lateinit var deliveryDate: String
    private lateinit var trackingTitle: String
    private lateinit var stepList: ArrayList<TrackingInfoParent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetStatusOrderBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            statusOrder = args.getSerializable("statusOrder") as StatusOrder
            // The !! turns a missing date or title into a NullPointerException here rather than a
            // blank label later; when arguments is null, the values set by newInstance stay in
            // place.
            deliveryDate = args.getString("deliveryDate")!!
            trackingTitle = args.getString("trackingTitle")!!
            // The suppression is needed because the list comes back from the Bundle untyped and
            // its element type cannot be checked at runtime.
            @Suppress("UNCHECKED_CAST")
            stepList = args.getSerializable("stepList") as ArrayList<TrackingInfoParent>
        }
        initUI()
        val bottomSheetDialog = dialog as BottomSheetDialog
        val parentLayout = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        val behaviour = BottomSheetBehavior.from(parentLayout!!)
        // Same screen-height peek height as the QR sheet, applied after the content is filled.
        behaviour.peekHeight = resources.displayMetrics.heightPixels
    }

    private fun initUI(){
        // The date string is shown as received, with no formatting, after a fixed prefix.
        binding.tvBsDeliveryDate.text = "Entregado el: $deliveryDate"
        binding.cvBsTitleStatusOrder.apply {
            // dp_1 is resolved to pixels because strokeWidth takes pixels; the stroke and title
            // text share statusOrder's main color, while the card fill uses its background color.
            strokeWidth = requireActivity().resources.getDimensionPixelSize(R.dimen.dp_1)
            strokeColor = statusOrder.getMainColor(requireActivity())
            setCardBackgroundColor(statusOrder.getBackgroundColor(requireActivity()))
        }
        binding.tvBsTitleStatusOrder.apply {
            setTextColor(statusOrder.getMainColor(requireActivity()))
            text = trackingTitle
        }
        configRecyclerViewTrackingStepParent()
    }


    private fun configRecyclerViewTrackingStepParent(){
        trackingStepParentAdapter = TrackingStepParentAdapter(stepList)
        binding.rvTrackingStepParent.apply {
            adapter = trackingStepParentAdapter
            // A vertical, non-reversed LinearLayoutManager stacks the adapter's rows from top to
            // bottom.
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        }
    }
}
