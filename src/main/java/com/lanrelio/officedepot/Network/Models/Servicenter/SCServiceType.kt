/*
 * Enumerates three service kinds: IMAGE, PHOTO and PLOTTER.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

enum class SCServiceType {
        IMAGE, PHOTO, PLOTTER
}
