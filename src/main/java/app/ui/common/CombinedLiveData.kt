package app.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * MediatorLiveData that holds the latest result from both sources
 */
class CombinedLiveData<A, B>(dataA: LiveData<A>, dataB: LiveData<B>) :
    MediatorLiveData<Pair<A?, B?>>() {

    init {
        // Each emission pairs with the other source's current value, which is null until that
        // source has one.
        addSource(dataA) { value = Pair(it, dataB.value) }
        addSource(dataB) { value = Pair(dataA.value, it) }
    }
}
