/*
 * Sets horizontal offsets for RecyclerView items from their adapter position and the default
 * locale's layout direction. The first and last items get positive spacing on their outer edge.
 * Every inner edge gets an equal negative offset, which pulls neighbouring items toward each
 * other.
 */
package app.workout.execute

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.helpers.AppLogger
import java.util.Locale

class ExerciseSpacingDecoration(private val spacing: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The direction comes from the default locale, not from the RecyclerView's own layout
        // direction.
        val layoutDirection =
            TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        val locale = layoutDirection == View.LAYOUT_DIRECTION_LTR
        AppLogger.debug(
            "ExecuteWorkoutFragment",
            "getItemOffsets(), parent.getChildAdapterPosition(view): ${parent.getChildAdapterPosition(
                view
            )}"
        )
        // The branches are checked in order, so a single-item list takes only the first-item case.
        when {
            parent.getChildAdapterPosition(view) == 0 -> {
                // first item
                when {
                    // Worked example with spacing 16 in LTR: left is 16 and right is -16. RTL
                    // mirrors these values.
                    locale -> {
                        outRect.left = spacing
                        outRect.right = -spacing
                    }
                    else -> {
                        outRect.right = spacing
                        outRect.left = -spacing
                    }
                }
            }
            // With no adapter the item count is 0, so the position is compared with -1. That
            // matches RecyclerView.NO_POSITION.
            parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1 -> {
                // last item
                when {
                    locale -> {
                        outRect.right = spacing
                        outRect.left = -spacing
                    }
                    else -> {
                        outRect.left = spacing
                        outRect.right = -spacing
                    }
                }
            }
            else -> {
                // Middle items get -spacing on both sides.
                outRect.right = -spacing
                outRect.left = -spacing
            }
        }
    }
}
