/*
 * Declares an empty class with no properties or methods.
 */
package com.lanrelio.officedepot.Network.Models

class FastDeliverySplit {
}
