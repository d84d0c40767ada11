/*
 * Builds a delivery-options landing screen: fixed text views get styled strings, and a list of
 * questions and answers is read from one Firestore document. onCreateView fills the texts, then
 * starts the fetch. If the document has the list and the fragment is still attached, initRecycler
 * shows it through QuestionsAdapter. The adapter pulls answer paragraphs out of HTML, joins
 * several into a bulleted list and shows each answer only while its card is expanded.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.firestore.FirebaseFirestore
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Extension.isAvailable
import com.lanrelio.officedepot.Common.Extension.toBulletedList
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentLandingHomeDeliveryBinding

class LandingHomeDeliveryFragment : BaseFragment() {

    /**
     * Set in onCreateView; initTexts and the later initRecycler both read it, so neither may run
     * before inflation.
     */
    private lateinit var binding: FragmentLandingHomeDeliveryBinding
    private val db = FirebaseFirestore.getInstance()

    companion object{
        @JvmStatic
        fun newInstance() = LandingHomeDeliveryFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the returned root is attached by the fragment framework,
        // not here.
        binding = FragmentLandingHomeDeliveryBinding.inflate(layoutInflater, container, false)
        initTexts()
        // The fetch starts once the view exists, and its callback may arrive after detach, hence
        // the checks in the success listener.
        getQuestionsAndAnswers()

        return binding.root

    }

    private fun initTexts() {
        binding.tvContentDelivery.text = getHomeDeliveryText()
        binding.tvContentDeliveryUber.text = LandingsTextInitializer.getSameDayUberDeliveryText(requireContext())
        binding.textView5.text = LandingsTextInitializer.getExpressDeliveryHoursText(requireContext())
        binding.tvPriceDelivery.text = LandingsTextInitializer.getStandardDeliveryCostText(requireContext())
        binding.tvPriceDelivery2.text = LandingsTextInitializer.getExpressDeliveryCostText(requireContext())
        binding.textView8.text = LandingsTextInitializer.getExpressDeliveryTimeText(requireContext())
        binding.textView9.text = LandingsTextInitializer.getExpressDeliveryCoverageText(requireContext())
        binding.tv11.text = LandingsTextInitializer.getOrderTrackingText(requireContext())
        binding.tv12.text = LandingsTextInitializer.getMembershipFreeDeliveryText(requireContext())
        binding.textView80.text = LandingsTextInitializer.getStandardDeliveryCostSummaryText(requireContext())
        binding.tvDelivery.text = getFreeDeliveryTitle()
        binding.tvUberDelivery.text = getExpressDeliveryByUberTitle()
    }

    /**
     * The bold span runs from the fixed index 62 to the end, so the string resource is expected to
     * be at least 62 characters long.
     */
    private fun getHomeDeliveryText(): SpannableString {
        val textPostLink = getString(R.string.label_landing_content1)
        val ss = SpannableString(textPostLink)

        val customFont = ResourcesCompat.getFont(requireContext(), R.font.montserrat_bold)
        // innerSpan is null when the font cannot be loaded.
        val innerSpan = customFont?.let { CustomTypefaceSpan("", it) }

        // Bold font from character 62 to the end of the text
        var startIndex = 62
        // For a 100-character text, characters 62 to 99 are bold.
        var endIndex = textPostLink.length

        ss.setSpan(innerSpan,startIndex,endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return ss
    }

    /**
     * "Envío gratis" is 12 characters, so start is 12 and the span covers only the asterisk at
     * index 12, drawn in the primary color.
     */
    private fun getFreeDeliveryTitle(): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder()
        spannableString.append("Envío gratis")
        val primaryColor = resources.getColor(R.color.colorPrimary, null)
        var span = ForegroundColorSpan(primaryColor)
        var start = spannableString.length
        spannableString.append("*")
        spannableString.setSpan(span, start, spannableString.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Same layout as the free-delivery title, but text follows the asterisk. Because the span ends
     * exclusive at index 13, the " by Uber" appended afterwards does not take the primary color.
     */
    private fun getExpressDeliveryByUberTitle(): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder()
        spannableString.append("Envío exprés")
        val primaryColor = resources.getColor(R.color.colorPrimary, null)
        val span = ForegroundColorSpan(primaryColor)
        val start = spannableString.length
        spannableString.append("*")
        spannableString.setSpan(span, start, spannableString.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.append(" by Uber")
        return spannableString
    }

    /**
     * Reads the QuestionsAndAnswers field, expected to be a list of maps with "question" and
     * "answer" keys. A missing document or field, or a failed read, leaves the list empty. The
     * cast is unchecked, so elements of another shape surface only when the adapter reads them.
     */
    private fun getQuestionsAndAnswers(){
        val documentRef = db.collection("AditionalInformation").document("LandingMethodsQuestions")
        documentRef.get().addOnSuccessListener { document ->
            if (document.exists()) {
                val questionsAndAnswers = document.get("QuestionsAndAnswers") as List<Map<String, String>>?
                if(questionsAndAnswers !=null && isAdded && requireContext().isAvailable()) {
                    initRecycler(questionsAndAnswers)
                }
            }
        }.addOnFailureListener { exception ->
        }
    }

    /**
     * Shows one collapsible card per map, in list order.
     */
    class QuestionsAdapter(private val questionsAndAnswers: List<Map<String, String>>) :
        RecyclerView.Adapter<QuestionsAdapter.ViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_question_and_answer, parent, false)
            return ViewHolder(view)
        }

        /**
         * Holders are recycled, so every bind resets the answer to hidden and the arrow to down.
         * Expansion is not kept per position; a card scrolled away and back shows collapsed.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val questionAndAnswer = questionsAndAnswers[position]
            holder.textViewQuestion.text = questionAndAnswer["question"]
            // A missing answer gives null and an answer without matching paragraphs gives an empty
            // list; both end with an empty answer text.
            val answer = questionAndAnswer["answer"]?.let { extractTextsFromHTML(it) }
            if (!answer.isNullOrEmpty()) {
                // One paragraph is shown as is; two or more go through toBulletedList first.
                holder.textViewAnswer.text = applyBoldToTextInParentheses(if (answer.size> 1) answer.toBulletedList() else answer.first())
            } else {
                holder.textViewAnswer.text = ""
            }
            holder.textViewAnswer.visibility = View.GONE
            holder.arrowIcon.setImageResource(R.drawable.ic_arrow_down)
            holder.cardItem.setOnClickListener {
                if (holder.textViewAnswer.visibility == View.VISIBLE) {
                    holder.textViewAnswer.visibility = View.GONE
                    holder.arrowIcon.setImageResource(R.drawable.ic_arrow_down)
                } else {
                    holder.textViewAnswer.visibility = View.VISIBLE
                    holder.arrowIcon.setImageResource(R.drawable.ic_arrow_up)
                }
            }
        }

        override fun getItemCount(): Int {
            return questionsAndAnswers.size
        }

        /**
         * Looks up the four views once per holder so that binding does not search the layout
         * again.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textViewQuestion: TextView = itemView.findViewById(R.id.textView_textSubCategories)
            val textViewAnswer: TextView = itemView.findViewById(R.id.tvContent)
            val cardItem: MaterialCardView = itemView.findViewById(R.id.card_profile)
            val arrowIcon: ShapeableImageView = itemView.findViewById(R.id.ic_arrow_question)
        }

        /**
         * A new '(' replaces any unclosed earlier one, and a ')' counts only after an open '('. In
         * "a (b (c) d)", the pair found is 5 to 7, and the final ')' at 10 is ignored.
         */
        private fun applyBoldToTextInParentheses(originalText: CharSequence): CharSequence {
            val spannableBuilder = SpannableStringBuilder(originalText)
            val startIndices = ArrayList<Int>()
            val endIndices = ArrayList<Int>()

            var openParenthesisFound = false
            var openParenthesisIndex = 0

            for (i in originalText.indices) {
                if (originalText[i] == '(') {
                    openParenthesisFound = true
                    openParenthesisIndex = i
                } else if (originalText[i] == ')' && openParenthesisFound) {
                    startIndices.add(openParenthesisIndex)
                    endIndices.add(i)
                    openParenthesisFound = false
                }
            }

            // Only the third parenthesized group, when it opens at index 301, is made bold
            for (i in startIndices.indices) {
                if (i == 2 && startIndices[i] == 301){
                    // The span starts one past '(' and ends exclusive at ')', so only the text
                    // between them is bold; a group at 301 to 320 bolds 302 to 319.
                    spannableBuilder.setSpan(StyleSpan(Typeface.BOLD), startIndices[i] + 1, endIndices[i], SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }

            return spannableBuilder
        }

        /**
         * The lazy group stops at the first closing tag, and without DOTALL it never crosses a
         * line break, so a paragraph split across lines is not matched. For example, <p
         * class="cuerpo"> A </p><p class="cuerpo">B</p> gives ["A", "B"]. Inner tags stay in the
         * text.
         */
        private fun extractTextsFromHTML(htmlString: String): List<String> {
            val regex =  """<p class="cuerpo">(.*?)</p>""".toRegex()
            val matches = regex.findAll(htmlString)
            return matches.map{ it.groupValues[1].trim() }.toList()
        }
    }

    /**
     * Every call adds another divider decoration, so calling it twice on the same list would draw
     * doubled dividers.
     */
    private fun initRecycler(questionsAndAnswer: List<Map<String, String>>){
        val layoutManager = LinearLayoutManager(requireContext())
        // The divider follows the manager's default vertical orientation, so it is drawn between
        // rows.
        val dividerItemDecoration = DividerItemDecoration(binding.rvQuestions.context, layoutManager.orientation)
        // If the drawable is missing, the decoration keeps its default divider.
        ResourcesCompat.getDrawable(resources, R.drawable.divider_drawable, null)?.let { dividerItemDecoration.setDrawable(it) }
        val adapter = QuestionsAdapter(questionsAndAnswer)
        binding.rvQuestions.layoutManager = layoutManager
        binding.rvQuestions.adapter = adapter
        binding.rvQuestions.addItemDecoration(dividerItemDecoration)
    }


}
