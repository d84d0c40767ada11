/*
 * Builds the ServiCenter home screen, where horizontal carousels and step instructions send the
 * user into the print or photography flows. onCreateView binds the views and shows the maintenance
 * layout, and prepareBanners, initViews and initListeners then fill the carousels, instructions
 * and buttons. Taps go through prepareDocImpression or preparePhotographyImpression, which check
 * for a session and load the shopping cart before starting PrintActivity or PhotographyActivity.
 * Users without a session go to LoginActivity. The banner carousel needs Firebase sign-in before
 * ServiCenterManager.getFAQs is called, and a main-thread Handler drives the services carousel
 * until onDestroyView cancels it.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Views

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.auth.FirebaseAuth
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.ServiCenter.Photography.PhotographyActivity
import com.lanrelio.officedepot.Modules.ServiCenter.Presenter.ServicenterBannerAdapter
import com.lanrelio.officedepot.Modules.ServiCenter.Presenter.ServicenterServicesAdapter
import com.lanrelio.officedepot.Modules.ServiCenter.Print.PrintActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ServiCenterManager
import com.lanrelio.officedepot.R

/**
 * The lateinit views are assigned only in onCreateView, so any method that uses them must run
 * after it, or it throws UninitializedPropertyAccessException.
 */
class ServicenterFragment : BaseFragment() {

    private lateinit var ASBanner: RecyclerView
    /**
     * Assigned only inside loginAnonymously, so it stays uninitialized when
     * AccountManager.isSuccessLoginFirebase is already true.
     */
    private lateinit var auth: FirebaseAuth
    private lateinit var instruccionTwo: View
    private lateinit var instruccionThree: View
    private lateinit var instruccionFour: View
    private lateinit var goToPricesBtn: MaterialButton
    private lateinit var rvBanners: RecyclerView
    private lateinit var mainBanner: ImageView
    private lateinit var hiSC: MaterialTextView
    private lateinit var whatsPrintToday: MaterialTextView
    private lateinit var nestedScrollViewServiCenter: NestedScrollView
    private lateinit var serviCenterMaintenance: LinearLayout
    /**
     * Bound to the main looper so posted carousel steps run on the UI thread and can touch
     * rvBanners directly.
     */
    private val scrollHandler = Handler(Looper.getMainLooper())

    companion object {
        // Attaches an empty Bundle, so the fragment reads no arguments.
        fun newInstance(): ServicenterFragment {
            val args = Bundle()

            val fragment = ServicenterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_servicenter, container, false)
        ASBanner = view.findViewById(R.id.AS_banner_servicenter)
        instruccionTwo = view.findViewById(R.id.instruccionTwo)
        instruccionThree = view.findViewById(R.id.instruccionThree)
        instruccionFour = view.findViewById(R.id.instruccionFour)
        goToPricesBtn = view.findViewById(R.id.go_prices_btn)
        rvBanners = view.findViewById(R.id.rv_services)
        mainBanner = view.findViewById(R.id.main_banner_servicenter)
        hiSC = view.findViewById(R.id.hi_sc)
        whatsPrintToday = view.findViewById(R.id.message_print_today)
        nestedScrollViewServiCenter = view.findViewById(R.id.nested_serviCenter)
        serviCenterMaintenance = view.findViewById(R.id.linearLayout_serviCenterMaintenance)
        // Shows the maintenance layout on every creation, whatever the service state.
        isEnableServiCenter()
        return view
    }

    /**
     * Does nothing when the fragment has no context. Index 0 of the services list maps to
     * black-and-white printing in launchServicenterModule, so this list order and that when block
     * must change together.
     */
    private fun prepareBanners() {
        context?.let { mContext ->
            val bannersAS = arrayListOf<ServicenterBanner>()
            val services = arrayListOf<Pair<Drawable?, String>>()
            services.add(Pair(ContextCompat.getDrawable(mContext, R.drawable.banner_print_bn), mContext.getString(R.string.print_bn_banner_title)))
            services.add(Pair(ContextCompat.getDrawable(mContext, R.drawable.banner_print_color), mContext.getString(R.string.print_color_banner_title)))
            services.add(Pair(ContextCompat.getDrawable(mContext, R.drawable.banner_print_photo), mContext.getString(R.string.photo_banner_title)))
            services.add(Pair(ContextCompat.getDrawable(mContext, R.drawable.banner_print_extra_service), mContext.getString(R.string.extra_service_banner_title)))

            val servicesAdapter = ServicenterServicesAdapter(services, mContext)

            servicesAdapter.setOnClickSelectItem { item ->
                launchServicenterModule(item)
            }
            // rvBanners needs a LinearLayoutManager before smoothScroll runs, because the posted
            // step casts layoutManager to that type.
            rvBanners.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            rvBanners.adapter = servicesAdapter
            // Starts the self-reposting five-second cycle from position 0, so the first step shows
            // item 1.
            smoothScroll(servicesAdapter, 0)

            bannersAS.add(ServicenterBanner(1))
            bannersAS.add(ServicenterBanner(2))

            // The banner request runs right away after an earlier Firebase login, and otherwise
            // only after an anonymous sign-in succeeds. A failed sign-in leaves ASBanner empty.
            if (AccountManager.isSuccessLoginFirebase) {
                prepareRequest(mContext)
            } else {
                loginAnonymously()
            }
        }
    }

    private fun loginAnonymously() {
        doLet(this.context, this.activity) { mContext, mActivity ->
            auth = FirebaseAuth.getInstance()
            // Passing mActivity scopes the listener to the activity's lifecycle, so it is dropped
            // when that activity stops.
            auth.signInAnonymously().addOnCompleteListener(mActivity) { task ->
                if (task.isSuccessful) {
                    prepareRequest(mContext)
                }
            }
        }
    }

    private fun prepareRequest(mContext: Context) {
        // The success callback passes the fetched pair straight to ServicenterBannerAdapter, and
        // its doc and photo taps reuse the same session and cart checks as the services carousel.
        ServiCenterManager.getFAQs({ pair ->
            val bannerADapter = ServicenterBannerAdapter(pair)
            bannerADapter.setOnClickDoc {
                prepareDocImpression()
            }
            bannerADapter.setOnClickPhoto {
                preparePhotographyImpression()
            }
            // The layout manager and adapter are set only when the response arrives, so the banner
            // list stays blank until then.
            ASBanner.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            ASBanner.adapter = bannerADapter
        }, { error ->

        })
    }

    private fun launchServicenterModule(item: Int) {
        // Maps the tapped carousel index to a flow. For example, 1 opens printing preset to
        // "Color", and 3, the extra-service banner, falls to else and opens printing with no
        // preset.
        when(item) {
            0 -> prepareDocImpression("Negro")
            1 -> prepareDocImpression("Color")
            2 -> preparePhotographyImpression()
            else -> prepareDocImpression()
        }
    }

    // Advances the services carousel every five seconds, wrapping back to the start
    private fun smoothScroll(adapter: ServicenterServicesAdapter, mPosition: Int) {
        // With the four services and a start of 0 the positions run 1, 2, 3 and then 0; the
        // -1 offset puts each item's leading edge one pixel past the start. The call posts itself
        // again, so the cycle keeps going every five seconds.
        val position = if (mPosition >= adapter.itemCount - 1) 0 else mPosition + 1

        // Each step posts the next one, so only removeCallbacksAndMessages in onDestroyView stops
        // the chain.
        scrollHandler.postDelayed(Runnable {

            (rvBanners.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, -1)
            smoothScroll(adapter, position)
        }, 5000)
    }

    /**
     * Each instruction view is an included layout that shares the ids title_step, text_step and
     * icon_description, so each lookup is scoped to its parent view. Does nothing when there is no
     * context.
     */
    private fun initViews() {
        context?.let { mContext ->
            //Main Views
            val instTwoTitle = instruccionTwo.findViewById<TextView>(R.id.title_step)
            val instTwoText = instruccionTwo.findViewById<TextView>(R.id.text_step)
            val instTwo = instruccionTwo.findViewById<ImageView>(R.id.icon_description)
            val instThreeTitle = instruccionThree.findViewById<TextView>(R.id.title_step)
            val instThreeText = instruccionThree.findViewById<TextView>(R.id.text_step)
            val instThreeIcon = instruccionThree.findViewById<ImageView>(R.id.icon_description)
            val instFourTitle = instruccionFour.findViewById<TextView>(R.id.title_step)
            val instFourText = instruccionFour.findViewById<TextView>(R.id.text_step)
            val instFourIcon = instruccionFour.findViewById<ImageView>(R.id.icon_description)

            //Instruccion dos
            instTwoTitle.text = mContext.getString(R.string.instruccionSC2)
            instTwoText.text = mContext.getString(R.string.descInstruccionSC2)
            instTwo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_doc_grain))

            //Instruccion tres
            instThreeTitle.text = mContext.getString(R.string.instruccionSC3)
            instThreeText.text = mContext.getString(R.string.descInstruccionSC3)
            instThreeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check_sc_home))

            //Instruccion cuatro
            instFourTitle.text = mContext.getString(R.string.instruccionSC4)
            instFourText.text = mContext.getString(R.string.descInstruccionSC4)
            instFourIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_cards))
        }
    }

    /**
     * An empty typeConfig means no color preset. The loader is dismissed on both the success and
     * the error path before the next screen or the error is shown.
     */
    private fun prepareDocImpression(typeConfig: String = "") {
        if (hasSession()) {
            showLoader()
            ServiCenterManager.getShoppingCart({ shoppingCart ->
                dismissLoader()
                if (shoppingCart?.entries != null) {
                    val feedCartItem = Intent(context, PrintActivity::class.java)
                    // Any non-empty value other than "Color", matched case-insensitively, is sent
                    // as "Negro". For example, "color" becomes "Color" and "Blanco" becomes
                    // "Negro".
                    if(typeConfig.isNotEmpty()) {
                        feedCartItem.putExtra("TypePrintColorBlack", if (typeConfig.equals("Color", true)) "Color" else "Negro")
                    }
                    context?.startActivity(feedCartItem)
                } else {
                    // When the cart has no entries, PrintActivity still opens, but without the
                    // TypePrintColorBlack extra.
                    context?.startActivity(Intent(context, PrintActivity::class.java))
                }
            }, { error ->
                dismissLoader()
                showError(error.message)
            })
        } else {
            context?.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /**
     * Unlike the print path, nothing opens when the cart or its entries are null. The loader is
     * simply dismissed.
     */
    private fun preparePhotographyImpression() {
        if (hasSession()) {
            showLoader()
            ServiCenterManager.getShoppingCart({ shoping ->
                dismissLoader()
                shoping?.entries?.let {
                    context?.startActivity(Intent(context, PhotographyActivity::class.java))
                }
            }, { error ->
                dismissLoader()
                showError(error.message)
            })
        } else {
            context?.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /**
     * Delegates to AccountManager. A false result sends both impression flows to LoginActivity.
     */
    private fun hasSession(): Boolean {
        return AccountManager.haveSession()
    }

    /**
     * Uses goToPricesBtn and mainBanner, so it must run after onCreateView. The main banner tap
     * goes to the photography flow.
     */
    fun initListeners() {
        goToPricesBtn.setOnClickListener {
            context?.startActivity(Intent(context, ListOfPriceActivity::class.java))
        }
        mainBanner.setOnClickListener {
            preparePhotographyImpression()
        }
    }

    private fun isEnableServiCenter() {
        serviCenterMaintenance.visibility = View.VISIBLE
    }

    /**
     * Clearing every pending callback before the view is torn down stops the carousel Runnable
     * from scrolling a destroyed view's RecyclerView.
     */
    override fun onDestroyView() {
        scrollHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
