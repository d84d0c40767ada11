/*
 * Declares an empty class with no members or behavior.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Print

class PrintConfigurationsAdapter
