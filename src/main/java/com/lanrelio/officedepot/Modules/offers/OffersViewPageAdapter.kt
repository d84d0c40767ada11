/*
 * Supplies the offers pager with its fragments and builds the content shown in each tab. The
 * activity adds pages through addFragment, and getCount and getItem then serve them by position.
 * getPageTitle and getTabView build each tab's label from parallel arrays indexed by that same
 * position. setTabSelected stores which tab shows its underline in the views that getTabView
 * creates afterwards.
 */
package com.lanrelio.officedepot.Modules.offers

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.R

class OffersViewPageAdapter(
     manager: FragmentManager,
     val context: Context,

     private val tabIcons: IntArray,
) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
     /**
      * fragmentList and titleList grow together in addFragment, so one index reaches both a page
      * and its title.
      */
     private val fragmentList: MutableList<Fragment> = ArrayList()
     private val titleList: MutableList<String> = ArrayList()
     private var tabSelected = 0
     /**
      * tabTitles and imageResId each hold two entries, so getTabView accepts only positions 0 and
      * 1, and any other index throws.
      */
     private val tabTitles = arrayOf(
          R.string.offers_landing_page_name_outlet,
          R.string.offers_landing_page_name_flash_offers
     )

     fun setTabSelected(tabIndex: Int) {
          tabSelected = tabIndex
          // notifyDataSetChanged also makes a TabLayout bound with autoRefresh rebuild its tabs.
          notifyDataSetChanged()
     }

     fun getTabView(position: Int): View {

          // The view is inflated without a parent, so layout parameters on the item's root element
          // are ignored.
          val tabVisitRoute =
               LayoutInflater.from(context).inflate(R.layout.item_tab_offers, null)
          tabVisitRoute.findViewById<MaterialTextView>(R.id.tabTitle).text =
               context.getString(tabTitles[position])
          tabVisitRoute.findViewById<ShapeableImageView>(R.id.tabImage)
               .setImageResource(imageResId[position])
          tabVisitRoute.findViewById<View>(R.id.tabLine)!!.isVisible = position == tabSelected

          return tabVisitRoute
     }

     override fun getItem(position: Int): Fragment {
          return fragmentList[position]
     }

     override fun getCount(): Int {
          return fragmentList.size
     }

     private val imageResId = intArrayOf(
          R.drawable.ic_offers_outlet,
          R.drawable.ic_offers_flash_offers,
     )

     fun addFragment(
          fragment: Fragment,
          title: String,
     ) {
          fragmentList.add(fragment)
          titleList.add(title)
     }

     override fun getPageTitle(position: Int): CharSequence? {
          val drawable = ContextCompat.getDrawable(context, tabIcons[position])
          if (drawable != null) {
               // An ImageSpan draws nothing without bounds, so the drawable's own size is used.
               drawable.setBounds(
                    0,
                    0,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
               )
               // The first of the three leading spaces is replaced on screen by the ImageSpan's
               // icon, and the other two keep a gap. For example, "landingOutlet" is shown as the
               // icon, two spaces, then the title.
               val sb = java.lang.StringBuilder("   ")
               sb.append(titleList[position])
               val spannableString = SpannableString(sb.toString())
               val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
               spannableString.setSpan(
                    imageSpan, 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
               )
               return spannableString
          } else return titleList[position]
     }
}
