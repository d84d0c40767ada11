/*
 * File helpers for MIME type lookup, name splitting and byte copying.
 */
package com.lanrelio.officedepot.Common.Extension

import android.webkit.MimeTypeMap
import java.io.File

fun File.getMimeType(fallback: String = "image/*"): String {
    // A missing extension or unknown type returns the fallback; the extension is lowercased before
    // lookup.
    return MimeTypeMap.getFileExtensionFromUrl(this.toString())
        ?.run {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowercase())
        } ?: fallback // You might set it to */* in order to keep sharing the file
}

fun File.getExtension(): String = absolutePath.substring(absolutePath.lastIndexOf("."))
fun File.getOnlyName(): String = name.split(".").let {
    // Keeps the text before the first dot, so "a.tar.gz" gives "a"; names without a dot are
    // returned whole.
    if (it.size > 1) it[0] else this.name
}

fun File.copyTo(file: File) {
    inputStream().use { input ->
        file.outputStream().use { output ->
            input.copyTo(output)
        }
    }
}
