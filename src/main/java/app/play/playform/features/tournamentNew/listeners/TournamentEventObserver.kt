package app.play.playform.features.tournamentNew.listeners

import androidx.lifecycle.Observer
import app.play.playform.features.drills.DrillsActivity
import app.play.playform.features.tournamentNew.TournamentFragment
import app.play.playform.features.tournamentNew.listeners.TournamentEvents.UiEvent
import app.ui.navigation.NavigationHelper

class TournamentEventObserver(private val fragment: TournamentFragment) : Observer<UiEvent?> {
    override fun onChanged(value: UiEvent?) {
        // Null and unlisted events do nothing.
        when (value) {
            is UiEvent.BackEvent -> {
                NavigationHelper.safePopBackStack(fragment)
            }

            is UiEvent.PlayNowEvent -> {
                // Without a drill id nothing starts; the id is converted to Int first.
                value.drillId?.let { drillId ->
                    DrillsActivity.start(fragment.context, drillId.toInt(), value.tournamentId)
                }
            }

            is UiEvent.OpenGoProEvent -> {
                val argument = TournamentToGoProDirections(null)
                // Sets isIndependace to true before navigating.
                argument.arguments["isIndependace"] = true
                NavigationHelper.safeNavigateToDirections(fragment, argument)
            }

            is UiEvent.ShareEvent -> {
                fragment.configLazy.value.shareText(fragment.requireActivity(), value.url)
            }

            else -> {}
        }
    }
}
