/*
 * Runs a 3-D Secure check in a WebView. It wraps ThreeDomainSecureMap.redirectHtml in a page,
 * loads it, and watches every resource URL the page loads. A URL containing the checkout-response
 * path shows a bundled success page and asks the presenter to complete the secure payment with the
 * map and the applied coupons. A "/cancel" URL goes back, and any other URL runs a script that
 * reports the page location to ChangeURLScriptInterface. The map has to be set, as newInstance
 * does, before onCreateView runs, because setHtmlContent is called there and returns early when
 * the map is null.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Network.Models.BodyPayment3ds
import com.lanrelio.officedepot.Network.Models.ThreeDomainSecureMap
import com.lanrelio.officedepot.databinding.FragmentValidate3dsBinding

class Validate3dsFragment: BaseFragment() {

    /**
     * Assigned in onCreateView; webClient also reads it, so its callbacks rely on the view having
     * been created.
     */
    private lateinit var binding: FragmentValidate3dsBinding
    var presenter: PaymentPresenter? = null
    var threeDomainSecureMap: ThreeDomainSecureMap? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentValidate3dsBinding.inflate(layoutInflater, container, false)
        setHtmlContent()
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setHtmlContent(){
        // With no map the WebView is left unconfigured and blank.
        threeDomainSecureMap?.let {
            binding.webView3dsContent.settings.javaScriptEnabled = true
            binding.webView3dsContent.settings.allowUniversalAccessFromFileURLs = false
            binding.webView3dsContent.settings.allowFileAccessFromFileURLs = false
            binding.webView3dsContent.settings.allowContentAccess = true
            binding.webView3dsContent.webViewClient = webClient
            // Registered as "android", so the page script's window.android.onUrlChange calls
            // ChangeURLScriptInterface.onUrlChange.
            binding.webView3dsContent.addJavascriptInterface(ChangeURLScriptInterface(), "android")
            // With no redirectHtml the settings are still applied but nothing is loaded.
            it.redirectHtml?.let { htmlFormRedirect ->
                val mimeType = "text/html"
                val encoding = "UTF-8"
                val html = "<html><body>$htmlFormRedirect</body></html>"
                binding.webView3dsContent.loadData(html, mimeType, encoding)
            }
        }
    }

    /**
     * Built when the fragment is constructed, so it already exists when setHtmlContent assigns it.
     */
    private val webClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            view?.loadUrl("javascript:window.android.onUrlChange(window.location.href);")
        }
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            url?.let {
                // The response check comes first, so a URL containing both the response path and
                // "/cancel" is treated as a completed check.
                if (it.contains("threeDomainSecure/checkout/response")){
                    binding.webView3dsContent.loadUrl("file:///android_asset/success.html")
                    val bodyPayment3ds = BodyPayment3ds()
                    bodyPayment3ds.threeDomainSecureMap = threeDomainSecureMap
                    bodyPayment3ds.couponList = presenter?.getArrayCouponsApplied()
                    // The payment request goes out only when a presenter is present and it returns
                    // payment data; otherwise the success page shows and no request is made.
                    presenter?.getPaymentDataSecure()?.let { paymentDataSecure ->
                        presenter?.paymentSecure(paymentDataSecure, bodyPayment3ds)
                    }
                } else if (it.contains("/cancel")){
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }else{
                    // Runs for every other loaded resource, so the location may be reported many
                    // times for one page.
                    view?.loadUrl("javascript:window.android.onUrlChange(window.location.href);")
                }
            }
        }
    }

    class ChangeURLScriptInterface {
        /**
         * Only methods with this annotation can be called from page JavaScript through the
         * registered interface.
         */
        @JavascriptInterface
        fun onUrlChange(url: String) {
            Log.e("Url", "onUrlChange $url")
        }
    }

    companion object {
        fun newInstance(
            presenter: PaymentPresenter,
            threeDomainSecureMap: ThreeDomainSecureMap
        ): Validate3dsFragment {
            val args = Bundle()
            val fragment = Validate3dsFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            fragment.threeDomainSecureMap = threeDomainSecureMap
            return fragment
        }
    }
}
