/*
 * Exposes onUrlChange to page JavaScript and logs each URL it receives.
 */
package com.lanrelio.officedepot.Modules.PayPal

import android.util.Log
import android.webkit.JavascriptInterface

class ChangeURLScriptInterface {
    @JavascriptInterface
    fun onUrlChange(url: String) {
        Log.e("Url", "onUrlChange $url")
    }
}
