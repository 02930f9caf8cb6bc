/*
 * Fetches workouts, coach exercises, executable exercises and the player's daily plan through
 * apiRequestHandler.request, and reads each reply the same way. A Result.Success value is
 * safe-cast to the expected response type, then either returned or written to a DAO. Any other
 * result, or a failed cast, gives null, an empty list or no write. coachExercises and
 * executableExercises are read from the DAOs. workouts is filled only by updateDailyWorkouts.
 * savePractices turns practice responses into stored Practice records using drill metadata, and
 * updateRecommendedPractices calls it with the daily plan.
 */
package app.play.playform.data2

import androidx.lifecycle.MutableLiveData
import app.network.api.CoachExerciseContinuation
import app.network.api.CoachExercisesContinuation
import app.network.api.GetExecutableExerciseForCategory
import app.network.api.GetExecutableExercisesDetails
import app.network.api.GetPlayerDailyPlanCoroutine
import app.network.api.MarkCoachExerciseComplete
import app.network.api.MarkExecutableExerciseComplete
import app.play.playform.network.ApiRequestHandler
import app.network.api.SendWorkoutActivityCoroutine
import app.network.api.WorkoutInfoContinuation
import app.play.playform.database2.CoachExerciseDao
import app.play.playform.database2.ExecutableExerciseDao
import app.play.playform.database2.PracticeDao
import app.play.playform.models.ExecutableExercise
import app.play.playform.models.ExecutionEnvironment
import app.play.playform.models.Workout
import app.play.playform.models.WorkoutCategory
import app.play.playform.models.v2.CoachExercise
import app.play.playform.models.v2.Practice
import app.play.playform.models.v2.buildPractice
import app.play.playform.network.requests.WorkoutActivityAction
import app.play.playform.network.responses.CoachExerciseResponse
import app.play.playform.network.responses.CoachExercisesResponse
import app.play.playform.network.responses.ExecutableExercisesResponse
import app.play.playform.network.responses.PracticeResponse
import app.play.playform.network.responses.Practices
import app.play.playform.network.responses.WorkoutResponse
import app.play.playform.network.responses.WorkoutsResponse
import app.play.playform.repositories.MetaDataRepository
import java.util.Locale

/**
 * Handles all aspects of managing different workouts retrieved from the API.
 *
 * Exposed workout resources are made available either as a LiveData object or as a direct download from the
 * [ApiRequestHandler].
 *
 * @param metaDataRepository Provides drill and drill version data.
 * @param apiRequestHandler Fetches and saves workout data from remote API.
 * @param coachExerciseDao Performs the database operations for the workouts tracked.
 */
class WorkoutsRepository constructor(

    val metaDataRepository: MetaDataRepository,
    val apiRequestHandler: ApiRequestHandler,
    val coachExerciseDao: CoachExerciseDao,
    val executableExerciseDao: ExecutableExerciseDao,
    val practiceDao: PracticeDao,
    val sharedpreferencesRepository: SharedpreferencesRepository,
    uiLocaleHelper: LanguageManager
) {

    /**
     * Read from the DAO once, when the repository is built. updateCoachExercise,
     * updateCoachExercises and markCoachExerciseComplete write to this same DAO.
     */
    val coachExercises = coachExerciseDao.getAllOrdered()

    val executableExercises = executableExerciseDao.getRecommended()

    /**
     * Set only by updateDailyWorkouts. It uses postValue, so the suspend caller may set it from a
     * background thread.
     */
    val workouts = MutableLiveData<List<Workout>>()

    /**
     * Builds the whole list first, then applies two independent writes. Both run when a segment is
     * given and recommended is true. Neither runs when segment is null or empty and recommended is
     * not true.
     */
    fun savePractices(practices: List<PracticeResponse>?, segment: String? = null, recommended: Boolean? = null) {

        val practiceList = mutableListOf<Practice>()
        // Drills are loaded once, before the loop, rather than once per response.
        val drillList = metaDataRepository.getDrills()

        practices?.forEach { practiceResponse ->
            val drillVersion = metaDataRepository.findDrillVersionById(practiceResponse.versionId)
            val drill = drillList?.find { it.id == drillVersion?.drillId }

            // A response whose version or drill cannot be found is dropped without notice. For
            // example, three responses with one unknown versionId store only two practices.
            if (drillVersion != null && drill != null) {
                val practice = buildPractice(practiceResponse, drill, drillVersion, recommended)
                practiceList.add(practice)
            }
        }

        if (!segment.isNullOrEmpty()) {
            practiceDao.updateSegment(segment, practiceList)
        }

        // recommended is nullable, so only an explicit true replaces the recommended set; null and
        // false both skip it.
        if (recommended == true) {
            practiceDao.replaceRecommended(practiceList)
        }
    }
    suspend fun getExecutableExercisesForCategory(category: WorkoutCategory?, executionEnvironment: ExecutionEnvironment?): List<ExecutableExercise>? {
        val result = apiRequestHandler.request("getExcutableExerciseForCategory category: ${category}, environment:${executionEnvironment}",
            GetExecutableExerciseForCategory(apiRequestHandler, category, executionEnvironment))
        // Either safe cast failing, whether from a non-Success result or another value type,
        // yields null. A failure therefore returns null rather than an empty list.
        val response = (result as? app.network.api.Result.Success<Any>)?.value as? ExecutableExercisesResponse

        val exercises = response?.exercises

        return exercises;
    }

    fun getPractice(id: Int?) :Practice? {
        return id?.let { practiceDao.getById(it) }
    }

    suspend fun getWorkoutsByCategory(category: WorkoutCategory?) : List<Workout> {
        val result = apiRequestHandler.request("getWorkoutsByCategory category: ${category}") {
            // Locale.ROOT keeps the lowercase category independent of the device language. A null
            // category sends null to the service.
            apiRequestHandler.apiService.getWorkoutsByCategory(category?.toString()?.lowercase(Locale.ROOT))
        }
        val response = (result as? app.network.api.Result.Success<Any>)?.value as? WorkoutsResponse
        return response?.workouts ?: emptyList()
    }

    suspend fun getWorkoutsByDrillId(drillId: Int): List<Workout> {
        val result = apiRequestHandler.request("getWorkoutsByDrillId drillId: ${drillId}") {
            apiRequestHandler.apiService.getWorkoutsByDrill(drillId)
        }
        // A failed request and a drill with no workouts both return an empty list, so callers
        // cannot tell them apart.
        val response = (result as? app.network.api.Result.Success<Any>)?.value as? WorkoutsResponse
        return response?.workouts ?: emptyList()
    }

    suspend fun getWorkoutInfo(id: Int): Workout? {

        val result = apiRequestHandler.request("getWorkoutInfo ${id}",
            WorkoutInfoContinuation(apiRequestHandler,id))
        // Returns null when the request fails or the value is not a WorkoutResponse.
        val response = (result as? app.network.api.Result.Success<Any>)?.value as? WorkoutResponse

        val workout = response?.workout
        return workout
    }

    suspend fun markCoachExerciseComplete(id:Int, coachExercise: CoachExercise?) {

        val result = apiRequestHandler.request("markCoachExerciseComplete id: ${id}",
            MarkCoachExerciseComplete(apiRequestHandler,id))
        val response = (result as? app.network.api.Result.Success<Any>)?.value as? CoachExerciseResponse

        // Nothing is stored unless the request succeeded. The server's copy is preferred. The
        // caller's coachExercise is the fallback when the reply holds none or fails the cast. If
        // both are null, nothing is written.
        if (result is app.network.api.Result.Success<*>) {
            val workout = response?.coachExercise ?: coachExercise
            workout?.isCompleted = true
            workout?.let {
                coachExerciseDao.upsert(it)
            }
        }
    }

    suspend fun markExecutableExerciseComplete(id:Int, executableExercise: ExecutableExercise?) {

        val result = apiRequestHandler.request("markExecutableExerciseComplete id: ${id}",
            MarkExecutableExerciseComplete(apiRequestHandler,id))

        // The reply body is not read. On success, the caller's object is marked completed and
        // upserted. A null executableExercise means no write.
        if (result is app.network.api.Result.Success<*>) {
            executableExercise?.isRecommended = executableExercise.isRecommended
            executableExercise?.isCompleted = true
            executableExercise?.let {
                executableExerciseDao.upsert(it)
            }
        }
    }

    suspend fun sendWorkoutActivity(type: WorkoutActivityAction, exerciseId: Int?, workoutId: Int?) {
        // Null ids become -1 so that one guard can reject both cases. An id that is really -1 is
        // skipped the same way.
        val exercise = exerciseId ?: -1
        val workout = workoutId ?: -1

        if (exercise != -1 && workout != -1) {
            // The request result is discarded, so a failed send is neither retried nor reported
            // here.
            apiRequestHandler.request("sendWorkoutActivity wokoutid: ${workoutId}, exerciseId: ${exerciseId}, action: ${type} ",
                SendWorkoutActivityCoroutine(apiRequestHandler, type, exercise, workout))
        }
    }

    suspend fun updateCoachExercise(id: Int) {

        val result = apiRequestHandler.request("getCoachExercise id: ${id}",
            CoachExerciseContinuation(apiRequestHandler,id))
        val response = (result as? app.network.api.Result.Success<Any>)?.value as? CoachExerciseResponse

        // On failure the stored coach exercise is left as it is.
        response?.coachExercise?.let { coachExerciseDao.upsert(it) }
    }

    suspend fun updateCoachExercises() {

        val result = apiRequestHandler.request("getCoachExercises",
            CoachExercisesContinuation(apiRequestHandler))
        val response = (result as? app.network.api.Result.Success<Any>)?.value as? CoachExercisesResponse

        val exercises = response?.coachExercises
        exercises?.let {
            // Runs only with a list taken from a successful reply. A failed fetch never reaches
            // syncExercises, so the stored exercises are not changed.
            coachExerciseDao.syncExercises(it)
        }
    }

    suspend fun updateDailyWorkouts(): List<Workout> {
        val result = apiRequestHandler.request("getDailyWorkouts") {
            apiRequestHandler.apiService.getDailyWorkouts()
        }
        val response = (result as? app.network.api.Result.Success<Any>)?.value as? WorkoutsResponse

        // A failed fetch leaves the held daily workouts as they are.
        val daily = response?.workouts ?: return emptyList()
        workouts.postValue(daily)
        // Callers get the same list that was just posted to workouts.
        return daily
    }

    suspend fun updateExecutableExercises(ids: List<Int>?) {

        // ids is passed through even when null.
        val result = apiRequestHandler.request("getExecutableExercise id: ${ids}",
            GetExecutableExercisesDetails(apiRequestHandler,ids))
        val response = (result as? app.network.api.Result.Success<Any>)?.value as? ExecutableExercisesResponse

        val exercises = response?.exercises

        exercises?.let {
            // Writes through copyRecommendationsAndSegments rather than a plain upsert.
            executableExerciseDao.copyRecommendationsAndSegments(it)
        }
    }

    suspend fun updateRecommendedPractices() {
        // Runs before the day number is read, so the plan request uses the value read after this
        // update.
        sharedpreferencesRepository.updateDayOfUse()
        val dayInCampaign = sharedpreferencesRepository.getDailyPlanDayNumber()
        val result = apiRequestHandler.request("getPlayerDailyPlan",
            GetPlayerDailyPlanCoroutine(apiRequestHandler, dayInCampaign))

        when(result) {
            is app.network.api.Result.Success<*> -> {
                val practices = result.value as? Practices

                practices?.let {
                    // No segment is passed, so savePractices performs only the recommended
                    // replacement.
                    savePractices(it.list, recommended = true)
                }
            }
            else -> {}
        }
    }
}
