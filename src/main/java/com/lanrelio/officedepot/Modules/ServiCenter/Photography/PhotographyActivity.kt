/*
 * Screen that adds the HandlePathOz multiple-URI callbacks on top of BaseActivity.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Photography

import android.view.View
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.R

class PhotographyActivity : BaseActivity(), HandlePathOzListener.MultipleUri {
    override fun onLoading(onLoad: Int) {
        // Explicitly calls the interface's default onLoading.
        super<HandlePathOzListener.MultipleUri>.onLoading(onLoad)
    }

    /**
     * The current layout must contain R.id.main, or a null reaches this non-null View return.
     */
    override fun getRootLayout(): View = findViewById(R.id.main)

    override fun onRequestHandlePathOz(listPathOz: MutableList<PathOz>, tr: Throwable?) {
        TODO("Not yet implemented")
    }
}
