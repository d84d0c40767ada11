/*
 * Gives Gson a runtime Type for ErrorResponse through an anonymous Guava TypeToken subclass.
 */
package com.lanrelio.officedepot.Network

import com.google.common.reflect.TypeToken
import com.lanrelio.officedepot.Network.Models.ErrorResponse

class ErrorResponseTypeToken: TypeToken<ErrorResponse>()
