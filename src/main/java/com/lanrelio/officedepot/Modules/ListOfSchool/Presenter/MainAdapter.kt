/*
 * Fills a list-style AdapterView with school-supply category rows, one per entry in the given
 * list, styled by each entry's selected flag. getView gets the inflater on first use, reuses or
 * inflates a row, and looks up its three views into shared fields. It then fills the name, image
 * and colors from the entry at that position. Selected entries show their own background color
 * with white text and icon; unselected ones show white with black. Row ids come from each
 * category's id and are declared stable.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Modules.ListOfSchool.Model.ListOfSchoolSuppliesCategory
import com.lanrelio.officedepot.R

import java.util.ArrayList

class MainAdapter(
    private val context: Context,
    private val categories: ArrayList<ListOfSchoolSuppliesCategory>
) : BaseAdapter() {

    /**
     * Fetched from the context on the first getView call and reused for every later row.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * These three fields are reassigned on every getView call and point at the row being bound, so
     * they only hold meaning inside that call.
     */
    private lateinit var categoryContainer: LinearLayout
    private lateinit var imageView: ShapeableImageView
    private lateinit var textView: MaterialTextView

    override fun getCount(): Int {
        return categories.size
    }

    override fun getItem(position: Int): Any {
        return categories[position]
    }

    override fun getItemId(position: Int): Long {
        // Must be unique per category, because hasStableIds reports these ids as stable.
        return categories[position].id
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView: View? = convertView

        // Inflate UI
        if (layoutInflater == null) {
            layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        if (convertView == null) {
            // A recycled convertView skips inflation, but its views are still looked up again
            // below.
            convertView = layoutInflater?.inflate(R.layout.item_list_school_supplies_category, null)
        }

        // Get UI container
        if (convertView != null) {
            categoryContainer = convertView.findViewById(R.id.container_listOfSchool_category)
            imageView = convertView.findViewById(R.id.imageView_image_category)
            textView = convertView.findViewById(R.id.textView_name_category)
        }

        // Set UI
        textView.text = categories[position].name
        // image is a drawable resource id. It is resolved first, and the same drawable serves as
        // content, placeholder and error, so the row shows one picture in every load state.
        categories[position].image?.let {
            ContextCompat.getDrawable(context, it)?.let { drawable ->
                Glide
                    .with(context)
                    .load(drawable)
                    .placeholder(drawable)
                    .error(drawable)
                    .into(imageView)
            }
        }

        // Set background colors
        categories[position].backgroundColor?.let {
            // Only runs when backgroundColor is set; with null, the container keeps whatever
            // background the recycled row already had.
            if (categories[position].isSelected) {
                categoryContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        it
                    )
                )
            } else {
                categoryContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
        }

        // Set text and icon color styles
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                if (categories[position].isSelected) R.color.white else R.color.black
            )
        )
        // Tints the icon with the same rule as the text: white when selected, black otherwise.
        imageView.setColorFilter(
            ContextCompat.getColor(
                context,
                if (categories[position].isSelected) R.color.white else R.color.black
            )
        )

        // Null only if inflation produced no view.
        return convertView
    }

    /**
     * Lets the AdapterView track rows by id across data changes, so an id must stay with the same
     * category.
     */
    override fun hasStableIds(): Boolean {
        return true
    }
}
