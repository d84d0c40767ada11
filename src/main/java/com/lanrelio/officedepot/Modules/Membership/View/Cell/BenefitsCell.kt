/*
 * Shows the membership benefits as a horizontal list on the manage-membership screen, and opens a
 * bottom sheet with the details of the benefit the user taps. initFrom builds a fresh list from
 * string and drawable resources through getArrayBenefits, hands it to a BenefitsAdapter, restyles
 * the heading, and routes item clicks to showMembershipSheet. In the sheet, the legal-text link
 * closes the sheet and opens AdditionalInformationActivity with a terms key chosen from the
 * current user's membership flag. Both companion functions need only a Context, so they can be
 * called without a cell instance.
 */
package com.lanrelio.officedepot.Modules.Membership.View.Cell

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrelio.officedepot.Common.Extension.changeColorText
import com.lanrelio.officedepot.Common.Extension.changeFont
import com.lanrelio.officedepot.Common.Extension.changeSize
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.Membership.Adapter.BenefitsAdapter
import com.lanrelio.officedepot.Modules.Membership.Adapter.ManageMembershipItemModel
import com.lanrelio.officedepot.Modules.Membership.View.Holder.HolderBaseManageMembershipHomeBaseHolder
import com.lanrelio.officedepot.Modules.Menu.AdditionalInformationActivity
import com.lanrelio.officedepot.Modules.Rewards.Model.AdditionalBenefisPremium
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import java.util.ArrayList

class BenefitsCell(itemView: View, val context: Context):HolderBaseManageMembershipHomeBaseHolder(itemView) {

    /**
     * This view is looked up once per holder; the cast throws if the bound layout has no
     * rvAdditionalBenefits view.
     */
    var recyclerViewAdditionalBenefits = itemView.findViewById(R.id.rvAdditionalBenefits) as RecyclerView

    override fun initFrom(model: ManageMembershipItemModel, context: Context) {
        super.initFrom(model, context)
        // A new layout manager and a new adapter are set on every bind, so a recycled holder
        // rebuilds the whole list each time instead of reusing the earlier adapter.
        recyclerViewAdditionalBenefits.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapterRecycler = BenefitsAdapter(getArrayBenefits(context), context)
        recyclerViewAdditionalBenefits.adapter = adapterRecycler

        // The shared heading view is restyled on every bind (bold font, 16 size, black), so it
        // does not keep styling from another use of the same layout.
        val textViewNameUser = itemView.findViewById(R.id.tvNameWelcome) as TextView
        textViewNameUser.text = context.getString(R.string.you_have_benefits)
        textViewNameUser.changeFont(context,R.font.montserrat_bold)
        textViewNameUser.changeSize(16f)
        textViewNameUser.changeColorText(R.color.black)

        // The handler receives the tapped benefit and passes it to showMembershipSheet together
        // with the Context given to this bind.
        adapterRecycler.onClickBenefit { item ->
            showMembershipSheet(item,context)
        }
    }

    companion object{
        /**
         * Returns a new list of six entries in a fixed order: double coupons, monthly bonus,
         * service bonus, preference row, free shipping and own brand. Each entry takes four
         * resources in this argument order: long text, short text, icon drawable and description
         * text.
         */
        fun getArrayBenefits(context: Context): ArrayList<com.lanrelio.officedepot.Modules.Rewards.Model.AdditionalBenefisPremium>{
            val arrayBenefits = arrayListOf<com.lanrelio.officedepot.Modules.Rewards.Model.AdditionalBenefisPremium>()

            val additionalBenefitsDetailCoupons = com.lanrelio.officedepot.Modules.Rewards.Model.AdditionalBenefisPremium(context.getString(
                R.string.coupons_doubles_long), context.getString(R.string.coupons_doubles),
                R.drawable.ic_coupons_doubles, context.getString(R.string.coupons_doubles_description))
            arrayBenefits.add(additionalBenefitsDetailCoupons)

            val additionalBenefitsDetailMonth = com.lanrelio.officedepot.Modules.Rewards.Model.AdditionalBenefisPremium(context.getString(
                R.string.bonification_month_long), context.getString(R.string.bonification_month),
                R.drawable.ic_bonification_month, context.getString(R.string.bonification_month_description))
            arrayBenefits.add(additionalBenefitsDetailMonth)

            val additionalBenefitsDetailService = com.lanrelio.officedepot.Modules.Rewards.Model.AdditionalBenefisPremium(context.getString(
                R.string.bonification_service_long), context.getString(R.string.bonification_service),
                R.drawable.ic_beneficios_adicionales, context.getString(R.string.bonification_service_description))
            arrayBenefits.add(additionalBenefitsDetailService)

            val additionalBenefitsPreference = com.lanrelio.officedepot.Modules.Rewards.Model.AdditionalBenefisPremium(context.getString(
                R.string.preference_row_long), context.getString(R.string.preference_row),
                R.drawable.ic_preference_row, context.getString(R.string.preference_row_description))
            arrayBenefits.add(additionalBenefitsPreference)

            val additionalBenefitsShip = com.lanrelio.officedepot.Modules.Rewards.Model.AdditionalBenefisPremium(context.getString(
                R.string.free_shipping_long), context.getString(R.string.free_shipping),
                R.drawable.ic_free_shipping, context.getString(R.string.free_shipping_description))
            arrayBenefits.add(additionalBenefitsShip)

            val additionalBenefitsBrand = com.lanrelio.officedepot.Modules.Rewards.Model.AdditionalBenefisPremium(context.getString(
                R.string.benefit_marca_propia_description), context.getString(R.string.benefit_marca_propia),
                R.drawable.ic_benefit_brand_black, context.getString(R.string.benefit_marca_propia_description))
            arrayBenefits.add(additionalBenefitsBrand)

            return arrayBenefits
        }

        fun showMembershipSheet(additionalBenefitsDetail: com.lanrelio.officedepot.Modules.Rewards.Model.AdditionalBenefisPremium, context: Context) {
            // The view is inflated with a null parent because the BottomSheetDialog supplies the
            // container once setContentView is called.
            val view: View = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_benefits_membership, null)

            val iconImage = view.findViewById(R.id.imageIc) as ImageView
            val titleText = view.findViewById(R.id.titleTv) as TextView
            val descriptionText = view.findViewById(R.id.descriptionTv) as TextView
            val moreInfoText = view.findViewById(R.id.legal_benefit_ms) as TextView

            // The dialog is created before the click listener is set, so the listener can capture
            // it and dismiss the sheet before starting the next screen.
            val mBottomSheetDialog = BottomSheetDialog(context)
            iconImage.setImageResource(additionalBenefitsDetail.icon)
            titleText.text = additionalBenefitsDetail.nameLong
            descriptionText.text = additionalBenefitsDetail.message

            moreInfoText.setOnClickListener {
                mBottomSheetDialog.dismiss()
                // A true membershipInfo picks the membership terms key, and false picks the
                // rewards terms key. AdditionalInformationActivity reads this key under
                // Validator.TYPE_INFO_ADDITIONAL.
                val questionTitle = if (AccountManager.user.membershipInfo) "TermAndConditionsMembership" else "termsAndConditionsRewards"
                val intent = Intent(context, AdditionalInformationActivity::class.java)
                intent.putExtra(Validator.TYPE_INFO_ADDITIONAL, questionTitle)
                context.startActivity(intent)
            }

            // The content is attached before show(), so the sheet opens already filled with the
            // icon, title and description set above.
            mBottomSheetDialog.setContentView(view)
            mBottomSheetDialog.show()
        }
    }
}
