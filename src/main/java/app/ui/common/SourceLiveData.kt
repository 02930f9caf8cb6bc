package app.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * MediatorLiveData that forwards the values of the LiveData obtained from [sourceProvider].
 */
class SourceLiveData<T>(
    private val sourceProvider: () -> LiveData<T>
): MediatorLiveData<T>() {
    /**
     * sourceProvider is called once, at construction.
     */
    private var currentLiveData: LiveData<T> = sourceProvider.invoke()

    init {
        // Values are forwarded only while this LiveData has active observers.
        addSource(currentLiveData) { newValue ->
            value = newValue
        }
    }
}
