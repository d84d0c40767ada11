// Stand-in for HandlePathOz (br.com.onimur.handlepathoz, not served here): the listener types that
// the file-picking screens implement.
package br.com.onimur.handlepathoz

import br.com.onimur.handlepathoz.model.PathOz

interface HandlePathOzListener {
    interface SingleUri {
        fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?)
    }

    interface MultipleUri {
        fun onRequestHandlePathOz(listPathOz: MutableList<PathOz>, tr: Throwable?)

        /** Progress of a multiple request; nothing to do by default. */
        fun onLoading(onLoad: Int) {
        }
    }
}
