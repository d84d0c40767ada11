/*
 * Shows school supply lists in a RecyclerView, one row per entry of the adapter's list.
 * onCreateViewHolder inflates a row and its holder finds the row's text views once.
 * onBindViewHolder then passes the entry at the given position, together with the adapter's
 * context, to the holder's bind. bind writes that entry's fields into the cached views.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Modules.ListOfSchool.Model.ListOfSchoolSupplies
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R

/**
 * coincidences is read afresh on every count and bind, so a replaced or changed list shows only
 * once the RecyclerView is told to refresh. Nothing here notifies it.
 */
class ListOfSchoolSuppliesCoincidencesAdapter(
    var coincidences: ArrayList<ListOfSchoolSupplies>,
    val context: Context
) : RecyclerView.Adapter<ListOfSchoolSuppliesCoincidencesAdapter.ListOfSchoolSuppliesCoincidencesHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListOfSchoolSuppliesCoincidencesHolder {
        // Passing parent with attachToRoot false applies the parent's layout params to the row but
        // leaves attaching to the RecyclerView. Attaching it here would add the view twice.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_school_coincidence, parent, false)
        return ListOfSchoolSuppliesCoincidencesHolder(view)
    }

    override fun getItemCount(): Int {
        return coincidences.size
    }

    override fun onBindViewHolder(
        holder: ListOfSchoolSuppliesCoincidencesHolder,
        position: Int
    ) {
        // The position indexes coincidences directly, so the list must still hold as many entries
        // as getItemCount last reported.
        holder.bind(
            coincidences[position],
            context
        )
    }

    /**
     * Each view lookup runs once, when the holder is created, and recycled rows reuse the results.
     */
    class ListOfSchoolSuppliesCoincidencesHolder(view: View) :
        RecyclerView.ViewHolder(view),
        GGConstants {
        private val tvSchoolName: MaterialTextView =
            itemView.findViewById(R.id.textView_schoolName)
        private val tvPostalCode: MaterialTextView =
            itemView.findViewById(R.id.textView_postalCode)
        private val tvNumberOfProducts: MaterialTextView =
            itemView.findViewById(R.id.textView_numberOfProductsInList)
        private val tvListCreator: MaterialTextView =
            itemView.findViewById(R.id.textView_listCreator)
        private val tvSchoolGrade: MaterialTextView =
            itemView.findViewById(R.id.textview_schoolGradeValue)
        private val tvBrowseList: MaterialTextView =
            itemView.findViewById(R.id.textView_browseList)
        private val tvBuyList: MaterialTextView =
            itemView.findViewById(R.id.textView_buyList)

        /**
         * Every field set below replaces a null with empty text, so a recycled row never keeps the
         * previous entry's values. For example, an entry with three products shows "3".
         */
        fun bind(data: ListOfSchoolSupplies, context: Context) {
            tvSchoolName.text = data.schoolName ?: ""
            tvPostalCode.text = data.postalCode ?: ""
            // When products is null the safe call yields null, so the count falls back to the
            // empty text used by the other fields.
            tvNumberOfProducts.text = data.products?.size?.toString() ?: ""
            tvListCreator.text = data.creator ?: ""
            tvSchoolGrade.text = data.schoolGrade ?: ""

            // Both actions are wired up but do nothing yet
            tvBrowseList.setOnClickListener {
            }

            tvBuyList.setOnClickListener {
            }

        }

    }
}
