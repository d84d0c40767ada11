/*
 * Shows the rewards terms and conditions, read as HTML from a Firestore document, in a WebView.
 * When AccountManager.isSuccessLoginFirebase is false, it first signs in anonymously with
 * FirebaseAuth. The call order is onCreate, then optionally loginAnonymously, then loadDocument,
 * getDataDocument and finally initWebView. initWebView dismisses the loader and wires the privacy
 * link to open PrivacyNoticeRewardsActivity.
 */
package com.lanrelio.officedepot.Modules.Rewards.View

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityTermsAndConditionsRewardsBinding

class TermsAndConditionsRewardsActivity : BaseActivity() {
    private lateinit var binding: ActivityTermsAndConditionsRewardsBinding
    private lateinit var auth: FirebaseAuth
    /**
     * Obtained when the activity object is constructed, before onCreate runs.
     */
    val db: FirebaseFirestore = FirebaseFirestore.getInstance()


    override fun getRootLayout(): View {
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so binding exists if getRootLayout is called during it.
        binding = ActivityTermsAndConditionsRewardsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(this.EMPTY)
        // The loader is dismissed in initWebView or when the anonymous sign-in fails.
        showLoader()
        enableBack()
        auth = FirebaseAuth.getInstance()
        if(AccountManager.isSuccessLoginFirebase){
            loadDocument()
        }else{
            loginAnonymously()
        }
    }

    private fun loginAnonymously(){
        // The listener is scoped to this activity, so Firebase removes it when the activity stops.
        auth.signInAnonymously().addOnCompleteListener(this){ task ->
            if(task.isSuccessful){
                loadDocument()
            }else{
                dismissLoader()
                showMessage(getString(R.string.error_unknow))
            }
        }
    }


    private fun loadDocument(){
        // Passes the document id and the name of the map field that holds the content.
        getDataDocument("TermsAndConditionsRewards", "TermsAndConditions")
    }

     fun getDataDocument(idDoc: String, contentName:String){
         db.collection("AditionalInformation").document(idDoc).get().addOnSuccessListener{
             if(it != null){
                 // The dotted path reads a nested field: with contentName "TermsAndConditions" it
                 // reads the content entry inside the TermsAndConditions map.
                 val content = it.getString("$contentName.content")
                 // A missing or non-string field gives EMPTY, so the WebView loads that instead of
                 // null.
                 initWebView(content ?: this.EMPTY)
             }
         }.addOnFailureListener{
             showMessage(getString(R.string.error_unknow))
         }
     }

    fun initWebView(bodyFormat: String) {
        dismissLoader()
        binding.webView.loadDataWithBaseURL(null, bodyFormat, "text/html", "utf-8", null)
        // The privacy link only responds once the content has loaded, because the listener is
        // attached here.
        binding.tvNoticePrivacy.setOnClickListener {
            startActivity(Intent(this, PrivacyNoticeRewardsActivity::class.java))
        }
    }
}
