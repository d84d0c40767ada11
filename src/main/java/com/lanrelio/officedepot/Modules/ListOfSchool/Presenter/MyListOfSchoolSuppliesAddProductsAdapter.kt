/*
 * Lists the products of one category in an AdapterView, each row with name, price, rating, image
 * and an add button. getView reuses or inflates a row, looks up its five views into shared fields
 * and fills them from the product at that position. The add button writes into the selection list
 * held by the presenter, so the selection outlives this adapter and is shared by everything using
 * that presenter. A product is added at most once, and a toast reports either the addition or the
 * duplicate.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Modules.ListOfSchool.Model.ProductOfCategory
import com.lanrelio.officedepot.R

import java.util.ArrayList

class MyListOfSchoolSuppliesAddProductsAdapter(
    private val context: Context,
    private val productsOfCategory: ArrayList<ProductOfCategory>,
    private var presentador: ListOfSchoolSuppliesPresenter
) : BaseAdapter() {

    /**
     * Obtained lazily on the first getView call and reused afterwards.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * These view fields are overwritten on every getView call and only refer to the row currently
     * being bound.
     */
    private lateinit var imageViewProduct: ShapeableImageView
    private lateinit var textViewName: MaterialTextView
    private lateinit var textViewPrice: MaterialTextView
    private lateinit var textViewRating: MaterialTextView
    private lateinit var buttonAddProduct: MaterialButton

    override fun getCount(): Int {
        return productsOfCategory.size
    }

    override fun getItem(position: Int): Any {
        return productsOfCategory[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids must be unique per product, because hasStableIds reports them as stable.
        return productsOfCategory[position].id
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView: View? = convertView

        // Inflate UI
        if (layoutInflater == null) {
            layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        if (convertView == null) {
            convertView = layoutInflater?.inflate(R.layout.item_product_of_category, null)
        }

        // Get UI container
        if (convertView != null) {
            imageViewProduct = convertView.findViewById(R.id.iv_product_of_category_image)
            textViewName = convertView.findViewById(R.id.tv_product_of_category_name)
            textViewPrice = convertView.findViewById(R.id.tv_product_of_category_price)
            textViewRating = convertView.findViewById(R.id.tv_product_of_category_rating)
            buttonAddProduct = convertView.findViewById(R.id.btn_add_product_of_category)
        }

        // Set UI
        textViewName.text = productsOfCategory[position].name
        // Shows a dollar sign and a space before the price's own string form, with no rounding or
        // grouping applied here.
        textViewPrice.text = "$ ${productsOfCategory[position].price}"
        textViewRating.text = productsOfCategory[position].rating.toString()
        // Loads only when image is non-null and resolves to a drawable. What gets loaded is the
        // shared PRODUCT_DEFAULT_IMAGE address, with product_no_image as placeholder and error
        // image.
        productsOfCategory[position].image?.let {
            context.getDrawable(it)?.let {
                Glide
                    .with(context)
                    .load(PRODUCT_DEFAULT_IMAGE)
                    .placeholder(R.drawable.product_no_image)
                    .error(R.drawable.product_no_image)
                    .into(imageViewProduct)
            }
        }
        // Replaced on each getView, so the handler refers to this call's position.
        buttonAddProduct.setOnClickListener {
            // A missing or empty selection is replaced by a fresh list before the duplicate check.
            if (presentador.productsOfCategoriesSelected.isNullOrEmpty()) {
                presentador.productsOfCategoriesSelected = ArrayList()
            }
            // contains relies on ProductOfCategory equality. Tapping an already selected product
            // only shows the already-in-list toast and adds nothing.
            if (presentador.productsOfCategoriesSelected.contains(productsOfCategory[position])) {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.product_already_in_list),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                presentador.productsOfCategoriesSelected.add(productsOfCategory[position])
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.product_added_to_list),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Null only if inflation produced no view.
        return convertView
    }

    /**
     * Declares ids stable, so each product id must stay with the same product across data changes.
     */
    override fun hasStableIds(): Boolean {
        return true
    }
}
