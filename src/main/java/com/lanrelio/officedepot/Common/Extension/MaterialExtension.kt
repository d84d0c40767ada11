/*
 * Loads remote images into image views through Glide, picks wallet icons by a nullable premium
 * flag, tints images and turns star ratings into label strings. Each loader binds its Glide
 * request to the view's own context and targets that same view, so the request is scoped to the
 * view. Each loader pairs a placeholder, shown while loading, with an error drawable, shown on
 * failure. The helpers share no state and can be called in any order.
 */
package com.lanrelio.officedepot.Common.Extension

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.lanrelio.officedepot.R

/**
 * The same blank banner is both placeholder and error drawable, so a failed load looks the same as
 * one still in progress.
 */
fun ShapeableImageView.loadURL(url:String){
    Glide.with(this.context)
        .load(url)
        .placeholder(R.drawable.banner_blanco)
        .error(R.drawable.banner_blanco)
        .into(this)
}

fun ShapeableImageView.loadURLFavoriteProduct(url:String){
    Glide.with(this.context)
        .load(url)
        .placeholder(R.drawable.ic_empty_favorite_product)
        .error(R.drawable.ic_empty_favorite_product)
        .into(this)
}

/**
 * The flag has three states: null shows the rewards icon padded 16 horizontally and 8 vertically,
 * true shows premium and false shows classic. The non-null branches reset padding to zero because
 * padding persists on the view, and a reused view would otherwise keep the rewards padding.
 */
fun ShapeableImageView.setIconWallet(context : Context,isPremium : Boolean?){
    when (isPremium){
        null ->{
            this.setImageResource(R.drawable.ic_wallet_rewards)
            val dp16 = context.resources.getDimensionPixelSize(R.dimen.dp_16)
            val dp8 = context.resources.getDimensionPixelSize(R.dimen.dp_8)
            this.setPadding(dp16,dp8,dp16,dp8)
        }
        true ->{
            this.setImageResource(R.drawable.ic_wallet_premium)
            this.setPadding(0,0,0,0)
        }
        else ->{
            this.setImageResource(R.drawable.ic_wallet_classic)
            this.setPadding(0,0,0,0)
        }
    }
}
/**
 * The choice works as in setIconWallet, but true and false use the _bs drawables; the null case is
 * identical.
 */
fun ShapeableImageView.setIconWalletToBs(context : Context,isPremium : Boolean?){
    when (isPremium){
        null ->{
            this.setImageResource(R.drawable.ic_wallet_rewards)
            val dp16 = context.resources.getDimensionPixelSize(R.dimen.dp_16)
            val dp8 = context.resources.getDimensionPixelSize(R.dimen.dp_8)
            this.setPadding(dp16,dp8,dp16,dp8)
        }
        true ->{
            this.setImageResource(R.drawable.ic_wallet_premium_bs)
            this.setPadding(0,0,0,0)
        }
        else ->{
            this.setImageResource(R.drawable.ic_wallet_classic_bs)
            this.setPadding(0,0,0,0)
        }
    }
}

/**
 * colorRes is a color resource id resolved against the view's context, not an ARGB value, and it
 * becomes a single-color tint for every state.
 */
fun ShapeableImageView.setTintDrawable(colorRes: Int) {
    this.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this.context, colorRes))
}

/**
 * The caller's drawable serves as both placeholder and error image; it defaults to
 * product_no_image.
 */
fun ShapeableImageView.loadURLImageProductCustomPlaceholder(
    url: String,
    placeholder: Int = R.drawable.product_no_image
) {
    Glide.with(this.context)
        .load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}

fun ImageView.loadURL(url: String) {
    Glide.with(this.context)
        .load(url)
        .placeholder(R.drawable.banner_blanco)
        .error(R.drawable.banner_blanco)
        .into(this)
}

fun ImageView.setImageProductURL(url: String) {
    Glide.with(this.context)
        .load(url)
        .placeholder(R.drawable.product_no_image)
        .error(R.drawable.product_no_image)
        .into(this)
}

/**
 * Unlike loadURL, a failed load shows the document outline icon instead of leaving the blank
 * banner.
 */
fun ShapeableImageView.loadURLServiCenter(url: String) {
    Glide.with(this.context)
        .load(url)
        .placeholder(R.drawable.banner_blanco)
        .error(R.drawable.ic_outline_document)
        .into(this)
}

fun ImageView.loadURLServiCenter(url: String) {
    Glide.with(this.context)
        .load(url)
        .placeholder(R.drawable.banner_blanco)
        .error(R.drawable.ic_outline_document)
        .into(this)
}

/**
 * Replaces any listener already set. rating.toInt() truncates, so 3.5 maps to the "three" label,
 * and anything below 1 yields an empty string. The callback runs on every change, whether or not
 * fromUser is true.
 */
fun RatingBar.onCustomRatingBarChangeListener(mContext : Context, onRatingChanged: (String) -> Unit) {
    this.onRatingBarChangeListener =
        RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            val statusRate = when (rating.toInt()) {
                1 -> mContext.getString(R.string.label_review_rating_one)
                2 -> mContext.getString(R.string.label_review_rating_two)
                3 -> mContext.getString(R.string.label_review_rating_three)
                4 -> mContext.getString(R.string.label_review_rating_four)
                5 -> mContext.getString(R.string.label_review_rating_five)
                else -> ""
            }

            onRatingChanged(statusRate)
        }
}
