/*
 * Builds text from MainFeedViewModel's current plan, player and recommended practices, picked by
 * mode. Mode 1 gives a name-aware insight line when there is no unfinished plan, and a day message
 * otherwise. Any other mode gives a completed-of-total drill count. That count comes from the
 * plan's current day tasks, or from the recommended practices when the plan is absent or
 * completed.
 */
package app.play.playform.features.mainFeed.main

import app.play.playform.R

class PlanSubtitleProvider(
    private val mode: Int,
    private val viewModel: MainFeedViewModel
) : () -> String {
    override fun invoke(): String {

        if (mode == 1) {
            val trainingPlanValue = viewModel.trainingPlan.value
            val playerValue = viewModel.playerRepository.currentPlayerLiveData.value
            val playerName = playerValue?.firstName
            val overallPractices = viewModel.practices.value ?: emptyList()
            val overallCount = overallPractices.size
            val completed = overallPractices.count { it.isComplete }
            val noTasks = completed == 0
            // Worked numbers: with 10 practices, 0 done is noTasks, 1 to 7 is almostComplete, 8 or
            // 9 is threeLeft, and 10 falls through to the plain greeting. With 2 practices the
            // almostComplete range is empty.
            val almostComplete = completed in 1..overallCount - 3
            val threeLeft = completed in arrayOf(overallCount - 2, overallCount - 1)
            val noName = playerName.isNullOrEmpty()

            if (trainingPlanValue == null || trainingPlanValue.isCompleted){
                // Branch order matters: noTasks is tested first, so it wins when the ranges
                // overlap for small lists.
                return when {
                    noTasks -> if (noName) viewModel.uiUtilsImpl.getString(R.string.main_me_insights_no_name_0_tasks)
                    else viewModel.uiUtilsImpl.getStringWithArgs(R.string.main_me_insights_name_0_tasks, playerName)
                    almostComplete -> if (noName) viewModel.uiUtilsImpl.getString(R.string.main_me_insights_no_name_almost_complete_tasks)
                    else viewModel.uiUtilsImpl.getStringWithArgs(R.string.main_me_insights_name_almost_complete_tasks, playerName)
                    threeLeft -> if (noName) viewModel.uiUtilsImpl.getString(R.string.main_me_insights_no_name_3_left_tasks)
                    else viewModel.uiUtilsImpl.getStringWithArgs(R.string.main_me_insights_name_3_left_tasks, playerName)
                    else -> if (noName) viewModel.uiUtilsImpl.getString(R.string.main_me_insights_no_name)
                    else viewModel.uiUtilsImpl.getStringWithArgs(R.string.main_me_insights_name, playerName)
                }
            }



            // A null task list leaves totalTasks null, which never equals the count, so the
            // complete-day message is shown.
            val tasks = trainingPlanValue.currentDayTasks
            val totalTasks = tasks?.size
            val completedTasks = trainingPlanValue.currentDayTasks?.count { it.isCompleted } ?: 0

            if (totalTasks != completedTasks) return viewModel.uiUtilsImpl.getStringWithArgs(R.string.points_needed_complete_day, trainingPlanValue.day)
            else return viewModel.uiUtilsImpl.getStringWithArgs(R.string.points_needed_go_to_tomorow, trainingPlanValue.day)

        } else {
            // Any mode other than 1 ends up here.
            val trainingPlanValue = viewModel.trainingPlan.value
            val tasks = viewModel.practices.value ?: emptyList()

            if (trainingPlanValue == null || trainingPlanValue.isCompleted) {

                val completedTask = tasks.count { it.isComplete }
                val totalTask = tasks.size
                return viewModel.uiUtilsImpl.getStringWithArgs(R.string.me_completed_drills, completedTask, totalTask)
            } else {
                val tasks = trainingPlanValue.currentDayTasks
                // Null day tasks count as 0 of 0.
                val totalTasks = tasks?.size ?: 0
                val completedTasks = trainingPlanValue.currentDayTasks?.count { it.isCompleted } ?: 0
                return viewModel.uiUtilsImpl.getStringWithArgs(R.string.me_completed_drills, completedTasks, totalTasks)
            }

        }


    }
}
