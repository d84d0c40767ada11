/*
 * Binds a list of Product items to product_description_in_home rows and passes row events to three
 * optional callbacks: favorite, add to cart and view details. The holder's initFrom fills the row
 * using the chosen CarrouselStyle. showAddToCart decides whether the cart button is visible. It
 * also decides whether a favorite tap fills the heart icon on the spot, before the callback runs.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.emarsys.predict.api.model.Product
import com.lanrelio.officedepot.Modules.Home.Presenter.CarrouselStyle
import com.lanrelio.officedepot.R

class CarouselProductsAdapter(val context: Context,
                              val products: ArrayList<Product>,
                              val showAddToCart:Boolean = true,
                              val style: CarrouselStyle = CarrouselStyle.BLACK):
    RecyclerView.Adapter<CarouselProductViewHolder>(){

    /**
     * All three callbacks are null until their setters run, and a tap with no callback has no
     * effect, apart from the heart fill.
     */
    private var onClickAddToCart: ((Product) -> Unit)? = null
    private var onClickViewDetailsProduct: ((Product) -> Unit)? = null
    private var onClickAddToListFavoriteProduct: ((Product) -> Unit)? = null

    fun setOnClickAddToFavoriteListProduct(onClickItem: (Product) -> Unit ){
        onClickAddToListFavoriteProduct = onClickItem
    }

    fun setOnClickedAddToCart(onClickItem: (Product) -> Unit ){
        onClickAddToCart = onClickItem
    }

    fun setOnClickedViewDetailsProduct(onClickItem: (Product) -> Unit){
        onClickViewDetailsProduct = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselProductViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.product_description_in_home, parent,false)
        return CarouselProductViewHolder(view)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: CarouselProductViewHolder, position: Int) {
        holder.initFrom(products[position], context, style)
        holder.run {
            shapeableImageViewIsFavorite.setOnClickListener {
                // When the cart button is hidden, the heart is drawn filled as soon as it is
                // tapped. When the cart button is shown, the icon stays as initFrom set it.
                if (!showAddToCart) {
                    shapeableImageViewIsFavorite.setImageResource(R.drawable.ic_heart_fill)
                }
                onClickAddToListFavoriteProduct?.invoke(products[position])
            }


            // Visibility is set on every bind because holders are reused across positions.
            addToCart.also {
                it.isVisible = showAddToCart
                it.setOnClickListener {
                        onClickAddToCart?.invoke(products[position])
                }
            }

            // A tap anywhere on the row opens the product details through the callback, if one is
            // set.
            itemView.setOnClickListener {
                onClickViewDetailsProduct?.invoke(products[position])
            }
        }
    }

}
