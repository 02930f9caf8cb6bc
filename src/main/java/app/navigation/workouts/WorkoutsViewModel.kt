/*
 * Loads the workouts for one of three list types on an IO coroutine and publishes them, with a
 * heading message, through LiveData. workoutsType picks the branch, and typeKey refines it: a
 * drill id for Skills and a category name for Category; Recommended does not read it.
 * loadingLiveData starts as true and becomes false only after the chosen branch has posted its
 * list. postValue is used throughout because the work runs off the main thread.
 */
package app.navigation.workouts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.play.playform.R
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.features.workouts.workoutsList.WorkoutsType
import app.play.playform.models.Workout
import app.play.playform.models.WorkoutCategory
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WorkoutsViewModel(
    private val workoutsRepository: WorkoutsRepository,
    private val uiUtilsImpl: UiUtilsImpl,
    private val challangeUtil: ScoreFormatter,
    private val workoutsType: WorkoutsType,
    private val typeKey: String?
) : ViewModel() {

    val workoutsLiveData = MutableLiveData<List<Workout>>()
    val loadingLiveData = MutableLiveData(true)
    val messageLiveData = MutableLiveData<String?>()
    /**
     * statusMessage and isDaily are plain fields set inside the loading coroutine, not posted, so
     * observers get no notice when they change.
     */
    var statusMessage : String? = null
    var isDaily = false

    /**
     * Starts as true; only the Recommended branch sets it to false.
     */
    val messageVisibleLiveData = MutableLiveData(true)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            when(workoutsType){
                // Recommended uses fixed daily title and status strings and is the only branch
                // that sets isDaily.
                WorkoutsType.Recommended -> {
                    messageLiveData.postValue(uiUtilsImpl.getString(R.string.daily_workouts_title))
                    statusMessage = uiUtilsImpl.getString(R.string.daily_workouts_status_story)
                    messageVisibleLiveData.postValue(false)
                    isDaily = true
                    workoutsLiveData.postValue(
                        workoutsRepository.updateDailyWorkouts())
                }
                WorkoutsType.Skills -> {
                    // A null typeKey falls back to drill 1. A non-numeric key makes toInt throw.
                    val drillId = typeKey?.toInt() ?: 1
                    // lets put drill name in message
                    val drillNameResolver = challangeUtil.drillNameResolver
                    // The name comes from finding the drill by id in the formatter's metadata
                    // repository. For example, typeKey "3" puts drill 3's display name into the
                    // workout_by_drill_list_for text.
                    val drillName = drillNameResolver
                        .getDrillDisplayName(drillNameResolver.metaDataRepository.findDrillById(drillId))
                    val msg = uiUtilsImpl.getStringWithArgs(R.string.workout_by_drill_list_for, drillName)
                    messageLiveData.postValue(msg)
                    statusMessage = msg
                    messageVisibleLiveData.postValue(true)
                    workoutsLiveData.postValue(
                        workoutsRepository.getWorkoutsByDrillId(drillId))
                }
                WorkoutsType.Category -> {
                    // Compares typeKey with each enum constant's toString. A null or unmatched key
                    // falls back to PHYSICAL.
                    val category = WorkoutCategory
                        .values()
                        .firstOrNull { it.toString() == typeKey } ?: WorkoutCategory.PHYSICAL
					// The resource is found by a name made from the category's toString, so
					// PHYSICAL looks up workout_categoiry_PHYSICAL.
					val categoryName = uiUtilsImpl.getStringByName2("workout_categoiry_$category")
                    val msg = uiUtilsImpl.getStringWithArgs(R.string.workout_by_drill_list_for, categoryName)
                    messageLiveData.postValue(msg)
                    statusMessage = msg
                    messageVisibleLiveData.postValue(true)
                    workoutsLiveData.postValue(
						workoutsRepository.getWorkoutsByCategory(category))
                }
            }
            // Runs after whichever branch ran, so loading ends only once that branch has posted
            // its list.
            loadingLiveData.postValue(false)
        }
    }
}
