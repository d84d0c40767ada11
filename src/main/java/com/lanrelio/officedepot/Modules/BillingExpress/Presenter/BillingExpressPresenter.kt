/*
 * Runs the billing-express flow. Each open method pushes a fragment into BillingExpressActivity,
 * and continueAction chooses the next step from the fragment added last, once that fragment's
 * validateData passes. The steps share data through BillingManager's static state: listItu,
 * modelViewUserData, saveModelBillingProcess and modelRequestEmitInvoice. At the confirm step,
 * saveValuesInModel copies user and process data into the request, and then initServiceEmitInvoice
 * sends it. The callback resets all of that shared state before it shows success or an error.
 */
package com.lanrelio.officedepot.Modules.BillingExpress.Presenter

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.lanrelio.officedepot.Common.BasePresenter
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.BillingExpress.View.BillingExpressActivity
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.AddressDataFragment
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.AddressGuestFragment
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.BillingDataFragment
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.BillingDataGuestFragment
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.ConfirmDataBillingExpressFragment
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.ItusAddedFragment
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.SuccessBillingFragment
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.UserDataFragment
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.ValidateItuFragment
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.BillingManager
import com.lanrelio.officedepot.Network.Models.ModelViewUserData
import com.lanrelio.officedepot.Network.Models.RequestEmitInvoice
import com.lanrelio.officedepot.Network.Models.RequestValidateITU
import com.lanrelio.officedepot.R

class BillingExpressPresenter(view: BillingExpressActivity) : BasePresenter(view),
    OfficeConstants {
    /**
     * Each open method passes this presenter to the new fragment and uses the fragment's canonical
     * class name as its tag.
     */
    fun openValidateITU() {
        (view as BillingExpressActivity).openFragment(
            ValidateItuFragment.newInstance(this),
            ValidateItuFragment::class.java.canonicalName
        )
    }

    fun openBillingData() {
        (view as BillingExpressActivity).openFragment(
            BillingDataFragment.newInstance(this),
            BillingDataFragment::class.java.canonicalName
        )
    }

    fun openItusAdded() {
        (view as BillingExpressActivity).openFragment(
            ItusAddedFragment.newInstance(this),
            ItusAddedFragment::class.java.canonicalName
        )
    }

    fun openAddressData() {
        (view as BillingExpressActivity).openFragment(
            AddressDataFragment.newInstance(this),
            AddressDataFragment::class.java.canonicalName
        )
    }

    fun openUserData() {
        (view as BillingExpressActivity).openFragment(
            UserDataFragment.newInstance(this),
            UserDataFragment::class.java.canonicalName
        )
    }

    fun openConfirmData() {
        (view as BillingExpressActivity).openFragment(
            ConfirmDataBillingExpressFragment.Companion.newInstance(this),
            ConfirmDataBillingExpressFragment::class.java.canonicalName
        )
    }

    /**
     * Private, reached only from the emit-invoice callback when a result comes back.
     */
    private fun openSuccessBilling() {
        (view as BillingExpressActivity).openFragment(
            SuccessBillingFragment.newInstance(this),
            SuccessBillingFragment::class.java.canonicalName
        )
    }

    /**
     * Private, reached only from continueAction when there is no session.
     */
    private fun openCaptureBillingGuest() {
        (view as BillingExpressActivity).openFragment(
            BillingDataGuestFragment.newInstance(this),
            BillingDataGuestFragment::class.java.canonicalName
        )
    }

    fun openCaptureAddressGuest() {
        (view as BillingExpressActivity).openFragment(
            AddressGuestFragment.Companion.newInstance(this),
            AddressGuestFragment::class.java.canonicalName
        )
    }

    /**
     * The checks are separate ifs, not else-ifs, so more than one can run for the same fragment.
     * For BillingDataFragment and AddressDataFragment, validateData is called a second time by the
     * isFromResume check.
     */
    fun continueAction() {
        val fragmentManager = view.supportFragmentManager
        // Dispatch goes by the last fragment in the manager, and last() throws if the list is
        // empty. currentFragment is read once, so a fragment opened by one branch is not matched
        // by the checks after it.
        val currentFragment = fragmentManager.fragments.last()
        currentFragment?.let {
            // A valid ITU step shows the next button again and moves on to the list of added ITUs.
            if (currentFragment is ValidateItuFragment && currentFragment.validateData()) {
                (view as BillingExpressActivity).binding.next.visibility = View.VISIBLE
                openItusAdded()
            }
            if (currentFragment is ItusAddedFragment && currentFragment.validateData()) {
                // With a session the flow goes to BillingDataFragment. Without one it goes to the
                // guest billing capture and hides the next button.
                if (AccountManager.haveSession()) {
                    openBillingData()
                } else {
                    (view as BillingExpressActivity).binding.next.visibility = View.GONE
                    openCaptureBillingGuest()
                }
            }
            if (currentFragment is BillingDataFragment && currentFragment.validateData()) {
                (view as BillingExpressActivity).binding.next.isEnabled = false
                openAddressData()
            }
            if (currentFragment is BillingDataFragment && currentFragment.validateData()) {
                // This runs after the check above has already called openAddressData, so when
                // isFromResume is set, finishFragment follows that request.
                if ((view as BillingExpressActivity).isFromResume) {
                    (view as BillingExpressActivity).finishFragment()
                }
            }
            // The next button is relabelled after the confirm fragment is requested, so the final
            // step reads "Facturar".
            if (currentFragment is AddressDataFragment && currentFragment.validateData()) {
                openConfirmData()
                (view as BillingExpressActivity).binding.next.setText("Facturar")
            }
            if (currentFragment is AddressDataFragment && currentFragment.validateData()) {
                if ((view as BillingExpressActivity).isFromResume) {
                    (view as BillingExpressActivity).finishFragment()
                }
            }
            // The user data step has no resume check and goes straight to confirmation.
            if (currentFragment is UserDataFragment && currentFragment.validateData()) {
                openConfirmData()
            }
            // The request model is filled before the call that sends it. The button text changes
            // at once, before the asynchronous result arrives.
            if (currentFragment is ConfirmDataBillingExpressFragment && currentFragment.validateData()) {
                saveValuesInModel()
                initServiceEmitInvoice()
                (view as BillingExpressActivity).binding.next.text = "Entendido"
            }
            // The success screen is not validated; pressing next there always goes home.
            if (currentFragment is SuccessBillingFragment) {
                view.openHome()
            }
        }
    }

    /**
     * Shows the loader until the BillingManager callback runs. A non-null dto counts as success,
     * and a null dto shows a fixed error message.
     */
    private fun initServiceEmitInvoice() {
        view.showLoader()
        BillingManager.emitInvoice(BillingManager.modelRequestEmitInvoice) { dto, error ->
            view.dismissLoader()
            // The reset runs before the result is checked, so a failed emit also clears the ITU
            // list, the user data and the saved process.
            BillingManager.listItu.clear()
            BillingManager.modelRequestEmitInvoice = RequestEmitInvoice()
            BillingManager.modelViewUserData = ModelViewUserData()
            BillingManager.saveModelBillingProcess = null
            dto?.let {
                openSuccessBilling()
            } ?: run {
                view.showError("HA OCURRIDO UN ERROR")
            }
        }
    }

    /**
     * Looks up R.id.progress on every call. The value is read against the ProgressBar's max, which
     * is 100 unless the layout sets another.
     */
    fun setProgress(progress: Int) {
        val progressBar: ProgressBar
        progressBar = view.findViewById(R.id.progress)
        progressBar.progress = progress
    }

    /**
     * Looks up R.id.toolbar on every call and sets its title.
     */
    fun setTitle(title: String) {
        val toolbar: Toolbar
        toolbar = view.findViewById(R.id.toolbar)
        toolbar.title = title
    }

    /**
     * Null name, middleName, lastName or email values become empty strings. middleName fills
     * paternalSurname and lastName fills maternalSurname. The billing ids and xstore stay null
     * when no process is saved. iepsRequired is always "N".
     */
    private fun saveValuesInModel() {
        BillingManager.modelRequestEmitInvoice.name = BillingManager.modelViewUserData.name ?: ""
        BillingManager.modelRequestEmitInvoice.paternalSurname =
            BillingManager.modelViewUserData.middleName ?: ""
        BillingManager.modelRequestEmitInvoice.maternalSurname =
            BillingManager.modelViewUserData.lastName ?: ""
        BillingManager.modelRequestEmitInvoice.email = BillingManager.modelViewUserData.email ?: ""
        BillingManager.modelRequestEmitInvoice.idTransaction =
            BillingManager.saveModelBillingProcess?._object?.billingId
        BillingManager.modelRequestEmitInvoice.idTransactionAux =
            BillingManager.saveModelBillingProcess?._object?.auxBillingId
        BillingManager.modelRequestEmitInvoice.xstore =
            BillingManager.saveModelBillingProcess?._object?.xstore
        BillingManager.modelRequestEmitInvoice.iepsRequired = "N"
    }

    /**
     * Requires a saved process whose series is an ArrayList when listItu is not empty; otherwise
     * the cast or the !! throws.
     */
    fun getRequestValidateITU(ITU: String, amount: Double): RequestValidateITU {
        val billingProcess = BillingManager.saveModelBillingProcess?._object

        getListITU()
        // With an empty listItu the request is RequestValidateITU(amount, 0, 0, ITU, [], "", "",
        // [], 0, "", ""). The ITU list is empty because getListITU reads the same empty listItu.
        if (BillingManager.listItu.isNullOrEmpty()) return RequestValidateITU(
            amount,
            0,
            0,
            ITU,
            getListITU(),
            "",
            "",
            ArrayList(),
            0,
            "",
            ""
        )

        val series = billingProcess?.series as ArrayList<String>
        // The list sent holds every stored ITU as a string. For example, with two ITUs stored, two
        // strings go alongside the ITU passed in.
        return RequestValidateITU(
            amount,
            billingProcess!!.auxBillingId,
            billingProcess.billingId,
            ITU,
            getListITU(),
            billingProcess.ruleDate,
            billingProcess.serieType,
            series,
            billingProcess.totalItus,
            billingProcess.validationMsg,
            billingProcess.xstore
        )
    }


    /**
     * Has the same shape as getRequestValidateITU, but the list holds only the ITU passed in, in
     * both branches. An empty listItu still yields the zeroed request.
     */
    fun getRequestDeleteITU(ITU: String, amount: Double): RequestValidateITU {
        val billingProcess = BillingManager.saveModelBillingProcess?._object

        val stringArray = arrayListOf(ITU)
        if (BillingManager.listItu.isNullOrEmpty()) return RequestValidateITU(
            amount,
            0,
            0,
            ITU,
            arrayListOf(ITU),
            "",
            "",
            ArrayList(),
            0,
            "",
            ""
        )
        val series = billingProcess?.series as ArrayList<String>
        return RequestValidateITU(
            amount,
            billingProcess!!.auxBillingId,
            billingProcess.billingId,
            ITU,
            stringArray,
            billingProcess.ruleDate,
            billingProcess.serieType,
            series,
            billingProcess.totalItus,
            billingProcess.validationMsg,
            billingProcess.xstore
        )
    }

    /**
     * Builds each entry with a string template, so a null itu becomes the text "null". Keeps
     * listItu's order.
     */
    private fun getListITU(): ArrayList<String> {
        val array = ArrayList<String>()
        BillingManager.listItu.forEach {
            array.add("${it.itu}")
        }
        return array
    }
}
