/*
 * Collects a purchase amount for the ticket code taken from the activity's codeBase32 and
 * validates the pair through BillingManager. loadView shows the code, attaches a money formatter
 * to the amount field and asks for the keyboard. The add button and the keyboard's done action
 * both lead to initServiceValidateITU. That method strips currency formatting, builds a request
 * through the presenter and handles the reply. On "OK" it appends the ticket to
 * BillingManager.listItu, stores the response and lets the presenter continue; any other message
 * is shown as an error.
 */
package com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Helper.MoneyTextWatcher
import com.lanrelio.officedepot.Modules.BillingExpress.Presenter.BillingExpressPresenter
import com.lanrelio.officedepot.Modules.BillingExpress.View.BillingExpressActivity
import com.lanrelio.officedepot.Network.BillingManager
import com.lanrelio.officedepot.Network.Models.ITU
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentValidateItuBinding

class ValidateItuFragment : BaseFragment() {

    private var _binding: FragmentValidateItuBinding? = null
    private val binding get() = _binding!!
    var presenter: BillingExpressPresenter? = null

    companion object {
        fun newInstance(presenter: BillingExpressPresenter) = ValidateItuFragment().apply {
            arguments = Bundle()
            this.presenter = presenter
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentValidateItuBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
        onClickListener()
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume so the title is restored each time the fragment returns to the
        // foreground.
        presenter?.setTitle("Agregar ticket")
    }

    private fun loadView() {
        val codigoBase32: String = (activity as BillingExpressActivity).codeBase32
        binding.editTextAmount.addTextChangedListener(MoneyTextWatcher(binding.editTextAmount))
        binding.textViewITU.text = codigoBase32
        openSoftKeyboard(binding.editTextAmount, true)
    }

    private fun onClickListener() {
        // This try covers only registering the listeners; exceptions thrown later inside the
        // callbacks are not caught here.
        try {
            binding.addItu.setOnClickListener {
                initServiceValidateITU()
            }

            // Returns true for IME_NULL or DONE even when the field is empty, consuming the
            // action; every other action returns false and is passed on.
            binding.editTextAmount.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                    if (binding.editTextAmount.text.toString().isNotEmpty()) {
                        initServiceValidateITU()
                        // Called with false, which hides the keyboard after the request is sent.
                        openSoftKeyboard(binding.editTextAmount, false)
                    }
                    true
                } else {
                    false
                }
            }

        } catch (Ex: Exception) {
            showCustomError(getString(R.string.label_error_update_profile), true)
        }
    }

    private fun initServiceValidateITU() {
        try {
            // Built locally and only added to listItu when validation returns "OK".
            val modelItu = ITU()
            val itu = binding.textViewITU.text.toString()
            // Strip the currency formatting added by MoneyTextWatcher
            val amount = binding.editTextAmount.text.toString().replace("\$", "").replace(",", "")

            modelItu.itu = itu
            modelItu.amount = amount

            presenter?.getRequestValidateITU(itu, amount.toDouble())?.also { request ->
                BillingManager.validateITU(request) { data, errorMsg ->
                    data?.also { response ->
                        when (response._object.validationMsg) {
                            "OK" -> {
                                // The list and the response are stored before continueAction so
                                // the next step sees the updated state.
                                BillingManager.listItu.add(modelItu)
                                BillingManager.saveModelBillingProcess = response
                                presenter?.continueAction()
                            }
                            "El ITU ya se encuentra en la lista." -> {
                                // For the duplicate-ticket message, showError is called with an
                                // empty string.
                                presenter?.view?.showError("")
                            }
                            "No se puede realizar la validacion del ITU." -> {
                                presenter?.view?.showError(response._object.validationMsg)
                            }
                            else -> {
                                presenter?.view?.showError(response._object.validationMsg)
                            }
                        }
                    }
                }
            }
        } catch (Ex: Exception) {
            showCustomError(getString(R.string.label_error_update_profile), true)
        }

    }

    /**
     * Focuses the view, then sets the window's soft input mode: true asks for the keyboard to be
     * visible and false for it to be hidden.
     */
    private fun openSoftKeyboard(view: View, openSoftKeyboard: Boolean) {
        view.requestFocus()
        if (openSoftKeyboard) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        } else {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    private fun behaviorKeyboard(view: View) {
        // Does nothing when the fragment has no context; otherwise asks the input method to show
        // the keyboard for the view.
        context?.also { context ->
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0)
        }
    }
}
