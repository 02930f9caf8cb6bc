package app.naming

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Cache of fully qualified class names.
 */
val cache: MutableMap<KClass<*>, String> = ConcurrentHashMap()

/**
 * Produce fully qualified name of a given class.
 */
fun KClass<*>.getFullName(): String {
    // Two threads may both miss and compute the name, but both store the same string.
    return cache[this] ?: this.java.name.also { cache[this] = it }
}
