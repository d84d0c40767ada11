package com.lanrelio.officedepot.Models

/**
 * When a CMS document was created and last updated.
 */
class CreateUpdate {
    var created: String? = null
    var updated: String? = null
}
