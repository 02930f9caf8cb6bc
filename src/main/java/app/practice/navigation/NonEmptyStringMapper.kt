/*
 * Maps a nullable string input to true when it has at least one character, otherwise false.
 */
package app.practice.navigation

import androidx.arch.core.util.Function

class NonEmptyStringMapper<I, O> : Function<I, O> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: I): O {
        val sequence = input as String?
        return (!(sequence == null || sequence.length == 0)) as O
    }
}
