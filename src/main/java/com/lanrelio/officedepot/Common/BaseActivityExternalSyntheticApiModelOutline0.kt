/*
 * Declares an empty class that has no members and no behaviour.
 */
package com.lanrelio.officedepot.Common

class BaseActivityExternalSyntheticApiModelOutline0
