/*
 * Enumerates the two extra finishing options, CRIMPED and SPINE, as plain constants with no data
 * of their own.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Print

enum class AdditionalViewType {
    CRIMPED, SPINE
}
