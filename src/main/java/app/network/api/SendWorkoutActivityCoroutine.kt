/*
 * Posts one workout activity by packing the action, exercise id and workout id given at
 * construction into a WorkoutActivityRequest on every invoke.
 */
package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.requests.WorkoutActivityAction
import app.play.playform.network.requests.WorkoutActivityRequest
import app.play.playform.network.responses.ServerResponse

class SendWorkoutActivityCoroutine(private val handler: ApiRequestHandler,private val action:WorkoutActivityAction, private val exerciseId:Int, private val workoutId:Int) : suspend () -> ServerResponse<Any> {
    /**
     * A fresh request is built on each invoke from the same three fields, and because exerciseId
     * and workoutId are both Ints, swapping them would still compile.
     */
    override suspend fun invoke() = handler.apiService.postWorkoutActivity(WorkoutActivityRequest(action,exerciseId,workoutId))
}
