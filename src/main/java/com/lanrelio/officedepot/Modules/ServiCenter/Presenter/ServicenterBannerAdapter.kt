/*
 * Shows a list of FAQ entries as a two-page carousel with five expandable question rows per page.
 * The adapter always reports two items. For each bound page it splits faqs into indices 0–4 and 5
 * onward, passes that page's slice to QuestionsViewHolder.bind, and wires the five arrows to
 * toggle entries in that slice. Expanded state lives in each FAQ's isSelected flag, not in the
 * views, so the adapter's list, the click handlers and bind all share it, and it is restored
 * whenever a page is bound again.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Network.Models.FAQ
import com.lanrelio.officedepot.R

/**
 * faqs must hold at least ten entries, because each page reads five fixed indices. With seven
 * FAQs, page 1 gets only two entries and bind fails at index 2 with an IndexOutOfBoundsException.
 */
class ServicenterBannerAdapter(var faqs: ArrayList<FAQ>) :
    RecyclerView.Adapter<ServicenterBannerAdapter.QuestionsViewHolder>() {

    private var onClickPhoto: (() -> Unit)? = null
    private var onClickDoc: (() -> Unit)? = null
    lateinit var layoutInflater: LayoutInflater

    fun setOnClickDoc(onClickDoc: () -> Unit) {
        this.onClickDoc = onClickDoc
    }

    fun setOnClickPhoto(onClickPhoto: () -> Unit) {
        this.onClickPhoto = onClickPhoto
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_sc, parent, false)
        return QuestionsViewHolder(view)
    }

    /**
     * The split is recomputed from the current faqs on every bind, so changes to the list take
     * effect the next time a page is bound.
     */
    override fun onBindViewHolder(holder: QuestionsViewHolder, position: Int) {
        // First five FAQs go on page 0, the rest on page 1
        val firstPageFaqs = arrayListOf<FAQ>()
        val secondPageFaqs = arrayListOf<FAQ>()
        faqs.forEachIndexed { idx, faq ->
            if (idx < 5)
                firstPageFaqs.add(faq)
            else
                secondPageFaqs.add(faq)
        }
        // Entries past index 9 still land in secondPageFaqs, but they are never shown because bind
        // reads only its first five.
        val pageFaqs = if (position == 0) firstPageFaqs else secondPageFaqs
        // bind restores each row's arrow icon and answer visibility from isSelected. Without it, a
        // recycled holder would keep the expanded rows of whichever page it showed before.
        holder.bind(pageFaqs, position)
        // Each arrow flips the isSelected flag of a fixed index of this page, pageFaqs[0] to
        // pageFaqs[4]. It then sets the arrow icon and the answer visibility to match the new flag.
        holder.arrowOne.setOnClickListener {
            pageFaqs.get(0).isSelected = !pageFaqs.get(0).isSelected
            holder.applyExpanded(holder.arrowOne, holder.answerOne, pageFaqs.get(0).isSelected)
        }
        holder.arrowTwo.setOnClickListener {
            pageFaqs.get(1).isSelected = !pageFaqs.get(1).isSelected
            holder.applyExpanded(holder.arrowTwo, holder.answerTwo, pageFaqs.get(1).isSelected)
        }

        holder.arrowThree.setOnClickListener {

            pageFaqs.get(2).isSelected = !pageFaqs.get(2).isSelected
            holder.applyExpanded(holder.arrowThree, holder.answerThree, pageFaqs.get(2).isSelected)
        }
        holder.arrowFour.setOnClickListener {

            pageFaqs.get(3).isSelected = !pageFaqs.get(3).isSelected
            holder.applyExpanded(holder.arrowFour, holder.answerFour, pageFaqs.get(3).isSelected)
        }
        holder.arrowFive.setOnClickListener {

            pageFaqs.get(4).isSelected = !pageFaqs.get(4).isSelected
            holder.applyExpanded(holder.arrowFive, holder.answerFive, pageFaqs.get(4).isSelected)
        }
    }

    /**
     * The count is fixed at two pages whatever faqs.size is, so 0 and 1 are the only positions
     * onBindViewHolder and bind receive.
     */
    override fun getItemCount(): Int = 2

    /**
     * Holds the views of one page: five rows, each with a question, number label, answer and
     * expand arrow, plus two page indicator circles.
     */
    class QuestionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        private val questionOne: TextView = itemView.findViewById(R.id.item_faq_question_one)
        private val questionTwo: TextView = itemView.findViewById(R.id.item_faq_question_two)
        private val questionThree: TextView = itemView.findViewById(R.id.item_faq_question_three)
        private val questionFour: TextView = itemView.findViewById(R.id.item_faq_question_four)
        private val questionFive: TextView = itemView.findViewById(R.id.item_faq_question_five)
        val numberTVOne : TextView = itemView.findViewById(R.id.item_faq_question_one_number)
        val numberTVTwo : TextView = itemView.findViewById(R.id.item_faq_question_two_number)
        val numberTVThree : TextView = itemView.findViewById(R.id.item_faq_question_three_number)
        val numberTVFour : TextView = itemView.findViewById(R.id.item_faq_question_four_number)
        val numberTVFive : TextView = itemView.findViewById(R.id.item_faq_question_five_number)


        val answerOne: TextView = itemView.findViewById(R.id.item_faq_awnser_one)
        val answerTwo: TextView = itemView.findViewById(R.id.item_faq_awnser_two)
        val answerThree: TextView = itemView.findViewById(R.id.item_faq_awnser_three)
        val answerFour: TextView = itemView.findViewById(R.id.item_faq_awnser_four)
        val answerFive: TextView = itemView.findViewById(R.id.item_faq_awnser_five)


        val arrowOne: ImageView = itemView.findViewById(R.id.item_faq_expand_one)
        val arrowTwo: ImageView = itemView.findViewById(R.id.item_faq_expand_two)
        val arrowThree: ImageView = itemView.findViewById(R.id.item_faq_expand_three)
        val arrowFour: ImageView = itemView.findViewById(R.id.item_faq_expand_four)
        val arrowFive: ImageView = itemView.findViewById(R.id.item_faq_expand_five)
        private val iconOne : ImageView = itemView.findViewById(R.id.circle_one)
        private val iconTwo : ImageView = itemView.findViewById(R.id.circle_two)

        /**
         * Setting isVisible to false makes the answer GONE, so a collapsed row takes no space. The
         * arrow points up while the answer is shown.
         */
        fun applyExpanded(arrow: ImageView, answer: TextView, expanded: Boolean) {
            arrow.setImageResource(if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
            answer.isVisible = expanded
        }




        /**
         * faqs is one page's slice and must have at least five entries. Questions and answers are
         * parsed as HTML in legacy mode, so any markup is rendered as styled text instead of
         * appearing literally.
         */
        fun bind(faqs: ArrayList<FAQ>, position: Int) {
            questionOne.text = HtmlCompat.fromHtml(faqs[0].question, HtmlCompat.FROM_HTML_MODE_LEGACY)
            questionTwo.text = HtmlCompat.fromHtml(faqs[1].question, HtmlCompat.FROM_HTML_MODE_LEGACY)
            questionThree.text = HtmlCompat.fromHtml(faqs[2].question, HtmlCompat.FROM_HTML_MODE_LEGACY)
            questionFour.text = HtmlCompat.fromHtml(faqs[3].question, HtmlCompat.FROM_HTML_MODE_LEGACY)
            questionFive.text = HtmlCompat.fromHtml(faqs[4].question, HtmlCompat.FROM_HTML_MODE_LEGACY)

            answerOne.text = HtmlCompat.fromHtml(faqs[0].answer, HtmlCompat.FROM_HTML_MODE_LEGACY)
            answerTwo.text = HtmlCompat.fromHtml(faqs[1].answer, HtmlCompat.FROM_HTML_MODE_LEGACY)
            answerThree.text = HtmlCompat.fromHtml(faqs[2].answer, HtmlCompat.FROM_HTML_MODE_LEGACY)
            answerFour.text = HtmlCompat.fromHtml(faqs[3].answer, HtmlCompat.FROM_HTML_MODE_LEGACY)
            answerFive.text = HtmlCompat.fromHtml(faqs[4].answer, HtmlCompat.FROM_HTML_MODE_LEGACY)

            applyExpanded(arrowOne, answerOne, faqs[0].isSelected)
            applyExpanded(arrowTwo, answerTwo, faqs[1].isSelected)
            applyExpanded(arrowThree, answerThree, faqs[2].isSelected)
            applyExpanded(arrowFour, answerFour, faqs[3].isSelected)
            applyExpanded(arrowFive, answerFive, faqs[4].isSelected)

            // Numbering continues across pages, matching the 0–4 and 5–9 split of faqs: position 0
            // shows 1. to 5., and any other position shows 6. to 10.
            numberTVOne.text  = if(position == 0) "1." else "6."
            numberTVTwo.text  = if(position == 0) "2." else "7."
            numberTVThree.text  = if(position == 0) "3." else "8."
            numberTVFour.text  = if(position == 0) "4." else "9."
            numberTVFive.text  = if(position == 0) "5." else "10."

            // The two circles swap drawables between pages, so whichever circle shows ic_ellipse_1
            // marks the current page.
            if(position == 0){
                iconOne.setImageResource(R.drawable.ic_ellipse_1)
                iconTwo.setImageResource(R.drawable.ic_ellipse_2)
            } else{
                iconOne.setImageResource(R.drawable.ic_ellipse_2)
                iconTwo.setImageResource(R.drawable.ic_ellipse_1)
            }
        }


    }
}
