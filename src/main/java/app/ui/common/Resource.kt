package app.ui.common

/**
 * Holds a [value] together with a mutable [extra].
 */
sealed class Resource<T, E>(
    open val value:
    T,
    var extra: E
) {
    // Returns its own [fixedValue] as [value].
    class FixedValueHolder<T>(val fixedValue: T): Resource<T, Any?>(fixedValue, null) {
        /**
         * Reads fixedValue, so the value given to the base constructor is not what this returns.
         */
        override val value: T
            get() = fixedValue
    }

    /**
     * extra starts as null and can be set later.
     */
    class ErrorResource<T>(value: T) : Resource<T, Any?>(value, null)

    // Holds both a value and an extra.
    class PairValueHolder<T, E>(value: T, extra: E) : Resource<T, E>(value, extra)
}
