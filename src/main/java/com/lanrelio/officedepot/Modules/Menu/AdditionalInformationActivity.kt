/*
 * Shows one legal document as a PDF, chosen by the string extra TYPE_INFO_ADDITIONAL. onCreate
 * reads that extra through getExtras, which also sets both toolbar titles, then shows the loader
 * and makes sure a Firebase session exists before loading. If AccountManager reports an earlier
 * successful Firebase login, it goes straight to loadDocument; otherwise it signs in anonymously
 * first. loadDocument turns the type into a document key for getDataPdfDocument, whose callback
 * passes the resulting URL to downloadAndShowPdf.
 */
package com.lanrelio.officedepot.Modules.Menu

import android.os.Bundle
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityAdditionalInformationBinding

class AdditionalInformationActivity : BaseActivity(), OfficeConstants {

    private lateinit var binding: ActivityAdditionalInformationBinding
    private lateinit var auth: FirebaseAuth
    /**
     * Set only in getExtras, so getExtras must run before loadDocument or returnTitle reads it;
     * reading this lateinit field earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var typeInfoAdditional: String

    override fun getRootLayout(): View {
       return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate, so getRootLayout, which reads the
        // lateinit binding, cannot fail if it is called during the base class setup.
        binding = ActivityAdditionalInformationBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        enableBack()
        getExtras()
        showLoader()
        auth = FirebaseAuth.getInstance()
        // A session that already exists skips the anonymous sign-in.
        if (AccountManager.isSuccessLoginFirebase) {
            loadDocument()
        } else {
            loginAnonymously()
        }
    }

    private fun loginAnonymously() {
        auth.signInAnonymously()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    loadDocument()
                } else {
                    // On sign-in failure the loader is dismissed here, because no document load
                    // will follow to replace it.
                    dismissLoader()
                    showMessage(getString(R.string.error_unknow))
                }
            }
    }

    fun getExtras() {
        // A missing extra becomes an empty string, which falls to the else branches below and
        // shows the user agreement.
        typeInfoAdditional = intent.getStringExtra(TYPE_INFO_ADDITIONAL) ?: ""
        binding.toolbar.title = returnTitle(typeInfoAdditional)
        binding.textTitleToolbar.text = returnTitle(typeInfoAdditional)
    }

    private fun loadDocument() {
        // Maps the type to the key sent to getDataPdfDocument, for example "privacy" becomes
        // "NoticePrivacy". Any type not listed, including the empty default, loads
        // "UserAgreement".
        when (typeInfoAdditional) {
            "TermAndConditionsMembership" -> getDataPdfDocument("TermAndConditionsMembership"){ urlPdf ->
                setPdfFile(urlPdf)
            }
            "userAgreement" -> {
                getDataPdfDocument("UserAgreement") { urlPdf ->
                    setPdfFile(urlPdf)
                }
            }
            "PoliciesReturnsRefunds" -> {
                getDataPdfDocument("PoliciesReturnsRefunds") { urlPdf ->
                    setPdfFile(urlPdf)
                }
            }
            "privacy" -> {
                getDataPdfDocument("NoticePrivacy") { urlPdf ->
                    setPdfFile(urlPdf)
                }
            }
            "termsAndConditionsRewards" ->{
                getDataPdfDocument("TermsAndConditionsRewards"){ urlPdf ->
                    setPdfFile(urlPdf)
                }
            }
            else -> {
                getDataPdfDocument("UserAgreement") { urlPdf ->
                    setPdfFile(urlPdf)
                }
            }
        }
    }

    private fun setPdfFile(urlPdf: String) {
        downloadAndShowPdf(binding.pdfView, urlPdf)
    }


    private fun returnTitle(typeInfoAdditional: String): String {
        // Uses the same type strings as loadDocument, so a new type needs a branch in both places
        // to get a matching title and document.
        return when (typeInfoAdditional) {
            "TermAndConditionsMembership" -> getString(R.string.terms_and_conditions_membership_title)
            "userAgreement" -> getString(R.string.terms_and_coditions_title)
            "PoliciesReturnsRefunds" -> getString(R.string.label_policy_refund)
            "privacy" -> getString(R.string.privaci)
            "termsAndConditionsRewards"-> getString(R.string.terms_and_conditions_rewards_title)
            else -> {
                getString(R.string.terms_and_coditions_title)
            }
        }
    }
}
