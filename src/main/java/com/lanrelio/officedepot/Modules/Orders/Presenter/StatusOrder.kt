/*
 * Maps each order status to a main color and a faded background color, either as resource ids or
 * as color ints resolved through ContextCompat. The id methods and the resolved methods repeat the
 * same when tables, so changing one status's color means editing both. Each when is exhaustive
 * over the five constants, so adding a status will not compile until every method handles it.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

import android.content.Context

import androidx.core.content.ContextCompat

import com.lanrelio.officedepot.R

enum class StatusOrder {
    NORMAL,
    IN_PROCESS,
    COMPLETED,
    CANCELLED,
    PENDING;

    /**
     * Returns a color resource id, not a color value. Pass it through ContextCompat.getColor or
     * another resource API before using it as a color.
     */
    fun getMainColorId(): Int {
        return when(this) {
            NORMAL -> {
                R.color.status_order_normal
            }
            IN_PROCESS -> {
                R.color.status_order_in_process
            }
            COMPLETED -> {
                R.color.status_order_completed
            }
            CANCELLED -> {
                R.color.status_order_in_cancelled
            }
            PENDING -> {
                R.color.status_order_in_pending
            }
        }
    }

    /**
     * Same status-to-resource mapping as getMainColorId, but using the _faded resources.
     */
    fun getBackgroundColorId(): Int {
        return when(this) {
            NORMAL -> {
                R.color.status_order_normal_faded
            }
            IN_PROCESS -> {
                R.color.status_order_in_process_faded
            }
            COMPLETED -> {
                R.color.status_order_completed_faded
            }
            CANCELLED -> {
                R.color.status_order_in_cancelled_faded
            }
            PENDING -> {
                R.color.status_order_in_pending_faded
            }
        }
    }

    /**
     * Resolves the same resource as getMainColorId against the given context, so the result can
     * vary with that context's configuration, such as night resources.
     */
    fun getMainColor(context: Context): Int {
        return ContextCompat.getColor(context, when(this) {
            NORMAL -> {
                R.color.status_order_normal
            }
            IN_PROCESS -> {
                R.color.status_order_in_process
            }
            COMPLETED -> {
                R.color.status_order_completed
            }
            CANCELLED -> {
                R.color.status_order_in_cancelled
            }
            PENDING -> {
                R.color.status_order_in_pending
            }
        })
    }

    /**
     * Resolved counterpart of getBackgroundColorId, using the same _faded resources.
     */
    fun getBackgroundColor(context: Context): Int {
        return ContextCompat.getColor(context, when(this) {
            NORMAL -> {
                R.color.status_order_normal_faded
            }
            IN_PROCESS -> {
                R.color.status_order_in_process_faded
            }
            COMPLETED -> {
                R.color.status_order_completed_faded
            }
            CANCELLED -> {
                R.color.status_order_in_cancelled_faded
            }
            PENDING -> {
                R.color.status_order_in_pending_faded
            }
        })
    }
}
