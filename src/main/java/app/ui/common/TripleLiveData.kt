/*
 * Merges three LiveData into one Triple that keeps each source's last value.
 */
package app.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * MediatorLiveData that holds the latest result from all three sources
 */
class TripleLiveData<A, B, C>(
    dataA: LiveData<A>,
    dataB: LiveData<B>,
    dataC: LiveData<C>
) : MediatorLiveData<Triple<A?, B?, C?>>() {

    /**
     * Each update copies the other slots from this mediator's previous Triple; slots whose source
     * hasn't emitted stay null.
     */
    init {
        addSource(dataA) { value = Triple(it, value?.second, value?.third) }
        addSource(dataB) { value = Triple(value?.first, it, value?.third) }
        addSource(dataC) { value = Triple(value?.first, value?.second, it) }
    }
}
