/*
 * Lists sub-subcategories as tappable names and opens SearchActivity for the one tapped.
 * onBindViewHolder sets each name and a click listener that calls getSearch. getSearch builds the
 * intent from the category and subcategory codes given to the constructor. The first row searches
 * the whole subcategory, and any other row also passes its own name.
 */
package com.lanrelio.officedepot.Modules.categories.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Network.CategoriesManager
import com.lanrelio.officedepot.Network.Models.SubSubcategoriesDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemSubSubcategoriesBinding

class SubSubcategoriesAdapter(private val subSubcategoriesList: ArrayList<SubSubcategoriesDTO>, var context: Context, private val categoryCode: String, private val subcategoryCode: String) : RecyclerView.Adapter<SubSubcategoriesAdapter.SubSubcategoriesViewHolder>() {

    override fun getItemCount(): Int {
        return subSubcategoriesList.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): SubSubcategoriesAdapter.SubSubcategoriesViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_sub_subcategories, viewGroup, false)
        return SubSubcategoriesViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubSubcategoriesAdapter.SubSubcategoriesViewHolder, position: Int) {
        val item = subSubcategoriesList[position]
        holder.binding.tvSubSubcategoryName.text = item.name
        holder.binding.tvSubSubcategoryName.setOnClickListener {
            // The position is captured at bind time. Row 0 passes an empty name, so getSearch
            // leaves out UID_SUB_SUBCATEGORY and the search covers the whole subcategory.
            if(position == 0){
                getSearch("")
            }else{
                getSearch(item.name ?: "")
            }
        }
    }

    private fun getSearch(subSubcategoryName: String) {
        try {
            val intent = Intent(context, SearchActivity::class.java)
            // The display name is looked up from categoryCode through CategoriesManager and sent
            // under the NAME_SUBCATEGORY key.
            intent.putExtra(Validator.NAME_SUBCATEGORY, CategoriesManager.checkCategoryName(categoryCode))
            intent.putExtra(Validator.UID_CATEGORY, categoryCode)
            intent.putExtra(Validator.UID_SUBCATEGORY, subcategoryCode)
            // Only a non-empty name is added. A row whose name is null therefore behaves like row
            // 0.
            if (subSubcategoryName.isNotEmpty()) {
                intent.putExtra(Validator.UID_SUB_SUBCATEGORY, subSubcategoryName)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            // A failure while building or starting the intent is only logged, so the tap has no
            // visible effect.
            Log.d("Error:", e.message.toString())
        }
    }

    inner class SubSubcategoriesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemSubSubcategoriesBinding.bind(view)
    }
}
