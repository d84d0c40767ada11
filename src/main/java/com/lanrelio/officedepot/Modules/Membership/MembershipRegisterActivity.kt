/*
 * Runs the membership landing screen. It shows a fixed list of benefits built from string
 * resources and fetches the membership products, which are displayed in reverse order. Tapping a
 * product hands control to a registration flow from `FlowMemberShipRegisterFactory`. That flow
 * reports back through the `LoadingFlowMemberShipRegister` callbacks, which drive the loader and
 * error display. A terms link opens a bottom sheet that loads the terms PDF from a URL.
 */
package com.lanrelio.officedepot.Modules.Membership

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.View
import android.view.ViewGroup
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Membership.Adapter.BenefitsLandingBlackAdapter
import com.lanrelio.officedepot.Modules.Membership.Adapter.RecurrencyLandingBlackAdapter
import com.lanrelio.officedepot.Modules.Rewards.Model.AdditionalBenefisPremium
import com.lanrelio.officedepot.Network.MembershipManager
import com.lanrelio.officedepot.Network.Models.Membership.MembershipProductsDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityMembershipRegisterBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MembershipRegisterActivity : BaseActivity(), LoadingFlowMemberShipRegister {

    override fun getRootLayout(): View = binding.root
    private lateinit var binding: ActivityMembershipRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding is created before `super.onCreate` so that `getRootLayout`, which reads the
        // `lateinit` binding, does not throw if the base class calls it during creation.
        binding = ActivityMembershipRegisterBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbarMs(getString(R.string.loyalty_programs))
        with(binding) {
            rvBenefitsLanding.layoutManager = LinearLayoutManager(this@MembershipRegisterActivity, RecyclerView.VERTICAL, false)
            val adapter = BenefitsLandingBlackAdapter(this@MembershipRegisterActivity, getArrayBenefits(this@MembershipRegisterActivity))
            rvBenefitsLanding.adapter = adapter
        }
        // The product fetch starts before the listeners are attached. The loader it shows stays up
        // until the request answers.
        getProductsMemberShip()
        initListeners()
    }

    override fun loadingFlowMemberShipRegister(isLoading: Boolean) {
        if (isLoading) {
            showLoader()
        } else {
            dismissLoader()
        }
    }

    override fun shoeErrorFlowMembershipRegister(error: String) {
        showError(error)
    }


    private fun initListeners() {
        binding.tvTermOfficeDepot.setOnClickListener {
            // The callback receives the PDF URL, and a new bottom sheet is built on every click.
            getDataPdfDocument("TermAndConditionsMembership") { urlPdf ->

                val bottomSheet = BottomSheetDialog(this)
                val view = layoutInflater.inflate(R.layout.bottom_sheet_terms_and_conditions_membership, null)

                val pdfView = view.findViewById<PDFView>(R.id.pdfView)
                val btnClose = view.findViewById<ShapeableImageView>(R.id.btnClose)


                btnClose.setOnClickListener {
                    bottomSheet.dismiss()
                }

                // Sizing is done in the show listener because the dialog's `design_bottom_sheet`
                // container is looked up only once the dialog is shown.
                bottomSheet.setOnShowListener { dialog ->
                    val bottomSheetView =
                        bottomSheet.findViewById<View>(R.id.design_bottom_sheet)


                    // The sheet takes 90% of the full display height. For example, 2400 px × 0.9
                    // gives 2160 px.
                    val heightInPixels =
                        (Resources.getSystem().displayMetrics.heightPixels * 0.9).toInt()

                    bottomSheetView?.layoutParams?.height = heightInPixels
                    bottomSheetView?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheetView?.requestLayout()

                    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView!!)
                    // With dragging disabled, vertical gestures don't move or collapse the sheet,
                    // and `btnClose` dismisses it. Forcing `STATE_EXPANDED` makes the sheet open
                    // at the height set above.
                    bottomSheetBehavior.isDraggable = false
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // The PDF is loaded only after the container has been resized.
                    downloadAndShowPdf(pdfView!!, urlPdf)
                }

                bottomSheet.setContentView(view)
                bottomSheet.show()
            }
        }
    }

    override fun callOnResume() {
        onResume()
    }



    //MARK: Get Products MemberShip
    private fun getProductsMemberShip() {
        showLoader()
        // On success, the list is filled before the loader is hidden. On failure, the loader is
        // hidden and no error is shown.
        MembershipManager.getMembershipProducts({
            setData(it)
            dismissLoader()
        }, {
            dismissLoader()
        })
    }

    //MARK: Set Data
    private fun setData(list: MembershipProductsDTO?) {
        // Products are shown in the reverse of the order the manager returns them.
        val packageList = ArrayList(list?.reversed())
        val adapter = RecurrencyLandingBlackAdapter(this, packageList)
        binding.rvRecurrenceMs.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvRecurrenceMs.adapter = adapter
        // A tapped product starts its registration flow. This activity is passed both as the
        // context and as the loading/error listener.
        adapter.onClickSelectRecurrence { position, product ->
            FlowMemberShipRegisterFactory()
                .getinstanceFlowMembership(this@MembershipRegisterActivity, product, this)
        }
    }


    companion object {

        /**
         * Chooses a margin from the display height in pixels. From 2130 to 2147 gives -120, 1501
         * to 2129 gives -80, 0 to 1500 gives 40, and 2148 or more gives -160. Only a negative
         * height reaches -100. For example, 1920 gives -80. A null display leaves the size at 0×0,
         * which gives 40.
         */
        fun getMarginByResolution(display: Display?): Int {
            var androidMargin = 0

            val size = Point()
            display?.getSize(size)
            val width = size.x
            val height = size.y

            androidMargin = when {

                (2130 <= height) && (height < 2148) -> {
                    -120
                }
                (1501 <= height) && (height < 2130) -> {
                    -80
                }
                (0 <= height) && (height < 1501) -> {
                    40
                }
                (height > 2147) -> {
                    -160
                }
                else -> {
                    -100
                }
            }
            return androidMargin
        }

        /**
         * Builds the four benefit rows in display order: bonuses, coupons, preference, shipping.
         * Only the first row has a subtitle; the others pass an empty one.
         */
        fun getArrayBenefits(context: Context): ArrayList<AdditionalBenefisPremium>{
            val array = ArrayList<AdditionalBenefisPremium>()

            val benTilte1 = context.getString(R.string.land_page_title_bonuses_beneits)
            val benSub1 = context.getString(R.string.land_page_sub_bonuses_beneits)
            val benDesc1 = context.getString(R.string.land_page_desc_bonuses_beneits)
            array.add(AdditionalBenefisPremium(benTilte1, benSub1, R.drawable.ic_bonification_month, benDesc1))

            val benTilte2 = context.getString(R.string.land_page_title_coupons_beneits)
            val benSub2 = ""
            val benDesc2 = context.getString(R.string.land_page_desc_coupons_beneits)
            array.add(AdditionalBenefisPremium(benTilte2, benSub2, R.drawable.ic_coupons_doubles, benDesc2))

            val benTilte3 = context.getString(R.string.land_page_title_preference_beneits)
            val benSub3 = ""
            val benDesc3 = context.getString(R.string.land_page_desc_preference_beneits)
            array.add(AdditionalBenefisPremium(benTilte3, benSub3, R.drawable.ic_preference_row, benDesc3))

            val benTilte4 = context.getString(R.string.land_page_title_send_beneits)
            val benSub4 = ""
            val benDesc4 = context.getString(R.string.land_page_desc_send_beneits)
            array.add(AdditionalBenefisPremium(benTilte4, benSub4, R.drawable.ic_free_shipping, benDesc4))


            return array
        }



    }

}
