/*
 * Fills a home-screen footer with a two-column grid of top-category banners and opens the search
 * screen when one is tapped. initFrom picks the source on every bind: CMS images from CMSManager
 * when that list has entries, otherwise four built-in banners with fixed queries. Either way, the
 * tapped banner becomes a "name:code" string passed to SearchActivity in the SEARCH_FROM_HOME
 * extra. The CMS path first looks up the subcategory's display name through
 * CategoriesManager.getSubCategories.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Models.Banner
import com.lanrelio.officedepot.Modules.Home.Presenter.FooterBannersLocalAdapter
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.CategoriesManager
import com.lanrelio.officedepot.R

class HomeFooterViewHolder(itemView: View) : HomeBaseHolder(itemView), OfficeConstants {

    var bannerRV: RecyclerView = itemView.findViewById(R.id.rv_footer_banners)
    var title: MaterialTextView = itemView.findViewById(R.id.title)
    /**
     * The base class is initialised first, then a new layout manager and adapter replace whatever
     * an earlier bind attached.
     */
    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        if (CMSManager.imagesHome.imagesTopCategories.isNotEmpty()) setImagesCMS(context)
        else setImagesLocal(context)
    }

    /**
     * All four banners share one drawable and differ only by name. The click handler matches on
     * that name, so renaming a banner here without changing the matching case below sends it to
     * the else branch, which searches for an empty string.
     */
    private fun setImagesLocal(context: Context) {
        val bannerDummy1 = Banner().apply {
            this.imageLocal = R.drawable.banner_blanco
            this.name = "TOP CATEGORÍAS"
        }
        val bannerDummy2 = Banner().apply {
            this.imageLocal = R.drawable.banner_blanco
            this.name = "TOP CATEGORÍAS 2"
        }
        val bannerDummy3 = Banner().apply {
            this.imageLocal = R.drawable.banner_blanco
            this.name = "TOP CATEGORÍAS 3"
        }
        val bannerDummy4 = Banner().apply {
            this.imageLocal = R.drawable.banner_blanco
            this.name = "TOP CATEGORÍAS 4"
        }
        val listBanners =
            arrayListOf<Banner>(bannerDummy1, bannerDummy2, bannerDummy3, bannerDummy4)
        val adapter = FooterBannersLocalAdapter(listBanners, context)
        // Two spans lay the four banners out as two rows of two.
        bannerRV.layoutManager = GridLayoutManager(context, 2)
        bannerRV.adapter = adapter
        adapter.setOnClickItem { banner ->
            // Maps each local banner to a fixed "name:category code" search query
            val search = when (banner.name) {
                "TOP CATEGORÍAS" -> {
                    "Cuadernos Libretas y Blocks:05-064-0-0"
                }
                "TOP CATEGORÍAS 2" -> {
                    "Multifuncionales y Escáneres:07-100-0-0"
                }
                "TOP CATEGORÍAS 3" -> {
                    "Tintas y Tóners:07-107-0-0"
                }
                "TOP CATEGORÍAS 4" -> {
                    "Marcadores y Rotuladores:05-062-625-0"
                }
                else -> {
                    ""
                }
            }
            // The intent is started from the context passed to initFrom, the same one the adapter
            // was built with.
            Intent(context,SearchActivity::class.java).apply {
                this.putExtra(SEARCH_FROM_HOME,search)
            }.run {
                context.startActivity(this)
            }
        }
    }

    private fun setImagesCMS(context: Context) {
        val cmsImages = CMSManager.imagesHome.imagesTopCategories
        val adapter = FooterBannersAdapter(cmsImages, context)
        bannerRV.layoutManager = GridLayoutManager(context, 2)
        if (cmsImages.isNullOrEmpty()) {
            title.visibility = View.GONE
        }
        bannerRV.adapter = adapter
        // The tapped item supplies a category and a subcategory. Null values become empty strings
        // before the lookup.
        adapter.setOnClickItem { code ->
            val category = code.category.orEmpty()
            val subCategory = code.subcategory.orEmpty()
            // The result arrives in the callback, and its second argument is ignored. A null model
            // leaves the tap without effect.
            CategoriesManager.getSubCategories(category) { model, _ ->
                model?.let {
                    // Only subcategories whose id equals the banner's subcategory are kept. For
                    // example, subcategory "A" matching an entry named "Papel" gives the search
                    // "Papel:A".
                    val topCategory = it.subcategories?.filter { sub ->
                        sub.id == subCategory
                    }
                    val size = topCategory?.size ?: 0
                    // With no match, no search screen opens. With several matches, only the first
                    // one's name is used.
                    if (size > 0) {
                        val strSearch =
                            "${topCategory?.first()?.name}:${subCategory}"
                        Intent(context, SearchActivity::class.java).apply {
                            this.putExtra(SEARCH_FROM_HOME, strSearch)
                        }.run {
                            context.startActivity(this)
                        }
                    }
                }
            }
        }
    }
}
