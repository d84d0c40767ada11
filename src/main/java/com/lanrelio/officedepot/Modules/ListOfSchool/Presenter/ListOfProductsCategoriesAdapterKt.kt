/*
 * Holds the one image address that every listed product row loads.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.Presenter

val LIST_OF_PRODUCTS_IMAGE = "https://images.example/medias/59400.gif"
