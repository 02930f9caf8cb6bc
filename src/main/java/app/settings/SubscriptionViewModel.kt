/*
 * Holds the subscription screen's dependencies and one event stream. Its only event, BackClicked,
 * is turned into a back-stack pop by SubscriptionBackObserver.
 */
package app.settings

import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl

/**
 * Backs the subscription management screen (AppSettingsSubscriptionFragment, ActionButtonBinding,
 * whose Java click handler posts to [events]).
 */
class SubscriptionViewModel(
    @JvmField val analytics: EventLogger,
    @JvmField val playerRepository: PlayerRepository,
    @JvmField val uiUtils: UiUtilsImpl
) : ViewModel() {

    @JvmField
    val events = SingleLiveEvent<SubscriptionEvent>()

    // -------------------------------------------------------------------------------------------
    // data
    // -------------------------------------------------------------------------------------------
    sealed class SubscriptionEvent {
        // SubscriptionBackObserver checks only the type, so the any field carries nothing it
        // reads. A Kotlin data class needs at least one constructor property.
        data class BackClicked(val any: Any? = null) : SubscriptionEvent()
    }
}
