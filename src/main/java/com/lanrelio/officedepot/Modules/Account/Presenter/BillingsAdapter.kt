/*
 * Shows a list of billing records as cards and reports taps through optional callbacks.
 * onBindViewHolder has BillingHolder fill each card, then attaches listeners that pass the bound
 * BillingsDTO to the delete, update or item callbacks. When isFromMenu is true, the checkbox is
 * hidden and taps on the card and checkbox are not wired, so only the swipe buttons report
 * anything. Callbacks may be set at any time; a null callback makes its tap do nothing.
 */
package com.lanrelio.officedepot.Modules.Account.Presenter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.BillingsDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemBillingBinding

class BillingsAdapter(
    private var billings:ArrayList<BillingsDTO>,
    var context: Context,
    private val isFromMenu: Boolean = false
) :RecyclerView.Adapter<BillingsAdapter.BillingHolder>() {

    /**
     * Each callback stays null until its setter runs; taps before then are ignored through the
     * safe-call invoke.
     */
    private var onClickUpdateItem : ((BillingsDTO) -> Unit)? = null
    private var onClickDeleteItem : ((BillingsDTO) -> Unit)? = null
    private var onClickItem : ((BillingsDTO) -> Unit)? = null

    fun setOnClickDeleteItem(onClickItem: (BillingsDTO) -> Unit) {
        onClickDeleteItem = onClickItem
    }

    fun setOnClickItem(onClickItem: (BillingsDTO) -> Unit) {
        this.onClickItem = onClickItem
    }

    fun setOnClickUpdateItem(onClickItem: (BillingsDTO) -> Unit) {
        onClickUpdateItem = onClickItem
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_billing,parent,false)
        return BillingHolder(itemView)
    }

    override fun getItemCount(): Int {
       return  billings.count()
    }

    override fun onBindViewHolder(holder: BillingHolder, position: Int) {
        // The Boolean that bind returns is ignored; let only groups the listener setup after the
        // card content is filled.
        holder.bind(billings[position],this.context, isFromMenu).let {
            holder.binding.buttonSwipeDelete.setOnClickListener{
                onClickDeleteItem?.invoke(billings[position])
            }
            holder.binding.buttonSwipeUpdate.setOnClickListener {
                onClickUpdateItem?.invoke(billings[position])
            }

            // Selection taps are wired only outside menu mode, so the checkbox and card toggle
            // nothing in the menu list.
            if (!isFromMenu) {
                holder.binding.apply {
                    itemBill.setOnClickListener {
                        onClickItem?.invoke(billings[position])
                    }
                    checkBill.setOnClickListener {
                        onClickItem?.invoke(billings[position])
                    }
                }
            }
        }
    }

    class BillingHolder(view: View) : RecyclerView.ViewHolder(view), OfficeConstants {

        val binding: ItemBillingBinding = ItemBillingBinding.bind(view)

        /**
         * Returns the result of the final post call, which is true when the height sync was
         * queued. Selection state (checkbox and stroke color) comes from data.isSelected, so
         * changing a selection needs a rebind to show.
         */
        fun bind(data: BillingsDTO, context: Context, isFromMenu: Boolean): Boolean {
            return binding.run {
                setBillingInfo(data, context, isFromMenu)
                // Menu mode hides the checkbox with GONE, so it takes no space, and skips the
                // selection styling below.
                checkBill.visibility = if (isFromMenu) View.GONE else View.VISIBLE
                if (!isFromMenu) {
                    checkBill.isChecked = data.isSelected
                    if (data.isSelected){
                        itemBill.strokeColor = ContextCompat.getColor(context, R.color.colorPrimary)
                    } else{
                        itemBill.strokeColor = ContextCompat.getColor(context, R.color.light)
                    }
                }

                // Match the hidden swipe layout height to the measured card height
                binding.itemBill.post {
                    // Read inside post because the height is only known after layout. Reading it
                    // during bind would usually give 0.
                    val height = binding.itemBill.height
                    binding.hiddenLayout.layoutParams.height = height
                    binding.hiddenLayout.requestLayout()
                }
            }
        }

        /**
         * Builds each label from a format string resource, then colors a fixed number of leading
         * characters black. The counts are 5, 3, 15, 5 and 14.
         */
        private fun setBillingInfo(data: BillingsDTO, context: Context, isFromMenu: Boolean) {
            binding.apply {
                // Matches the ISO code without regard to case. If no country matches, the country
                // line shows an empty name.
                val taxResidenceCountry = AccountManager.countries.firstOrNull {
                    it.isocode.equals(data.taxResidence.toString(), true)
                }
                val country = taxResidenceCountry?.name ?: ""
                val codePostal = String.format( context.getString(R.string.postal_code_billing), data.postalCodeBilling)
                val stringCFDI = String.format( context.getString(R.string.CFDI_billing), data.cfdiName)
                val stringRegimenFiscal = String.format( context.getString(R.string.regimen_fiscal_billing), data.regimenFiscalName)
                val stringCountry = String.format( context.getString(R.string.country_billing), country)
                // A null tax id is replaced with an empty string so the formatted label does not
                // show a null value.
                val stringIdTributary = String.format( context.getString(R.string.id_strange_billing), data.idTaxes ?: "")

                // One span instance is set on five separate SpannableStrings.
                val colorBlack = ForegroundColorSpan(Color.BLACK)
                val billingCFDIStyleText = SpannableString(stringCFDI)
                // The end index must not exceed the formatted string's length, or setSpan throws.
                // This holds for every fixed count below as well.
                billingCFDIStyleText.setSpan(colorBlack, 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                textViewCFDI.text = billingCFDIStyleText

                val styleTextCodePostal = SpannableString(codePostal)
                styleTextCodePostal.setSpan(colorBlack, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                textViewPostalCode.text = styleTextCodePostal

                val styleTextRegimenFiscal = SpannableString(stringRegimenFiscal)
                styleTextRegimenFiscal.setSpan(colorBlack, 0, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                textViewRegimenFiscal.text = styleTextRegimenFiscal

                val styleTextCountry = SpannableString(stringCountry)
                styleTextCountry.setSpan(colorBlack, 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                textViewCountry.text = styleTextCountry

                val styleTextIdTributary = SpannableString(stringIdTributary)
                styleTextIdTributary.setSpan(colorBlack, 0, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                textViewIdTriburaria.text = styleTextIdTributary

                textViewNameBilling.text = data.RFC
                // Only menu mode forces the name color to black. Otherwise the layout's own color
                // is used.
                if (isFromMenu) {
                    textViewNameBilling.setTextColor(ContextCompat.getColor(context, R.color.black))
                }
                // The foreign-tax section takes space only when the record is foreign.
                contentForeing.visibility = if (data.isForeign) View.VISIBLE else View.GONE

                textViewNameOrReason.text = data.nameOrReasonComplete()
                textViewTypePeople.text = data.personTypeName
            }
        }
    }
}
