/*
 * Marks the given practice done and logs a drill-done analytics event, then reloads the day's
 * recommended practices and logs a plan-completed event if all of them are complete. Both
 * repository calls run on the IO dispatcher, and the passed scope is never used.
 */
package app.practice.navigation

import app.play.playform.data2.RecommendedPracticesCoroutine
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.data2.markPracticeDone
import app.play.playform.models.v2.Practice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyPlanCompletionCoroutine(
    private val practice: Practice,
    private val viewModel: PracticeRecordViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val workoutsRepository: WorkoutsRepository = this.viewModel.workoutsRepository

        // This write finishes before the reload below, so the practice just marked is already
        // counted as complete.
        withContext(Dispatchers.IO) { workoutsRepository.markPracticeDone(practice) }
        this.viewModel.analyticsManager.logEventWithParamsVarargs("Daily_Drill_Done")
        val repository: WorkoutsRepository = this.viewModel.workoutsRepository
        val dailyPractices = withContext(Dispatchers.IO) { RecommendedPracticesCoroutine(repository)() }
        // The daily plan is completed once every practice of the day is complete
        val completedCount = dailyPractices.count { it.isComplete }
        // For example, 3 of 3 complete logs the event and 2 of 3 does not; an empty list also logs
        // it, since 0 equals 0.
        if (dailyPractices.size == completedCount) {
            this.viewModel.analyticsManager.logEventWithParamsVarargs("Daily_Plan_Completed")
        }
        return Unit
    }
}
