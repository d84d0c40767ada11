/*
 * Shows a PayPal approval page in a WebView and feeds its outcome back to a PaymentPresenter.
 * onCreateView starts at either getLastUserOrders or requestAccessToken, and that path leads to
 * requestCreateTokenAgreements, which loads the first link PaymentManager returns. When a finished
 * URL matches the success address, requestBillingAgreements stores the payer email as holderName
 * and opens the financing options; the cancel address goes back. The presenter, the agreement flag
 * and the token are plain fields that newInstance fills.
 */
package com.lanrelio.officedepot.Modules.PayPal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.openFinancingOptions
import com.lanrelio.officedepot.Modules.Payment.Presenter.showContinue
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.OrdersManager
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.R

class PayPalPaymentFragment  : BaseFragment() {

    private var presenter : PaymentPresenter? = null
    private var addAgreements: String? = null
    private var tokenPayPal: String? = null
    lateinit var webView : WebView

    companion object {

        /**
         * Leaves addAgreements and tokenPayPal null, so onCreateView always takes the
         * getLastUserOrders path.
         */
        fun newInstance(presenter: PaymentPresenter): PayPalPaymentFragment {
            val args = Bundle()
            val fragment = PayPalPaymentFragment()
            fragment.arguments = args
            fragment.setPresenter(presenter)
            return fragment
        }

        /**
         * The arguments Bundle stays empty; all three values are held only in fields through the
         * setters.
         */
        fun newInstance(presenter: PaymentPresenter, addAgreements: String? = null, token : String? = null): PayPalPaymentFragment {
            val args = Bundle()
            val fragment = PayPalPaymentFragment()
            fragment.arguments = args
            fragment.setAddAgreements(addAgreements)
            fragment.setTokenPayPal(token)
            fragment.setPresenter(presenter)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view =  inflater.inflate(R.layout.activity_paypal, container, false)
        webView = view.findViewById(R.id.web_view)
        configureWebView()
        // With addAgreements and a token both set, the order lookup is skipped. requestAccessToken
        // returns Unit, never null, so the elvis branch runs only when tokenPayPal is null.
        if(addAgreements != null)
            tokenPayPal?.let { requestAccessToken() } ?: this.getLastUserOrders()
        else
            this.getLastUserOrders()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.let { it.showContinue() }
    }

    private fun configureWebView() {
        // JavaScript is needed for the injected onUrlChange call in webClient, which reaches the
        // interface by the name "android" registered below.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = webClient
        webView.addJavascriptInterface(ChangeURLScriptInterface(), "android")
    }

    private val webClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            (url ?: "").let {
                when {
                    // The check uses contains, so query strings after these addresses still match;
                    // a null URL becomes empty and falls to the else branch.
                    it.contains("http://localhost/payment_status/success") ->{
                        requestBillingAgreements()
                    }
                    it.contains("http://localhost/payment_status/cancel") ->{
                        activity?.let { activity ->
                            activity.onBackPressed()
                        }
                    }
                    else ->{
                        if(it.contains("agreements")){
                            System.out.print("AddGredments")
                        }
                        view?.loadUrl("javascript:window.android.onUrlChange(window.location.href);")
                    }
                }

            }
        }
    }

    private fun getLastUserOrders(){
        showLoader()
        OrdersManager.getLastPayPalOrder(
            onSuccess = {response->
                dismissLoader {
                    // The flow goes on only when paymentInfo is non-null; a null paymentInfo stops
                    // here, while a failed lookup still goes on to requestAccessToken.
                    response.paymentInfo?.let {
                        requestAccessToken()
                    }
                }
            },
            onFailure = {
                dismissLoader {
                    requestAccessToken()
                }
            })
    }

    private fun requestAccessToken(){
        this.activity?.let {
            ConfigManager.getPPPK(it, onCompletLocation = { ppk: String ->
                if(ppk.isNotEmpty()) {
                    PaymentManager.generateAccesToken(success = {
                        requestCreateTokenAgreements()
                    },onFailure = {
                        showError("Error al cargar Paypal")
                    })
                }

            })
        } ?:run {
            // With no attached activity, the key check is skipped and agreement creation is tried
            // directly.
            this.requestCreateTokenAgreements()
        }
    }

    private fun requestCreateTokenAgreements(){
        PaymentManager.addTokenAgreements(
            success = {
                    webView.loadUrl(it.links?.first()?.href ?: "")
            },
            onFailure = {
                showError("Error al cargar Paypal")
            }
        )
    }

    private fun requestBillingAgreements(){
        showLoader()
        // INVISIBLE hides the page but keeps its layout space.
        webView.visibility = View.INVISIBLE
        PaymentManager.creatBillingAgreements(
            success = { billingAgreement ->
                dismissLoader {
                    // The email is stored only if payer, payer_info, email and the presenter's
                    // paymentData all exist, yet the financing options open either way.
                    billingAgreement.payer?.let { payer ->
                        payer.payer_info?.let { payerInfo->
                            payerInfo.email?.let { email ->
                                presenter?.paymentData?.let{ paymentData->
                                    paymentData.holderName = email
                                }
                            }
                        }
                    }
                    presenter?.let {
                        it.openFinancingOptions()
                    }
                }
            },
            onFailure = {
                dismissLoader {
                    showError("Error al cargar Paypal")
                }
            }
        )
    }



    fun getPresenter(): PaymentPresenter? {
        return presenter
    }

    fun setPresenter(presenter: PaymentPresenter?) {
        this.presenter = presenter
    }

    fun getAddAgreements(): String? {
        return addAgreements
    }

    fun setAddAgreements(addAgreements: String?) {
        this.addAgreements = addAgreements
    }

    fun getTokenPayPal(): String? {
        return tokenPayPal
    }

    fun setTokenPayPal(tokenPayPal: String?) {
        this.tokenPayPal = tokenPayPal
    }



}
