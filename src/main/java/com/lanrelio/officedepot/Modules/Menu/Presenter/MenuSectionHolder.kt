/*
 * Fills a menu section row from a MenuItem after the base holder has done its own binding. Icon,
 * title and subtitle come straight from the model, and the model's icon decides the action label.
 * Models of other classes get only the base binding.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanrelio.officedepot.R

class MenuSectionHolder(itemView: View) : MenuBaseHolder(itemView) {

    var icon: ImageView? = null
    var title: TextView? = null
    var subTitle: TextView? = null
    var edit: TextView? = null

    init {
        icon = itemView.findViewById(R.id.menu_icon_profile)
        title = itemView.findViewById(R.id.menu_profile_title)
        subTitle = itemView.findViewById(R.id.content_profile)
        edit = itemView.findViewById(R.id.menu_profile_edit)
    }

    override fun initFrom(model: MenuItemModel, context: Context) {
        super.initFrom(model, context)
        if (model is MenuItem) {
            icon?.setImageResource(model.icon)
            title?.text = model.title
            subTitle?.text = model.subTitle

            // The icon resource decides the label. An item using ic_icons_general_billing_gray
            // shows edit_profile, and any other icon shows label_admin.
            if(model.icon != R.drawable.ic_icons_general_billing_gray)
                edit?.text = context.getText(R.string.label_admin)
            else
                edit?.text = context.getText(R.string.edit_profile)
        }
    }
}
