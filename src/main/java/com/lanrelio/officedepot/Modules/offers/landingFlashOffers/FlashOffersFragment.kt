/*
 * Shows the flash offers page: a banner image and a two-column grid of products. Each time the
 * view is created or the fragment resumes, getImages asks CMSManager for the banner. Its callback
 * stores the banner status in isFlashOffersSectionActive and then calls getFlashOfferCarousel,
 * which reads that flag. That flag decides whether ProductsManager is asked for the product
 * carousel or the no-products container is shown. Tapping a product opens DetailsProductActivity
 * with that product's code.
 */
package com.lanrelio.officedepot.Modules.offers.landingFlashOffers

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.offers.OffersActivity
import com.lanrelio.officedepot.Modules.offers.landingFlashOffers.adapter.FlashProductAdapter
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.Models.CMS.ServicenterCMS
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentFlashOffersBinding

/**
 * Created through newInstance, which assigns mActivity. A fragment the system recreates takes its
 * attached activity instead.
 */
class FlashOffersFragment : BaseFragment() {

    private lateinit var mActivity: OffersActivity
    private var index = 0
    private var isFlashOffersSectionActive = false
    /**
     * Throws if read before onCreateView assigns _binding, so it may only be used once the view
     * exists.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentFlashOffersBinding? = null
    private var productAdapter: FlashProductAdapter? = null
    /**
     * Holds at most the latest active banner, because getImages clears the list before adding to
     * it.
     */
    private var flashOffersImages: ArrayList<ServicenterCMS> = arrayListOf()

    companion object {
        // Sets mActivity on a fresh instance, which initializeRecyclerView then passes to the
        // adapter.
        fun newInstance(activity: OffersActivity): FlashOffersFragment {
            return FlashOffersFragment().apply {
                mActivity = activity
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // does not attach the view to container.
        _binding = FragmentFlashOffersBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The carousel is requested from the banner callback, once isFlashOffersSectionActive is
        // known.
        getImages()
    }

    override fun onResume() {
        super.onResume()
        getImages()
    }

    private fun getImages() {

        CMSManager.getFlashOfferBannerFromFirebase { success, fail ->
            isFlashOffersSectionActive = success?.status ?: false
            // Runs whether or not the banner call succeeded; a null banner leaves the flag false,
            // so the products are hidden.
            getFlashOfferCarousel()
            if (success != null) {
                if (success.status){
                    // Clearing first stops the list from growing when getImages runs again from
                    // onResume.
                    flashOffersImages.clear()
                    flashOffersImages.add(success)
                    initCarouselImages()
                }
            }

            fail?.let {
                Log.e("FirebaseFirestore", it.message)
            }
        }
    }

    private fun initCarouselImages() {

        if (flashOffersImages.isNotEmpty()) {
            // Loads only the first banner's image, passing a null image as an empty string; a
            // failed load shows banner_blanco.
            Glide
                .with(requireActivity())
                .load(flashOffersImages.first().image ?: "")
                .error(R.drawable.banner_blanco)
                .into(binding.imageViewFlashOffers)
        } else {
            binding.imageViewFlashOffers.visibility = View.GONE
        }
    }

    private fun getFlashOfferCarousel() {
        if (isFlashOffersSectionActive) {
            // A new list is built on each call, so results from earlier requests are not carried
            // over.
            val productList = arrayListOf<ProductDetailResponseDTO>()

            ProductsManager.getFlashOfferCarousel { success, fail ->
                success?.let {
                    // Only the products of the first carousel entry are used; an empty or null
                    // result falls through to hideProducts.
                    it.firstOrNull()?.products?.let { product -> productList.addAll(product) }
                    if (productList.isNotEmpty()) {
                        initializeRecyclerView(productList) { product ->
                            productOnClickListener(product)
                        }
                    } else {
                        hideProducts()
                    }
                    // dismissLoader is reached on every outcome of the request, but not when the
                    // section is inactive.
                    dismissLoader()
                } ?: run {
                    hideProducts()
                    dismissLoader()
                }

                // A failure hides the products, even when the success branch above has already
                // run.
                fail?.let {
                    hideProducts()
                    dismissLoader()
                }
            }
        } else {
            hideProducts()
        }
    }

    private fun hideProducts() {
        // Swaps the two containers so the empty-state view replaces the product grid.
        binding.containerNoProducts.visibility = View.VISIBLE
        binding.containerVisibleProducts.visibility = View.GONE
    }


    private fun initializeRecyclerView(
        productList: ArrayList<ProductDetailResponseDTO>, productOnClickListener:
            (ProductDetailResponseDTO) -> Unit
    ) {
        // Covers instances that did not come through newInstance; the cast throws if the host is
        // not an OffersActivity.
        if (!::mActivity.isInitialized) mActivity = requireActivity() as OffersActivity
        productAdapter = FlashProductAdapter(productList, productOnClickListener, mActivity)
        binding.rvFlashProducts.apply {
            adapter = productAdapter
            // A span count of 2 lays the products out in two columns.
            layoutManager = GridLayoutManager(context, 2)
        }
    }

    private fun productOnClickListener(product: ProductDetailResponseDTO) {
        val intent = Intent(requireActivity(), DetailsProductActivity::class.java)
        intent.putExtra(CODE_PRODUCT, product.code)
        // Starts the details screen with request code 9.
        startActivityForResult(intent, 9)
    }

}
