package app.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A `MediatorLiveData` that combines multiple `LiveData` sources and re-validates them.
 */
class MergedLiveData : MediatorLiveData<Boolean>() {
    // A list to hold sources of different types along with their validation logic.
    private val validators = mutableListOf<ValidatorSource<*>>()

    /**
     * Adds a new `LiveData` source with its validation function.
     *
     * @param source The `LiveData` source to observe.
     * @param validator A function to validate the data from the source.
     *
     * @return The current instance of [MergedLiveData] for chaining.
     *
     * E.g.:
     * ```
     * merger.addValidatedSource(simpleData){ v -> v.trim().isNotEmpty()}
     * ```
     */
    fun <S> addValidatedSource(source: LiveData<S>, validator: (S) -> Boolean): MergedLiveData {
        // Any source change revalidates every registered source by reading its current value, not
        // only the one that changed.
        super.addSource(source) { ignored ->
            var currentValid = true
            // Validate all sources when any value changes.
            for (validatorSource in validators) {
                // Each validator is stored with its own source, so the value passed in has the
                // type it expects.
                @Suppress("UNCHECKED_CAST")
                val typeCastedValidatorSource = validatorSource as ValidatorSource<Any?>
                // Stops at the first failing validator; a source with no value yet passes null to
                // its validator.
                if (!typeCastedValidatorSource.validator(validatorSource.source.value)) {
                    currentValid = false
                    break
                }
            }
            value = currentValid
        }
        // Added after addSource, so a callback fired during addSource does not yet check this
        // source.
        validators += ValidatorSource(source, validator)
        return this
    }

}
