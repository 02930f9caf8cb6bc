/*
 * Refreshes the dribbling segment's list and picks random tasks from its practices. It stores them
 * under the plan's current day in a copy of the plan, saves that copy to shared preferences, and
 * then clears the view model's planRequested flag.
 */
package app.mainfeed.viewmodel.ui

import app.play.playform.features.mainFeed.main.MainFeedViewModel
import app.play.playform.features.segments.DrillSegment
import app.play.playform.models.v2.TrainingPlan
import kotlinx.coroutines.CoroutineScope

class TrainingPlanCoroutine(
    private val scope: CoroutineScope,
    private val model: MainFeedViewModel,
    private val plan: TrainingPlan
) {
    suspend fun run(
    ) {
        // The refresh runs before the read below, so the practices are read after the update.
        model.segmentsRepository.updateSegmentList(DrillSegment.DRIBBLING.apiName)
        val scrimmageItems = model.segmentsRepository.getPracticesListForSegment(
            DrillSegment.DRIBBLING.apiName
        )
        val practices = TrainingPlan.Companion.getRandomTaskPerDay(
            scrimmageItems
        ) ?: emptyList()
        val map = plan.tasksByDay.toMutableMap()
        map[plan.day] = practices
        model.sharedPreferencesRepository.saveActiveTrainingPlan(plan.copy(tasksByDay = map))
        // The flag is cleared only after the save; if any earlier step throws, it stays set.
        model.planRequested = false
    }
}
