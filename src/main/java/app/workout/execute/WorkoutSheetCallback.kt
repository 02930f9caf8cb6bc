/*
 * Keeps the views around the instructions bottom sheet in step with its position. While the sheet
 * slides, it sizes the shadow background between the peek height and the sheet's full height, and
 * rotates the toggle arrow from 0 to 180 degrees in proportion to the offset. On reaching expanded
 * it sets those end values and loads the instructions video. On collapse it restores the peek
 * height and 0 degrees and releases the player. Views are looked up from the fragment's view on
 * every call, and exceptions are logged.
 */
package app.workout.execute

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import app.play.playform.R
import app.play.playform.features.workouts.theWorkout.executeWorkout.ExecuteWorkoutFragment
import app.play.playform.features.workouts.theWorkout.instractions.WorkoutInstractionView
import app.ui.helpers.AppLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior

class WorkoutSheetCallback(
    val sheetBehavior: BottomSheetBehavior<View>,
    val fragment: ExecuteWorkoutFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * value is the slide offset, 0 when collapsed and 1 when expanded; between collapsed and
     * hidden the behavior reports values below 0.
     */
    override fun onSlide(bottomSheet: View, value: Float) {
        try {

            val peek = sheetBehavior.peekHeight
            val higght = fragment.requireView().findViewById<CardView>(R.id.workoutInstractionBottomSheet).height
            val tview = fragment.requireView().findViewById<View>(R.id.shadowBackground)
            val shadowHigth = tview.height
            AppLogger.debug(
                "ExecuteWorkoutFragment", "bottomSheet - onSlide(), $value, higght: $higght," +
                        " shadowBackground : $shadowHigth, peek: ${sheetBehavior.peekHeight}"
            )

            // shadow grows from the peek height to the full sheet height as the sheet opens
            val wanted = (value * higght).toInt() + ((1 - value) * peek).toInt()
            AppLogger.debug("ExecuteWorkoutFragment", "onSlide(), wanted: $wanted")
            // Example: peek 200, sheet height 1000 and offset 0.5 give 500 + 100 = 600 px. Each
            // product is truncated to an int separately, so the sum can land a pixel below the
            // exact blend.
            setShadowHeight(wanted)

            val target = fragment.requireView().findViewById<View>(R.id.toggleBottomSheetImage)
            // The arrow turns in proportion to the offset, so 0.5 gives 90 degrees and a fully
            // open sheet gives 180.
            target.rotation = 180 * value
            AppLogger.debug(
                "ExecuteWorkoutFragment",
                "onSlide(), rotation: ${target.rotation}"
            )
        } catch (t: Exception) {
            AppLogger.errorWithException("ExecuteWorkoutFragment", "onSlide(), failed, ", t)

        }
    }

    /**
     * Assigning layoutParams back through the setter requests a new layout; changing the height
     * field alone would not be laid out again.
     */
    private fun setShadowHeight(wanted: Int) {
        val shadow = fragment.requireView().findViewById<View>(R.id.shadowBackground)
        val shadowParams = shadow.layoutParams
        shadowParams.height = wanted
        fragment.requireView().findViewById<View>(R.id.shadowBackground).layoutParams = shadowParams
    }

    /**
     * Only the expanded and collapsed states change views; every other state is only logged.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING ->
                AppLogger.debug("ExecuteWorkoutFragment", "bottomSheet - onStateChanged(), STATE_DRAGGING")
            BottomSheetBehavior.STATE_SETTLING ->
                AppLogger.debug("ExecuteWorkoutFragment", "bottomSheet - onStateChanged(), STATE_SETTLING")
            BottomSheetBehavior.STATE_EXPANDED -> {
                try {
                    AppLogger.debug("ExecuteWorkoutFragment", "bottomSheet - onStateChanged(), STATE_EXPANDED")
                    val instructionsBottomSheet = fragment.requireView()
                            .findViewById<CardView>(R.id.workoutInstractionBottomSheet)
                    val height = instructionsBottomSheet.height
                    // The final height and rotation are set directly here instead of relying on
                    // the last onSlide offset having reached exactly 1.
                    setShadowHeight(height)
                    val target = fragment.requireView().findViewById<ImageView>(R.id.toggleBottomSheetImage)
                    target.rotation = 180.0f
                    // Loading the video here pairs with releasePlayer in the collapsed branch.
                    fragment.requireView().findViewById<WorkoutInstractionView>(R.id.workoutInstractionViewBottom).loadVideo()
                } catch (t: Exception) {
                    AppLogger.errorWithException("ExecuteWorkoutFragment", "onStateChanged(), failed", t)
                }
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                try {
                    AppLogger.debug("ExecuteWorkoutFragment", "bottomSheet - onStateChanged(), STATE_COLLAPSED")
                    // This restores the shadow to the peek height, which matches onSlide at offset
                    // 0.
                    setShadowHeight(sheetBehavior.peekHeight)
                    val target = fragment.requireView().findViewById<ImageView>(R.id.toggleBottomSheetImage)
                    target.rotation = 0.0f
                    fragment.requireView().findViewById<WorkoutInstractionView>(R.id.workoutInstractionViewBottom).releasePlayer()
                } catch (t: Exception) {
                    AppLogger.errorWithException("ExecuteWorkoutFragment", "onStateChanged(), failed", t)
                }
            }

            // Hidden and half-expanded leave the shadow and arrow wherever the last onSlide call
            // put them.
            BottomSheetBehavior.STATE_HIDDEN ->
                AppLogger.debug("ExecuteWorkoutFragment", "bottomSheet - onStateChanged(), STATE_HIDDEN")
            BottomSheetBehavior.STATE_HALF_EXPANDED ->
                AppLogger.debug(
                    "ExecuteWorkoutFragment",
                    "bottomSheet - onStateChanged(), STATE_HALF_EXPANDED"
                )
            else ->
                AppLogger.debug("ExecuteWorkoutFragment", "bottomSheet - onStateChanged(), $newState")
        }

    }

}
