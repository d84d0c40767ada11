/*
 * Base row model that carries only the cell type for the adapter.
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Presenter

open class SchoolItemModel(val type: SchoolViewType)
