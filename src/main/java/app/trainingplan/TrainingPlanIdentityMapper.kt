/*
 * Passes the plan through unchanged, so that Transformations.map yields a LiveData mirroring the
 * repository's active plan.
 */
package app.trainingplan

import androidx.arch.core.util.Function
import app.play.playform.models.v2.TrainingPlan

class TrainingPlanIdentityMapper : Function<TrainingPlan?, TrainingPlan?> {
    override fun apply(plan: TrainingPlan?): TrainingPlan? {
        return plan
    }

}
