package com.lanrelio.officedepot

import java.lang.reflect.Proxy

/** Stands in for a renderer's interfaces (the map; Play services are absent). */
object RendererFakes {

    /** Each call answers [answer]'s value for the method's name and arguments, else a plain default. */
    @Suppress("UNCHECKED_CAST")
    fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
            answer(m.name, args ?: emptyArray()) ?: when {
                m.returnType == java.lang.Boolean.TYPE -> false
                m.returnType == java.lang.Float.TYPE -> 0f
                m.returnType == java.lang.Integer.TYPE -> 0
                m.returnType.isInterface -> fake(m.returnType)
                else -> null
            }
        } as T
}
