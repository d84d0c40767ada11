package com.lanrelio.officedepot.Modules.Menu.Presenter

/**
 * One profile menu entry: a drawable resource id and its display title.
 */
data class ProfileOption(val imageRes: Int, val title: String)
