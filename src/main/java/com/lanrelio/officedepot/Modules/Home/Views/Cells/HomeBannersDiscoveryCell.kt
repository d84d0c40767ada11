/*
 * Fills a home-screen holder with up to four discovery banner cards and an optional title from a
 * HomeDiscoveryModel, and makes each card clickable. initFrom loads each image with Glide and sets
 * a click listener on its card. A click goes to validateClick, which dispatches on the banner's
 * redirectType. Depending on the type, it opens an external link, starts a search, category,
 * subcategory or product screen, asks PromotionsManager for a campaign landing, or passes a
 * section number to validateRedirect. validateRedirect then switches tabs or opens screens through
 * parentViewContainer; when that is null, only the branches that start activities directly have
 * any effect.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Account.Views.AddressesActivity
import com.lanrelio.officedepot.Modules.BillingExpress.View.ScanItuActivity
import com.lanrelio.officedepot.Modules.Favorites.View.FavoritesListActivity
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeDiscoveryModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.MyPaymentsMethods.MyPaymentMethodsActivity
import com.lanrelio.officedepot.Modules.Orders.Views.MyOrdersActivity
import com.lanrelio.officedepot.Modules.Product.Promotions.BaseLanding
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.Stores.View.StoresActivity
import com.lanrelio.officedepot.Modules.categories.SubCategoriesActivity
import com.lanrelio.officedepot.Modules.offers.OffersActivity
import com.lanrelio.officedepot.Network.Models.CMS.DiscoveryCMS
import com.lanrelio.officedepot.Network.PromotionsManager
import com.lanrelio.officedepot.R

/**
 * parentViewContainer is nullable and mutable. It is read only inside validateRedirect, for the
 * tab switches (0, 2, 13), the Servicenter dialog (1) and the terms pages (9, 10, 11).
 */
class HomeBannersDiscoveryCell(itemView: View, var parentViewContainer: HomeActivity? = null) : HomeBaseHolder(itemView), OfficeConstants {

    /**
     * Views are looked up once, when the holder is constructed. They are nullable, so a layout
     * without one of these ids skips that slot through the safe calls instead of failing.
     */
    private val imageOne: ImageView? = itemView.findViewById(R.id.image_discovery_one)
    private val cardOne: MaterialCardView? = itemView.findViewById(R.id.cardView_discovery_one)

    private val imageTwo: ImageView? = itemView.findViewById(R.id.image_discovery_two)
    private val cardTwo: MaterialCardView? = itemView.findViewById(R.id.cardView_discovery_two)

    private val imageThree: ImageView? = itemView.findViewById(R.id.image_discovery_three)
    private val cardThree: MaterialCardView? = itemView.findViewById(R.id.cardView_discovery_three)

    private val imageFour: ImageView? = itemView.findViewById(R.id.image_discovery_four)
    private val cardFour: MaterialCardView? = itemView.findViewById(R.id.cardView_discovery_four)

    private val title: MaterialTextView? = itemView.findViewById(R.id.title_discovery)

    /**
     * super.initFrom runs first, before any of this holder's own binding. Anything other than a
     * HomeDiscoveryModel is ignored here.
     */
    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        if (model is HomeDiscoveryModel) {
            // With an empty image list nothing is bound at all: the title stays as it was and no
            // card is touched.
            if (model.images.size > 0) {
                if (!model.title.isNullOrEmpty()) {
                    title?.visibility = View.VISIBLE
                    // Only the first character is uppercased and the rest is left as is, so
                    // "ofertas del mes" becomes "Ofertas del mes".
                    title?.text = model.title?.replaceFirstChar { it.uppercaseChar() }
                }
                // The list index picks the card slot, 0 to 3. Entries at index 4 or higher have no
                // slot and are skipped, so a list of six images fills only the four cards.
                model.images.forEachIndexed() { index, cms ->
                    if (index == 0) {
                        cardOne?.visibility = View.VISIBLE
                        imageOne?.let {
                            // The same drawable is used as placeholder and as error image, so a
                            // failed load looks the same as an image still loading.
                            Glide.with(context)
                                .load(cms.image)
                                .placeholder(R.drawable.banner_blanco)
                                .error(R.drawable.banner_blanco)
                                .into(it)
                        }
                        // The redirect type is read while binding and captured by the listener
                        // together with cms, so a click uses this entry's values.
                        val redirectType: Int? = cms.redirectType

                        // setOnClickListener replaces any earlier listener, so rebinding the
                        // holder with a new model rewires the card to the new entry.
                        cardOne?.setOnClickListener {
                            validateClick(cms, redirectType, context)
                        }
                    }
                    if (index == 1) {
                        // The second slot repeats the steps of slot 0 with cardTwo and imageTwo.
                        cardTwo?.visibility = View.VISIBLE
                        imageTwo?.let {
                            Glide.with(context)
                                .load(cms.image)
                                .placeholder(R.drawable.banner_blanco)
                                .error(R.drawable.banner_blanco)
                                .into(imageTwo)
                        }
                        val redirectType: Int? = cms.redirectType
                        cardTwo?.setOnClickListener {
                            validateClick(cms, redirectType, context)
                        }
                    }
                    if (index == 2) {
                        // The third slot repeats the same steps with cardThree and imageThree.
                        cardThree?.visibility = View.VISIBLE
                        imageThree?.let {
                            Glide.with(context)
                                .load(cms.image)
                                .placeholder(R.drawable.banner_blanco)
                                .error(R.drawable.banner_blanco)
                                .into(imageThree)
                        }
                        val redirectType: Int? = cms.redirectType

                        cardThree?.setOnClickListener {
                            validateClick(cms, redirectType, context)
                        }
                    }
                    if (index == 3) {
                        // The fourth slot is the last one; it repeats the same steps with cardFour
                        // and imageFour.
                        cardFour?.visibility = View.VISIBLE
                        imageFour?.let {
                            Glide.with(context)
                                .load(cms.image)
                                .placeholder(R.drawable.banner_blanco)
                                .error(R.drawable.banner_blanco)
                                .into(imageFour)
                        }
                        val redirectType: Int? = cms.redirectType
                        cardFour?.setOnClickListener {
                            validateClick(cms, redirectType, context)
                        }

                    }
                }
            }
        }

    }

    // Función que te hace un switch con el fin de definir a donde se va a redirigir
    private fun validateClick(discovery: DiscoveryCMS, type: Int?, context: Context) {


        // A null or unlisted type matches no branch, so the click does nothing. Every branch
        // except 5 first checks that the field it needs is non-null and non-empty, and otherwise
        // does nothing.
        when (type) {
            0 -> {
                // Type 0 hands the link to any app that can view it.
                if (discovery.link != null && discovery.link!!.isNotEmpty()) {
                    showBannerConfirmation(discovery.link, context)
                }
            }

            // La opción 1 muestra los resultados de la búsqueda
            1 -> {
                if (discovery.searchWord != null && discovery.searchWord!!.isNotEmpty()) {
                    showSearchActivity(SEARCH_FROM_HOME_BRAND, discovery.searchWord, context)
                }
            }
            2 -> {
                // Type 2 passes the category as UID_CATEGORY to SubCategoriesActivity.
                if (discovery.category != null && discovery.category!!.isNotEmpty()) {
                    showCategoryActivity(discovery.category, context)
                }
            }
            3 -> {
                // Type 3 passes the subcategory to a search launched with the promos flag.
                if (discovery.subCategory != null && discovery.subCategory!!.isNotEmpty()) {
                    showSubcategoryActivity(discovery.subCategory, context)
                }
            }
            4 -> {
                // When subSubCategoryName holds the literal text "null", the search uses
                // subCategoryName instead. The comparison is case-sensitive, so "NULL" is searched
                // as written.
                if (discovery.subSubCategoryName != null && discovery.subSubCategoryName!!.isNotEmpty()){
                    if (discovery.subSubCategoryName.equals("null")) {
                        showSearchActivity("nameSubCategory", discovery.subCategoryName, context)
                    }  else {
                        showSearchActivity("nameSubCategory", discovery.subSubCategoryName, context)
                    }
                }
            }
            5 -> {
                // The section is rendered with toString and parsed with toIntOrNull, so it must read
                // as a decimal integer. A null section becomes the text "null", and that or any other
                // non-numeric value yields null, which validateRedirect ignores.
                validateRedirect(redirect = discovery.section.toString().toIntOrNull(), context)
            }
            6 -> {
                // Type 6 needs both campaign and landing. landingIndex is optional: an index of 2
                // selects banner 2 of the landing, while null opens the landing with no banner
                // chosen.
                if (discovery.campaign != null && discovery.campaign!!.isNotEmpty()) {
                    if(discovery.landing != null && discovery.landing!!.isNotEmpty()) {
                        if( discovery.landingIndex != null ){
                            discovery.landingIndex?.let {
                                showCampaingActivity(discovery.campaign, discovery.landing, it, context)
                            }
                        } else {
                            showCampaingActivity(discovery.campaign, discovery.landing, null, context)
                        }
                    }
                }
            }
            7 -> {
                // Type 7 opens the product detail screen for the sku.
                if (discovery.sku != null && discovery.sku!!.isNotEmpty()) {
                    showProductDetail(discovery.sku, context)
                }
            }
        }
    }

    // Función que abre la liga del banner con la aplicación que la pueda mostrar
    private fun showBannerConfirmation(url: String?, context: Context) {
        // Any exception from building or starting the view intent is caught and dropped, for
        // example when no installed app handles the link. The click then has no visible effect.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    private fun showSearchActivity(extra: String, data: String?, context: Context) {
        // The extra key is chosen by the caller: SEARCH_FROM_HOME_BRAND for type 1 and
        // "nameSubCategory" for type 4. Unlike the product and category helpers, this one adds no
        // NEW_TASK flag.
        val intent = Intent(context, SearchActivity::class.java).apply {
            putExtra(extra,
                     data)
        }
        context.startActivity(intent)
    }

    private fun showProductDetail(sku: String?, context: Context) {
        val intent = Intent(context, DetailsProductActivity::class.java).apply {
            putExtra(CODE_PRODUCT, sku)
            // FLAG_ACTIVITY_NEW_TASK allows the start to work even when the context is not an
            // Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    private fun showCategoryActivity(data: String?, context: Context) {
        val intent = Intent(context, SubCategoriesActivity::class.java).apply {
            putExtra(UID_CATEGORY, data)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    private fun showSubcategoryActivity(subCaterogy: String?, context: Context) {
        val intent = Intent(context, SearchActivity::class.java).apply {
            putExtra(NAME_SUBCATEGORY, subCaterogy)
            // The subcategory name and FROM_PROMOS = true are both put on the intent for
            // SearchActivity.
            putExtra(FROM_PROMOS, true)
        }
        context.startActivity(intent)
    }

    // Función que muestra los campaign de activities Type 6
    private fun showCampaingActivity(idCampaign: String?, idLanding: String?, landingIndex: Int?, context: Context) {
        // Both ids must be non-null or no request is made. The first lambda opens the landing. The
        // second lambda is empty, so a failed lookup leaves the click without effect.
        if (idCampaign != null && idLanding != null) {
            PromotionsManager.getLandingsById(
                idCampaign,
                idLanding,
                {
                            showLandings(landingIndex, context)
                },
                {

                }
            )
        }
    }

    // Función que muestra los Landings de Campaign Activity Type 6
    private fun showLandings(landingIndex: Int?, context: Context) {
        // The landing is read from PromotionsManager.landingBySections rather than from the
        // callback. If it is null, nothing opens.
        val model = PromotionsManager.landingBySections
        if (model != null) {
            val baseLanding = BaseLanding()
            var bannerLanding: Map<String, Any>? = null
            // A null landingIndex, or a landing with no banners, gives a null bannerLanding, which
            // is still passed on to openBannerFromLanding.
            bannerLanding = landingIndex?.let { index ->
                model.banners?.get(index)
            }
            // The context must be an Activity for this cast to succeed.
            baseLanding.openBannerFromLanding(model, bannerLanding, context as Activity)
        }
    }

    // Función que se encarga de validar a dónde se va a redirigir
    private fun validateRedirect(redirect: Int?, context: Context) {
        // Values 0, 2 and 13 select a bottom-navigation tab on the parent. Values 1, 9, 10 and 11
        // call methods on the parent. Values 3 to 8 and 12 start activities from the context and
        // so work without a parent. Null and any other value fall into else and do nothing.
        when (redirect) {
            // El valor 0 nos lleva a la pestaña de búsqueda
            0 -> {
                parentViewContainer?.binding?.bottomNavigationView?.selectedItemId = R.id.nav_search
            }

            // El valor 1 nos invoca el diálogo de Servicenter
            1 -> {
                parentViewContainer?.openServicenterDialog(context)
            }

            // El valor 2 nos redirecciona a la pestaña de Premios
            2 -> {
                parentViewContainer?.binding?.bottomNavigationView?.selectedItemId = R.id.nav_rewards
            }

            // El valor 3 nos redirecciona a Lista de Deseos
            3 -> {
                val intent = Intent(context, FavoritesListActivity::class.java)
                context.startActivity(intent)
            }

            // El valor 4 nos redirecciona a direcciones guardadas
            4 -> {
                val intent = Intent(context, AddressesActivity::class.java)
                context.startActivity(intent)
            }

            // El valor 5 nos redirecciona a Pagos Guardados
            5 -> {
                val intent = Intent(context, MyPaymentMethodsActivity::class.java)
                context.startActivity(intent)
            }

            //El valor 6 nos redirecciona a Escanear ITU
            6 -> {
                val intent = Intent(context, ScanItuActivity::class.java)
                context.startActivity(intent)
            }

            // El valor 7 nos redirecciona a Mapa de Tiendas
            7 -> {
                val intent = Intent(context, StoresActivity::class.java)
                context.startActivity(intent)
            }

            // El valor 8 nos redirecciona a mis pedidos
            8 -> {
                val intent = Intent(context, MyOrdersActivity::class.java)
                context.startActivity(intent)
            }

            // El valor 9 nos redirecciona a política de privacidad
            9 -> {
                // The three terms pages are chosen by fixed keys passed to getTermsAndConditions:
                // "privacy", "userAgreement" and "PoliciesReturnsRefunds".
                parentViewContainer?.getTermsAndConditions("privacy")
            }

            // El valor 10 nos redirecciona al acuerdo de usuario
            10 -> {
                parentViewContainer?.getTermsAndConditions("userAgreement")
            }

            // El valor 11 nos redirecciona a política de Devoluciones y Reembolsos
            11 -> {
                parentViewContainer?.getTermsAndConditions("PoliciesReturnsRefunds")
            }

            // El valor 12 nos redirecciona a Todas mis Ofertas
            12 -> {
                val intent = Intent(context, OffersActivity::class.java)
                context.startActivity(intent)
            }

            // Redirecciona a notificaciones
            13 -> {
                parentViewContainer?.binding?.bottomNavigationView?.selectedItemId = R.id.nav_notifications
            }
            else -> {

            }
        }
    }


}
