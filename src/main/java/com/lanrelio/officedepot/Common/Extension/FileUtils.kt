package com.lanrelio.officedepot.Common.Extension

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Gives a File for a Uri: the file itself for a file Uri, or a copy in the cache folder for a
 * content Uri. Null when the Uri cannot be read.
 */
object FileUtils {
    fun getFile(context: Context, uri: Uri): File? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path?.let { File(it) }
        }
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment ?: return null
        val safeName = File(name).name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: return null
        val file = File(context.cacheDir, safeName)
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        return file
    }
}
