/*
 * Lists the products chosen for a school list, one row per product with its name, quantity, line
 * total and picture. Each holder finds its views once with findViewById when it is created, and
 * bind fills them from a ProductOfCategory. onBindViewHolder only passes the item at the given
 * position to bind, and the image load depends on the constant declared alongside this adapter.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Modules.ListOfSchool.Model.ProductOfCategory
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R

class ListOfProductsCategoriesAdapter constructor(
    var items: ArrayList<ProductOfCategory>,
    val context: Context
):
    RecyclerView.Adapter<ListOfProductsCategoriesAdapter.ListOfProductsCategoriesHolder>() {

    class ListOfProductsCategoriesHolder(view: View): RecyclerView.ViewHolder(view), GGConstants {

        val ivProductImage: ShapeableImageView = itemView.findViewById(R.id.iv_product_list_of_school_image)
        val tvProductName: MaterialTextView = itemView.findViewById(R.id.tv_product_list_of_school_name)
        val tvSkuNumber: MaterialTextView = itemView.findViewById(R.id.tv_product_list_of_school_sku_number)
        val tvProductQuantity: MaterialTextView = itemView.findViewById(R.id.tv_product_list_of_school_quantity)
        val tvProductQuantity2: MaterialTextView = itemView.findViewById(R.id.tv_product_list_of_school_quantity2)
        val tvProductTotal: MaterialTextView = itemView.findViewById(R.id.tv_product_list_of_school_total)
        val ivDeleteProductFromList: ShapeableImageView = itemView.findViewById(R.id.iv_deleteProductFromList)
        val ivSwapProductFromList: ShapeableImageView = itemView.findViewById(R.id.iv_swapProductFromList)
        val ivRemoveOneFromList: ShapeableImageView = itemView.findViewById(R.id.iv_removeOneFromList)
        val ivAddOneToList: ShapeableImageView = itemView.findViewById(R.id.iv_addOneToList)

        fun bind(data: ProductOfCategory, context: Context) {


            // A null name is shown as empty text, not as the word null.
            tvProductName.text = data.name ?: ""

            // Quantity appears twice: once with an x suffix, so 3 becomes 3x, and once as the bare
            // number.
            tvProductQuantity.text = "${data.quantity}x"

            tvProductQuantity2.text = "${data.quantity}"

            // The line total is price times quantity, so price 20 and quantity 3 give 60, written
            // through a string template with no currency symbol or rounding.
            val total = data.price * data.quantity

            tvProductTotal.text = "$total"

            // Any product with an image shows the same fixed sample picture
            data.image?.let {
                // Placeholder and error both use product_no_image, so a row still shows a picture
                // while loading or after a failed load.
                ivProductImage.let { ivProductImage ->
                    Glide
                        .with(context)
                        .load(LIST_OF_PRODUCTS_IMAGE)
                        .placeholder(R.drawable.product_no_image)
                        .error(R.drawable.product_no_image)
                        .into(ivProductImage)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListOfProductsCategoriesHolder {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_selected_product_list_of_school, parent, false)
        return ListOfProductsCategoriesHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ListOfProductsCategoriesHolder, position: Int) {
        val item = items[position]
        holder.bind(item, context)
    }
}
