/*
 * Logging helpers: a class-name tag, and a message prefixed with one stack frame's file, class and
 * method.
 */
package com.lanrelio.officedepot.Common.Extension

fun Any.tag(): String = javaClass.simpleName

fun buildLogMsg(message: String): String {
    val element = Thread.currentThread().stackTrace[4]
    return "[${element.fileName}::${element.className}::${element.methodName}]$message"
}

fun Any.logError(message: String) {
}
