/*
 * Gives the welcome screen access to the player, settings, analytics and metadata dependencies. It
 * also exposes an action stream that WelcomeObserver turns into navigation.
 */
package app.onboarding.welcome

import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import app.play.playform.common.SettingsHelper
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.SingleLiveEvent

/**
 * The dependencies are public vals because TermsOfUsageClickedCoroutine reads analyticsManager,
 * metaDataRepository and settingsHelper from the view model.
 */
class WelcomeFragmentViewModel(val playerRepository: PlayerRepository,
                       val settingsHelper: SettingsHelper,
                       val analyticsManager: EventLogger,
                       val metaDataRepository: MetaDataRepository
) : ViewModel() {
    val actions = SingleLiveEvent<WelcomeAction>()

    // -------------------------------------------------------------------------------------------
    // data
    // -------------------------------------------------------------------------------------------
    sealed class WelcomeAction {
        // The any field exists only because a data class needs a constructor property; it defaults
        // to null.
        data class GotoEnterName(val any : Any? = null) : WelcomeAction()
        data class GetStarted(val any : Any? = null) : WelcomeAction()
    }
}
