/*
 * Names three photography screen sections: carrousel, preview and delete.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Photography

enum class PhotographySection {
    CARROUSEL, PREVIEW, DELETE
}
