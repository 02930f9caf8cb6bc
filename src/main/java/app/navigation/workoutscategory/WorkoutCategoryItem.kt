/*
 * Wraps one workout category as a recycler list item. Its id is Objects.hash of that category, and
 * UiUtilsImpl is injected lazily from Koin when first read.
 */
package app.navigation.workoutscategory

import app.play.playform.models.WorkoutCategory
import app.ui.helpers.UiUtilsImpl
import app.ui.recycler.Identifiable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Objects

class WorkoutCategoryItem(val catagory: WorkoutCategory) : KoinComponent, Identifiable {
    val uiUtils:UiUtilsImpl by inject()

    override fun whatsMyId(): Any? = Objects.hash(catagory)
}
