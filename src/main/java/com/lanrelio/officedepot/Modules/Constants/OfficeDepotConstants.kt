/*
 * Groups four string constants in a companion object, so callers read them without creating an
 * instance.
 */
package com.lanrelio.officedepot.Modules.Constants

class OfficeDepotConstants {
    companion object {
        const val COLLECTION_OFFICE_DEPOT_APP = "OfficeDepotApp"
        const val DEVELOPMENT_FLAGS_CONFIG = "developmentFlags"
        const val DOCUMENT_FLAGS_CONFIG = "configurations"
        const val PRODUCTION_FLAGS_CONFIG = "productionFlags"
    }
}
