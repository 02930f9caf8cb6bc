/*
 * Expands the given bottom sheet fully whenever the view this listener is attached to is clicked,
 * whichever view that is.
 */
package app.play.playform.features.tournamentNew.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ExpandBottomSheetClickListener(private val behavior: BottomSheetBehavior<*>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
