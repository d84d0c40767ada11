/*
 * Shows a bottom sheet with a title, a message and a list of payment methods, and reports the
 * method the user taps. newInstance packs the methods into the arguments bundle as their enum
 * names, and onCreate turns those names back into PaymentMethod values. onViewCreated then fills
 * the texts, builds the list and wires the taps, in that order. The caller learns of the pick only
 * through the callback given to setOnClickListener, and the sheet closes after a tap.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.BottomSheetPaymentIncompleteBinding

class PaymentMethodsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetPaymentIncompleteBinding
    /**
     * These lateinit fields are filled from arguments in onCreate, so the sheet has to be built
     * through newInstance for them to be set before onViewCreated reads them.
     */
    private lateinit var title: String
    private lateinit var message: String
    private lateinit var paymentsMethods: List<PaymentMethod>
    private var paymentMethod: PaymentMethod? = null
    private var adapterPaymentMethods: MethodsAdapter? = null
    /**
     * Kept only on this instance, not in the arguments bundle, so it has to be set on the instance
     * that is actually shown.
     */
    private var onClick: ((PaymentMethod) -> Unit)? = null
    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_PAYMENTS = "ARG_PAYMENTS"

        fun newInstance(title: String, message: String, paymentsMethods: List<PaymentMethod>): PaymentMethodsBottomSheet {
            val fragment = PaymentMethodsBottomSheet()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            // Only enum names go into the bundle; two methods, for example, become a two-item
            // string list that onCreate maps back to values.
            args.putStringArrayList(ARG_PAYMENTS, ArrayList(paymentsMethods.map { it.name }))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            title = bundle.getString(ARG_TITLE, "")
            message = bundle.getString(ARG_MESSAGE, "")
            // mapNotNull drops any name that matches no current PaymentMethod entry, and a missing
            // list becomes an empty one, so the adapter never receives null.
            paymentsMethods = bundle.getStringArrayList(ARG_PAYMENTS)?.mapNotNull { name ->
                PaymentMethod.entries.find { it.name == name }
            } ?: emptyList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetPaymentIncompleteBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setErrorMessage()
        // initRecycler must run before initListeners, because initListeners attaches the tap
        // handler to the adapter created here; with a null adapter the safe call would skip it
        // silently.
        initRecycler()
        initListeners()
    }

    private fun setErrorMessage(){
        binding.tvTitlePaymentIncomplete.text = title
        binding.tvContent.text = message
    }

    private fun initRecycler(){
        val linearLayoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration = DividerItemDecoration(binding.rvPaymentMethodsBottomSheet.context, linearLayoutManager.orientation)
        val dividerDrawable = ResourcesCompat.getDrawable(resources, R.drawable.divider_drawable, null)
        // If the divider resource is not found, the decoration keeps its default drawable.
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable)
        }
        adapterPaymentMethods = MethodsAdapter(requireContext(), paymentsMethods)
        binding.rvPaymentMethodsBottomSheet.apply {
            layoutManager = linearLayoutManager
            adapter = adapterPaymentMethods
            addItemDecoration(dividerItemDecoration)
        }
    }

    private fun initListeners() {
        // Saves the tapped method, passes it to the callback only when it is non-null, and closes
        // the sheet in every case.
        adapterPaymentMethods?.onItemClick = {
            paymentMethod = it
            it?.let { paymentMethod -> onClick?.invoke(paymentMethod) }
            dismiss()
        }

        // Closes the sheet without calling the callback.
        binding.btnSelectedPaymentMethod.setOnClickListener {
            dismiss()
        }
    }

    fun setOnClickListener(listener: (PaymentMethod) -> Unit) {
        onClick = listener
    }
}
