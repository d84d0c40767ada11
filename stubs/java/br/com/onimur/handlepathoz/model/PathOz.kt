// Stand-in for HandlePathOz (br.com.onimur.handlepathoz, not served here): a picked file's uri and
// its path on the device.
package br.com.onimur.handlepathoz.model

import android.net.Uri

data class PathOz(val uri: Uri, val path: String)
