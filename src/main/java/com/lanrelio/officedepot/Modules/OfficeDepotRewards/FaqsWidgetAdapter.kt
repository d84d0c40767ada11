/*
 * Shows a list of FAQ rows whose question is always visible and whose HTML answer and arrow icon
 * follow each item's isSelected flag. The adapter keeps no selection state of its own. A tap on
 * the expand button only passes that row's FAQ to the listener set through setOnClickItemFaq. The
 * caller must change isSelected and call notifyItemChanged so that onBindViewHolder redraws the
 * affected rows.
 */
package com.lanrelio.officedepot.Modules.OfficeDepotRewards

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.FAQ
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemWidgetExpandableFaqBinding

class FaqsWidgetAdapter(private val faqsList: ArrayList<FAQ>) : RecyclerView.Adapter<FaqsWidgetAdapter.FaqsWidgetViewHolder>() {
    /**
     * Defaults to a no-op, so taps made before a listener is set do nothing.
     */
    private var onClickItemFaq: (FAQ) -> Unit = { }
    fun setOnClickItemFaq(listener: (FAQ) -> Unit) {
        this.onClickItemFaq = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqsWidgetViewHolder {
        val binding = ItemWidgetExpandableFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FaqsWidgetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FaqsWidgetViewHolder, position: Int) {
        val faq = faqsList[position]

        holder.initFrom(faq)
        // The click listener is set again on every bind, so a recycled holder reports the FAQ now
        // at its position rather than the one it first showed.
        holder.binding.btnExpand.setOnClickListener {
            onClickItemFaq(faq)
        }
    }

    override fun getItemCount(): Int = faqsList.size
    inner class FaqsWidgetViewHolder(val binding: ItemWidgetExpandableFaqBinding) : RecyclerView.ViewHolder(binding.root) {
        fun initFrom(item: FAQ) {
            binding.tvQuestion.text = item.question

            // A selected item shows the up arrow with its answer visible, and an unselected item
            // shows the down arrow with its answer gone.
            val drawableResource = if (item.isSelected) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
            binding.btnExpand.setImageResource(drawableResource)
            binding.containerAnswer.visibility = if (item.isSelected) View.VISIBLE else View.GONE

            // The WebView is set up and reloaded on every bind, even while its container is gone,
            // with JavaScript and DOM storage kept off for the answer HTML.
            binding.webViewAnswer.settings.javaScriptEnabled = false
            binding.webViewAnswer.settings.domStorageEnabled = false
            binding.webViewAnswer.settings.loadWithOverviewMode = true
            binding.webViewAnswer.settings.useWideViewPort = true
            binding.webViewAnswer.settings.defaultTextEncodingName = "utf-8"
            binding.webViewAnswer.setBackgroundColor(Color.TRANSPARENT)
            // The answer string is loaded as UTF-8 HTML with no base or history URL, and is drawn
            // over the transparent background set just above.
            binding.webViewAnswer.loadDataWithBaseURL(null, item.answer, "text/html", "utf-8", null)
        }
    }
}
