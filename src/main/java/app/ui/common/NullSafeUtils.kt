package app.ui.common

object NullSafeUtils {
    /**
     * Combines two nullable objects using the provided transformation function only if both are non-null.
     * Returns null otherwise.
     *
     * @param first First nullable object
     * @param second Second nullable object
     * @param transform Function that combines the two non-null objects
     * @return Result of transform if both are non-null, null otherwise
     */
    fun <T1, T2, R> combineIfNonNull(
        first: T1?,
        second: T2?,
        transform: (T1, T2) -> R
    ): R? {
        // transform runs only when both are non-null; a null returned by transform looks the same
        // as a missing input.
        return if (first != null && second != null) {
            transform(first, second)
        } else {
            null
        }
    }
}
