/*
 * Orders two values by their customProperty using compareValues, which puts null first; any
 * argument that is not a CustomObject throws ClassCastException.
 */
package com.lanrelio.officedepot.Modules.Account.Views

class OrderArrayListCountryComparator<T> : Comparator<Any> {
    override fun compare(city1: Any?, city2: Any?): Int {

        val s1 = (city1 as CustomObject).customProperty
        val s2 = (city2 as CustomObject).customProperty

        return compareValues(s1, s2)
    }
}
