/*
 * An ArrayList of TrackingOrderDetail under its own class name, adding nothing.
 */
package com.lanrelio.officedepot.Network.Models

class TrackingOrderDTO:ArrayList<TrackingOrderDetail>()
