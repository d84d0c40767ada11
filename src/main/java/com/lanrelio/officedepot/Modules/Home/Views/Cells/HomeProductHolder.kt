/*
 * Binds a home-screen row that shows two products side by side, each with an image, a name and a
 * price. For a HomeProductModel it loads each product's first image through Glide. Each side then
 * takes one of two price layouts. With a promotion, the discounted price appears in a red style
 * and the regular price is struck through. Without one, the regular price appears in a black style
 * and the strike line is hidden. The right and left sides repeat the same steps on their own
 * views.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeProductModel
import com.lanrelio.officedepot.R

class HomeProductHolder(itemView: View) : HomeBaseHolder(itemView) {
  /**
   * Views are looked up once at construction and reused on every bind.
   */
  var rightImage: ImageView = itemView.findViewById(R.id.right_image_product)
  var rightName: TextView = itemView.findViewById(R.id.right_title_product)
  var rightAmount: TextView = itemView.findViewById(R.id.right_amount_product)
  var rightAmountStrike: TextView = itemView.findViewById(R.id.right_amount_product_strike)
  var rightProduct: MaterialCardView = itemView.findViewById(R.id.right_product)
  var leftImage: ImageView = itemView.findViewById(R.id.left_image_product)
  var leftName: TextView = itemView.findViewById(R.id.left_title_amount)
  var leftAmount: TextView = itemView.findViewById(R.id.left_amount_product)
  var leftAmountStrike: TextView = itemView.findViewById(R.id.left_amount_product_strike)
  var leftProduct: MaterialCardView = itemView.findViewById(R.id.left_product)

  override fun initFrom(model: HomeItemModel, context: Context) {
    super.initFrom(model, context)
    if (model !is HomeProductModel) return
    // A null or empty image list gives a null url, which Glide shows as the error drawable.
    val urlRight = model.productRight.images?.firstOrNull()?.url
    val urlLeft = model.produtLeft.images?.firstOrNull()?.url


    Glide.with(context)
        .load(urlRight)
        .placeholder(R.drawable.product_no_image)
        .error(R.drawable.product_no_image)
        .into(rightImage)

    Glide.with(context)
        .load(urlLeft)
        .placeholder(R.drawable.product_no_image)
        .error(R.drawable.product_no_image)
        .into(leftImage)

    rightName.text = model.productRight.name
    // Both branches set the style and the strike line's visibility, so a reused holder never keeps
    // the other branch's look.
    if(model.productRight.havePromotion()){
      TextViewCompat.setTextAppearance(rightAmount, R.style.OfPriceRedBoldLeft16)
      rightAmountStrike.visibility = View.VISIBLE
      rightAmount.text = model.productRight.discountedPrice?.formattedValue ?: ""
      rightAmountStrike.text = model.productRight.price?.formattedValue
      // Adds strike-through to the existing paint flags.
      rightAmountStrike.paintFlags = rightAmountStrike.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }else{
      TextViewCompat.setTextAppearance(rightAmount, R.style.OfPriceBlackBoldLeft16)
      // The strike flag stays on the paint, but the view is hidden, so it has no visible effect.
      rightAmountStrike.visibility = View.GONE
      rightAmount.text = model.productRight.price?.formattedValue
    }

    // Same steps as the right side, applied to the left views.
    leftName.text = model.produtLeft.name
    if(model.produtLeft.havePromotion()) {
      TextViewCompat.setTextAppearance(leftAmount, R.style.OfPriceRedBoldLeft16)
      leftAmountStrike.visibility = View.VISIBLE
      leftAmount.text = model.produtLeft.discountedPrice?.formattedValue ?: ""
      leftAmountStrike.text = model.produtLeft.price?.formattedValue
      leftAmountStrike.paintFlags = leftAmountStrike.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }else{
      TextViewCompat.setTextAppearance(leftAmount, R.style.OfPriceBlackBoldLeft16)
      leftAmountStrike.visibility = View.GONE
      leftAmount.text = model.produtLeft.price?.formattedValue
    }
  }

}
