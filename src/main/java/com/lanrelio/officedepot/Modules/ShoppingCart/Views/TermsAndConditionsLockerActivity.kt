/*
 * Screen that shows the locker terms and conditions stored in Firestore, with an HTML body in one
 * WebView and a bulleted list of points in another. onCreate shows a loader, then loads directly
 * when AccountManager reports a Firebase login, or signs in anonymously first. loadDocument passes
 * fixed document and field names to getDataDocument, which renders both parts.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Views

import android.os.Bundle
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartPresenter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityTermsAndConditionsLockerBinding

class TermsAndConditionsLockerActivity : BaseActivity() {
    private lateinit var auth: FirebaseAuth
    private lateinit var binding: ActivityTermsAndConditionsLockerBinding
    val db = FirebaseFirestore.getInstance()
    var presenter = ShoppingCartPresenter(this)

    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // getRootLayout reads this lateinit binding, so the binding is inflated before
        // super.onCreate in case the base class calls it there.
        binding = ActivityTermsAndConditionsLockerBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        enableBack()
        // The loader is dismissed in loadItems, after the points list has been rendered, or when
        // the sign-in or the read fails or the document has no points list.
        showLoader()
        auth = FirebaseAuth.getInstance()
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
                    dismissLoader()
                    showMessage(getString(R.string.error_unknow))
                }
            }
    }

    fun loadDocument() {
        binding.toolbar.title = getString(R.string.locker_terms_and_conditions)
        getDataDocument(
            "TermsAndConditionsLocker",
            "TermsAndConditionsPoints",
            "TermsAndConditions"
        )
    }
    fun getDataDocument(idDoc: String, namePoints: String, contentName: String) {
        db.collection("AditionalInformation").document(idDoc)
            .get()
            .addOnSuccessListener { document ->
                if (document != null) {
                    // The dotted path reads the content field nested inside the contentName map; a
                    // missing value renders an EMPTY body.
                    val content: String = document.getString("$contentName.content") ?: EMPTY
                    initWebView(content)

                    val points = arrayListOf<String>()
                    // The points field is expected as a list of maps. If it is absent or has
                    // another shape, the safe cast yields null and only the loader is dismissed.
                    val list = document.get(namePoints) as? java.util.ArrayList<HashMap<String, String>>
                    list?.let {
                        it.forEach {
                            // Calling toString on a missing CONTENT key gives the text null rather
                            // than skipping the point.
                            points.add(it[CONTENT].toString())
                        }
                        loadItems(points)
                    } ?: dismissLoader()

                }
            }
            .addOnFailureListener { e ->
                showMessage(getString(R.string.error_unknow))
                dismissLoader()
            }
    }
    private fun loadItems(itemsFinal: ArrayList<String>) {

        var text = ""
        itemsFinal.forEach {
            // Empty and single-space points are skipped, so ["A", " ", "B"] becomes
            // <ul><li>A</li><li>B</li></ul>.
            if (it != " " && it != "") {
                text += "<li>$it</li>"
            }
        }
        binding.webViewItems.loadDataWithBaseURL(
            null, "<ul>$text</ul>", "text/html", "utf-8", null
        )
        dismissLoader()
    }
    fun initWebView(bodyFormat: String) {
        // Uses a null base URL and a null history URL, and loads the body as UTF-8 HTML exactly as
        // given.
        binding.webView.loadDataWithBaseURL(
            null,
            bodyFormat,
            "text/html",
            "utf-8",
            null
        )
    }


}
