/*
 * Shows the store-pickup landing: it inflates the layout, sets a formatted header, then reads one
 * Firestore document and lists its question-and-answer entries. Data flows from onCreateView to
 * getQuestionsAndAnswers, and the success callback later hands the parsed list to initRecycler.
 * The list uses the adapter nested in LandingHomeDeliveryFragment, so both landings render their
 * rows with the same code.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.firestore.FirebaseFirestore
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentLandingStoreDeliveryBinding

/**
 * A simple [Fragment] subclass.
 * Use the [LandingStoreDeliveryFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class LandingStoreDeliveryFragment: BaseFragment() {
    /**
     * Assigned in onCreateView before the fetch starts, so initRecycler always finds it
     * initialized.
     */
    private lateinit var binding: FragmentLandingStoreDeliveryBinding

    private val db = FirebaseFirestore.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLandingStoreDeliveryBinding.inflate(layoutInflater, container, false)
        binding.textView2.text = LandingsTextInitializer.getDeliveryTimeVariesText(requireContext())
        // The read is asynchronous: the root returns at once and the list fills in only when the
        // document arrives.
        getQuestionsAndAnswers()
        return binding.root
    }

    private fun getQuestionsAndAnswers() {
        val docRef = db.collection(LandingsTextInitializer.COLLECTION_PATH)
            .document(LandingsTextInitializer.DOCUMENT_PATH)
        docRef.get().addOnSuccessListener {
            // The callback can run after the fragment is detached, and then requireContext and
            // resources would throw; a missing document leaves the list empty.
            if (it.exists() && isAdded) {
                // The field is read as a list of string maps; if the field is absent the value is
                // null and no recycler setup happens.
                val questionsAndAnswers =
                    it[LandingsTextInitializer.ARRAY_NAME_LANDING_STORE] as List<Map<String, String>>?
                questionsAndAnswers?.let {
                    initRecycler(questionsAndAnswers)
                }
            }
        }.addOnFailureListener { e ->
        }
    }
    private fun initRecycler(questionsAndAnswers: List<Map<String, String>>) {
        val layoutManager = LinearLayoutManager(requireContext())
        // The divider takes the layout manager's orientation, which is vertical by default.
        val itemDecoration = DividerItemDecoration(
            binding.rvQuestionsStoreDelivery.context,
            layoutManager.orientation
        )

        // The custom divider replaces the default one only when the drawable resolves.
        ResourcesCompat.getDrawable(resources, R.drawable.divider_drawable, null)?.let {
            itemDecoration.setDrawable(
                it
            )
        }
        val adapter = LandingHomeDeliveryFragment.QuestionsAdapter(questionsAndAnswers)
        with(binding.rvQuestionsStoreDelivery) {
            this.layoutManager = layoutManager
            this.adapter = adapter
            addItemDecoration(itemDecoration)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = LandingStoreDeliveryFragment()
    }
}
