/*
 * Binds one shopping-cart entry into a RecyclerView row, choosing between a printing-service
 * layout and an additional-service layout from the entry's personalization JSON and config type.
 * initHolder decodes that JSON with Gson into PersonalizeData once, then fills the labels, icons
 * and prices of whichever container it shows and hides the other. In the print layout,
 * view/hide-details click handlers toggle a photo or document details panel. In the additional
 * layout, the two private helpers build the Spanish description text for crimped or spine binding.
 * The holder keeps the last bound entry in a public field.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Views

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.lanrelio.officedepot.Common.Extension.convertLowerCaseAndCapitalizeString
import com.lanrelio.officedepot.Common.Extension.setSpannableColor
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSignedWithMXN
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Models.CrimpedData
import com.lanrelio.officedepot.Models.PersonalizeData
import com.lanrelio.officedepot.Models.SpineData
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemShoppinCartScBinding

class ShoppingCartSCViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    OfficeConstants {
    /**
     * Created once per holder from the item view, so each rebind reuses the same view references
     * instead of looking them up again.
     */
    private val binding = ItemShoppinCartScBinding.bind(itemView)
    /**
     * Replaced on every initHolder call, so it always holds the entry most recently bound to this
     * row.
     */
    var entry: ShoppingCartEntry? = null
    /**
     * Must be called on every bind, because holders are recycled. Neither branch runs when
     * personalizeData is empty, and then no view is changed except the amount's text appearance.
     */
    fun initHolder(
        entry: ShoppingCartEntry,
        context: Context,
        shoppingCartType: ShoppingCartType
    ) {
        with(binding) {
            this@ShoppingCartSCViewHolder.entry = entry
            // Reset on every bind so a recycled row does not keep a style applied elsewhere.
            TextViewCompat.setTextAppearance(itemScProductAmount, R.style.OfPriceDrackGray14)
            // Typeface passed to every setSpannableColor call below, so the highlighted span of
            // each label is drawn bold in this font.
            val typeface = ResourcesCompat.getFont(context, R.font.montserrat_bold)
            // Declared nullable, and printerData is read only through safe calls, so a missing
            // servicentroOcc or printerData leaves printerData null instead of throwing.
            val personalizeData: PersonalizeData? = Gson().fromJson(entry.personalizeData, PersonalizeData::class.java)
            val printerData = personalizeData?.servicentroOcc?.printerData
            // The print or photo layout is used only when personalization exists and no config
            // type is set. A non-empty config type with personalization goes to the
            // additional-service branch further down.
            if (entry.personalizeData.isNotEmpty()
                && entry.entryConfigType.isNullOrEmpty()
            ) {
                containerItemSc.visibility = View.VISIBLE
                containerAdditionalConfirm.visibility = View.GONE
                // A null printerData or type gives false, so such entries fall through to the
                // document-print layout. For example, a type of "photograph" selects the photo
                // layout.
                val isPhoto = printerData?.type?.contains("photograph") ?: false
                if (isPhoto) {
                    itemScProductImage.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_paper_type_photo_confirm)
                    )
                    // The span bounds passed to setSpannableColor here and below are fixed
                    // character offsets into the formatted string. They stay correct only while
                    // the matching string resource keeps its current wording.
                    cartSizePhotos.text = String.format(
                        context.getString(R.string.bottom_sheet_confirm_print_size_paper),
                        printerData?.paperSizeCustom
                    )
                        .setSpannableColor(
                            0,
                            7,
                            ContextCompat.getColor(context, R.color.black),
                            true,
                            typeface
                        )
                    cartQuantityPhotos.text = String.format(
                        context.getString(R.string.bottom_sheet_confirm_number_photos),
                        printerData?.pageNumber.toString()
                    )
                        .setSpannableColor(
                            0,
                            19,
                            ContextCompat.getColor(context, R.color.black),
                            true,
                            typeface
                        )
                    itemScProductName.text =
                        String.format(
                            context.getString(R.string.bottom_sheet_confirm_print_type_paper),
                            "Fotográfico brillante"
                        )
                            .setSpannableColor(
                                0,
                                13,
                                ContextCompat.getColor(context, R.color.black),
                                true,
                                typeface
                            )
                    itemScProductAmountPerPrint.text =
                        context.getString(R.string.price_per_photo_label)
                } else {
                    // The match is exact and case-sensitive. Any other value, including a null
                    // printerData or type, shows "Negro".
                    val printType = if(printerData?.type.equals("color")) {
                        "Color"
                    }else {
                        "Negro"
                    }
                    itemScProductAmountPerPrint.text =
                        context.getString(R.string.price_per_print_label)
                    // printType is already "Color" or "Negro", so this ignore-case test picks the
                    // color icon only for the "Color" case.
                    iconTypePrint.setImageResource(
                        if (printType.equals("color", true))
                            R.drawable.ic_confirm_printer_type_color
                        else
                            R.drawable.ic_confirm_printer_type_black
                    )
                    // Only the exact value "onesided" gives the one-sided icon. Null or any other
                    // value shows two-sided, the same rule that confirmSided uses.
                    iconSidedPrint.setImageResource(
                        if (printerData?.printerSided.equals("onesided"))
                            R.drawable.ic_one_sided
                        else
                            R.drawable.ic_two_sided
                    )
                    confirmPrinterType.text = String.format(
                        context.getString(R.string.bottom_sheet_confirm_print_type_print),
                        printType
                    )
                        .setSpannableColor(
                            0,
                            19,
                            ContextCompat.getColor(context, R.color.black),
                            true,
                            typeface
                        )
                    // The paper type name is re-cased by the extension, and "NA" is shown when any
                    // link in the chain is null.
                    confirmPaperType.text = String.format(
                        context.getString(R.string.bottom_sheet_confirm_print_type_paper),
                        printerData?.paperType?.name?.convertLowerCaseAndCapitalizeString() ?: "NA"
                    )
                        .setSpannableColor(
                            0,
                            14,
                            ContextCompat.getColor(context, R.color.black),
                            true,
                            typeface
                        )
                    confirmSize.text = String.format(
                        context.getString(R.string.bottom_sheet_confirm_print_size_paper),
                        printerData?.paperSizeCustom ?: "NA"
                    )
                        .setSpannableColor(
                            0,
                            7,
                            ContextCompat.getColor(context, R.color.black),
                            true,
                            typeface
                        )
                    confirmSided.text = String.format(
                        context.getString(R.string.bottom_sheet_confirm_print_sided_print), if (printerData?.printerSided.equals(
                                "onesided"
                            )
                        ) "Frente" else "Frente y vuelta"
                    ).setSpannableColor(
                        0,
                        19,
                        ContextCompat.getColor(context, R.color.black),
                        true,
                        typeface
                    )
                    confirmQuantity.text = String.format(
                        context.getString(R.string.bottom_sheet_confirm_print_number_copies),
                        printerData?.copyQuantity?.toString()
                    )
                        .setSpannableColor(
                            0,
                            14,
                            ContextCompat.getColor(context, R.color.black),
                            true,
                            typeface
                        )
                    // The page count comes from the cart entry itself, not from the decoded
                    // printerData.
                    confirmPagesToPrint.text = String.format(
                        context.getString(R.string.bottom_sheet_confirm_print_pages_to_print),
                        entry.entryConfigFilePageQuantity
                    )
                        .setSpannableColor(
                            0,
                            19,
                            ContextCompat.getColor(context, R.color.black),
                            true,
                            typeface
                        )
                    itemScProductImage.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_confirm_name_file)
                    )
                    itemScProductName.text = String.format(
                        context.getString(R.string.bottom_sheet_confirm_print_name_file),
                        entry.entryConfigFileName
                    )
                        .setSpannableColor(
                            0,
                            19,
                            ContextCompat.getColor(context, R.color.black),
                            true,
                            typeface
                        )

                }
                // Both the total and the unit price come from the entry's price objects and are
                // formatted by the MXN extension. A null price value yields null text.
                itemScProductAmount.text = entry.totalPrice?.value?.twoDecimalsFormatSignedWithMXN()
                // Gift entries keep their total text but hide it.
                itemScProductAmount.visibility = if (!entry.isGift) View.VISIBLE else View.GONE
                itemScProductAmountUnit.text =
                    String.format(context.getString(R.string.price_c_u_sc), entry.basePrice?.value?.twoDecimalsFormatSignedWithMXN())

                // Both details panels start collapsed on every bind, so a recycled row never opens
                // with a previous entry's details expanded.
                containerOtherInformationPhoto.visibility = View.GONE
                containerOtherInformation.visibility = View.GONE
                containerHideDetails.visibility = View.GONE
                containerViewDetails.visibility = View.VISIBLE
                // setOnClickListener replaces any earlier listener, and the lambda captures this
                // bind's isPhoto. The toggle therefore opens the photo panel or the document panel
                // that matches the current entry.
                containerViewDetails.setOnClickListener {
                    if(isPhoto) {
                        containerOtherInformationPhoto.visibility = View.VISIBLE
                    }else {
                        containerOtherInformation.visibility = View.VISIBLE
                    }
                    containerHideDetails.visibility = View.VISIBLE
                    it.visibility = View.GONE
                }

                // Reverses the view-details handler and restores the collapsed state set before
                // the listeners.
                containerHideDetails.setOnClickListener {
                    if(isPhoto) {
                        containerOtherInformationPhoto.visibility = View.GONE
                    }else {
                        containerOtherInformation.visibility = View.GONE
                    }
                    containerHideDetails.visibility = View.GONE
                    containerViewDetails.visibility = View.VISIBLE
                }
            }else if(entry.personalizeData.isNotEmpty()) {
                // Entry with a config type: additional service (crimped or spine binding)
                containerItemSc.visibility = View.GONE
                // This branch covers entries that have both personalization and a non-empty config
                // type.
                containerAdditionalConfirm.visibility = View.VISIBLE
                // If printerData carries both crimped and spine data, the spine block below runs
                // second and overwrites the icon, the info text and the unit label set here.
                printerData?.crimpedData?.let {
                    iconAdditionalApplied.setImageResource(R.drawable.ic_crimped_confirm)
                    additionalInfo.text =
                        String.format(context.getString(R.string.specifications_additional_info), setCrimpedData(it))
                            .setSpannableColor(
                                0,
                                9,
                                ContextCompat.getColor(context, R.color.black),
                                true,
                                typeface
                            )
                    // The unit label shows the service name, not a price.
                    // itemScAdditionalAmountUnit below carries the unit price.
                    itemScAdditionalDescriptionAmountUnit.text = it.crimpedDetailData?.nameServicentro
                }
                printerData?.spineData?.let {
                    iconAdditionalApplied.setImageResource(R.drawable.ic_spine_confirm)
                    additionalInfo.text =
                        String.format(context.getString(R.string.specifications_additional_info), setSpineData(it))
                            .setSpannableColor(
                                0,
                                9,
                                ContextCompat.getColor(context, R.color.black),
                                true,
                                typeface
                            )
                    itemScAdditionalDescriptionAmountUnit.text = it.spineType?.name
                }
                // Prices fill the additional-layout views, which are separate from the ones used
                // by the print layout.
                itemScAdditionalAmount.text = entry.totalPrice?.value?.twoDecimalsFormatSignedWithMXN()
                itemScAdditionalAmountUnit.text =
                    String.format(context.getString(R.string.price_c_u_sc), entry.basePrice?.value?.twoDecimalsFormatSignedWithMXN())
            }
        }
    }

    /**
     * Builds the slash-separated description passed into specifications_additional_info. For
     * example, orientation "LARGE" with quantity 2 gives "Engargolado / <name> / engargolado por
     * el lado largo / 2 juegos".
     */
    private fun setCrimpedData(crimpedData: CrimpedData): String {
        // The orientation test ignores case. Any other value, including null, yields "corto".
        val crimpedLado = if (crimpedData.crimpedOrientation.equals("large", true))
            "largo"
        else
            "corto"
        // The elvis operator binds tighter than the comparison, so a null quantity is treated as 0
        // and takes the singular form. For example, 3 gives "3 juegos" and 1 gives "1 juego".
        val units = if (crimpedData.crimpedQuantity ?: 0 > 1)
            "${crimpedData.crimpedQuantity} juegos"
        else
            "${crimpedData.crimpedQuantity} juego"
        return "Engargolado / ${crimpedData.crimpedDetailData?.nameServicentro} / engargolado por el lado $crimpedLado / $units"
    }

    private fun setSpineData(spineData: SpineData): String {
        // Pluralizes the same way as setCrimpedData: a quantity above 1 gives "juegos", and 0, 1
        // or null gives "juego".
        val units = if (spineData.spineQuantity ?: 0 > 1)
            "${spineData.spineQuantity} juegos"
        else
            "${spineData.spineQuantity} juego"
        // Joins the spine type and cover type names with the units. A null type or cover prints as
        // "null" inside the string template.
        return "Encuadernado / ${spineData.spineType?.name} / ${spineData.coverType?.name} / $units"
    }
}
