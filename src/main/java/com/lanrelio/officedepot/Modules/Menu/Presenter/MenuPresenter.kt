/*
 * Holds the address being edited, which stays null until a caller sets it.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

import com.lanrelio.officedepot.Network.Models.AddressDTO

class MenuPresenter {
    var addressEdit: AddressDTO? = null
}
