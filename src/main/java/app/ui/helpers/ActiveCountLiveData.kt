/*
 * LiveData of a Boolean set at construction to whether its atomic count, which starts at zero, is
 * positive, so it begins false.
 */
package app.ui.helpers

import androidx.lifecycle.LiveData
import java.util.concurrent.atomic.AtomicInteger

class ActiveCountLiveData : LiveData<Boolean>() {

    private val activeCount = AtomicInteger(0)

    init {
        value = activeCount.get() > 0
    }

}
