/*
 * Names the three print screens, CONFIG, PREVIEW and CHANGE_DOC, as plain constants.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Print

enum class PrintSection { CONFIG, PREVIEW, CHANGE_DOC }
