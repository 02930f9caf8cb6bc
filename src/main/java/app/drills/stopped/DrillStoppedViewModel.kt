/*
 * Holds the drill title and an event stream for the drill-stopped screen, which
 * DrillStoppedObserver handles.
 */
package app.drills.stopped

import androidx.lifecycle.ViewModel
import app.drills.DrillViewModel
import app.ui.helpers.SingleLiveEvent

class DrillStoppedViewModel(private val drillViewModel: DrillViewModel) : ViewModel() {
    val events: SingleLiveEvent<Event> = SingleLiveEvent()

    val title = drillViewModel.drillNameData

    sealed class Event {
        data class onBack(val any: Any? = null) : Event()
        data class OnClose(val any: Any? = null) : Event()
    }
}
