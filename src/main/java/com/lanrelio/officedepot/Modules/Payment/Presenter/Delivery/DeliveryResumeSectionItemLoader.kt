/*
 * Fills a loader row from an ItemLoaderResume through view binding. It sets the title and
 * subtitle, an optional icon, and two optional lines that are shown only when their text is
 * non-empty.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.view.View

import com.lanrelio.officedepot.databinding.ItemSectionLoaderBinding

class DeliveryResumeSectionItemLoader (itemView: View): DeliveryResumeViewHolder(itemView) {
    val binding = ItemSectionLoaderBinding.bind(itemView)

    override fun initFrom(model: ItemDeliveryResume) {
        // Models of any other type leave the row as it was last bound.
        if( model is ItemLoaderResume ) {
            binding.itemLoaderResumeTitle.text = model.title
            binding.itemLoaderResumeSubtitle.text = model.subTitle
            // A null inconRef skips setImageResource, so the previous image stays.
            model.inconRef?.toInt()?.let { binding.itemLoaderResumeIcon.setImageResource(it) }
            if (model.titleProduct != null && model.titleProduct!!.isNotEmpty()) {
                binding.itemLoaderResumeItemProduct.visibility = View.VISIBLE
                binding.itemLoaderResumeItemProduct.text = model.titleProduct
                // The dvs check below alone decides the final visibility of that view, so hiding
                // it here has no lasting effect.
                binding.itemLoaderResumeDvs.visibility = View.GONE
            } else {
                binding.itemLoaderResumeItemProduct.visibility = View.GONE
                binding.itemLoaderResumeDvs.visibility = View.GONE
            }
            if (model.dvstitle != null && model.dvstitle!!.isNotEmpty()) {
                binding.itemLoaderResumeDvs.text = model.dvstitle
                binding.itemLoaderResumeDvs.visibility = View.VISIBLE
            } else {
                binding.itemLoaderResumeDvs.visibility = View.GONE
            }
        }
    }
}
