/*
 * Counts the completed tasks across every day of a plan. A null plan or task map gives null, not
 * zero.
 */
package app.trainingplan

import androidx.arch.core.util.Function
import app.play.playform.models.v2.TrainingPlan

class CompletedTaskCounter : Function<TrainingPlan?, Int?> {
    override fun apply(plan: TrainingPlan?): Int? {
        return plan?.tasksByDay?.values?.flatten()?.count { task -> task.isCompleted }
    }

}
