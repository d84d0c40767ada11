/*
 * Shows each Photograph as a page in a ViewPager, with its file loaded by Glide, its copy count
 * followed by " u." and a styled prompt message. Each page's inflated view is both the page and
 * its key, so isViewFromObject compares by equality and destroyItem removes that view from the
 * container. Delete and copies taps go, with the page position, to callbacks the host sets
 * beforehand. Until a callback is set, its taps do nothing. Returning POSITION_NONE makes the
 * pager rebuild every page after notifyDataSetChanged, so changes to images appear and each page's
 * listeners get its current position.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Photography

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.Extension.setSpannableColor
import com.lanrelio.officedepot.Models.Photograph
import com.lanrelio.officedepot.R

import java.util.ArrayList

class ViewPagerPhotographyAdapter(var context: Context, var images: ArrayList<Photograph>): PagerAdapter() {

    /**
     * Called with the page position when the delete icon is tapped. It stays null until
     * setOnClickDeletePhotography runs.
     */
    private var onClickDeletePhotography: ((Int) -> Unit)? = null
    /**
     * Called with the page position when the copies field or its end icon is tapped. It stays null
     * until setOnClickCopiesPhotography runs.
     */
    private var onClickCopiesPhotography: ((Int) -> Unit)? = null

    /**
     * Assigned on every instantiateItem call. Reading it before the first page is built throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutInflater: LayoutInflater

    fun setOnClickDeletePhotography(onSelectItem: (Int) -> Unit) {
        onClickDeletePhotography = onSelectItem
    }

    fun setOnClickCopiesPhotography(onSelectItem: (Int) -> Unit) {
        onClickCopiesPhotography = onSelectItem
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val montserratBold = ResourcesCompat.getFont(context, R.font.montserrat_bold)

        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.item_photo_view_pager, container, false)
        val imageView: ImageView = view.findViewById(R.id.image_photography)
        val deletePhotography: ImageView = view.findViewById(R.id.delete_photography)
        val containerCopies: TextInputLayout = view.findViewById(R.id.container_copies_photos)
        val copies: MaterialAutoCompleteTextView = view.findViewById(R.id.textView_copies_photos)
        val messageNeedCopies: MaterialTextView =  view.findViewById(R.id.message_need_copies)

        // Loads from the file's path string. Glide loads it asynchronously, so the image can
        // appear after the page is attached.
        Glide.with(context).load(images[position].file.path).into(imageView)
        copies.setText("${images[position].copies} u.")

        val message = context.getString(R.string.label_you_need_copies_this_photo)
        messageNeedCopies.text = message.setSpannableColor(21,25,
            ContextCompat.getColor(context, R.color.black), true, montserratBold)

        // Attaching the page to the container is this method's job in PagerAdapter; the returned
        // view is the key that later reaches destroyItem.
        container.addView(view,0)
        setOnClickImage(deletePhotography, position)
        // The end icon and the field both report the same position, so either tap opens the same
        // copies action for this photo.
        containerCopies.setEndIconOnClickListener { onClickCopiesPhotography?.invoke(position) }
        containerCopies.setOnClickListener { onClickCopiesPhotography?.invoke(position) }

        return view
    }

    private fun setOnClickImage(imageView: View, position: Int) {
        imageView.setOnClickListener { onClickDeletePhotography?.invoke(position) }
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the view returned by instantiateItem, so the cast holds for every page
        // this adapter creates.
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
