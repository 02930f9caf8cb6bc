/*
 * Holds the state for a category's exercise screen: a stream of navigation events, a loading flag,
 * the exercise list and a title. The title is fixed once at construction from the category and
 * environment. RefreshExercisesCoroutine fills the exercise list, and CategoryEventObserver
 * consumes the events.
 */
package app.exercises.byCategory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import app.play.playform.R
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.models.ExecutableExercise
import app.play.playform.models.ExecutionEnvironment
import app.play.playform.models.WorkoutCategory
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl

class CategoryExercisesViewModel(
    val category: WorkoutCategory?,
    val environment: ExecutionEnvironment?,
    private val uiUtils: UiUtilsImpl,
    val workoutsRepository: WorkoutsRepository,
    val analyticsManager: EventLogger,
) : ViewModel() {


    /**
     * Navigation requests, which CategoryEventObserver turns into fragment navigation.
     */
    val events = SingleLiveEvent<Event>()

    //loading
    val loading = MutableLiveData<Boolean>(false)//if show loading

    val exercises = MutableLiveData<List<ExecutableExercise>>()

    val title = MutableLiveData<String>()

    init {


        // The checks run in order. PHYSICAL with an environment other than INDOOR or OUTDOOR,
        // including null, falls through to the default title, and so does a null category.
        if (category === WorkoutCategory.PHYSICAL && environment == ExecutionEnvironment.INDOOR) {
            title.postValue(uiUtils.getString(R.string.loadSwimmingExercises))
        } else if (category === WorkoutCategory.PHYSICAL && environment == ExecutionEnvironment.OUTDOOR) {
            title.postValue(uiUtils.getString(R.string.loadBikeWorkout))

        } else if (category === WorkoutCategory.TECHNICAL) {
            title.postValue(uiUtils.getString(R.string.loadTechincalWorkout))

        } else {


            title.postValue(uiUtils.getString(R.string.loadDefaultWorkout))
        }

    }


    //EVENTS
    sealed class Event {
        data class OnBack(val any: Any? = null) : Event()

        data class OnExerciseSelected(val execriseId: Int) :
            Event()

        data class GoPRO(val any: Any? = null) :
            Event()
    }
}
