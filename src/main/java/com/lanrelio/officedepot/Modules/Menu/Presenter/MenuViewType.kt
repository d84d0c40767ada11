package com.lanrelio.officedepot.Modules.Menu.Presenter

/**
 * Row kinds for the menu list; BILLING_LABEL enables the add-billing click.
 */
enum class MenuViewType {
    ITEM_TYPE,
    BILLING_LABEL,
    EMPTY
}
