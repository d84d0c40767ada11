/*
 * Row holder for a section title. The binding is made once per holder, and initFrom writes the
 * given name into the section text view.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.databinding.ItemDeliveryResumeSectionBinding

class SectionDetailResumeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemDeliveryResumeSectionBinding.bind(itemView)

    fun initFrom(sectionName: String) {
        with(binding) {
            itemDeliveryResumeSection.text = sectionName
        }
    }
}
