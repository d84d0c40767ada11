/*
 * Holds one read-only string property; the class defines nothing else.
 */
package com.lanrelio.officedepot.Modules.Account.Views

class CustomObject(val customProperty: String)
