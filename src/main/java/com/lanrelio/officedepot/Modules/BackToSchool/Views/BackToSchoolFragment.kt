/*
 * Shows the back-to-school screen as a vertical RecyclerView whose rows come from CMS section ids,
 * and lets the user change the header postal code. Creating the view first makes sure the section
 * list is cached in CMSManager. It then maps each known id to a SchoolItemModel row and starts
 * loaders for banners, suggested lists, categories and flash offers. Each loader rebuilds the
 * adapter through initHome once it has walked its data. The postal code header opens a bottom
 * sheet whose callbacks update AccountManager and refresh the header, and two public methods start
 * list creation or open the product grid.
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Views

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Items.SimpleProductGridActivity
import com.lanrelio.officedepot.Modules.Account.Views.CPHeaderBottomSheet
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.BackToSchool.Presenter.BackToSchoolAdapter
import com.lanrelio.officedepot.Modules.BackToSchool.Presenter.SchoolItemModel
import com.lanrelio.officedepot.Modules.BackToSchool.Presenter.SchoolViewType
import com.lanrelio.officedepot.Modules.Favorites.View.DetailFavoriteListActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Models.BackToSchoolCMS.BannersBackToSchoolCMS
import com.lanrelio.officedepot.Network.Models.InterestDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentBackToSchoolBinding

class BackToSchoolFragment : BaseFragment() {

    /**
     * Holds the inflated layout from onCreateView until the end of the fragment; all view access
     * goes through the binding getter.
     */
    private var _binding: FragmentBackToSchoolBinding? = null
    /**
     * Set only by newInstance; the reference lives in this field and not in the arguments bundle,
     * so a fragment built any other way has null here.
     */
    var parentViewContainer: BackToSchoolActivity? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBackToSchoolBinding.inflate(layoutInflater, container, false)
        // Sections load before the header is set up; with a full cache, loadSectionsInHome and
        // initHome run synchronously inside this call, which is why _binding must already be
        // assigned above.
        loadSectionsFromFirebase()
        initViewCPHeader()
        return binding.root
    }
    private fun initViewCPHeader() {
        binding.cpHeader.setPostalCode()
        binding.cpHeader.setOnClickListener {
            // The sheet opens only with a connection and while the child manager has not saved
            // state, because showing a dialog fragment after state is saved throws
            // IllegalStateException.
            if (AccountManager.haveConnection(requireContext())) {
                if (!childFragmentManager.isStateSaved) showCPHeaderBottomSheet()
            }
        }
    }
    private fun showCPHeaderBottomSheet() {
        val args = Bundle()
        val cpHeaderBs = CPHeaderBottomSheet.newInstance(args)
        cpHeaderBs.onClickRequestSignIn {
            cpHeaderBs.dismiss()
            requestSingIn(true)
        }
        // On a returned profile, a signed-in user's data is replaced while a guest only gets the
        // header code stored; on null the sheet stays open and shows an error.
        cpHeaderBs.onClickSearchCPHeader { postalCode, _ ->
            showLoader()
            AccountManager.setPostalCodeHeader(postalCode) { profile, error ->
                dismissLoader()
                if (profile != null) {
                    if (AccountManager.haveSession()) {
                        AccountManager.user.setData(profile)
                    } else AccountManager.postalCodeHeaderGuest = profile.postalCodeHeader
                    // The response can arrive after the sheet was closed or after the host saved
                    // state, so dismiss is guarded against both.
                    if (cpHeaderBs.isAdded && !cpHeaderBs.isStateSaved) {
                        cpHeaderBs.dismiss()
                    }
                    binding.cpHeader.setPostalCode()
                } else cpHeaderBs.setErrorMessage(getString(R.string.label_invalid_postal_code))
            }
        }
        // Location search needs permission; without it the sheet is closed and the permission
        // dialog is requested instead.
        cpHeaderBs.onClickSearchByLocationCPHeader {
            if (havePermissionsLocation()) {
                getLastLocation { location ->
                    showLoader()
                    requestedLocationByCPHeader = false
                    // A null postal code plus the coordinates as strings makes this a lookup by
                    // location rather than by code.
                    AccountManager.setPostalCodeHeader(
                        null,
                        location.latitude.toString(),
                        location.longitude.toString(),
                    ) { response, error ->
                        dismissLoader()
                        if (response != null) {
                            if (AccountManager.haveSession()) {
                                AccountManager.user.setData(response)
                            } else AccountManager.postalCodeHeaderGuest = response.postalCodeHeader
                            binding.cpHeader.setPostalCode()
                            // Only the general section cache is emptied after a location change;
                            // backToSchoolSections is left as is, and this path does not dismiss
                            // the sheet.
                            CMSManager.sections.clear()
                        } else {
                            cpHeaderBs.setErrorMessage(getString(R.string.label_invalid_postal_code))
                        }

                    }
                }
            } else {
                cpHeaderBs.dismiss()
                requestPermissionDialog()

            }
        }
        cpHeaderBs.show(childFragmentManager, "CPHeaderBottomSheet")
    }

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: FragmentBackToSchoolBinding get() = _binding!!

    companion object {
        /**
         * The arguments bundle stays empty; the only thing attached is the parent reference.
         */
        fun newInstance(parent: BackToSchoolActivity): BackToSchoolFragment {
            val args = Bundle()
            val fragment = BackToSchoolFragment()
            fragment.arguments = args
            fragment.parentViewContainer = parent
            return fragment
        }
    }

    private var schoolAdapter: BackToSchoolAdapter? = null
    /**
     * Rows are appended in order, and every initHome hands this same list to a new adapter;
     * nothing in this class clears it.
     */
    private var backToSchoolModels: ArrayList<SchoolItemModel> = ArrayList()
    private fun loadSectionsFromFirebase() {
        // An empty cache triggers the fetch; the callback ignores items and error and always
        // continues to loadSectionsInHome, which reads from the cache.
        if (CMSManager.backToSchoolSections.isEmpty()) {
            CMSManager.getBackToSchoolSectionsFromFirebase { items, error ->
                loadSectionsInHome()
            }
        } else loadSectionsInHome()
    }

    private fun loadSectionsInHome() {
        // Rows follow the CMS order, and a section with a null or unknown id adds no row. Example:
        // ids show-case and categories give SHOWCASE, CATEGORIES, then TERMS_AND_CONDITIONS.
        for (section in CMSManager.backToSchoolSections) {
            section.id?.let {
                when (it) {
                    "show-case" -> {
                        loadBannersFromFirebase()
                        backToSchoolModels.add(SchoolItemModel(SchoolViewType.SHOWCASE))
                    }
                    "create-list" -> {
                        backToSchoolModels.add(SchoolItemModel(SchoolViewType.CREATE_LIST))
                    }
                    "search-filter" -> {
                        backToSchoolModels.add(SchoolItemModel(SchoolViewType.SEARCH_FILTER))
                    }
                    "suggested-list" -> {
                        // Clearing this cache, and nulling the two fields below, forces each
                        // loader into its fetch branch, so these sections are always requested
                        // again.
                        CMSManager.schoolSuggestedList.clear()
                        loadSuggestedLists(it)
                        backToSchoolModels.add(SchoolItemModel(SchoolViewType.SUGGESTED_LIST))
                    }
                    "categories" -> {
                        CMSManager.categoriesBackToSchool = null
                        loadCategoriesList(it)
                        backToSchoolModels.add(SchoolItemModel(SchoolViewType.CATEGORIES))
                    }
                    "flash-offers" -> {
                        CMSManager.flashOffersBackToSchool = null
                        loadFlashOffers(it)
                        backToSchoolModels.add(SchoolItemModel(SchoolViewType.FLASH_OFFERS))
                    }
                }
            }
        }
        // The terms row always comes last, and initHome runs at once, so the list appears before
        // any loader finishes; each loader rebuilds it later.
        backToSchoolModels.add(SchoolItemModel(SchoolViewType.TERMS_AND_CONDITIONS))
        initHome()
    }

    private fun initHome() {
        // Skipped when the fragment has no context, such as when a callback returns after detach.
        // Each call builds a fresh adapter, so every finished loader redraws all rows.
        context?.let {
            binding.rvBackToSchool.layoutManager =
                LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            schoolAdapter = BackToSchoolAdapter(backToSchoolModels, it, this)
            binding.rvBackToSchool.adapter = schoolAdapter
        }
    }

    private fun loadBannersFromFirebase() {
        // Banners are fetched only when the cached set is empty; otherwise the cached ones are
        // used and the list is rebuilt directly.
        if (CMSManager.imagesShowCase.imagesSchoolBanners.isEmpty()) {
            CMSManager.getSchoolBannersFromFirebase { banners, error ->
                CMSManager.imagesShowCase.imagesSchoolBanners.clear()
                if (!banners.isNullOrEmpty()) {
                    // An empty list takes the else branch, so this path still reaches initHome.
                    var counter = 0
                    for (banner: BannersBackToSchoolCMS in banners) {
                        counter++
                        CMSManager.imagesShowCase.imagesSchoolBanners.add(banner)
                        // Checked per banner so initHome fires once, after the last one is added:
                        // with 3 banners, counters 1 and 2 pass and 3 triggers the rebuild.
                        validateCounter(counter, banners.size)
                    }
                } else {
                    initHome()
                }
            }
        } else {
            initHome()
        }
    }

    // Builds the list once the last loaded item has been processed
    private fun validateCounter(counter: Int, sizeArray: Int) {
        if (counter == sizeArray) initHome()
    }

    private var requestedLocationByCPHeader = false

    private fun loadSuggestedLists(document: String) {
        if (CMSManager.schoolSuggestedList.isEmpty()) {
            CMSManager.getSchoolSuggestedListFromFirebase(document) { items, error ->
                if (!items.isNullOrEmpty()) {
                    // The loop only counts the items, which ends in one initHome call after the
                    // last one; the items are not stored here.
                    var counter = 0
                    for (suggestedList: BannersBackToSchoolCMS in items){
                        counter++
                        validateCounter(counter, items.size)
                    }
                } else {
                    initHome()
                }
            }
        } else {
            initHome()
        }
    }

    private fun loadCategoriesList(document: String) {
        if (CMSManager.categoriesBackToSchool == null) {
            CMSManager.getSchoolCategoriesListFromFirebase(document) { categories, error ->
                if (categories != null) {
                    // An empty list loops zero times and let still returns Unit, so the elvis is
                    // not taken and no rebuild happens; only a null list reaches initHome through
                    // the elvis.
                    categories.categories?.let {
                        var counter = 0
                        for (category: String in it) {
                            counter++
                            categories.categories?.let {
                                validateCounter(counter, it.size)
                            }
                        }
                    } ?: initHome()
                } else {
                    initHome()
                }
            }
        } else {
            initHome()
        }
    }

    private fun loadFlashOffers(document: String) {
        if (CMSManager.flashOffersBackToSchool == null) {
            CMSManager.getSchoolFlashOffersFromFirebase(document) { products, error ->
                if (products != null) {
                    // Uses the same counting as categories: one initHome after the last product
                    // id, initHome through the elvis when products is null, and none for an empty
                    // list.
                    products.products?.let {
                        var counter = 0
                        for (product: String in it) {
                            counter++
                            products.products?.let {
                                validateCounter(counter, it.size)
                            }
                        }
                    } ?: initHome()
                } else {
                    initHome()
                }
            }
        } else {
            initHome()
        }
    }

    fun newListBottomSheet() {
        // Without a session the user goes to the login screen instead of the list sheet.
        if (AccountManager.haveSession()) {
            ListFavoritesManager.createWishListBsFromBackToSchool(requireActivity(), childFragmentManager) { listName ->
                val schoolSectionsIds = arrayListOf<InterestDTO>()
                // Three fixed InterestDTO entries become the preselected categories of the new
                // list before its detail screen opens.
                schoolSectionsIds.add(InterestDTO("05-0-0-0", "Escolares", false))
                schoolSectionsIds.add(InterestDTO("01-0-0-0", "Papel", false))
                schoolSectionsIds.add(InterestDTO("04-0-0-0", "Cómputo", false))
                ListFavoritesManager.selectedCategoriesForList = schoolSectionsIds
                openListDetail(listName.toString())
            }
        } else {
            manageSingIn()
        }
    }
    private fun manageSingIn() {
        val intent = Intent(requireContext(), LoginActivity::class.java)
        // Launches the login screen with a boolean extra under this key; nothing here waits for a
        // result.
        intent.putExtra("return previously screen", true)
        startActivity(intent)
    }

    private fun openListDetail(listName: String) {
        // An empty name opens nothing.
        if (listName.isNotEmpty()) {
            val intent = Intent(context, DetailFavoriteListActivity::class.java)
            intent.putExtra(NAME_FAVORITE_LIST, listName)
            startActivity(intent)
        }
    }

    fun openSimpleProductsActivity() {
        val intent = Intent(context, SimpleProductGridActivity::class.java)
        // The grid gets a fixed title and a flag marking that it was opened from back-to-school.
        intent.putExtra(TOOLBAR_TITLE, "Tus productos")
        intent.putExtra(FROM_BACK_TO_SCHOOL, true)
        startActivity(intent)
    }
}
