/*
 * Loads content for the app's home, landing and campaign screens, either from a Retrofit client
 * (three endpoints) or from Cloud Firestore collections and documents, and keeps most Firestore
 * results in mutable fields of this singleton. Each loader starts an asynchronous request and
 * answers through a callback: data with a null error on success, or null with an ErrorDTO on
 * cancellation or failure. The two FAQ loaders differ and always hand back a list. A Firestore
 * loader that caches its result clears its field only when data arrives, refills it from the
 * returned documents and passes that same field to the caller. Many loaders keep an entry only if
 * its permanent flag is set or currentDate falls inside its start/end window.
 */
package com.lanrelio.officedepot.Network

import android.content.Context

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Network.Models.BackToSchoolCMS.BannersBackToSchoolCMS
import com.lanrelio.officedepot.Network.Models.BackToSchoolCMS.CategoriesBackToSchoolCMS
import com.lanrelio.officedepot.Network.Models.BackToSchoolCMS.FlashBackToSchoolCMS
import com.lanrelio.officedepot.Network.Models.BackToSchoolCMS.SchoolSectionsCMS
import com.lanrelio.officedepot.Network.Models.CMS.ArrayButtonSettings
import com.lanrelio.officedepot.Network.Models.CMS.BankingBannersCMS
import com.lanrelio.officedepot.Network.Models.CMS.BankingCouponsCMS
import com.lanrelio.officedepot.Network.Models.CMS.BankingDataCMS
import com.lanrelio.officedepot.Network.Models.CMS.BannersCMS
import com.lanrelio.officedepot.Network.Models.CMS.BrandsCMS
import com.lanrelio.officedepot.Network.Models.CMS.DiscoveryCMS
import com.lanrelio.officedepot.Network.Models.CMS.ExpressCMS
import com.lanrelio.officedepot.Network.Models.CMS.PopularCategoriesCMS
import com.lanrelio.officedepot.Network.Models.CMS.SectionsCMS
import com.lanrelio.officedepot.Network.Models.CMS.ServicenterCMS
import com.lanrelio.officedepot.Network.Models.CMS.ShortCutsCMS
import com.lanrelio.officedepot.Network.Models.CMSAdditionalInformationResponseDTO
import com.lanrelio.officedepot.Network.Models.CMSBannerHomeResponseDTO
import com.lanrelio.officedepot.Network.Models.CMSImagesCategoriesResponseDTO
import com.lanrelio.officedepot.Network.Models.DynamicLandingCMS.DynamicSectionsCMS
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.FAQ
import com.lanrelio.officedepot.Network.Models.ImagesCategories
import com.lanrelio.officedepot.Network.Models.ImagesHome
import com.lanrelio.officedepot.Network.Models.OrderDTO

import java.util.ArrayList
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * As a Kotlin object this is one instance for the whole process. Every screen that reads these
 * fields sees the same lists, so rerunning a loader for one screen replaces what another screen
 * got from an earlier call.
 */
object CMSManager : RequestManager() {

    var imagesHome = ImagesHome()

    var imagesCategories = ImagesCategories()

    /**
     * Rebuilt by getShortCutsFromFirebase from every document of the "shortcuts" collection, with
     * no permanent or date filter.
     */
    var allShortCuts= ArrayList<ShortCutsCMS>()


    /**
     * Filled by getBannersFromFirebase with the "main-carousel" entries that pass the
     * permanent/date rule, in ascending "index" order.
     */
    var banners = ArrayList<BannersCMS>()

    /**
     * Filled by getBrandsFromFirebase with every document of the given collection, in ascending
     * "index" order.
     */
    var brands = ArrayList<BrandsCMS>()

    /**
     * Result of getImagesFromServicenterFromFirebase: entries of the requested collection that are
     * permanent or currently inside their date window.
     */
    var imagesOfServicenter = ArrayList<ServicenterCMS>()


    /**
     * Reference instant for every start/end window test in this object. Date() records the moment
     * the object is first initialized, and no method here updates it. A long-running process
     * therefore keeps judging windows against that instant unless some caller assigns a new Date.
     */
    var currentDate = Date()

    /**
     * Filled by getSectionsFromFirebase in ascending "order". Membership is decided only by the
     * date rules in that method.
     */
    var sections = ArrayList<SectionsCMS>()

    /**
     * Written only when getImagesFromExpressFromFirebase is called with index 0.
     */
    var imagesOfExpress = ArrayList<ExpressCMS>()

    /**
     * Written only when getImagesFromExpressFromFirebase is called with index 1.
     */
    var imagesOfExpressTwo = ArrayList<ExpressCMS>()

    /**
     * Written only when getImagesFromExpressFromFirebase is called with index 2.
     */
    var imagesOfExpressThree = ArrayList<ExpressCMS>()

    /**
     * Filled by getImagesFromDiscoveryFromFirebase with permanent or in-window entries, ordered by
     * "index".
     */
    var imagesOfdiscovery = ArrayList<DiscoveryCMS>()

    var buttonSettingsExpress = ArrayList<ArrayButtonSettings>()

    var buttonSettingsExpressTwo = ArrayList<ArrayButtonSettings>()

    var buttonSettingsExpressThree = ArrayList<ArrayButtonSettings>()

    /**
     * Cached by the no-argument getBankingBannersFromFirebase from "banksBanner"; the other
     * overload writes dynamicLandingBankingBanners instead.
     */
    var bankingBanners = ArrayList<BankingBannersCMS>()

    /**
     * Cached by getBankingDataFromFirebase from "bankData", filtered by permanent or date window.
     */
    var bankingData = ArrayList<BankingDataCMS>()

    /**
     * Cached by getBankingCouponsFromFirebase from "bankCoupon", filtered by permanent or date
     * window.
     */
    var bankingCoupons = ArrayList<BankingCouponsCMS>()

    var lastPurchaseOfUser = OrderDTO()

    var allShortCutsHome = ArrayList<ShortCutsCMS>()

    /**
     * Cached by loadImagesFormBankingPromotionsFromFirebase from "bankBannerSecoundaries", with no
     * query ordering.
     */
    var secondaryImagesBankingPromotions = ArrayList<ServicenterCMS>()

    /**
     * Cached by loadImagesFormBPopularCategoriesFromFirebase; every document of the collection is
     * kept.
     */
    var imagesPopularCategories = ArrayList<PopularCategoriesCMS>()

    //predictive
    var listProductsDynamic = ArrayList<com.emarsys.predict.api.model.Product>()

    var bestSellerProducts = ArrayList<com.emarsys.predict.api.model.Product>()

    //CMS BACK TO SCHOOL
    var imagesOfBackToSchool = ArrayList<ServicenterCMS>()

    /**
     * Filled by getBackToSchoolSectionsFromFirebase. Each section carries its Firestore document
     * ID in id.
     */
    var backToSchoolSections = ArrayList<SchoolSectionsCMS>()

    var imagesShowCase = ImagesHome()

    /**
     * Filled by getSchoolBannersFromFirebase from back-to-school/show-case/list, ascending
     * "order", permanent or in-window only.
     */
    var SchoolBanners = ArrayList<BannersBackToSchoolCMS>()

    /**
     * Filled by getSchoolSuggestedListFromFirebase. Each call replaces the entries, even when it
     * reads a different document's list.
     */
    var schoolSuggestedList = ArrayList<BannersBackToSchoolCMS>()

    /**
     * Stays null until getSchoolCategoriesListFromFirebase reads a document whose permanent is
     * true. A later non-permanent read leaves the earlier value in place.
     */
    var categoriesBackToSchool : CategoriesBackToSchoolCMS? = null

    /**
     * Set by getSchoolFlashOffersFromFirebase only when one of its three acceptance branches
     * matches; otherwise it keeps its previous value, null at first.
     */
    var flashOffersBackToSchool : FlashBackToSchoolCMS? = null

    var filterProductsByBackToSchool : ArrayList<Product>? = null

    //CMS DINAMIC LANDING

    var imagesOfDynamicLanding = ArrayList<ServicenterCMS>()

    /**
     * Active landings from getDynamicSectionsFromFirebase, ordered by "index", each with id set to
     * its document ID.
     */
    var dynamicLandingSections = ArrayList<DynamicSectionsCMS>()

    var imagesDynamicLandingShowCase =  ImagesHome()

    /**
     * Every entry of one landing's "list" subcollection, as read by
     * getDynamicLandingsBannersFromFirebase.
     */
    var dynamicLandingBanners = ArrayList<BannersBackToSchoolCMS>()

    var imagesPromotionsDynamicLanding = ImagesHome()

    /**
     * Same source shape as dynamicLandingBanners, written by
     * getDynamicLandingsPromotionsFromFirebase.
     */
    var dynamicLandingPromotions = ArrayList<BannersBackToSchoolCMS>()

    var imagesExclusivePromotionDynamicLanding = ImagesHome()

    /**
     * Holds at most one section: the landing document read by the documentId overload of
     * getBankingBannersFromFirebase, if it is active.
     */
    var dynamicLandingBankingBanners = ArrayList<DynamicSectionsCMS>()

    /**
     * Written by getDynamicLandingsExclusivePromotionsFromFirebase from the given landing's
     * "list".
     */
    var dynamicLandingExclusivePromotions = ArrayList<BannersBackToSchoolCMS>()

    var imagesExclusivePromotionDynamicLandingTwo = ImagesHome()

    /**
     * Written by getPriorityBannerFromFirebase from the given landing's "list", all entries kept.
     */
    var dynamicLandingPriorityBanners = ArrayList<BannersBackToSchoolCMS>()

    var dynamicLandingPriorityBannersOne = ImagesHome()

    var dynamicLandingPriorityBannersTwo = ImagesHome()

    /**
     * Written by getDynamicLandingsExclusiveOffersFromFirebase from the given landing's "list".
     */
    var dynamicLandingExclusiveOffers = ArrayList<BannersBackToSchoolCMS>()


    var imagesExclusiveOffersDynamicLanding = ImagesHome()

    var imagesExclusiveOffersDynamicLandingTwo = ImagesHome()

    /**
     * Written by getDynamicLandingsBrandsFromFirebase from the given landing's "list".
     */
    var dynamicLandingBrands = ArrayList<BannersBackToSchoolCMS>()

    var imagesBrandsDynamicLanding = ImagesHome()

    var imagesBrandsDynamicLandingTwo = ImagesHome()

    var faqsList = ArrayList<FAQ>()

    /**
     * Written by getDynamicLandingsImagesCarouselFromFirebase from the given landing's "list".
     */
    var dynamicLandingImageCarousel = ArrayList<BannersBackToSchoolCMS>()

    var imagesCarouselDynamicLanding = ImagesHome()

    var imagesCarouselDynamicLandingTwo = ImagesHome()

    var backgroundDynamicLanding: String? = null

    var titleDynamicLanding: String? = null

    /**
     * Calls the endpoint through cMSClient and returns at once. enqueue runs the request off the
     * calling thread, and on Android Retrofit delivers the callback on the main thread. For each
     * call exactly one of onResponse or onFailure runs, so responseAds fires once.
     */
    fun getBannersHome(responseAds: (CMSBannerHomeResponseDTO?, ErrorDTO?) -> Unit) {
        cMSClient.getBannersHome().enqueue(object : Callback<CMSBannerHomeResponseDTO> {
            override fun onResponse(call: Call<CMSBannerHomeResponseDTO>, response: Response<CMSBannerHomeResponseDTO>) {
                // isSuccessful means an HTTP status from 200 to 299. body() can still be null
                // then, for example on a 204, so the callback may receive two nulls and callers
                // must handle that.
                if (response.isSuccessful) {
                    responseAds(response.body(), null)
                } else {
                    // Any other status, for example 404 or 500, becomes the same fixed ErrorDTO.
                    // The server's error body is not read, so its details do not reach the caller.
                    responseAds(null, ErrorDTO(failRequest, failRequestServerConnectioMessage))
                }
            }

            override fun onFailure(call: Call<CMSBannerHomeResponseDTO>, t: Throwable) {
                // onFailure covers network and conversion errors. The throwable's message is
                // passed when it has one, else the fallback text.
                responseAds(null, ErrorDTO(failRequest, t.message ?: failRequestServerConnectioMessage))
            }
        })
    }

    /**
     * Follows the same success/status/failure handling as getBannersHome for the categories-images
     * endpoint. The result goes only to the callback and is not stored in imagesCategories.
     */
    fun getImagesOfCategories(responseAds: (CMSImagesCategoriesResponseDTO?, ErrorDTO?) -> Unit) {
        cMSClient.getImagesOfCategories().enqueue(object : Callback<CMSImagesCategoriesResponseDTO> {
            override fun onResponse(call: Call<CMSImagesCategoriesResponseDTO>, response: Response<CMSImagesCategoriesResponseDTO>) {
                if (response.isSuccessful) {
                    responseAds(response.body(), null)
                } else {
                    responseAds(null, ErrorDTO(failRequest, failRequestServerConnectioMessage))
                }
            }

            override fun onFailure(call: Call<CMSImagesCategoriesResponseDTO>, t: Throwable) {
                responseAds(null, ErrorDTO(failRequest, t.message ?: failRequestServerConnectioMessage))
            }
        })
    }

    /**
     * Same pattern again for the additional-information endpoint; the DTO is handed to the
     * callback uncached.
     */
    fun getAdditionalInformation(responseAds: (CMSAdditionalInformationResponseDTO?, ErrorDTO?) -> Unit) {
        cMSClient.getAdditionalInformation().enqueue(object : Callback<CMSAdditionalInformationResponseDTO> {
            override fun onResponse(call: Call<CMSAdditionalInformationResponseDTO>, response: Response<CMSAdditionalInformationResponseDTO>) {
                if (response.isSuccessful) {
                    responseAds(response.body(), null)
                } else {
                    responseAds(null, ErrorDTO(failRequest, failRequestServerConnectioMessage))
                }
            }

            override fun onFailure(call: Call<CMSAdditionalInformationResponseDTO>, t: Throwable) {
                responseAds(null, ErrorDTO(failRequest, t.message ?: failRequestServerConnectioMessage))
            }
        })
    }

    /**
     * Queries the named collection sorted by "index". When Firestore orders by a field, it leaves
     * out documents that lack that field, so such entries never reach the list.
     */
    fun getImagesFromServicenterFromFirebase(collection: String,
        responseServicenter:  (ArrayList<ServicenterCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection(collection)
            .orderBy("index", Query.Direction.ASCENDING).get()
            .addOnSuccessListener { documents ->
                imagesOfServicenter.clear()
                // The field is cleared inside the success listener, not before the request. The
                // old list therefore stays readable until new data arrives, and on cancellation or
                // failure the previous contents survive.
                for (document in documents.documents) {
                    var servicenter = ServicenterCMS(document)
                    // A permanent entry is kept without looking at its dates.
                    if (servicenter.permanent) {
                        imagesOfServicenter.add(servicenter)
                    } else {
                        // The window includes the start and excludes the end. A null start counts
                        // as now, so start null and end tomorrow keeps the entry. A null end makes
                        // the second test now > now, which is false, so a non-permanent entry with
                        // no end date is dropped.
                        if ( (servicenter.startDate ?: currentDate) <= currentDate
                                && (servicenter.endDate ?: currentDate) > currentDate
                        ) {
                            imagesOfServicenter.add(servicenter)
                        }
                    }

                }

                // Passes the shared field itself rather than a copy. The next run of this loader
                // clears the very list an earlier caller may still be displaying.
                responseServicenter(imagesOfServicenter,null)

            }.addOnCanceledListener {
                // Cancellation has no exception to read, so the fixed fallback message is used.
                responseServicenter(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseServicenter(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }

    /**
     * There is no orderBy, so documents come back in Firestore's default document-ID order. That
     * order decides both the list order and which campaign name is written last below.
     */
    fun getImagesFromSDynamicLandingFromFirebase(collection: String,
                                                 responseDynamicLanding:  (ArrayList<ServicenterCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection(collection)
            .get()
            .addOnSuccessListener { documents ->
                imagesOfDynamicLanding.clear()
                for (document in documents.documents) {
                    val servicenter = ServicenterCMS(document)
                    if (servicenter.permanent) {
                        imagesOfDynamicLanding.add(servicenter)
                    } else {
                        if ( (servicenter.startDate ?: currentDate) <= currentDate
                            && (servicenter.endDate ?: currentDate) > currentDate
                        ) {
                            imagesOfDynamicLanding.add(servicenter)
                        }
                    }
                    // This runs for every document, kept or not.
                    // AccountManager.dynamicLandingTitle therefore ends as the last document's
                    // campaignName, or an empty string if that one has none. An empty collection
                    // leaves the title unchanged.
                    val nameLP = servicenter.campaignName ?: ""
                    AccountManager.dynamicLandingTitle = nameLP
                }

                responseDynamicLanding(imagesOfDynamicLanding,null)

            }.addOnCanceledListener {
                responseDynamicLanding(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseDynamicLanding(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }


    /**
     * Reads only the document "home" of the given collection, so the callback's list holds zero or
     * one entry.
     */
    fun getImagesFromBackToSchoolFromFirebase(collection: String,
                                            responseSchool:  (ArrayList<ServicenterCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection(collection)
            .document("home").get()
            .addOnSuccessListener { document ->
                imagesOfBackToSchool.clear()
                // Applies the same permanent-or-window rule used by the collection loaders to this
                // single snapshot.
                val servicenter = ServicenterCMS(document)
                if (servicenter.permanent) {
                    imagesOfBackToSchool.add(servicenter)
                } else {
                    if ( (servicenter.startDate ?: currentDate) <= currentDate
                        && (servicenter.endDate ?: currentDate) > currentDate
                    ) {
                        imagesOfBackToSchool.add(servicenter)
                    }
                }

                responseSchool(imagesOfBackToSchool,null)

            }.addOnCanceledListener {
                responseSchool(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseSchool(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }


    /**
     * The collection name is fixed and no ordering is requested, so entries follow Firestore's
     * document-ID order.
     */
    fun loadImagesFormBankingPromotionsFromFirebase(responseBankingPromotions:  (ArrayList<ServicenterCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("bankBannerSecoundaries").get()
            .addOnSuccessListener { documents ->
                secondaryImagesBankingPromotions.clear()
                for (document in documents.documents) {
                    var servicenter = ServicenterCMS(document)
                    if (servicenter.permanent) {
                        secondaryImagesBankingPromotions.add(servicenter)
                    } else {
                        if ( (servicenter.startDate ?: currentDate) <= currentDate
                            && (servicenter.endDate ?: currentDate) > currentDate
                        ) {
                            secondaryImagesBankingPromotions.add(servicenter)
                        }
                    }

                }

                responseBankingPromotions(secondaryImagesBankingPromotions,null)

            }.addOnCanceledListener {
                responseBankingPromotions(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseBankingPromotions(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }

    /**
     * Every document becomes a PopularCategoriesCMS with no permanent or date test. The callback
     * parameter name is reused from the banking loader, but the data is categories.
     */
    fun loadImagesFormBPopularCategoriesFromFirebase(collection: String,
                                                     responseBankingPromotions:  (ArrayList<PopularCategoriesCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection(collection).get()
            .addOnSuccessListener { documents ->
                imagesPopularCategories.clear()
                for (document in documents.documents) {
                    var category = PopularCategoriesCMS(document)
                    imagesPopularCategories.add(category)
                }

                responseBankingPromotions(imagesPopularCategories,null)

            }.addOnCanceledListener {
                responseBankingPromotions(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseBankingPromotions(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }

    /**
     * Reads "main-carousel" sorted by "index". Only documents carrying that field are returned.
     */
    fun getBannersFromFirebase(responseBanners:  (ArrayList<BannersCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("main-carousel")
            .orderBy("index", Query.Direction.ASCENDING).get()
            .addOnSuccessListener { documents ->
                banners.clear()
                for (document in documents.documents) {
                    var banner = BannersCMS(document)
                    // The else-if below has no parentheses around the elvis, but in Kotlin ?:
                    // binds tighter than >. It reads as (endDate ?: currentDate) > currentDate,
                    // the same half-open window as the other loaders.
                    if (banner.permanent) {
                        banners.add(banner)
                    } else if ( (banner.startDate ?: currentDate) <= currentDate
                        && banner.endDate ?: currentDate > currentDate
                    ) {
                        banners.add(banner)
                    }

                }

                // Callers receive the shared banners list, which later calls will clear and
                // refill.
                responseBanners(banners,null)

            }.addOnCanceledListener {
                responseBanners(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseBanners(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }


    /**
     * Path is back-to-school/show-case/list sorted by "order". Entries pass through the permanent
     * flag or the date window.
     */
    fun getSchoolBannersFromFirebase(responseBanners:  (ArrayList<BannersBackToSchoolCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("back-to-school")
            .document("show-case")
            .collection("list")
            .orderBy("order", Query.Direction.ASCENDING).get()
            .addOnSuccessListener { documents ->
                SchoolBanners.clear()
                for (document in documents.documents) {
                    var banner = BannersBackToSchoolCMS(document)
                    if (banner.permanent) {
                        SchoolBanners.add(banner)
                    } else if ( (banner.startDate ?: currentDate) <= currentDate
                        && banner.endDate ?: currentDate > currentDate
                    ) {
                        SchoolBanners.add(banner)
                    }

                }

                responseBanners(SchoolBanners,null)

            }.addOnCanceledListener {
                responseBanners(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseBanners(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }

    /**
     * Reads landing-buen-fin/home/landings/{documentID}/list sorted by "order" and keeps every
     * entry. No permanent flag or date window is applied here.
     */
    fun getDynamicLandingsBannersFromFirebase(documentID: String,
                                              responseBanners:  (ArrayList<BannersBackToSchoolCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("landing-buen-fin")
            .document("home")
            .collection("landings")
            .document(documentID)
            .collection("list")
            .orderBy("order", Query.Direction.ASCENDING).get()
            .addOnSuccessListener { documents ->
                dynamicLandingBanners.clear()
                for (document in documents.documents) {
                    var banner = BannersBackToSchoolCMS(document)
                    dynamicLandingBanners.add(banner)
                }

                responseBanners(dynamicLandingBanners,null)

            }.addOnCanceledListener {
                responseBanners(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseBanners(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }

    /**
     * Uses the same query as getDynamicLandingsBannersFromFirebase; only the receiving field
     * differs. Giving both methods the same documentID yields identical entries in two lists.
     */
    fun getDynamicLandingsPromotionsFromFirebase(documentID: String,
                                              responseBanners:  (ArrayList<BannersBackToSchoolCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("landing-buen-fin")
            .document("home")
            .collection("landings")
            .document(documentID)
            .collection("list")
            .orderBy("order", Query.Direction.ASCENDING).get()
            .addOnSuccessListener { documents ->
                dynamicLandingPromotions.clear()
                for (document in documents.documents) {
                    var banner = BannersBackToSchoolCMS(document)
                    dynamicLandingPromotions.add(banner)
                }

                responseBanners(dynamicLandingPromotions,null)

            }.addOnCanceledListener {
                responseBanners(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseBanners(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }

    /**
     * Same query shape again; the caller's documentID alone selects which landing list lands in
     * dynamicLandingExclusivePromotions.
     */
    fun getDynamicLandingsExclusivePromotionsFromFirebase(documentID: String,
                                                 responseBanners:  (ArrayList<BannersBackToSchoolCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("landing-buen-fin")
            .document("home")
            .collection("landings")
            .document(documentID)
            .collection("list")
            .orderBy("order", Query.Direction.ASCENDING).get()
            .addOnSuccessListener { documents ->
                dynamicLandingExclusivePromotions.clear()
                for (document in documents.documents) {
                    var banner = BannersBackToSchoolCMS(document)
                    dynamicLandingExclusivePromotions.add(banner)
                }

                responseBanners(dynamicLandingExclusivePromotions,null)

            }.addOnCanceledListener {
                responseBanners(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseBanners(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }

    /**
     * Same query shape; results replace dynamicLandingExclusiveOffers on each success.
     */
    fun getDynamicLandingsExclusiveOffersFromFirebase(documentID: String,
                                                          responseBanners:  (ArrayList<BannersBackToSchoolCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("landing-buen-fin")
            .document("home")
            .collection("landings")
            .document(documentID)
            .collection("list")
            .orderBy("order", Query.Direction.ASCENDING).get()
            .addOnSuccessListener { documents ->
                dynamicLandingExclusiveOffers.clear()
                for (document in documents.documents) {
                    var banner = BannersBackToSchoolCMS(document)
                    dynamicLandingExclusiveOffers.add(banner)
                }

                responseBanners(dynamicLandingExclusiveOffers,null)

            }.addOnCanceledListener {
                responseBanners(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseBanners(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }

    /**
     * Same query shape; results replace dynamicLandingImageCarousel on each success.
     */
    fun getDynamicLandingsImagesCarouselFromFirebase(documentID: String,
                                                      responseBanners:  (ArrayList<BannersBackToSchoolCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("landing-buen-fin")
            .document("home")
            .collection("landings")
            .document(documentID)
            .collection("list")
            .orderBy("order", Query.Direction.ASCENDING).get()
            .addOnSuccessListener { documents ->
                dynamicLandingImageCarousel.clear()
                for (document in documents.documents) {
                    var banner = BannersBackToSchoolCMS(document)
                    dynamicLandingImageCarousel.add(banner)
                }

                responseBanners(dynamicLandingImageCarousel,null)

            }.addOnCanceledListener {
                responseBanners(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseBanners(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }

    /**
     * Same query shape; results replace dynamicLandingBrands on each success.
     */
    fun getDynamicLandingsBrandsFromFirebase(documentID: String,
                                                     responseBanners:  (ArrayList<BannersBackToSchoolCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("landing-buen-fin")
            .document("home")
            .collection("landings")
            .document(documentID)
            .collection("list")
            .orderBy("order", Query.Direction.ASCENDING).get()
            .addOnSuccessListener { documents ->
                dynamicLandingBrands.clear()
                for (document in documents.documents) {
                    var banner = BannersBackToSchoolCMS(document)
                    dynamicLandingBrands.add(banner)
                }

                responseBanners(dynamicLandingBrands,null)

            }.addOnCanceledListener {
                responseBanners(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseBanners(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }

    /**
     * Overloads the no-argument getBankingBannersFromFirebase by its String parameter. This
     * version reads one landing document rather than the "banksBanner" collection.
     */
    fun getBankingBannersFromFirebase(documentId: String,

                                 responseSections: (ArrayList<DynamicSectionsCMS>?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("landing-buen-fin").document("home")
            .collection("landings")
            .document(documentId)
            .get()
            .addOnSuccessListener { document ->
                dynamicLandingBankingBanners.clear()
                val section = DynamicSectionsCMS(document)
                // id is assigned from the Firestore document ID after construction, the same step
                // getDynamicSectionsFromFirebase performs.
                section.id = document.id
                // An inactive landing leaves the list empty, and the callback still reports
                // success with that empty list.
                if (section.isActive) {
                    dynamicLandingBankingBanners.add(section)

                }
                responseSections(dynamicLandingBankingBanners, null)



                }.addOnCanceledListener {
                    responseSections(
                        null,
                        ErrorDTO(failRequest, failRequestServerConnectioMessage)
                    )
                }.addOnFailureListener {
                    responseSections(
                        null,
                        ErrorDTO(failRequest,
                            it.message?: failRequestServerConnectioMessage)
                    )
                }
    }

    /**
     * Same landing "list" query as the other dynamic-landing loaders. Every entry is kept in
     * "order" sequence.
     */
    fun getPriorityBannerFromFirebase(documentId: String,

                                 responseSections: (ArrayList<BannersBackToSchoolCMS>?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("landing-buen-fin")
            .document("home")
            .collection("landings")
            .document(documentId)
            .collection("list")
            .orderBy("order", Query.Direction.ASCENDING)
            .get()
            .addOnSuccessListener { documents ->
                dynamicLandingPriorityBanners.clear()
                for (document in documents.documents) {
                    var banner = BannersBackToSchoolCMS(document)
                    dynamicLandingPriorityBanners.add(banner)
                }

                responseSections(dynamicLandingPriorityBanners, null)

            }.addOnCanceledListener {
                responseSections(
                    null,
                    ErrorDTO(
                        failRequest,
                        failRequestServerConnectioMessage
                    )
                )
            }.addOnFailureListener {
                responseSections(
                    null,
                    ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage)
                )
            }
    }



    /**
     * Reads back-to-school/{document}/list sorted by "order". Inside the loop, document names the
     * snapshot and shadows this String parameter.
     */
    fun getSchoolSuggestedListFromFirebase(document: String,
                                           responseBanners:  (ArrayList<BannersBackToSchoolCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("back-to-school")
            .document(document)
            .collection("list")
            .orderBy("order", Query.Direction.ASCENDING).get()
            .addOnSuccessListener { documents ->
                schoolSuggestedList.clear()
                // Each snapshot goes through the usual permanent-or-window test. A non-permanent
                // entry with a null end date is dropped here, unlike in the section loaders.
                for (document in documents.documents) {
                    var banner = BannersBackToSchoolCMS(document)
                    if (banner.permanent) {
                        schoolSuggestedList.add(banner)
                    } else if ( (banner.startDate ?: currentDate) <= currentDate
                        && banner.endDate ?: currentDate > currentDate
                    ) {
                        schoolSuggestedList.add(banner)
                    }

                }

                responseBanners(schoolSuggestedList,null)

            }.addOnCanceledListener {
                responseBanners(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseBanners(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }


    /**
     * Reads one document directly under "back-to-school" and reports the cached field rather than
     * the freshly parsed object.
     */
    fun getSchoolCategoriesListFromFirebase(document: String,

                                           responseBanners:  (CategoriesBackToSchoolCMS?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("back-to-school")
            .document(document)
            .get()
            .addOnSuccessListener { documents ->
                val category = CategoriesBackToSchoolCMS(documents)
                // Only permanent exactly true stores the category, so a null permanent counts as
                // false. Otherwise the callback gets whatever categoriesBackToSchool already held,
                // null on first use, and still treats it as success.
                if (category.permanent == true){
                    categoriesBackToSchool = category
                }

                responseBanners(categoriesBackToSchool,null)

            }.addOnCanceledListener {
                responseBanners(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseBanners(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }

    /**
     * Reads one document under "back-to-school", like the categories loader, but accepts it by
     * dates as well as by the permanent flag.
     */
    fun getSchoolFlashOffersFromFirebase(document: String,

                                            responseBanners:  (FlashBackToSchoolCMS?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("back-to-school")
            .document(document)
            .get()
            .addOnSuccessListener { documents ->
                val category = FlashBackToSchoolCMS(documents)
                // Three ways to accept: permanent true; a start date with no end date; or the
                // half-open window. Start yesterday with end null is kept by the second branch,
                // though the window alone would reject it. The second branch also keeps a start in
                // the future.
                if (category.permanent == true){
                    flashOffersBackToSchool = category
                }else{
                    if (category.startDate != null && category.endDate == null){
                        flashOffersBackToSchool = category
                    }else{
                        if ( (category.startDate ?: currentDate) <= currentDate
                            && category.endDate ?: currentDate > currentDate
                        ) {
                            flashOffersBackToSchool = category
                    }
                }
                }
                // When no branch matches, the previous value, possibly null, is reported with a
                // null error.
                responseBanners(flashOffersBackToSchool,null)

            }.addOnCanceledListener {
                responseBanners(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseBanners(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }


    /**
     * Unordered read of "shortcuts". Every document is added with no date filtering.
     */
    fun getShortCutsFromFirebase(responseShortcuts:  (ArrayList<ShortCutsCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("shortcuts").get()
            .addOnSuccessListener { documents ->
                allShortCuts.clear()
                for (document in documents.documents) {
                    var shortcut = ShortCutsCMS(document)
                    allShortCuts.add(shortcut)
                    }

                responseShortcuts(allShortCuts,null)

            }.addOnCanceledListener {
                responseShortcuts(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseShortcuts(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }

    /**
     * The collection is chosen by the caller and sorted by "index". All documents are kept
     * regardless of permanent or dates.
     */
    fun getBrandsFromFirebase(collection: String,
                                       responseBrands:  (ArrayList<BrandsCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection(collection)
            .orderBy("index", Query.Direction.ASCENDING).get()
            .addOnSuccessListener { documents ->
                brands.clear()
                for (document in documents.documents) {
                    val brand = BrandsCMS(document)
                        brands.add(brand)
                }

                responseBrands(brands,null)

            }.addOnCanceledListener {
                responseBrands(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseBrands(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }

    /**
     * Reads "sections" sorted by "order". Sections without an "order" field are not returned by
     * Firestore.
     */
    fun getSectionsFromFirebase(responseSections:  (ArrayList<SectionsCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("sections").orderBy("order", Query.Direction.ASCENDING)
            .get()
            .addOnSuccessListener { documents ->
                sections.clear()
                for (document in documents.documents) {

                    val section = SectionsCMS(document)
                    if(!section.permanent &&
                        section.collectionName != "main-carousel" &&
                        section.collectionName != "shortcuts" &&
                        section.collectionName != "Historias" &&
                        section.collectionName != "offers" &&
                        section.collectionName != "brands" &&
                        section.collectionName != "Ofertas_relámpago" &&
                        section.collectionName != "discovers" &&
                        section.collectionName != "servicenter") {
                    // A start date with no end date keeps the section whatever the start is.
                    // Otherwise the half-open window applies: a missing start counts as now and a
                    // missing end drops it. Here a permanent section is also judged by these
                    // dates.
                    if (section.startDate != null && section.endDate == null){
                        sections.add(section)
                    }else{
                        if ((section.startDate ?: currentDate) <= currentDate
                            && (section.endDate ?: currentDate) > currentDate
                        ) {
                            sections.add(section)
                        }

                    }
                        }else{
                        if (section.startDate != null && section.endDate == null){
                            sections.add(section)
                        }else{
                            if ((section.startDate ?: currentDate) <= currentDate
                                && (section.endDate ?: currentDate) > currentDate
                            ) {
                                sections.add(section)
                            }

                        }
                    }
                }

                responseSections(sections,null)

            }.addOnCanceledListener {
                responseSections(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseSections(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }


    /**
     * Reads the top-level "back-to-school" collection sorted by "order". Any document in it
     * lacking that field, for example one used only by the single-document loaders, is excluded.
     */
    fun getBackToSchoolSectionsFromFirebase(responseSections:  (ArrayList<SchoolSectionsCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("back-to-school").orderBy("order", Query.Direction.ASCENDING)
            .get()
            .addOnSuccessListener { documents ->
                backToSchoolSections.clear()
                for (document in documents.documents) {

                    val section = SchoolSectionsCMS(document)
                    // Stores the document ID on the section so callers can later address that
                    // document, such as the document parameter of the school list loaders.
                    section.id = document.id
                    // Order of tests: permanent first, then a start with no end (kept even before
                    // the start), then the usual window.
                    if(section.permanent) {
                        backToSchoolSections.add(section)
                    }else{
                        if (section.startDate != null && section.endDate == null){
                            backToSchoolSections.add(section)
                        }else{
                            if ((section.startDate ?: currentDate) <= currentDate
                                && (section.endDate ?: currentDate) > currentDate
                            ) {
                                backToSchoolSections.add(section)
                            }

                        }
                    }
                }

                responseSections(backToSchoolSections,null)

            }.addOnCanceledListener {
                responseSections(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseSections(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }

    /**
     * Reads the landings under landing-buen-fin/home, sorted by "index". Only sections whose
     * isActive is true are kept.
     */
    fun getDynamicSectionsFromFirebase(responseSections: (ArrayList<DynamicSectionsCMS>?, ErrorDTO?) -> Unit) {
        FirebaseFirestore.getInstance().collection("landing-buen-fin")
            .document("home")
            .collection("landings").orderBy("index", Query.Direction.ASCENDING)
            .get()
            .addOnSuccessListener { documents ->
                dynamicLandingSections.clear()
                for (document in documents.documents) {
                    val section = DynamicSectionsCMS(document)
                    // The id is taken from the snapshot, and it is the value the documentID
                    // parameters of the landing-list loaders expect.
                    section.id = document.id
                    if (section.isActive) {
                        dynamicLandingSections.add(section)
                    }
                }
                responseSections(dynamicLandingSections, null)

            }.addOnCanceledListener {
                responseSections(
                    null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage)
                )
            }.addOnFailureListener {
                responseSections(
                    null,
                    ErrorDTO(failRequest,
                        it.message ?: failRequestServerConnectioMessage)
                )
            }
    }



    /**
     * Reads the given collection by "index", and index picks which of three cached lists receives
     * the result.
     */
    fun getImagesFromExpressFromFirebase(data: String, index: Int,
                                               responseExpress:  (ArrayList<ExpressCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection(data)
            .orderBy("index", Query.Direction.ASCENDING).get()
            .addOnSuccessListener { documents ->
                if(index == 0) {
                    imagesOfExpress.clear()
                    for (document in documents.documents) {
                        val express = ExpressCMS(document)
                        if (express.permanent) {
                            imagesOfExpress.add(express)
                        } else {
                            if ((express.startDate ?: currentDate) <= currentDate
                                && (express.endDate ?: currentDate) > currentDate
                            ) {
                                imagesOfExpress.add(express)
                            }
                        }

                    }
                    responseExpress(imagesOfExpress, null)
                }
                // Slot 1 repeats the slot 0 logic into imagesOfExpressTwo.
                if(index == 1) {
                    imagesOfExpressTwo.clear()
                    for (document in documents.documents) {
                        val express = ExpressCMS(document)
                        if (express.permanent) {
                            imagesOfExpressTwo.add(express)
                        } else {
                            if ((express.startDate ?: currentDate) <= currentDate
                                && (express.endDate ?: currentDate) > currentDate
                            ) {
                                imagesOfExpressTwo.add(express)
                            }
                        }

                    }
                    responseExpress(imagesOfExpressTwo, null)
                }
                // Slot 2 repeats it into imagesOfExpressThree.
                if(index == 2) {
                    imagesOfExpressThree.clear()
                    for (document in documents.documents) {
                        val express = ExpressCMS(document)
                        if (express.permanent) {
                            imagesOfExpressThree.add(express)
                        } else {
                            if ((express.startDate ?: currentDate) <= currentDate
                                && (express.endDate ?: currentDate) > currentDate
                            ) {
                                imagesOfExpressThree.add(express)
                            }
                        }

                    }
                    responseExpress(imagesOfExpressThree, null)
                }

            }.addOnCanceledListener {
                responseExpress(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseExpress(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }


    /**
     * The collection is a parameter, sorted by "index". Entries are kept if permanent or inside
     * the half-open window.
     */
    fun getImagesFromDiscoveryFromFirebase(data: String,
                                         responseDiscovery:  (ArrayList<DiscoveryCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection(data)
            .orderBy("index", Query.Direction.ASCENDING).get()
            .addOnSuccessListener { documents ->
                imagesOfdiscovery.clear()
                for (document in documents.documents) {
                        val discovery = DiscoveryCMS(document)
                    if (discovery.permanent){
                        imagesOfdiscovery.add(discovery)
                    }else{
                        if ( (discovery.startDate ?: currentDate) <= currentDate
                            && (discovery.endDate ?: currentDate) > currentDate
                        ) {
                            imagesOfdiscovery.add(discovery)
                        }
                    }

                }

                responseDiscovery(imagesOfdiscovery,null)

            }.addOnCanceledListener {
                responseDiscovery(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseDiscovery(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }


    /**
     * Fixed collection "banksBanner", sorted by "index", with the same permanent-or-window filter.
     */
    fun getBankingBannersFromFirebase(responseBankingBanners:  (ArrayList<BankingBannersCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("banksBanner")
            .orderBy("index", Query.Direction.ASCENDING).get()
            .addOnSuccessListener { documents ->
                bankingBanners.clear()
                for (document in documents.documents) {
                    val banner = BankingBannersCMS(document)
                    if (banner.permanent) {
                        bankingBanners.add(banner)
                    } else if ( (banner.startDate ?: currentDate) <= currentDate
                        && (banner.endDate ?: currentDate) > currentDate
                    ) {
                        bankingBanners.add(banner)
                    }

                }

                responseBankingBanners(bankingBanners,null)

            }.addOnCanceledListener {
                responseBankingBanners(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseBankingBanners(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }


    /**
     * Fixed collection "bankData", sorted by "index", with the same permanent-or-window filter.
     */
    fun getBankingDataFromFirebase(responseBankingData:  (ArrayList<BankingDataCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("bankData")
            .orderBy("index", Query.Direction.ASCENDING).get()
            .addOnSuccessListener { documents ->
                bankingData.clear()
                for (document in documents.documents) {
                    val data = BankingDataCMS(document)
                    if (data.permanent){
                        bankingData.add(data)
                    } else if ( (data.startDate ?: currentDate) <= currentDate
                        && (data.endDate ?: currentDate) > currentDate
                    ) {
                        bankingData.add(data)
                    }

                }

                responseBankingData(bankingData,null)

            }.addOnCanceledListener {
                responseBankingData(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseBankingData(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }

    /**
     * Fixed collection "bankCoupon", sorted by "index", with the same permanent-or-window filter.
     */
    fun getBankingCouponsFromFirebase(responseBankingCoupons:  (ArrayList<BankingCouponsCMS> ?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance().collection("bankCoupon")
            .orderBy("index", Query.Direction.ASCENDING).get()
            .addOnSuccessListener { documents ->
                bankingCoupons.clear()
                for (document in documents.documents) {
                    val coupon = BankingCouponsCMS(document)
                    if (coupon.permanent) {
                        bankingCoupons.add(coupon)
                    } else if ( (coupon.startDate ?: currentDate) <= currentDate
                        && (coupon.endDate ?: currentDate) > currentDate
                    ) {
                        bankingCoupons.add(coupon)
                    }

                }

                responseBankingCoupons(bankingCoupons,null)

            }.addOnCanceledListener {
                responseBankingCoupons(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseBankingCoupons(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }

    /**
     * Reads one document named by Validator constants and returns it unfiltered and uncached. Any
     * permanent or date check is left to the caller.
     */
    fun getOutletBannerFromFirebase(responseDTO:  (ServicenterCMS?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance()
            .collection(Validator.COLLECTION_OFFERS_OUTLET)
            .document(Validator.DOCUMENT_BANNER_OFFERS_OUTLET)
            .get()
            .addOnSuccessListener { document ->
                    val bannersCMS  =  ServicenterCMS(document)
                responseDTO(bannersCMS,null)

            }.addOnCanceledListener {
                responseDTO(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseDTO(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }

    /**
     * Same collection as getOutletBannerFromFirebase but a different document constant, with the
     * same uncached, unfiltered handling.
     */
    fun getFlashOfferBannerFromFirebase(responseDTO:  (ServicenterCMS?, ErrorDTO?) -> Unit) {

        FirebaseFirestore.getInstance()
            .collection(Validator.COLLECTION_OFFERS_OUTLET)
            .document(Validator.DOCUMENT_BANNER_OFFERS_FLASH)
            .get()
            .addOnSuccessListener { document ->
                val bannersCMS  =  ServicenterCMS(document)
                responseDTO(bannersCMS,null)

            }.addOnCanceledListener {
                responseDTO(null,
                    ErrorDTO(failRequest, failRequestServerConnectioMessage))
            }.addOnFailureListener {
                responseDTO(null, ErrorDTO(failRequest, it.message?: failRequestServerConnectioMessage))
            }

    }



/**
 * The callback takes only a list and never an error. A missing document, a cancellation or a
 * failure all yield an empty list, so callers cannot tell "no FAQs" from "request failed".
 */
fun getFaqsFromBillingInfo(onComplete: (ArrayList<FAQ>) -> Unit){

    // Created fresh per call, so this result is not shared with faqsList or any other field.
    val faqList =  ArrayList<FAQ>()

    FirebaseFirestore.getInstance().collection("AditionalInformation")
        .document("BillingFrequentQuestions").get()
        .addOnSuccessListener { document ->

                if (document != null && document.exists()){
                    // The "questions" field is read as an array of maps with string values. Each
                    // map becomes one FAQ in array order.
                    val questions = document["questions"] as ArrayList<Map<String, String>>

                    questions.forEach {

                        // A map without "question" or "answer" still produces an FAQ, with an
                        // empty string in place of the missing text.
                        val question = it["question"] ?: ""

                        val answer = it["answer"]?: ""

                        val faq = FAQ(question, answer)

                        faqList.add( faq)
                    }
                }

            onComplete(faqList)

        }.addOnCanceledListener {
            onComplete(faqList)
        }.addOnFailureListener {
            onComplete(faqList)
        }

}



    /**
     * Has the same shape as getFaqsFromBillingInfo, but the document ID is a parameter and the
     * array field is "faqs".
     */
    fun getFaqsFromOfficeDepotRewards(documentId: String,
                                      onComplete: (ArrayList<FAQ>) -> Unit){

        val faqList =  ArrayList<FAQ>()

        FirebaseFirestore.getInstance().collection("AditionalInformation")
            .document(documentId).get()
            .addOnSuccessListener { document ->

                if (document != null && document.exists()){
                    // Each element is treated as a map of strings and yields one FAQ in array
                    // order.
                    val questions = document["faqs"] as ArrayList<Map<String, String>>

                    questions.forEach {

                        val question = it["question"] ?: ""

                        val answer = it["answer"]?: ""

                        val faq = FAQ(question, answer)

                        // url is optional per entry and is stored as an empty string when absent,
                        // after the FAQ is built from question and answer.
                        val url = it["url"] ?: ""

                        faq.url = url

                        faqList.add( faq)
                    }
                }

                // As in the billing FAQ loader, every outcome calls onComplete with a list that
                // may be empty.
                onComplete(faqList)

            }.addOnCanceledListener {
                onComplete(faqList)
            }.addOnFailureListener {
                onComplete(faqList)
            }

    }


    /**
     * Reads displayMetrics.density, the scale factor relative to Android's 160 dpi baseline, even
     * though the local name says dpi. For example, 1.5 returns true and 2.0 returns false.
     */
    fun isLowDensity(context: Context): Boolean {
        val densityDpi = context.resources.displayMetrics.density
        return densityDpi <= 1.75
    }
}
