/*
 * Reads the active training plan JSON from the repository's shared preferences on the IO
 * dispatcher and turns it into a TrainingPlan with Gson, or null when nothing is stored.
 */
package app.play.playform.data2

import app.play.playform.models.v2.TrainingPlan
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivePlanLoaderCoroutine(private val repository: SharedpreferencesRepository) : suspend (CoroutineScope) -> TrainingPlan? {

    override suspend fun invoke(scope: CoroutineScope): TrainingPlan? = load()

    suspend fun load(): TrainingPlan? = withContext(Dispatchers.IO){
        // This key matches ACTIVE_TRAINING_PLAN, which saveActiveTrainingPlan writes.
        repository.preferences.getString("ACTIVE_TRAINING_PLAN", null)?.let {
            Gson().fromJson(
                it,
                TrainingPlan::class.java
            )
        }
    }
}
