/*
 * Empty open base class that marks its subclasses as Java Serializable.
 */
package com.lanrelio.officedepot.Models

import java.io.Serializable

open class OfficeModel : Serializable
