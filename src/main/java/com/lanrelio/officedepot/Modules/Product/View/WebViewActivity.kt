package com.lanrelio.officedepot.Modules.Product.View

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityWebViewBinding

class WebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityWebViewBinding

    /** Url corresponding to the web view */
    private var url: String = ""

    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate because getRootLayout reads binding.root, and reading a
        // lateinit before assignment throws.
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getExtra()
        initListeners()
    }

    /**
     * Obtiene la url del extra recibido del Intent, si esta vacio regresa a la activity anterior
     */
    private fun getExtra() {
        // A missing extra becomes an empty string, so both cases take the error path.
        url = (intent.getStringExtra(URL_WEB_VIEW_EXTRA) ?: "")
        if (url.isEmpty()) {
            showErrorSnackBar(getString(R.string.label_error_load_webview))
            finish()
            // Returning skips initWebView; onCreate still goes on to initListeners after finish.
            return
        }
        initWebView()
    }

    /**
     * Inicializa el webView para que pueda acceder a la url cargada
     */
    private fun initWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)

        // A plain WebViewClient keeps followed links inside this WebView instead of opening an
        // external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.loadUrl(url)
    }

    /**
     * Manejo de eventos OnClick
     */
    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            backAction()
        }
    }

    /**
     * Ejecuta la acción ocurrida al regresar
     */
    private fun backAction(){
        finish()
    }

    override fun onBackPressed() {
        // Back closes the screen; it does not step back through WebView history.
        super.onBackPressed()
        backAction()
    }

}
