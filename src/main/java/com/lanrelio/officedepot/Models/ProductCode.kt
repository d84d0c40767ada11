package com.lanrelio.officedepot.Models

/**
 * The product whose store availability is being looked at (StoresManager.codeProducto).
 */
class ProductCode {
    var codeProd: String = ""
}
