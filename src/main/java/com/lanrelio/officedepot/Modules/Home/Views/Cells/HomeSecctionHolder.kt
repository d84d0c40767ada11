/*
 * Binds a section header row in the home list: title, subtitle, an optional "view more" link and
 * an optional tinted category icon. Only HomeSectionModel instances are bound, and any other model
 * leaves the views as they were. The section's work string drives both the icon choice in
 * validateIcon and the search term passed to SearchActivity when a search section's link is
 * tapped.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.content.Intent
import android.view.View

import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeSectionModel
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemSectionBinding

class HomeSecctionHolder(itemView: View) : HomeBaseHolder(itemView) {

    val binding = ItemSectionBinding.bind(itemView)

    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        if (model is HomeSectionModel) {
            binding.secctionTitle.text = model.title
            binding.sectionSubTitle.text = model.subTitle
            binding.viewMore.visibility = if (model.isVisibleViewMore) View.VISIBLE else View.GONE

            onClickListener(model, context)

            if (model.isIconView) {
                binding.iconCategoryView.visibility = View.VISIBLE
                binding.iconCategoryView.setColorFilter(itemView.resources.getColor(R.color.dark_red))
                binding.iconCategoryView.setImageResource(validateIcon(model.work))
            } else {
                binding.iconCategoryView.visibility = View.GONE
            }
        }
    }

    /**
     * Maps an exact category label to its icon. Anything else containing "Pensado en ti" gets the
     * originales icon, and all other strings, including null, fall back to computo. For example,
     * "Pensado en ti: Escolares" gives categories_originales, while "computo " with a trailing
     * space reaches categories_computo only through the fallback.
     */
    private fun validateIcon(reference: String?): Int {
        return when (reference) {
            "computo" -> R.drawable.categories_computo
            "Escolares, Arte y Diseño" -> R.drawable.categories_escolar
            "Impresión" -> R.drawable.categories_impresion
            "Los mejores productos" -> R.drawable.categories_electronica
            "papeleria" -> R.drawable.categories_papeleria
            "Oficina" -> R.drawable.categories_oficina
            "Libros y Viajes" -> R.drawable.categories_libros_viajes
            "Productos RadioShack" -> R.drawable.categories_radio_shack
            "Electrónica" -> R.drawable.categories_electronica
            "Originales Office Depot" -> R.drawable.categories_originales
            "Muebles y Decoración" -> R.drawable.categories_muebles
            else -> {
                if (reference?.contains("Pensado en ti") == true) R.drawable.categories_originales
                else R.drawable.categories_computo
            }
        }
    }

    private fun onClickListener(model: HomeSectionModel, context: Context) {
        // A listener is set on every bind, so a recycled row never keeps a previous section's
        // action; non-search sections get a listener that does nothing.
        binding.viewMore.setOnClickListener {
            if (model.isSearch) {
                val goSearch = Intent(context, SearchActivity::class.java).apply {
                    putExtra("nameSubCategory", model.work)
                    putExtra("fromPromotions", true)
                }
                context.startActivity(goSearch)
            }
        }
    }
}
