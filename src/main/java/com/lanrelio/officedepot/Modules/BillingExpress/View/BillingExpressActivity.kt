/*
 * Hosts the billing-express flow by stacking fragments in billing_express_frame, while
 * BillingExpressPresenter drives the Next button and opens the first validation step. Toolbar and
 * system back both go through backActions. It ignores helper fragments and asks before leaving
 * from the validation screen, clearing BillingManager's shared state if the user confirms. From
 * the ITU list it closes the activity unless isFromResume is set, and otherwise it pops one
 * fragment.
 */
package com.lanrelio.officedepot.Modules.BillingExpress.View

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.BillingExpress.Presenter.BillingExpressPresenter
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.ConfirmDataBillingExpressFragment
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.ItusAddedFragment
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.ValidateItuFragment
import com.lanrelio.officedepot.Network.BillingManager
import com.lanrelio.officedepot.Network.Models.ModelViewUserData
import com.lanrelio.officedepot.Network.Models.RequestEmitInvoice
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityBillingExpressBinding

class BillingExpressActivity : BaseActivity() {

    /**
     * Set in onCreate ahead of super.onCreate, and getRootLayout throws if it is read before then.
     */
    lateinit var binding: ActivityBillingExpressBinding

    override fun getRootLayout(): View = binding.root


    /**
     * Checked when the ITU list is on top, where false makes back close the activity. Backing out
     * of the confirm screen resets it.
     */
    var isFromResume:Boolean = false

    var codeBase32 = EMPTY

    var presenter = BillingExpressPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {

        binding = ActivityBillingExpressBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initToolbar(EMPTY)
        enableBack()
        getExtra()
        onClickListener()

    }

    private fun onClickListener() {
        binding.next.setOnClickListener{
            presenter.continueAction()
        }
    }

    private fun getExtra() {

        codeBase32 = intent.getStringExtra(ITUBase32).orEmpty()
        presenter.openValidateITU()

    }

    /**
     * Adds rather than replaces, so earlier screens stay in the manager and backActions sees them
     * in stacking order.
     */
    fun openFragment(fragment: Fragment, id:String){
        supportFragmentManager.beginTransaction().add(R.id.billing_express_frame, fragment).addToBackStack(null).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            backActions()
        }
        // Returns true for every item, so no selection falls through to default menu handling.
        return true
    }

    override fun onBackPressed() {
        backActions()
    }

    fun backActions(){


        // Leaves out Glide's request manager fragment and the tagged lifecycle fragment, so last()
        // is the topmost flow screen.
        val  listFragments =supportFragmentManager.fragments.filter { it !is SupportRequestManagerFragment && it.tag != "SupportLifecycleFragmentImpl" }

        if(listFragments.size == 0){//si no tenemos fragmentos cerramos la vista.
            finish()
            return
        }

        // Removes those helper fragments in separate commits, which leaves the already-built
        // listFragments unchanged.
        for (fragment in supportFragmentManager.fragments) {
            if( fragment is SupportRequestManagerFragment){
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
            if(fragment.tag == "SupportLifecycleFragmentImpl"){
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        }

        //significa que vamos a cerrar el flujo
        if( listFragments.last() is ValidateItuFragment  ) {
            // Confirming empties the ITU list and resets the request, the user data and the saved
            // process before going home, while cancelling keeps everything.
            val dialog = MaterialDialog(this)
            dialog.cornerRadius(10f)
            dialog.title(R.string.title_exit_billing_express)
            dialog.message(R.string.message_exit_billing_express)
            dialog.positiveButton(R.string.acept_btn) {

                BillingManager.listItu.clear()
                BillingManager.modelRequestEmitInvoice = RequestEmitInvoice()
                BillingManager.modelViewUserData = ModelViewUserData()
                BillingManager.saveModelBillingProcess = null
                openHome()
                it.dismiss()

            }
            dialog.negativeButton(R.string.cancel) {
                it.dismiss()
            }
            dialog.show()
            return
        }


        if(listFragments.last() is ItusAddedFragment){
            if( !isFromResume){//salio desde otro componente debenios cerra el flujo.
                finish()
                return
            }
        }

        // Clearing the flag here means a later back from the ITU list closes the activity.
        if(listFragments.last() is ConfirmDataBillingExpressFragment){
            isFromResume = false
            finishFragment()
            return
        }

        finishFragment()

    }

    //remueve un fragmento del manager.
    fun finishFragment(){
        if(supportFragmentManager.fragments.isNotEmpty()) {
            // The pop runs synchronously, so the next line already sees the new top screen, whose
            // onResume is then called by hand.
            supportFragmentManager.popBackStackImmediate()
            val current = supportFragmentManager.fragments
            current.last().onResume()
        }else {
            finish()
        }
    }
}
