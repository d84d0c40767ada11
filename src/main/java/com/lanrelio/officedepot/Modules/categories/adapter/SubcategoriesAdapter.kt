/*
 * Shows subcategories as a list of rows, each with a name and an icon, and lets each row open or
 * close a nested list of its own children. Icons are matched to rows by position, and a row falls
 * back to a default drawable when no icon exists at that position. Tapping a row that is closed
 * puts a "view all of" entry at the top of the child list, then attaches a fresh nested adapter
 * and shows it. Tapping an open row hides it again.
 */
package com.lanrelio.officedepot.Modules.categories.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.SubSubcategoriesDTO
import com.lanrelio.officedepot.Network.Models.SubcategoriesDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemSubcategoriesBinding

class SubcategoriesAdapter(
    var mContext: Context,
    private var subcategoriesList: ArrayList<SubcategoriesDTO>,
    private var subcategoriesIconsList: ArrayList<Int>,
    private val categoryCode: String
) : RecyclerView.Adapter<SubcategoriesAdapter.SubcategoriesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubcategoriesViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_subcategories, parent, false)
        return SubcategoriesViewHolder(view)
    }

    override fun getItemCount() = subcategoriesList.size

    override fun onBindViewHolder(holder: SubcategoriesViewHolder, position: Int) {
        // Icons are paired with rows by index. If the icon list is shorter than the row list,
        // indexing throws and the catch binds null instead. With 5 subcategories and 3 icons,
        // positions 3 and 4 get the default icon.
        if (subcategoriesIconsList.isNotEmpty())
            try {
                holder.bind(subcategoriesList[position], subcategoriesIconsList[position])
            } catch (e: Exception) {
                holder.bind(subcategoriesList[position], null)
            }
        else {
            holder.bind(subcategoriesList[position], null)
        }
    }

    inner class SubcategoriesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemSubcategoriesBinding = ItemSubcategoriesBinding.bind(view)

        fun bind(data: SubcategoriesDTO, iconId: Int?) {
            binding.apply {
                tvSubcategoryName.text = data.name
                // A null icon id shows the categories_papeleria drawable.
                iconSubcategory.setImageResource(iconId ?: R.drawable.categories_papeleria)

                containerSubcategory.setOnClickListener {
                    // Whether the nested list is visible is the only open-or-closed state, so each
                    // tap flips it.
                    if (rvSubSubcategories.isVisible) {
                        lineDividerSubSubcategories.isVisible = false
                        rvSubSubcategories.isVisible = false
                        btnNext.setImageResource(R.drawable.icons_control_arrow_red_right)
                    } else {
                        //Check if [data] has children or not to add new item to view category products
                        val subSubcategories: ArrayList<SubSubcategoriesDTO> =
                            data.subcategories ?: arrayListOf()

                        // The label is the format string filled with the subcategory name, or with
                        // an empty name when the name is null.
                        val labelViewAllProducts =
                            String.format(
                                mContext.getString(R.string.label_subcategories_view_all_of),
                                data.name ?: ""
                            )
                        // The first-name check stops a second label being added when the list
                        // already starts with it. This matters when a row is reopened and the same
                        // list still holds the earlier insertion.
                        if (
                            subSubcategories.isNotEmpty() &&
                            subSubcategories.first().name != labelViewAllProducts
                        ) {
                            val parentCategory = SubSubcategoriesDTO()
                            parentCategory.name = labelViewAllProducts
                            subSubcategories.add(0, parentCategory)
                        }

                        // A new adapter is built on every opening. It receives the category code
                        // and the subcategory name along with the children.
                        rvSubSubcategories.apply {
                            setHasFixedSize(true)
                            layoutManager = LinearLayoutManager(mContext)
                            adapter =
                                SubSubcategoriesAdapter(
                                    subSubcategories,
                                    mContext,
                                    categoryCode,
                                    data.name ?: ""
                                )
                        }
                        rvSubSubcategories.isVisible = true
                        lineDividerSubSubcategories.isVisible = true
                        // The arrow points down while the row is open and right while it is
                        // closed.
                        btnNext.setImageResource(R.drawable.icons_control_arrow_red_down)
                    }
                }
            }
        }
    }
}
