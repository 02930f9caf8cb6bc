/*
 * Maps a possibly null plan to one yes/no flag, chosen by index at construction. This lets the
 * view model expose three mutually exclusive states from one source: no plan, in progress and
 * completed.
 */
package app.trainingplan

import androidx.arch.core.util.Function
import app.play.playform.models.v2.TrainingPlan

class TrainingPlanFlagMapper(val index: Int) : Function<TrainingPlan?, Boolean> {
    companion object {
        val IS_NO_PLAN = 0
        val IS_IN_PROGRESS = 1
        val IS_COMPLETED = 2
    }

    /**
     * The index must be one of the three constants, because any other value throws on every apply.
     */
    override fun apply(plan: TrainingPlan?): Boolean? {
        when (index) {
            IS_NO_PLAN -> {
                return plan == null
            }
            IS_IN_PROGRESS -> {
                // The null check comes first, so isCompleted is read only on a real plan. A null
                // plan gives false for both this flag and IS_COMPLETED.
                return (plan != null) && !plan.isCompleted
            }
            IS_COMPLETED -> {
                return (plan != null) && plan.isCompleted
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
