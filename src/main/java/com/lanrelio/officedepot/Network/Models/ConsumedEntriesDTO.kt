/*
 * Holds an order entry number, which is null until a value is set.
 */
package com.lanrelio.officedepot.Network.Models

class ConsumedEntriesDTO {
    var orderEntryNumber: Int? = null
}
