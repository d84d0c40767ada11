/*
 * Binds a brands row on the home screen to six fixed card slots: each image item at positions 0 to
 * 5 fills the matching card's image and makes that card open a keyword search. The constructor
 * looks up all twelve views once, so each bind only sets visibility, loads images and attaches
 * listeners. Data flows from the model's image list through initFrom into the cards, and a click
 * ends in openSearchByBrand, which starts the search screen. Positions 6 and above are ignored.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeBrandsModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.R

/**
 * Implementing OfficeConstants gives the class direct access to SEARCH_FROM_HOME_BRAND, the extra
 * key used when a card is tapped.
 */
class HomeBestBrandsHolder(itemView: View, var parentViewContainer: HomeActivity? = null) : HomeBaseHolder(itemView), OfficeConstants {

    /**
     * The six cards are the clickable slots, in list order. Each one is nullable because
     * findViewById returns null when the inflated layout lacks that id. A missing card is then
     * skipped in every ?. call rather than failing.
     */
    private val cardViewApple: MaterialCardView?
    private val cardViewDell: MaterialCardView?
    private val cardViewHp: MaterialCardView?
    private val cardViewLenovo: MaterialCardView?
    private val cardViewAcer: MaterialCardView?
    private val cardViewMicrosoft: MaterialCardView?

    private val brandImageOne: ImageView?
    private val brandImageTwo: ImageView?
    private val brandImageThree: ImageView?
    private val brandImageFour: ImageView?
    private val brandImageFive: ImageView?
    private val brandImageSix: ImageView?


    init {
        // The lookups run once per holder, so later binds reuse these references instead of
        // searching the view tree again.
        cardViewApple = itemView.findViewById(R.id.cardView_apple)
        cardViewDell = itemView.findViewById(R.id.cardView_dell)
        cardViewHp = itemView.findViewById(R.id.cardView_hp)
        cardViewLenovo = itemView.findViewById(R.id.cardView_lenovo)
        cardViewAcer = itemView.findViewById(R.id.cardView_acer)
        cardViewMicrosoft = itemView.findViewById(R.id.cardView_microsoft)

        brandImageOne = itemView.findViewById(R.id.image_brand_one)
        brandImageTwo = itemView.findViewById(R.id.image_brand_two)
        brandImageThree = itemView.findViewById(R.id.image_brand_three)
        brandImageFour = itemView.findViewById(R.id.image_brand_four)
        brandImageFive = itemView.findViewById(R.id.image_brand_five)
        brandImageSix = itemView.findViewById(R.id.image_brand_six)
    }

    /**
     * The base binding runs first, then the brand-specific work. If the model is any other
     * HomeItemModel, only the base binding happens.
     */
    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)

        if (model is HomeBrandsModel) {
            if (model.images.isNotEmpty()) {
                // The index picks the slot. For example, a list of four items shows and wires
                // cards 0 to 3 and leaves cards 4 and 5 as they were. A list of eight items fills
                // all six cards and drops items 6 and 7.
                model.images.forEachIndexed { index, it ->
                    if (index == 0) {
                        // The keyword is copied into a local before the click listener is built.
                        // Inside the setOnClickListener lambda, the implicit it is the clicked
                        // View, not the image item, so it.keyword would not reach the item there.
                        val keyword = it.keyword
                        cardViewApple?.visibility = View.VISIBLE
                        // The lambda parameter is named imageView so that it still refers to the
                        // image item inside the Glide call. The same blank banner is shown while
                        // loading and if the load fails.
                        brandImageOne?.let { imageView ->
                            Glide.with(context)
                                .load(it.image)
                                .placeholder(R.drawable.banner_blanco)
                                .error(R.drawable.banner_blanco)
                                .into(imageView)
                        }
                        // Setting the listener again on a later bind replaces the previous one, so
                        // a click always searches for the keyword from the latest model.
                        cardViewApple?.setOnClickListener {
                            openSearchByBrand(context, keyword)
                        }
                    }
                    if (index == 1) {
                        val keyword = it.keyword
                        cardViewDell?.visibility = View.VISIBLE
                        brandImageTwo?.let { imageView ->
                            Glide.with(context)
                                .load(it.image)
                                .placeholder(R.drawable.banner_blanco)
                                .error(R.drawable.banner_blanco)
                                .into(imageView)
                        }
                        cardViewDell?.setOnClickListener {
                            openSearchByBrand(context, keyword)
                        }
                    }
                    if (index == 2) {
                        val keyword = it.keyword
                        cardViewHp?.visibility = View.VISIBLE
                        brandImageThree?.let { imageView ->
                            Glide.with(context)
                                .load(it.image)
                                .placeholder(R.drawable.banner_blanco)
                                .error(R.drawable.banner_blanco)
                                .into(imageView)
                        }
                        cardViewHp?.setOnClickListener {
                            openSearchByBrand(context, keyword)
                        }
                    }
                    if (index == 3) {
                        val keyword = it.keyword
                        cardViewLenovo?.visibility = View.VISIBLE
                        brandImageFour?.let { imageView ->
                            Glide.with(context)
                                .load(it.image)
                                .placeholder(R.drawable.banner_blanco)
                                .error(R.drawable.banner_blanco)
                                .into(imageView)
                        }
                        cardViewLenovo?.setOnClickListener {
                            openSearchByBrand(context, keyword)
                        }
                    }
                    if (index == 4) {
                        val keyword = it.keyword
                        cardViewAcer?.visibility = View.VISIBLE
                        brandImageFive?.let { imageView ->
                            Glide.with(context)
                                .load(it.image)
                                .placeholder(R.drawable.banner_blanco)
                                .error(R.drawable.banner_blanco)
                                .into(imageView)
                        }
                        cardViewAcer?.setOnClickListener {
                            openSearchByBrand(context, keyword)
                        }
                    }
                    if (index == 5) {
                        val keyword = it.keyword
                        cardViewMicrosoft?.visibility = View.VISIBLE
                        brandImageSix?.let { imageView ->
                            Glide.with(context)
                                .load(it.image)
                                .placeholder(R.drawable.banner_blanco)
                                .error(R.drawable.banner_blanco)
                                .into(imageView)
                        }
                        cardViewMicrosoft?.setOnClickListener {
                            openSearchByBrand(context, keyword)
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the search screen through an explicit intent to SearchActivity. The brand keyword is
     * passed as an extra, and a null keyword is stored as a null extra.
     */
    private fun openSearchByBrand(context: Context, brand: String?){
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra(SEARCH_FROM_HOME_BRAND, brand)
        context.startActivity(intent)
    }
}
