package com.lanrelio.officedepot.Common.Extension

/**
 * let for several values at once: the block runs only when none of them is null, and gets them
 * as non-null values. Returns the block's result, or null when it did not run.
 */
inline fun <T1 : Any, T2 : Any, R> doLet(first: T1?, second: T2?, block: (T1, T2) -> R): R? =
    if (first != null && second != null) block(first, second) else null

inline fun <T1 : Any, T2 : Any, T3 : Any, R> doLet(first: T1?, second: T2?, third: T3?, block: (T1, T2, T3) -> R): R? =
    if (first != null && second != null && third != null) block(first, second, third) else null

@JvmName("doLetOn")
inline fun <T1 : Any, T2 : Any, R> T1?.doLet(second: T2?, block: (T1, T2) -> R): R? =
    if (this != null && second != null) block(this, second) else null
