/*
 * Shows the outlet landing page of the offers screen. The root view stays hidden behind a loader
 * while a CMS banner is fetched. If the banner is active, its image is loaded and product
 * carousels are fetched into a vertical RecyclerView; otherwise the empty-products container is
 * shown, and either outcome dismisses the loader and reveals the page. Separately, a Firestore
 * snapshot listener fills two expandable WebView sections with HTML, whose headers toggle them
 * open and closed. All of this runs when the view is created and again on every resume; the
 * snapshot listener is replaced each time and removed in onDestroyView.
 */
package com.lanrelio.officedepot.Modules.offers.landingOutlet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.offers.OffersActivity
import com.lanrelio.officedepot.Modules.offers.landingOutlet.adapter.OutletCarouselAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.Models.CMS.ServicenterCMS
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.offers.OutletCarouselDTO
import com.lanrelio.officedepot.Network.Models.offers.OutletPageResponseDTO
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentOutletBinding

class OutletFragment : BaseFragment() {
    private var _binding: FragmentOutletBinding? = null
    /**
     * Throws NullPointerException while _binding is null, so it may only be used after
     * onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    private var mActivity: OffersActivity? = null
    private var index: Int = 0
    /**
     * Written from the banner status in getImages and read by getOutletCarousels, which getImages
     * calls only after the assignment.
     */
    private var isOutletSectionActive = false
    private val db = FirebaseFirestore.getInstance()
    /**
     * Kept so initFirebase can drop the previous registration before adding another, and
     * onDestroyView can stop updates.
     */
    private var sectionsListener: ListenerRegistration? = null
    /**
     * Expanded state of the two info sections; both start collapsed and change only through the
     * header click listeners.
     */
    private var isSectionOneOpen: Boolean = false
    private var isSectionTwoOpen: Boolean = false

    companion object {
        fun newInstance(activity: OffersActivity): OutletFragment {
            val outletFragment = OutletFragment()
            // mActivity is set only here; a fragment the system recreates keeps it null and
            // initializeRecyclerView then takes the attached activity.
            outletFragment.mActivity = activity
            return outletFragment
        }
    }

    private lateinit var carouselAdapter: OutletCarouselAdapter
    /**
     * Holds at most one banner, because getImages clears the list before adding.
     */
    private var outletImages: ArrayList<ServicenterCMS> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOutletBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays hidden until hideProducts or initializeRecyclerView reveals it, so no half-filled
        // page is shown while the requests run.
        binding.root.isVisible = false
        showLoader()
        getImages()
        initFirebase()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // Repeats every load, so banner, carousels and sections are fetched again each time the
        // fragment comes back to the foreground.
        getImages()
        initFirebase()
        initListeners()
    }

    override fun onDestroyView() {
        sectionsListener?.remove()
        sectionsListener = null
        super.onDestroyView()
    }
    private fun getImages() {
        CMSManager.getOutletBannerFromFirebase { outletBannerCms, errorDto ->
            isOutletSectionActive = outletBannerCms?.status ?: false
            if (outletBannerCms != null && outletBannerCms.status) {
                outletImages.clear()
                outletImages.add(outletBannerCms)
                initCarouselImages()
                getOutletCarousels()
            } else {
                hideProducts()
            }
            // Checked on its own, so an error switches to the empty state even when an active
            // banner was also returned.
            if (errorDto != null) {
                hideProducts()
            }
        }

    }

    private fun initCarouselImages() = binding.apply {
        if (outletImages.size > 0) {
            val banner = outletImages.first()
            val image = banner.image ?: ""
            // Without an attached context no Glide request is made and the banner view is hidden.
            context?.let {
                Glide.with(it).load(image).error(R.drawable.banner_blanco).into(imageViewOutlet)
            } ?: run { imageViewOutlet.isVisible = false }
        } else {
            imageViewOutlet.isVisible = false
        }
    }

    /**
     * setOnClickListener replaces any earlier listener, so repeated calls from onResume leave one
     * listener per header while the open flags keep their values.
     */
    private fun initListeners() = binding.apply {
        // Example: the first tap on a closed section sets the flag to true, shows the minus icon
        // and the copy; a second tap restores the plus icon and hides the copy.
        containerOutletInfoOfficeDepot.setOnClickListener {
            if (isSectionOneOpen) {
                isSectionOneOpen = false
                icExpandableOutletInfoOfficeDepot.setImageResource(R.drawable.ic_expandable_plus)
                containerCopyOutletInfoOfficeDepot.isVisible = false
            } else {
                isSectionOneOpen = true
                icExpandableOutletInfoOfficeDepot.setImageResource(R.drawable.ic_expandable_minus)
                containerCopyOutletInfoOfficeDepot.isVisible = true
            }
        }
        containerOutletInfoFindDiscounts.setOnClickListener {
            if (isSectionTwoOpen) {
                isSectionTwoOpen = false
                icExpandableOutletInfoFindDiscounts.setImageResource(R.drawable.ic_expandable_plus)
                containerCopyOutletInfoFindDiscounts.isVisible = false
            } else {
                isSectionTwoOpen = true
                icExpandableOutletInfoFindDiscounts.setImageResource(R.drawable.ic_expandable_minus)
                containerCopyOutletInfoFindDiscounts.isVisible = true
            }
        }

    }

    private fun getOutletCarousels() {
        // With an inactive banner no carousel request is made and the empty state is shown
        // straight away.
        if (isOutletSectionActive) {
            ProductsManager.getOutletCarousels { carousels, error ->
                carousels?.let {
                    when (it.isNotEmpty()) {
                        true -> {
                            // When no OffersActivity is available, initializeRecyclerView returns
                            // null and the elvis falls through to hideProducts, which undoes the
                            // containers it had just switched.
                            initializeRecyclerView(safeOutletProducts = it) ?: hideProducts()
                        }
                        else -> {
                            hideProducts()
                        }
                    }
                } ?: run { hideProducts() }
                // Evaluated after the carousel branch, so an error overrides carousels that were
                // delivered alongside it.
                if (error != null) {
                    hideProducts()
                }
            }
        } else {
            hideProducts()
        }
    }

    /**
     * Shared end point of every empty or failed path: it shows the no-products container,
     * dismisses the loader and reveals the page.
     */
    private fun hideProducts() {
        binding.containerNoProducts.isVisible = true
        binding.containerVisibleProducts.isVisible = false

        dismissLoader()
        binding.root.isVisible = true
    }

    // Returns null when no activity is attached, so the caller can fall back to the empty state
    private fun initializeRecyclerView(safeOutletProducts: OutletPageResponseDTO): Unit? {
        binding.containerNoProducts.isVisible = false
        binding.containerVisibleProducts.isVisible = true

        // The let block ends in an assignment, so a bound list yields Unit and a missing activity
        // yields null.
        return (mActivity ?: activity as? OffersActivity)?.let { activity ->

            carouselAdapter =
                OutletCarouselAdapter(safeOutletProducts, ::viewMoreOnClickListener, ::productOnClickListener, activity)

            binding.rvOutletCarousel.apply {
                adapter = carouselAdapter
                // Each adapter row is one carousel, stacked vertically.
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            }

            dismissLoader()
            binding.root.isVisible = true
        }
    }
    private fun viewMoreOnClickListener(carousel: OutletCarouselDTO, carouselTitle: String) {
        // With null products nothing is stored for the search screen, but it still opens with the
        // title.
        carousel.products?.let {
            //Pasar lista de productos a searchfragment
            AccountManager.setOutletCarouselProducts(it)
        }
        goToSearchActivity(carouselTitle)
    }

    private fun goToSearchActivity(carouselTitle: String? = null) {
        val intent = Intent(requireActivity(), SearchActivity::class.java)
        // The title is only attached when non-null; viewMoreOnClickListener always supplies one.
        carouselTitle?.let {
            intent.putExtra(SEARCH_FROM_OUTLET, it)
        }
        startActivity(intent)
    }

    private fun productOnClickListener(product: ProductDetailResponseDTO) {
        val intent = Intent(requireActivity(), DetailsProductActivity::class.java)
        intent.putExtra(CODE_PRODUCT, product.code)
        startActivityForResult(intent, 9)
    }

    private fun initFirebase() {
        //Set WebView
        binding.tvCopyOutletInfoOfficeDepot.settings.javaScriptEnabled = true
        binding.tvCopyOutletInfoFindDiscounts.settings.javaScriptEnabled = true
        //Set Sections
        val docRef = db.collection("AditionalInformation").document("OutletPage")
        // Removing the earlier registration first keeps repeated onResume calls from stacking
        // listeners that would each reload the WebViews.
        sectionsListener?.remove()
        // Firestore invokes the listener with the current document and again on each change, so
        // the sections refresh while the view exists.
        sectionsListener = docRef.addSnapshotListener { snapshot, e ->
            if (snapshot != null && snapshot.exists()) {
                val sections = snapshot.get("sections") as? List<*>
                // Only the first two entries are used; further sections are ignored, entries
                // without string content are skipped, and a list shorter than two leaves the
                // remaining WebView unchanged.
                sections?.forEachIndexed { index, section ->
                    val content = (section as Map<*, *>).get("content") as? String
                    content?.let {
                        binding.apply {
                            when (index) {
                                0 -> {
                                    // Loads the HTML string with no base URL as text/html in
                                    // UTF-8.
                                    tvCopyOutletInfoOfficeDepot.loadDataWithBaseURL(
                                        null,
                                        it,
                                        "text/html",
                                        "UTF-8",
                                        null
                                    )
                                }
                                1 -> {
                                    tvCopyOutletInfoFindDiscounts.loadDataWithBaseURL(
                                        null,
                                        it,
                                        "text/html",
                                        "UTF-8",
                                        null
                                    )
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
