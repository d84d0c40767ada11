/*
 * Declares an empty class with no members.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Photography

class PhotographyPreviewAdapterKt
