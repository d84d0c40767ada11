/*
 * Shows a list of categories in a RecyclerView, using either a mosaic or a list row layout. Each
 * row is built from four parallel lists that share the same position index. Mosaic rows use the
 * imageMosaic names and open SearchActivity when tapped. List rows use the images names and open
 * SubCategoriesActivity when tapped. In both layouts the category code and name go into the Intent
 * extras.
 */
package com.lanrelio.officedepot.Modules.categories.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.categories.SubCategoriesActivity
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemCategoriesBinding
import com.lanrelio.officedepot.databinding.ItemCategoriesMosaicBinding

/**
 * names sets the row count, so images, imageMosaic and categoriesCode must each be at least as
 * long as names, or binding a row throws IndexOutOfBoundsException.
 */
class CategoriesAdapter(
    private val context: Context,
    private val names:   ArrayList<String>,
    private val images:  ArrayList<String>,
    private val imageMosaic:  ArrayList<String>,
    private val categoriesCode:  ArrayList<String>,
    private val isMosaicView: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OfficeConstants {

    /**
     * viewType is ignored, so isMosaicView alone picks one layout for every row of this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (isMosaicView) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_categories_mosaic, parent, false)
            CategoriesMosaicViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_categories, parent, false)
            CategoriesListViewHolder(view)

        }
    }

    /**
     * The holder type decides which image list is read: a mosaic holder reads imageMosaic and a
     * list holder reads images.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoriesMosaicViewHolder) {
            holder.bind(names[position], imageMosaic[position], categoriesCode[position])
        }
        if (holder is CategoriesListViewHolder)  {
            holder.bind(names[position], images[position], categoriesCode[position])
        }
    }

    override fun getItemCount(): Int {
        return names.size
    }

    inner class CategoriesListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ItemCategoriesBinding.bind(itemView)

        fun bind(name: String, image: String, categoryCode: String) {
            binding.tvCategoryName.text = name
            // Looks up the image string as a drawable name in the fixed package; getIdentifier
            // yields 0 when no drawable has that name.
            val resource: Int = context.resources.getIdentifier(image, "drawable", "com.lanrelio.officedepot")
            binding.iconCategory.setImageResource(resource)
            binding.root.setOnClickListener {
                getSubCategories(categoryCode, name)
            }
        }
    }

    inner class CategoriesMosaicViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ItemCategoriesMosaicBinding.bind(itemView)

        fun bind(name: String, image: String,  categoryCode: String) {
            // A name that matches this value, ignoring case, is shown across two lines; any other
            // name is shown unchanged.
            binding.tvCategoryName.text = if (name.equals("Office Depot", true)) {
                 "Office\nDepot"
            } else {
                name
            }

            val resource: Int = context.resources.getIdentifier(image, "drawable", "com.lanrelio.officedepot")
            binding.iconCategory.setImageResource(resource)
            binding.root.setOnClickListener {
                getSearch(name, categoryCode)
            }
        }
    }

    /**
     * The code comes first and the name second here, the opposite of getSearch, and each caller
     * passes its arguments in the matching order.
     */
    private fun getSubCategories(uidCard: String, categoryName: String) {
        try {
            val intent =
                Intent(context, SubCategoriesActivity::class.java)
            intent.putExtra(UID_CATEGORY, uidCard)
            intent.putExtra(NAME_CATEGORY, categoryName)
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.d("Error:", e.message.toString())
        }
    }

    /**
     * Here the name comes first and the code second, matching the call in
     * CategoriesMosaicViewHolder.
     */
    private fun getSearch(work_searching:String,  mainCategorySKU: String) {
        try {
            val intent = Intent(context, SearchActivity::class.java).apply {
                putExtra(NAME_SUBCATEGORY, work_searching)
                putExtra(UID_CATEGORY, mainCategorySKU)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.d("Error:", e.message.toString())
        }
    }
}
