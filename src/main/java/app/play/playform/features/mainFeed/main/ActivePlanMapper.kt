/*
 * Maps a nullable training plan to true only when it exists and is unfinished.
 */
package app.play.playform.features.mainFeed.main

import app.play.playform.models.v2.TrainingPlan

class ActivePlanMapper : (Any?) -> Boolean {
    override fun invoke(plan: Any?): Boolean {
        return (plan as TrainingPlan?)?.let { !it.isCompleted } ?: false
    }
}
