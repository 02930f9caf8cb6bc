/*
 * Turns navigation events from the view model into screen actions. A video-url event opens the
 * video player with that url, and an anonymous-popup event shows an info dialog with the anonymous
 * call-to-action title and message. Null and any other event type are ignored.
 */
package app.play.playform.features.tournamentNew.listeners

import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.features.tournamentNew.TournamentFragment
import app.play.playform.features.tournamentNew.listeners.TournamentViewModel.NavEvent
import app.play.playform.features.video_player.PlayVideoActivity
import app.play.playform.heightpicker.CommonDialog
import app.play.playform.views.custom_views.DialogType

class TournamentActionObserver(private val fragment: TournamentFragment) : Observer<NavEvent?> {
        override fun onChanged(value: NavEvent?) {
            when (value) {
                is NavEvent.PlayVideoUrl -> {
                    PlayVideoActivity.start(fragment.requireContext(), value.url, true)
                }

                is NavEvent.OpenAnonimusPopUp -> {
                    // The dialog is shown through the child fragment manager, so it belongs to
                    // this fragment rather than to the activity.
                    CommonDialog.show(
                        fragment.childFragmentManager,
                        DialogType.INFO,
                        R.string.anonymous_cta_title,
                        R.string.anonymous_cta_message
                    )
                }

                else -> {}
            }
        }

    }
