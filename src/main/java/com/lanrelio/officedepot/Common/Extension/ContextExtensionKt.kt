/*
 * Context helpers for reading an asset into a string, sharing a link through the system send
 * intent, and checking whether a context is still usable.
 */
package com.lanrelio.officedepot.Common.Extension

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity

fun Context.readJsonAsset(fileName: String): String {
    val inputStream = assets.open(fileName)
    val size = inputStream.available()
    val buffer = ByteArray(size)
    inputStream.read(buffer)
    inputStream.close()
    return String(buffer)
}

fun Activity.shareDeepLink(deepLink: String, requestCode: Int? = null) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, "Te podría interesar este producto: ")
    intent.putExtra(Intent.EXTRA_TEXT, deepLink)
    try {
        // A non-null request code goes through startActivityForResult so the caller gets a result;
        // otherwise the intent is started plainly.
        requestCode?.let {
            startActivityForResult(intent, it)
        } ?: run {
            startActivity(intent)
        }
    } catch (e: ActivityNotFoundException) {
        // When no app handles the send, the error is logged and not rethrown.
        Log.e("ActivityNotFoundException", e.message.toString())
    }
}

fun Context?.isAvailable(): Boolean {
    if (this == null) return false
    // Activities, including FragmentActivity, count as unavailable once destroyed; Application and
    // any other context count as available.
    return when (this) {
        is Application -> true
        is FragmentActivity -> !this.isDestroyed
        is Activity -> !this.isDestroyed
        else -> true
    }
}
