/*
 * Billing-label row model, typed BILLING_LABEL, that holds a MenuFragment reference.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

import com.lanrelio.officedepot.Modules.Menu.MenuFragment

class MenuNewBilling(val openBilling: MenuFragment): MenuItemModel(MenuViewType.BILLING_LABEL) {
}
