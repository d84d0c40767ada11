/*
 * Shows banners in a RecyclerView, one row each with an image and a title, and opens another
 * screen when a row is tapped. The adapter passes each banner, with the context it was built with,
 * to the holder's bind method. That method loads the image through Glide and wires the click
 * handlers. The card and the title both call validateRedirectBanner, which picks the destination
 * from redirectType: a search screen, or a product grid built from a comma-separated SKU string.
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Presenter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.Common.Items.SimpleProductGridActivity
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Network.Models.BackToSchoolCMS.BannersBackToSchoolCMS
import com.lanrelio.officedepot.databinding.ItemSuggestedListBinding

/**
 * suggestedLists is a mutable var read directly by getItemCount and onBindViewHolder, so replacing
 * or editing it needs a matching notify call before the rows refresh.
 */
class SuggestedListAdapter(
    var suggestedLists: ArrayList<BannersBackToSchoolCMS>,
    val context: Context
) : RecyclerView.Adapter<SuggestedListAdapter.SuggestedListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedListHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_suggested_list, parent, false)
        return SuggestedListHolder(view)
    }

    override fun onBindViewHolder(holder: SuggestedListHolder, position: Int) {
        // The adapter's own context is passed on rather than the parent's, and the holder uses it
        // both for Glide and for starting activities.
        holder.bind(suggestedLists[position], context)
    }

    override fun getItemCount(): Int {
        return suggestedLists.size
    }

    class SuggestedListHolder(view: View) : RecyclerView.ViewHolder(view), OfficeConstants {
        val binding = ItemSuggestedListBinding.bind(view)

        fun bind(data: BannersBackToSchoolCMS, context: Context) {
            if (!data.image.isNullOrEmpty()) {
                // Loads into a custom Bitmap target, so the image view is set by hand in the
                // callbacks; on failure Glide hands the banner_blanco drawable given to error() to
                // onLoadFailed.
                Glide.with(context)
                    .asBitmap()
                    .load(data.image)
                    .error(R.drawable.banner_blanco)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            binding.ivMainImage.setImageBitmap(resource)
                        }

                        // Left empty, so a cleared request keeps whatever the view last showed.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            binding.ivMainImage.setImageDrawable(errorDrawable)
                        }
                    })
            }
            else {
                // A null or empty image URL skips Glide and shows the same placeholder used when a
                // load fails.
                binding.ivMainImage.setImageResource(R.drawable.banner_blanco)
            }

            binding.tvTitle.text = data.name

            binding.cvMainContent.setOnClickListener {
                validateRedirectBanner(data, context)
            }

            binding.tvTitle.setOnClickListener {
                validateRedirectBanner(data, context)
            }
        }

        private fun validateRedirectBanner(cms: BannersBackToSchoolCMS, context: Context) {
            // Only "6" and "8" lead anywhere; any other value, including null, makes the tap do
            // nothing.
            when (cms.redirectType) {
                "6" -> {
                    showSearchActivity(cms.searchWord, context)
                }
                "8" -> {
                    // Any exception while building or launching the grid is caught and dropped, so
                    // the tap then has no effect.
                    try {
                        if (cms.skuGrid.toString().isNotEmpty()) {
                            val skuGrid: ArrayList<String> = arrayListOf()
                            // Splits on commas with no trimming, so "A,B" yields "A" and "B", and
                            // each piece is copied into skuGrid as it is.
                            val skuList: List<String>? = cms.skuGrid?.toString()?.split(",")
                            skuList?.let {
                                if (skuList.isNotEmpty()) {
                                    for (sku in skuList) {
                                        skuGrid.add(sku)
                                    }
                                }
                            }
                            if (skuGrid.isNotEmpty()) {
                                openSimpleGridActivity(skuGrid, cms.skuGridTitle.toString(), context)
                            }
                        }
                    } catch (e: Exception) {

                    }
                }

            }
        }

        private fun showSearchActivity(data: String?, context: Context) {
            val intent = Intent(context, SearchActivity::class.java)
            // Passes the search word, which may be null, under the "searchHomeBrand" extra key.
            intent.putExtra("searchHomeBrand", data)
            context.startActivity(intent)
        }

        private fun openSimpleGridActivity(skuList: ArrayList<String>, toolbarTitle: String, context: Context) {
            val intent = Intent(context, SimpleProductGridActivity::class.java)
            // SKU_LIST and TOOLBAR_TITLE resolve through OfficeConstants, which the holder
            // implements.
            intent.putStringArrayListExtra(SKU_LIST, skuList)
            intent.putExtra(TOOLBAR_TITLE, toolbarTitle)
            context.startActivity(intent)
        }
    }
}
