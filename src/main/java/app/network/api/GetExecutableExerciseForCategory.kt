package app.network.api

import app.play.playform.models.ExecutionEnvironment
import app.play.playform.models.WorkoutCategory
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ExecutableExercisesResponse
import app.play.playform.network.responses.ServerResponse
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class GetExecutableExerciseForCategory(private val handler: ApiRequestHandler, private val category: WorkoutCategory?, private val environment: ExecutionEnvironment?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<ExecutableExercisesResponse> {
    override suspend fun invoke(): ServerResponse<ExecutableExercisesResponse> {
        // Enum names are lowercased with the root locale; a null value is passed on as null.
        return handler.apiService.getExecutableExercisesByCategory(category = category?.toString()?.lowercase(Locale.ROOT), environment = environment?.toString()?.lowercase(Locale.ROOT))
    }
}
