/*
 * Holds the fixed remote image address that the product adapter loads into product rows that have
 * an image.
 */
@file:JvmName("MyListOfSchoolSuppliesAddProductsAdapterKt")

package com.lanrelio.officedepot.Modules.ListOfSchool.Presenter

val PRODUCT_DEFAULT_IMAGE = "https://www.shop.example/medias/59400.gif-1200ftw?context=bWFzdGVyfHJvb3R8MTA4ODM2fGltYWdlL2pwZWd8aGE0L2gwNi85NDE2NTY4OTYzMTAyLmpwZ3w2N2EwMDJkYWI4ZTdiMTNkMzBmNjk1OGNjYjk0NGQ1ZGUzZGVlNDg2MDg4MTk4ZTJhNDVmMWFkMDJjNDc2MWVl"
