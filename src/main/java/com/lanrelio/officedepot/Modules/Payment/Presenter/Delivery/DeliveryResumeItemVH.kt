/*
 * Binds one ItemDeliveryResume model to a row of the delivery summary list. It sets which of the
 * header, title, subtitle, icons, "where to pay" link and separator are shown, and moves the
 * subtitle and icon through a ConstraintSet cloned from the row's parent layout. For deposit or
 * transfer rows, the "where to pay" link opens a bottom sheet that lists five banks. The chosen
 * bank is held in a local variable that the bank card listeners and the Continue button share.
 * Continue opens that bank's app, or else its store listing. A row whose header is "Producto
 * digital" is hidden, but the coupon, icon and separator checks at the end of initFrom still run
 * for it.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Modules.Payment.Model.BankInformation
import com.lanrelio.officedepot.R

/**
 * Views are looked up once, when the holder is created, and the same instances are reused for
 * every model bound to it.
 */
class DeliveryResumeItemVH(itemView: View) : DeliveryResumeViewHolder(itemView) {

    var header: TextView = itemView.findViewById(R.id.item_delivery_resume_header)
    var title: TextView = itemView.findViewById(R.id.item_delivery_resume_title)
    var subTitle: TextView = itemView.findViewById(R.id.item_delivery_resume_subtitle)
    var wherePay: MaterialTextView = itemView.findViewById(R.id.where_pay)
    var icon: ImageView = itemView.findViewById(R.id.item_delivery_resume_icon)
    var action: ImageButton = itemView.findViewById(R.id.item_delivery_resume_action)
    var separatorLine: View = itemView.findViewById((R.id.vwCreditCart))
    var checkPrintAddressFiscal: MaterialCheckBox = itemView.findViewById(R.id.check_print_address_fiscal)

    /**
     * Shared across binds and cloned again at the start of each initFrom. The clone copies the
     * layout's current constraints, so it includes any connections applied during an earlier bind
     * of this recycled row.
     */
    val constraintSet = ConstraintSet()
    val constraintLayoutParent: ConstraintLayout =
        itemView.findViewById(R.id.constraint_parent_item_delivery_resume_item)

    override fun initFrom(model: ItemDeliveryResume) {
        // Replaces any earlier click listener on wherePay with one that captures this model's
        // title.
        getHowToPay(model.title)
        // The clone must happen before any connect call below, or applyTo would push the
        // constraints of a different layout state.
        constraintSet.clone(constraintLayoutParent)
        if (model.header != "Producto digital") {
            itemView.visibility = View.VISIBLE
            title.text = model.title
            title.visibility = if (model.isOnlySubtitle) View.GONE else View.VISIBLE

            // A null subtitle fails both tests: equals gives false, and the safe call gives null,
            // which is not true.
            if (model.subTitle.equals("Efectivo") || model.subTitle?.contains("Paga antes del") == true ) {
                // Pins the icon's bottom to the subtitle's bottom, and applies it at once so the
                // change takes effect even if no later branch calls applyTo.
                constraintSet.connect(
                    R.id.item_delivery_resume_icon,
                    ConstraintSet.BOTTOM,
                    R.id.item_delivery_resume_subtitle,
                    ConstraintSet.BOTTOM,
                    0
                )
                constraintSet.applyTo(constraintLayoutParent)
            }

            // The "where to pay" link appears only on the payment result screen, and only for the
            // deposit or transfer method.
            if (model.title == itemView.context.getString(R.string.deposit_transfer)
                && model.isResultPayment
            ) {
                wherePay.visibility = View.VISIBLE
            }

            if (model.subTitle.isNullOrEmpty()) {
                subTitle.visibility = View.GONE
            } else {
                subTitle.visibility = View.VISIBLE
                    // Subtitles that hold fiscal data go through setSpanSubtitle so their field
                    // labels are colored; other subtitles are set as plain text.
                    if(model.subTitle?.contains("Regimen Fiscal:") == true){
                        setSpanSubtitle(model.subTitle?:"")
                    }else{
                        subTitle.text = model.subTitle
                    }
            }

            if (model.header.isEmpty()) {
                header.visibility = View.GONE
            } else {
                header.visibility = View.VISIBLE
                header.text = model.header
            }

            if (model.noIcons) {
                action.visibility = View.GONE
                icon.visibility = View.GONE
            } else {
                action.visibility = View.VISIBLE
                icon.visibility = View.VISIBLE
                // A null resource falls back to 0, which the view takes as no image.
                action.setImageResource(model.iconAction ?: 0)
                icon.setImageResource(model.inconRef ?: 0)
            }
            // These checks run after the noIcons branch, so they override it. Billing rows keep
            // the icon's space but don't draw it, and result rows always drop the action. Billing
            // rows on the result screen show the title even when isOnlySubtitle hid it.
            if (model.isItemBilling) {
                icon.visibility = View.INVISIBLE
            }
            if (model.isResultPayment) {
                action.visibility = View.GONE
            }
            if (model.isItemBilling && model.isResultPayment) {
                title.visibility = View.VISIBLE
            }

            // An empty, non-null subtitle on the card method row turns the row into an "Agregar
            // método" prompt, centered against the action button. A null subtitle gives null for
            // the length, which does not equal 0, so it skips this branch.
            if (model.title == "Crédito o débito" && model.subTitle?.length == 0) {
                constraintSet.connect(
                    R.id.item_delivery_resume_subtitle,
                    ConstraintSet.TOP,
                    R.id.item_delivery_resume_action,
                    ConstraintSet.TOP,
                    0
                )
                constraintSet.connect(
                    R.id.item_delivery_resume_subtitle,
                    ConstraintSet.BOTTOM,
                    R.id.item_delivery_resume_action,
                    ConstraintSet.BOTTOM,
                    0
                )
                constraintSet.applyTo(constraintLayoutParent)
                icon.visibility = View.GONE
                title.visibility = View.GONE
                subTitle.visibility = View.VISIBLE
                subTitle.text = "Agregar método"
            }
            if (model.title == "Crédito o débito" && model.subTitle?.length == 0) {
                senInCenterOfSubtitle()
                icon.visibility = View.GONE
                title.visibility = View.GONE
                subTitle.visibility = View.VISIBLE
                subTitle.text = "Agregar método"
            }
            // These two subtitles are centered against the action button and keep their own text.
            if (model.subTitle == "Tus productos" || model.subTitle == "Aplicar cupón") {
                senInCenterOfSubtitle()
                subTitle.text = model.subTitle
            }
        } else {
            itemView.visibility = View.GONE
        }

        // These checks sit outside the visibility branch, so they also run for hidden "Producto
        // digital" rows.
        if (model.title == itemView.context.getString(R.string.select_coupon_to_use) || model.title == itemView.context.getString(
                R.string.no_coupons_available
            )) {
            icon.visibility = View.GONE
        }

        // INVISIBLE keeps the icon's space in the layout, so text stays aligned with rows that do
        // show an icon.
        if (model.inconRef == R.drawable.ic_method_delivery || model.inconRef == R.drawable.ic_site) {
            icon.visibility = View.INVISIBLE
        } else if (model.inconRef == R.drawable.ic_locker_resume) {
            icon.visibility = View.INVISIBLE
        }

        // The separator shows for the card-permission icon or for the credit/debit title; every
        // other row hides it, so a recycled row doesn't keep an old separator.
        if (model.inconRef == R.drawable.ic_card_permission
            || (model.title == itemView.context.getString(R.string.credit_debit)
            && model.title != itemView.context.getString(R.string.label_25_porcent_to_bonus))
        ) {
            separatorLine.visibility = View.VISIBLE
        } else {
            separatorLine.visibility = View.GONE
        }
    }

    /**
     * Colors only the first match of each label black. For "Regimen Fiscal: 601", indexOf gives 0
     * and the span covers 0 to 15. "Persona física" also matches inside "Persona física con
     * actividad empresarial", but both spans use the same color, so the overlap does not change
     * the look.
     */
    private fun setSpanSubtitle(billingInfo: String){
        val textSpan = billingInfo
        val spannableText = SpannableString(textSpan)
        val palabrasAResaltar = listOf("Persona física con actividad empresarial", "Persona física", "Persona moral",
            "Regimen Fiscal:", "CFDI:", "CP:", "Nombre:", "Razón social:")

        val negro = Color.BLACK
        for (palabra in palabrasAResaltar) {
            val inicio = textSpan.indexOf(palabra)
            if (inicio != -1) {
                // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the color, but
                // text added at its end does not.
                spannableText.setSpan(
                    ForegroundColorSpan(negro),
                    inicio,
                    inicio + palabra.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        subTitle.text = spannableText
    }

    /**
     * Ties the subtitle's top and bottom to the action button, which centers it vertically on the
     * button. It then ties the icon's top and bottom to the subtitle, so the icon follows it. The
     * change is applied at once.
     */
    private fun senInCenterOfSubtitle() {
        constraintSet.connect(
            R.id.item_delivery_resume_subtitle,
            ConstraintSet.TOP,
            R.id.item_delivery_resume_action,
            ConstraintSet.TOP,
            0
        )
        constraintSet.connect(
            R.id.item_delivery_resume_subtitle,
            ConstraintSet.BOTTOM,
            R.id.item_delivery_resume_action,
            ConstraintSet.BOTTOM,
            0
        )

        constraintSet.connect(
            R.id.item_delivery_resume_icon,
            ConstraintSet.TOP,
            R.id.item_delivery_resume_subtitle,
            ConstraintSet.TOP,
            0
        )
        constraintSet.connect(
            R.id.item_delivery_resume_icon,
            ConstraintSet.BOTTOM,
            R.id.item_delivery_resume_subtitle,
            ConstraintSet.BOTTOM,
            0

        )
        constraintSet.applyTo(constraintLayoutParent)
    }

    /**
     * The title is captured when the row is bound, not when the user clicks, so the listener acts
     * on the model that was last bound.
     */
    private fun getHowToPay(title: String) {
        wherePay.setOnClickListener {
            if (title == itemView.context.getString(R.string.deposit_transfer)) {
                openBottomSheetOfDepositOrTransfer()
                return@setOnClickListener
            }
            if (title == itemView.context.getString(R.string.pay_u)) {

                return@setOnClickListener
            }
        }
    }

    private fun openBottomSheetOfDepositOrTransfer() {
        // Santander is preselected, so Continue has a bank even if the user taps no card.
        itemView.context?.let { context ->
            var selectedBank: BankInformation? = BankInformation().bankSantander
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with no parent. The BottomSheetDialog supplies the container when
            // setContentView is called.
            val sheet = inflater.inflate(R.layout.bottom_sheet_where_pay_deposit_transfer, null)
            // Opens fully expanded, so all five bank cards are shown without dragging the sheet.
            val bottomSheetDialog = BottomSheetDialog(context).apply {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            val btnContinue = sheet.findViewById<MaterialButton>(R.id.button_continue)
            val cardSantander = sheet.findViewById<LinearLayout>(R.id.bank_santander)
            val cardBBVA = sheet.findViewById<LinearLayout>(R.id.bank_BBVA)
            val cardCiti = sheet.findViewById<LinearLayout>(R.id.bank_citi)
            val cardBanorte = sheet.findViewById<LinearLayout>(R.id.bank_banorte)
            val cardHSBC = sheet.findViewById<LinearLayout>(R.id.bank_HSBC)

            // Each card listener records its bank and gives itself the selected background. It
            // gives the other four the gray background, so only one card looks selected at a time.
            cardSantander.setOnClickListener {
                selectedBank = BankInformation().bankSantander
                setBackgroundOfCards(cardSantander, true)
                setBackgroundOfCards(cardBBVA, false)
                setBackgroundOfCards(cardCiti, false)
                setBackgroundOfCards(cardBanorte, false)
                setBackgroundOfCards(cardHSBC, false)
            }
            cardBBVA.setOnClickListener {
                selectedBank = BankInformation().bankBBVA
                setBackgroundOfCards(cardSantander, false)
                setBackgroundOfCards(cardBBVA, true)
                setBackgroundOfCards(cardCiti, false)
                setBackgroundOfCards(cardBanorte, false)
                setBackgroundOfCards(cardHSBC, false)
            }
            cardCiti.setOnClickListener {
                selectedBank = BankInformation().bankCitiBanamex
                setBackgroundOfCards(cardSantander, false)
                setBackgroundOfCards(cardBBVA, false)
                setBackgroundOfCards(cardCiti, true)
                setBackgroundOfCards(cardBanorte, false)
                setBackgroundOfCards(cardHSBC, false)
            }
            cardBanorte.setOnClickListener {
                selectedBank = BankInformation().bankBanorte
                setBackgroundOfCards(cardSantander, false)
                setBackgroundOfCards(cardBBVA, false)
                setBackgroundOfCards(cardCiti, false)
                setBackgroundOfCards(cardBanorte, true)
                setBackgroundOfCards(cardHSBC, false)
            }
            cardHSBC.setOnClickListener {
                selectedBank = BankInformation().bankHSBC
                setBackgroundOfCards(cardSantander, false)
                setBackgroundOfCards(cardBBVA, false)
                setBackgroundOfCards(cardCiti, false)
                setBackgroundOfCards(cardBanorte, false)
                setBackgroundOfCards(cardHSBC, true)
            }

            // Launches the selected bank, then closes the sheet.
            btnContinue.setOnClickListener {
                openBankApp(context, selectedBank!!)
                bottomSheetDialog.dismiss()
            }

            bottomSheetDialog.setContentView(sheet)
            bottomSheetDialog.show()
        }
    }

    /**
     * Does nothing when the package name is empty. If the package has a launch intent, that app is
     * opened. Otherwise the market: URI is tried, and if no activity handles it, the same listing
     * is opened through the web URL.
     */
    private fun openBankApp(safeContext: Context, bankSelected: BankInformation) {
        if (bankSelected.packageName.isNotEmpty()) {
            val launchIntent = safeContext.packageManager.getLaunchIntentForPackage(
                bankSelected.packageName)
            if (launchIntent != null) {
                safeContext.startActivity(launchIntent)//null pointer check in case package name was not found
            } else {
                try {
                    safeContext.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + bankSelected.packageName)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    safeContext.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + bankSelected.packageName)
                        )
                    )
                }

            }
        }
    }

    /**
     * Swaps the card's whole background drawable: a red-stroked rounded shape when selected, a
     * gray rounded shape otherwise.
     */
    private fun setBackgroundOfCards(containerIsSelected: LinearLayout, isSelected: Boolean) {
        if (isSelected) {
            containerIsSelected.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.background_rounded_red_stroke) //poner stroke rojo
        } else {
            containerIsSelected.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.background_rounded_gray
            )
        }
    }
}
