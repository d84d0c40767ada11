/*
 * Shows purchase billing instructions with fixed key phrases set in a bold font. Once
 * BillingManager.fetchFAQs calls back, it fills a vertical FAQ list from the list given to
 * newInstance. Because faqsList defaults to an empty list, a fragment created without the factory
 * shows an empty FAQ list instead of failing.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.Billing

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.Product.View.CustomTypefaceSpan
import com.lanrelio.officedepot.Network.BillingManager
import com.lanrelio.officedepot.Network.Models.FAQ
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentBillingInfoPurchaseBinding

class BillingInfoPurchaseFragment : Fragment() {

    companion object{

        fun newInstance(faqsList: ArrayList<FAQ>): BillingInfoPurchaseFragment {
            return BillingInfoPurchaseFragment().apply {
                this.faqsList = faqsList
            }
        }
    }

    private lateinit var binding: FragmentBillingInfoPurchaseBinding

    private var faqsList: ArrayList<FAQ> = arrayListOf()
    private lateinit var faqsAdapter: FAQsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBillingInfoPurchaseBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // The instruction text is built from the same string resource the after-sales fragment
        // uses, but here it goes through spanText instead of HTML parsing.
        binding.messageStepThree.text = spanText(getString(R.string.billing_info_purchase_three_info))

        BillingManager.fetchFAQs {
            configRecyclerView()
        }
    }

    // Sets every occurrence of the key phrases in bold
    private fun spanText(text: String): SpannableString {
        // Matching is exact and case-sensitive, so any change in wording, accents or punctuation
        // in the resource stops a phrase from being bolded.
        val list = listOf(
            "Código Postal, Régimen Fiscal, Nombre, Denominación o Razón Social",
            "Constancia de Situación Fiscal.",
            "no deben de incluir Régimen de Capital ni acentos"
        )
        val sb = SpannableString(text)
        // The font is loaded once; if it is null, the loop still runs but no spans are set and the
        // plain text is returned.
        val typeface = ResourcesCompat.getFont(requireActivity(), R.font.montserrat_bold)
        for(phrase in list) {
            var index = text.indexOf(phrase)
            while (index != -1) {
                // For example, a 31-character phrase found at 10 moves index to 41, which gives a
                // span from 10 to 41.
                index += phrase.length
                if(typeface != null) {
                    sb.setSpan(
                        CustomTypefaceSpan("", typeface),
                        index - phrase.length,
                        index,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The next search starts at the end of the previous match, so repeated phrases are
                // each bolded and matches never overlap.
                index = text.indexOf(phrase, index)
            }
        }
        return sb
    }

    private fun configRecyclerView(): RecyclerView {
        // The list given to the adapter is whatever newInstance stored, or the empty default.
        faqsAdapter = FAQsAdapter(requireActivity(), faqsList)
        binding.rvFAQ.adapter = faqsAdapter
        binding.rvFAQ.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        return binding.rvFAQ
    }


}
