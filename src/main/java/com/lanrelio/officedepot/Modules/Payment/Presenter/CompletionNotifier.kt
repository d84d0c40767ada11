/*
 * Receives the end-of-profiling callback and does nothing with the result it is handed.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter

import com.dalsalio.TrustDefender.TMXEndNotifier
import com.dalsalio.TrustDefender.TMXProfilingHandle

class CompletionNotifier : TMXEndNotifier {
    override fun complete(result: TMXProfilingHandle.Result) {
    }
}
