/*
 * Loads the active training plan from shared preferences on the IO dispatcher and rewrites today's
 * task list so that tasks for the view model's practice are flagged completed, then saves the
 * plan. Nothing is saved when there is no active plan or no task list for the current day.
 */
package app.practice.navigation

import app.play.playform.data2.ActivePlanLoaderCoroutine
import app.play.playform.data2.SharedpreferencesRepository as SharedPreferencesRepository
import app.play.playform.models.v2.TrainingPlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarkDrillDoneCoroutine(
    private val viewModel: PracticeRecordViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sharedPreferencesRepository: SharedPreferencesRepository = this.viewModel.sharedpreferencesRepository

        val activePlan: TrainingPlan? = withContext(Dispatchers.IO) { ActivePlanLoaderCoroutine(sharedPreferencesRepository).load() }
        if (activePlan != null) {
            val currentDayTasks = activePlan.currentDayTasks
            if (currentDayTasks != null) {
                // Mark the task of the current practice as done in today's tasks
                val updatedTasks = ArrayList<TrainingPlan.Task>(currentDayTasks.size)
                // Order is kept, and every task whose practiceId matches is flagged, so duplicate
                // entries for one practice all become complete.
                for (task in currentDayTasks) {
                    updatedTasks.add(
                        if (task.practiceId == viewModel.practiceId) {
                            task.copy(isCompleted = true)
                        } else {
                            task
                        }
                    )
                }
                // A fresh map is built so the loaded plan's map is not changed; only the entry for
                // the plan's current day is replaced.
                val tasksByDay = activePlan.tasksByDay.toMutableMap()
                tasksByDay[activePlan.day] = updatedTasks
                // Unlike the load, this save runs on the caller's dispatcher.
                sharedPreferencesRepository.saveActiveTrainingPlan(
                    activePlan.copy(tasksByDay = tasksByDay)
                )
            }
        }
        return Unit
    }
}
