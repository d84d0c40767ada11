/*
 * Cell kinds; the declaration order sets each one's view-type ordinal.
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Presenter

enum class SchoolViewType {
    SHOWCASE,
    SUGGESTED_LIST,
    CREATE_LIST,
    CATEGORIES,
    FLASH_OFFERS,
    SEARCH_FILTER,
    TERMS_AND_CONDITIONS
}
