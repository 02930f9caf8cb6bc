package app.network.api

import app.play.playform.network.requests.WorkoutActivityAction
import app.play.playform.network.requests.WorkoutActivityRequest

class SendWorkoutActivityCoroutine(private val handler: RequestHandler,private val action:WorkoutActivityAction, private val durationMinutes:Int, private val calories:Int) {
    /**
     * A new WorkoutActivityRequest is built on each call, but its values are fixed at
     * construction, so make a new instance per activity.
     */
    suspend operator fun invoke() = handler.apiService.postWorkoutActivity(WorkoutActivityRequest(action,durationMinutes,calories))
}
