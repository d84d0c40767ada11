/*
 * Hosts the print screens as a BaseActivity whose root layout is the view with id main, and
 * registers as a single-URI HandlePathOz listener.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Print

import android.view.View

import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz

import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.R

class PrintActivity : BaseActivity(), HandlePathOzListener.SingleUri {

    override fun getRootLayout(): View {
        return findViewById(R.id.main)
    }

    override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
        TODO("Not yet implemented")
    }

}
