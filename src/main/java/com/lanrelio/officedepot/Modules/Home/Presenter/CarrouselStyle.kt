/*
 * Lists the two color styles that a home product carousel model can carry.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

enum class CarrouselStyle {
    WHITE,
    BLACK
}
