/*
 * Plain holder of nullable button settings strings, all null until assigned.
 */
package com.lanrelio.officedepot.Network.Models.CMS

class ArrayButtonSettings {
    var collection: String? = null
    var labelButton: String? = null
    var colorButton: String? = null
    var textColor: String? = null
    var title: String? = null
}
