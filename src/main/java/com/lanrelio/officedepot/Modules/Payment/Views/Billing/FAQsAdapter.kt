/*
 * Lists billing FAQs in a RecyclerView whose rows expand to show an HTML answer. Each FAQ's
 * isSelected holds the open or closed state. The click listener flips it and asks for the row to
 * be rebound, and initFrom draws the arrow and the answer from that flag.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.Billing

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.FAQ
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemFaqBinding

/**
 * Billing questions; a tap on a question opens or closes its answer.
 */
class FAQsAdapter(private val activity: Activity, private val faqsList: ArrayList<FAQ>) :
    RecyclerView.Adapter<FAQsAdapter.FAQViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQViewHolder {
        val binding = ItemFaqBinding.inflate(LayoutInflater.from(activity), parent, false)
        return FAQViewHolder(binding)
    }

    override fun getItemCount(): Int = faqsList.size

    override fun onBindViewHolder(holder: FAQViewHolder, position: Int) {
        val faq = faqsList[position]
        holder.initFrom(faq)
        holder.binding.container.setOnClickListener {
            // Keeping the state in the model lets a recycled row redraw it correctly.
            faq.isSelected = !faq.isSelected
            // bindingAdapterPosition is read at click time, so the right row is refreshed even
            // after items move.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    class FAQViewHolder(val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.root) {
        fun initFrom(item: FAQ) {
            binding.tvQuestion.text = item.question
            binding.icExpand.setImageResource(if (item.isSelected) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
            binding.containerAnswer.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            binding.tvAnswer.setBackgroundColor(Color.TRANSPARENT)
            // The answer is HTML loaded with no base URL; the transparent background lets the
            // row's own background show.
            binding.tvAnswer.loadDataWithBaseURL(null, item.answer, "text/html", "utf-8", null)
        }
    }
}
