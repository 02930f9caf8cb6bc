/*
 * Keeps the leaderboard header in step with the bottom sheet. While the sheet moves, onSlide
 * cross-fades the collapsed and expanded header views by the slide offset. Once it settles
 * expanded or collapsed, onStateChanged shows one header, hides the other and resets both alphas,
 * and collapsing also asks the view model to select age group 0. Other states are only logged.
 * Views are looked up through the fragment's findViewCached, and each lookup is null-safe, so a
 * missing view is skipped.
 */
package app.play.playform.features.tournamentNew.listeners

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.play.playform.R
import app.play.playform.features.tournamentNew.TournamentFragment
import app.ui.helpers.AppLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior

class TournamentBottomSheetCallback(private val fragment: TournamentFragment) :
    BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Switches between the collapsed and the expanded leaderboard header once the sheet settles.
     */
    override fun onStateChanged(bottomSheet: View, state: Int) {
        when (state) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                AppLogger.debug("TournamentFragment", "bottomSheet - onStateChanged(), STATE_DRAGGING")
            }

            BottomSheetBehavior.STATE_EXPANDED -> {
                try {
                    AppLogger.debug("TournamentFragment", "bottomSheet - onStateChanged(), STATE_EXPANDED")
                    fragment.findViewCached<FrameLayout>(R.id.tournamentLeaderBoardWhenClose)?.visibility =
                        View.GONE

                    fragment.findViewCached<LinearLayout>(R.id.tournamentLeaderBoardWhenOpen)?.visibility =
                        View.VISIBLE

                    // Alpha is reset to full because onSlide may have left either header partly
                    // faded; from here on, visibility alone decides which header shows.
                    fragment.findViewCached<LinearLayout>(R.id.tournamentLeaderBoardWhenOpen)?.alpha =
                        1f
                    fragment.findViewCached<FrameLayout>(R.id.tournamentLeaderBoardWhenClose)?.alpha = 1f
                }catch (e: Exception){
                    AppLogger.errorWithException("TournamentFragment", "onStateChanged(), failed", e)
                }
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                try {
                    AppLogger.debug("TournamentFragment", "bottomSheet - onStateChanged(), STATE_COLLAPSED")
                    fragment.findViewCached<FrameLayout>(R.id.tournamentLeaderBoardWhenClose)?.visibility =
                        View.VISIBLE

                    fragment.findViewCached<LinearLayout>(R.id.tournamentLeaderBoardWhenOpen)?.visibility =
                        View.GONE

                    fragment.findViewCached<LinearLayout>(R.id.tournamentLeaderBoardWhenOpen)?.alpha =
                        1f
                    fragment.findViewCached<FrameLayout>(R.id.tournamentLeaderBoardWhenClose)?.alpha = 1f
                    // Runs after the headers are switched; if any earlier step in this block
                    // throws, the catch below skips this reset.
                    fragment.viewModel.selectAgeGroup(0)
                }catch (e: Exception){
                    AppLogger.errorWithException("TournamentFragment", "onStateChanged(), failed", e)
                }
            }

            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                AppLogger.debug("TournamentFragment", "bottomSheet - onStateChanged(), STATE_HALF_EXPANDED")
            }

            BottomSheetBehavior.STATE_HIDDEN -> {
                AppLogger.debug("TournamentFragment", "bottomSheet - onStateChanged(), STATE_HIDDEN")
            }

            BottomSheetBehavior.STATE_SETTLING -> {
                AppLogger.debug("TournamentFragment", "bottomSheet - onStateChanged(), STATE_SETTLING")
            }

            else -> {
                // Catches any state value not listed above and logs its raw integer.
                AppLogger.debug("TournamentFragment", "bottomSheet - onStateChanged(), $state")
            }
        }
    }

    /**
     * Cross-fades the collapsed and the expanded leaderboard header while the sheet moves.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // slideOffset is 0 when collapsed and 1 when expanded, so at 0.25 the collapsed header
        // gets alpha 0.75 and the expanded one gets 0.25. Visibility is not touched here, so a
        // header set to GONE by onStateChanged stays invisible whatever its alpha.
        try {
            AppLogger.debug("TournamentFragment", "bottomSheet - onSlide(), $slideOffset")
            fragment.findViewCached<FrameLayout>(R.id.tournamentLeaderBoardWhenClose)?.alpha = (1f - slideOffset)
            fragment.findViewCached<LinearLayout>(R.id.tournamentLeaderBoardWhenOpen)?.alpha = slideOffset
        }catch (e: Exception){
            AppLogger.errorWithException("TournamentFragment", "onSlide(), failed, ", e)
        }
    }
}
