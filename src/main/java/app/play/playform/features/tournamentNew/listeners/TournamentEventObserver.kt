/*
 * Carries out one-off UI events from the view model on the tournament fragment: going back,
 * starting the drill screen, navigating to the go-pro destination, or sharing a url through the
 * fragment's config. Null and unknown events do nothing.
 */
package app.play.playform.features.tournamentNew.listeners

import androidx.lifecycle.Observer
import app.play.playform.features.drills.DrillsActivity
import app.play.playform.features.tournamentNew.TournamentFragment
import app.play.playform.features.tournamentNew.listeners.TournamentViewModel.UiEvent
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.analytics.EventLogger.AppUtils as NavigationHelper

class TournamentEventObserver(private val fragment: TournamentFragment) : Observer<UiEvent?> {
    override fun onChanged(value: UiEvent?) {
        when (value) {
            is UiEvent.OnBack -> {
                fragment.safePopBackStack()
            }

            is UiEvent.PlayNow -> {
                // Without a drill id nothing starts; the id is converted with toInt before it is
                // passed on together with the tournament id.
                value.drillId?.let { drillId ->
                    DrillsActivity.start(fragment.context, drillId.toInt(), value.tournamentId)
                }
            }

            is UiEvent.OpenGoPro -> {
                val argument = TournamentToGoProDirections(null)
                // The flag is put into the directions' arguments after they are built and before
                // navigating.
                argument.arguments["isIndependace"] = true
                NavigationHelper.safeNavigateToDirections(fragment, argument)
            }

            is UiEvent.Share -> {
                fragment.config.shareText(fragment.requireActivity(), value.url)
            }

            else -> {}
        }
    }
}
