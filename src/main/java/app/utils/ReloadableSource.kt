package app.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Follows the LiveData that [sourceFactory] makes. A caller reloads by removing [source], setting
 * a fresh one from [sourceFactory] and adding it back.
 */
class ReloadableSource<T>(val sourceFactory: () -> LiveData<T>) : MediatorLiveData<T>() {

    var source: LiveData<T> = sourceFactory.invoke()

    init {
        addSource(source) { value = it }
    }
}
