/*
 * Renders back-to-school categories as accordion cards, one per category id in categoriesList.
 * Each holder looks up its id in the shared CategoriesManager.allCategories tree. From the match
 * it sets a title, an icon and a two-column grid of subcategories that ends in a view-more cell.
 * It then loads a background image for the same position through Glide. onBindViewHolder starts
 * every row collapsed and wires the card click to toggle the grid, so expansion state is not kept
 * across rebinds.
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Presenter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Network.CategoriesManager
import com.lanrelio.officedepot.Network.Models.BackToSchoolCMS.CategoriesBackToSchoolCMS
import com.lanrelio.officedepot.Network.Models.ObjectBaseCategoryDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemListCategoriesAccordionBinding

/**
 * A null categoriesList shows no rows, while a null CMS model only means rows get no background
 * image.
 */
class CategoriesSchoolAdapter(var categoriesList: ArrayList<String>?, var categories: CategoriesBackToSchoolCMS?, val context: Context): RecyclerView.Adapter<CategoriesSchoolAdapter.CategoriesSchoolHolder>() {

    class CategoriesSchoolHolder(view: View): RecyclerView.ViewHolder(view), OfficeConstants{
        val binding = ItemListCategoriesAccordionBinding.bind(view)

        /**
         * The id must match a top-level entry in CategoriesManager.allCategories, otherwise the
         * row falls to the clearing branch below.
         */
        fun bind(category: String, context: Context, categoryImage: String?) {
            // Top-level categories whose id matches the given category
            val categoriesDataResume = CategoriesManager.allCategories.subcategories?.filter { it.id == category }
            if (!categoriesDataResume.isNullOrEmpty()) {
                // Only the first match is used if several entries share the id, and a missing name
                // becomes an empty title, which validateIcon sends to its default branch.
                binding.tvSectionTitle.text = validateTitle(categoriesDataResume.firstOrNull()?.name ?: "", context)
                binding.iconCategoryView.visibility = View.VISIBLE
                binding.iconCategoryView.setColorFilter(itemView.resources.getColor(R.color.dark_red))
                // The icon key is the title after validateTitle, so a title replaced by a string
                // resource reaches the default branch unless that text equals one of
                // validateIcon's keys.
                val iconReference = validateIcon(binding.tvSectionTitle.text.toString())
                binding.iconCategoryView.setImageResource(iconReference)
                // Synthetic entry flagged viewMore that carries the parent's id and name, appended
                // as the last grid cell for SubcategoryBackToSchoolAdapter to render.
                val viewMoreCategory = ObjectBaseCategoryDTO()
                viewMoreCategory.viewMore = true
                viewMoreCategory.id = category
                viewMoreCategory.name = categoriesDataResume.firstOrNull()?.name
                val subContainerList = binding.recyclerviewDataResume
                subContainerList.layoutManager = GridLayoutManager(context, 2)
                val firstSubcategories = categoriesDataResume.firstOrNull()?.subcategories
                if (firstSubcategories != null) {
                    // Example: 8 subcategories give the first 5 plus the view-more cell, six cells
                    // in three rows, while 3 subcategories give those 3 plus view-more, four
                    // cells. A null subcategory list sets no adapter here.
                    if (firstSubcategories.size > 5) {
                        val subcategories = categoriesDataResume.firstOrNull()?.subcategories?.take(5) as java.util.ArrayList<ObjectBaseCategoryDTO>?
                        subcategories?.add(viewMoreCategory)
                        subContainerList.adapter = SubcategoryBackToSchoolAdapter(subcategories)
                    } else {
                        // The view-more cell is added to a copy, so the list CategoriesManager
                        // holds keeps only its subcategories.
                        val subcategories = ArrayList(firstSubcategories)
                        subcategories.add(viewMoreCategory)
                        subContainerList.adapter = SubcategoryBackToSchoolAdapter(subcategories)
                    }
                }
            } else {
                // For an unknown id the title is cleared, the icon hidden and the grid adapter
                // removed, so the card shows only its background.
                binding.tvSectionTitle.text = ""
                binding.iconCategoryView.visibility = View.GONE
                binding.recyclerviewDataResume.adapter = null
            }
            // When categoryImage is null or empty, the background view is left as it was.
            if(!categoryImage.isNullOrEmpty()) {
                Glide.with(context)
                    .asBitmap()
                    .load(categoryImage)
                    .error(R.drawable.banner_blanco)
                    .into(object : CustomTarget<Bitmap?>() {
                    // Nothing is reset here, so the view keeps the last bitmap it received.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        binding.siBackgroundCategory.setImageBitmap(resource)
                    }
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        binding.siBackgroundCategory.setImageDrawable(errorDrawable)
                    }
                })
            }
        }

        /**
         * Maps a display title to a drawable by exact match. Unlisted titles get
         * categories_originales when they contain "Pensado en ti", else categories_computo.
         */
        private fun validateIcon(reference: String): Int {
            return when (reference) {
                "Muebles y Decoración" -> R.drawable.categories_muebles
                "Originales Office Depot" -> R.drawable.categories_originales
                "Electrónica" -> R.drawable.categories_electronica
                "Productos RadioShack" -> R.drawable.categories_radio_shack
                "Papel", "papeleria" -> R.drawable.categories_papeleria
                "Oficina" -> R.drawable.categories_oficina
                "Los mejores productos" -> R.drawable.categories_electronica
                "Libros y Viajes" -> R.drawable.categories_libros_viajes
                "computo" -> R.drawable.categories_computo
                "Escolares, Arte y Diseño" -> R.drawable.categories_escolar
                "Impresión" -> R.drawable.categories_impresion
                "Cómputo" -> R.drawable.categories_computo
                else -> if (reference.contains("Pensado en ti")) R.drawable.categories_originales else R.drawable.categories_computo
            }
        }

        /**
         * Only Papeleria, papeleria and computo are replaced by string resources, and any other
         * name, including an empty one, is returned unchanged.
         */
        private fun validateTitle(reference:String, context: Context) : String{
            return when(reference){
                "Papeleria" -> context.getString(R.string.papeleria)
                "papeleria" -> context.getString(R.string.papeleria)
                "computo"   -> context.getString(R.string.computo)
                else -> reference
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesSchoolHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        return CategoriesSchoolHolder(
            layoutInflater.inflate(
                R.layout.item_list_categories_accordion,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CategoriesSchoolHolder, position: Int) {
        // When the list is null, getItemCount reports 0, so this early return only guards the null
        // check.
        val list = categoriesList ?: return
        var model = list.get(position)
        // Images are matched to categories by position; a category past the end of the image list
        // gets no image.
        holder.bind(model,context,categories?.categoriesImages?.getOrNull(position))
        // Each bind resets the row to collapsed with the down arrow, so an expanded row scrolled
        // away and back returns collapsed.
        holder.binding.recyclerviewDataResume.visibility = View.GONE
        holder.binding.btnNextResume.setImageResource(R.drawable.icons_control_arrow_red_down)
        holder.binding.cardAllProducts.setOnClickListener {
            // The toggle reads the grid's current visibility instead of stored state, and the
            // listener is replaced on every bind so it always acts on this holder.
            if (holder.binding.recyclerviewDataResume.visibility == View.VISIBLE) {
                holder.binding.recyclerviewDataResume.visibility = View.GONE
                holder.binding.btnNextResume.setImageResource(R.drawable.icons_control_arrow_red_down)
            }else{
                holder.binding.recyclerviewDataResume.visibility = View.VISIBLE
                holder.binding.btnNextResume.setImageResource(R.drawable.icons_control_arrow_red_up)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows.
        return categoriesList?.size ?: 0
    }
}
