/*
 * Five-day training plan with daily practice tasks, counted from the day it started. day converts
 * elapsed calendar time into a plan day number. currentDayTasks looks that number up in
 * tasksByDay, and isCompleted combines it with an end-date check. The companion builds one day's
 * tasks from free practices.
 */
package app.play.playform.models.v2

import app.analytics.EventLogger
import java.util.Date
import java.util.concurrent.TimeUnit

data class TrainingPlan(val started: Date,
                        val tasksByDay:Map<Int,List<Task>>
                        ) {
    val currentDayTasks: List<Task>? get() {
        return tasksByDay[day]
    }

    /**
     * Days since the start of the start day, truncated to whole days, plus one, clamped to
     * 0..LENGTH. Started this morning gives 0+1=1, three days later gives 4, and after ten days it
     * stays at 5.
     */
    val day: Int get() {
        val today = with(EventLogger.AppUtils) { started.withStartOfDay() }
        val tomorrow = Date()

        var diffInDays:Long =TimeUnit.DAYS.convert(tomorrow.time - today.time, TimeUnit.MILLISECONDS) + 1
        return diffInDays.toInt().coerceIn(0, LENGTH)
    }

    val isCompleted: Boolean get() {
        val start = with(EventLogger.AppUtils) { started.withStartOfDay() }
        val end = with(EventLogger.AppUtils) { start.addDays(LENGTH) }
        // Once now reaches the start day plus LENGTH days, the plan counts as done whatever the
        // task state.
        if(Date().compareTo(end)>=0){
            return true
        }
        if (day != LENGTH) {
            return false
        }
        val tasksByDay = currentDayTasks
        // On the last day the plan is done only when exactly TASK_PER_DAY tasks are completed. A
        // missing day entry compares null to 4 and gives false.
        return tasksByDay?.count {
            it.isCompleted
        } == TASK_PER_DAY
    }



    data class Task(val practiceId:Int,val isCompleted:Boolean = false)


    companion object{
        const val MAX_TASK  = 20
        const val TASK_PER_DAY = 4
        const val LENGTH = 5

        /**
         * Uses only FREE practices and returns null if none exist. With at least four, it picks
         * four distinct ones at random. With fewer, it draws four times with repeats, so two free
         * practices still give four tasks.
         */
        fun getRandomTaskPerDay(practices:List<Practice>?):List<Task>?{
            val filteredPractices = practices?.filter {
                it.accessLevel == AccessLevel.FREE
            }
            if(filteredPractices.isNullOrEmpty()) return null

            return if(filteredPractices.size>= TASK_PER_DAY){
                filteredPractices.shuffled()
                        .take(TASK_PER_DAY)
                        .map { Task(practiceId = it.id, isCompleted = false) }
            }else{
                (1..TASK_PER_DAY).mapNotNull {
                    filteredPractices.randomOrNull()?.let {
                        Task(practiceId = it.id, isCompleted = false)
                    }
                }
            }

        }
    }
}
