package app.workouts.theWorkout

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.models.Workout
import app.play.playform.models.WorkoutExercise
import app.ui.helpers.AppLogger

class WorkoutSharedViewModel (
    val workoutsRepository: WorkoutsRepository,
): ViewModel() {


	val pageTitle = MutableLiveData<String>()
    //the workout whose ID we are seeing
    val workout = MutableLiveData<Workout>(Workout(1))
    //Sorted workout exercises
    val exercises:LiveData<List<WorkoutExercise>>


    //the exercise in the workout which is currently selected
    val selectedExercise = MutableLiveData<WorkoutExercise?>()

    //the title of the workout we are seeing
    val workoutTitle = MutableLiveData<String?>("")

    val isLoading = MutableLiveData<Boolean>(true)
    val notFound = MutableLiveData<Boolean>(false)







    /**
     * we pull the exercises from the workout, and then sort them by order
     */
    private class WorkoutExercisesSorter private constructor() : Function<Workout, List<WorkoutExercise>> {
        companion object {
           
            /**
             * This single stateless instance is shared; the private constructor keeps it the only
             * one.
             */
            val sorter = WorkoutExercisesSorter()
        }
        // A null workoutExercises yields an empty list, never null. sortedWith returns a new,
        // stable-sorted list, so exercises with equal order keep their original sequence.
        override fun apply(input: Workout): List<WorkoutExercise> {
            //1. get list
            //2 sort list
           // 3. return sorted list
            return input.workoutExercises?.sortedWith(WorkoutExerciseOrderComparator()) ?: listOf()

        }
    }
    init {
          AppLogger.debug("WorkoutSharedViewModel", "Created(), ")
        // The mapped LiveData re-sorts on each workout change only while observed, including the
        // initial Workout(1).
        exercises = Transformations.map(workout, WorkoutExercisesSorter.sorter)


    }

}
