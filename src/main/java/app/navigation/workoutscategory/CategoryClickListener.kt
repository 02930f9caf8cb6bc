/*
 * Handles a tap on a category tile by passing the item's category, with false, to the outer list's
 * item listener, if one is set. The filter compares enum constants by reference, which for enums
 * is the same as comparing by identity.
 */
package app.navigation.workoutscategory

import android.view.View
import app.play.playform.features.workouts.byCategory.WorkoutsByCategoriesList
import app.play.playform.models.WorkoutCategory

class CategoryClickListener(private val holder: WorkoutsByCategoriesList.ViewHolder,
                            private val item: WorkoutCategoryItem) : View.OnClickListener {
    override fun onClick(view: View?) {
        // mental and tactical categories are not clickable
        if(WorkoutCategory.MENTAL !== item.catagory && WorkoutCategory.TACTICAL !== item.catagory) {
            holder.outer.itemClickListener?.onResult(item.catagory, false)
        }
    }
}
