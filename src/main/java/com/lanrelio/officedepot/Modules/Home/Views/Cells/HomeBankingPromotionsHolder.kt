/*
 * Binds a home-screen cell that shows banking promotion banners loaded from CMS image entries, and
 * opens the banking promotions screen when it is tapped. The enclosing list calls initFrom with a
 * model. That method splits the model's images into one main banner and up to four secondary
 * slots, loads each through Glide, and wires every shown slot to openBankingPromotions.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.content.Intent
import android.view.View

import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.BankingPromotion.Views.BankingPromotionsActivity
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeSecondaryBankingPromotionsModel
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Network.Models.CMS.ServicenterCMS
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemBankingPromotionsBinding

/**
 * The holder works with the view that is passed in. The optional HomeActivity is kept in a
 * property.
 */
class HomeBankingPromotionsHolder(itemView: View, var parentViewContainer: HomeActivity? = null) :
    HomeBaseHolder(itemView), OfficeConstants {

    /**
     * Binds the generated binding to the existing item view instead of inflating a new one, so
     * every slot below refers to views inside itemView.
     */
    val binding: ItemBankingPromotionsBinding = ItemBankingPromotionsBinding.bind(itemView)


    /**
     * Runs the base binding first. Only a HomeSecondaryBankingPromotionsModel fills the slots; any
     * other model leaves them as they were.
     */
    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)

        // The content click listener is attached even when the image list turns out to be empty.
        if (model is HomeSecondaryBankingPromotionsModel) {
            binding.bankingPromotionContent.setOnClickListener { openBankingPromotions(context) }

            val readBankingPromotionImages = model.images

            if (readBankingPromotionImages.isNotEmpty()) {
                // Images whose name contains "Principal" go to the main banner, the other named ones to the secondary slots
                val primaryImages: List<ServicenterCMS> = readBankingPromotionImages.filter { it.name?.contains("Principal") ?: false }
                // A null name gives null, which is not equal to false, so unnamed images land in
                // neither list. For example, names "Principal A", "B", null and "C" give primary
                // [Principal A] and secondary [B, C].
                val secondaryImages: List<ServicenterCMS> = readBankingPromotionImages.filter { it.name?.contains("Principal") == false }

                if (primaryImages.isNotEmpty()) {
                    // Only the first primary image is shown, and any further primary images are
                    // ignored. The blank banner covers both loading and failure.
                    Glide.with(context)
                        .load(primaryImages.firstOrNull()?.image)
                        .placeholder(R.drawable.banner_blanco)
                        .error(R.drawable.banner_blanco)
                        .into(binding.bankingPromotionImage)
                }

                if (secondaryImages.isNotEmpty()) {
                    // Images map to slots by position: index 0 to 3 fill slots one to four, and
                    // images from index 4 on are never shown.
                    for ((index, image) in secondaryImages.withIndex()) {
                        if (index == 0) {
                            binding.bankingPromotionSecondaryImage.visibility = View.VISIBLE
                            Glide.with(context)
                                .load(image.image)
                                .placeholder(R.drawable.banner_blanco)
                                .error(R.drawable.banner_blanco)
                                .into(binding.bankingPromotionSecondaryImage)
                            binding.bankingPromotionSecondaryImage.setOnClickListener { openBankingPromotions(context) }
                        }
                        if (index == 1) {
                            binding.bankingPromotionSecondaryImageTwo.visibility = View.VISIBLE
                            Glide.with(context)
                                .load(image.image)
                                .placeholder(R.drawable.banner_blanco)
                                .error(R.drawable.banner_blanco)
                                .into(binding.bankingPromotionSecondaryImageTwo)
                            binding.bankingPromotionSecondaryImageTwo.setOnClickListener { openBankingPromotions(context) }
                        }
                        if (index == 2) {
                            binding.bankingPromotionSecondaryImageThree.visibility = View.VISIBLE
                            // Slot four is hidden but still takes up layout space. With exactly
                            // three secondary images, it stays that way and keeps the row spacing;
                            // a fourth image at index 3 makes it visible.
                            binding.bankingPromotionSecondaryImageFour.visibility = View.INVISIBLE
                            Glide.with(context)
                                .load(image.image)
                                .placeholder(R.drawable.banner_blanco)
                                .error(R.drawable.banner_blanco)
                                .into(binding.bankingPromotionSecondaryImageThree)
                            binding.bankingPromotionSecondaryImageThree.setOnClickListener { openBankingPromotions(context) }
                        }
                        if (index == 3) {
                            binding.bankingPromotionSecondaryImageFour.visibility = View.VISIBLE
                            Glide.with(context)
                                .load(image.image)
                                .placeholder(R.drawable.banner_blanco)
                                .error(R.drawable.banner_blanco)
                                .into(binding.bankingPromotionSecondaryImageFour)
                            binding.bankingPromotionSecondaryImageFour.setOnClickListener { openBankingPromotions(context) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every clickable part of the cell routes here, so all taps lead to the same screen.
     */
    private fun openBankingPromotions(context: Context){
        val intent = Intent(context, BankingPromotionsActivity::class.java)
        // Android requires this flag when startActivity is called from a Context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(intent)
    }
}
