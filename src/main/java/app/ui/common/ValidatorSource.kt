package app.ui.common

import androidx.lifecycle.LiveData

/**
 * Helper class to store a `LiveData` source and its validator.
 */
class ValidatorSource<S>(val source: LiveData<S>, val validator: (S) -> Boolean)
