/*
 * Sends each ApiService call through safeApiCall, which runs it on the IO dispatcher and turns
 * both the returned status code and any thrown error into an ApiResult. Each endpoint method
 * shapes its arguments, wraps the service call in a lambda and passes a name that is used only in
 * verbose logs. request, execute and invoke are plain aliases for the same path. The class keeps
 * no state of its own beyond apiService.
 */
package app.play.playform.network

import app.network.api.ApiService
import app.network.api.Result as ApiResult
import app.play.playform.models.ExecutableExercise
import app.play.playform.models.ExecutionEnvironment
import app.play.playform.models.WorkoutCategory
import app.play.playform.network.requests.AuthRequest
import app.play.playform.network.requests.DeviceDetailsRequest
import app.play.playform.network.requests.MarkNotificationsAsReadRequest
import app.play.playform.network.responses.ServerResponse
import app.ui.helpers.AppLogger
import retrofit2.HttpException
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class ApiRequestHandler(val apiService: ApiService) : KoinComponent {

    // Runs the call off the main thread and maps the server status code (or the thrown error) to an ApiResult.
    suspend fun <T: Any> safeApiCall(apiName: String, apiCall: suspend () -> ServerResponse<T>): ApiResult<T> {
        // The lambda runs on the IO pool, and its value is handed back to the caller's coroutine
        // context.
        return withContext(Dispatchers.IO) {
            try {
                AppLogger.verbose("ApiRequestHandler", "safeApiCall(), About to activate api $apiName")
                val response = apiCall()
                AppLogger.verbose("ApiRequestHandler", "safeApiCall(), api $apiName activated with result: $response")
                // Only exactly 200 counts as success and yields response.data; a 201 or 204 falls
                // through to ServerError, and a 404 gives ServerError(404, message).
                when(response.code) {
                    200 -> ApiResult.Success(response.data)
                    401 -> ApiResult.Unauthorized(code = response.code, message = response.message)
                    403 -> ApiResult.Forbidden(code = response.code, message = response.message)
                    else -> ApiResult.ServerError(code = response.code, message = response.message)
                }
            } catch (e: Throwable) {
                AppLogger.verbose("ApiRequestHandler", "safeApiCall(), api $apiName activated with error: $e")
                // IOException, such as a lost connection, becomes NetworkError with no code.
                // HttpException repeats the status mapping above using the exception's code. Any
                // other Throwable, for example a body that fails to parse, becomes
                // ServerError(null, null).
                when (e) {
                    is IOException -> ApiResult.NetworkError
                    is HttpException -> {
                        return@withContext when (e.code()) {
                            401 -> ApiResult.Unauthorized(code = e.code(), message = e.message())
                            403 -> ApiResult.Forbidden(code = e.code(), message = e.message())
                            else -> ApiResult.ServerError(e.code(), e.message())
                        }
                    }
                    else -> {
                        return@withContext ApiResult.ServerError(null, null)
                    }
                }
            }
        }
    }

    // The callers' names for safeApiCall: each takes a callback object whose invoke is the call.
    suspend fun <T: Any> request(apiName: String, apiCall: suspend () -> ServerResponse<T>): ApiResult<T> = safeApiCall(apiName, apiCall)

    suspend fun <T: Any> execute(apiName: String, apiCall: suspend () -> ServerResponse<T>): ApiResult<T> = safeApiCall(apiName, apiCall)

    /**
     * As an operator, this lets a caller write handler("Name") { apiService.x() }.
     */
    suspend operator fun <T: Any> invoke(apiName: String, apiCall: suspend () -> ServerResponse<T>): ApiResult<T> = safeApiCall(apiName, apiCall)

    suspend fun getExcutableExerciseForCategory(category: WorkoutCategory, environment: ExecutionEnvironment?) = safeApiCall("GetExecutableExerciseForCategory") {
        // Enum names are lowercased with the root locale; a null environment is passed
        // on as null rather than as text.
        apiService.getExecutableExercisesByCategory(category = category.toString().lowercase(Locale.ROOT), environment = environment?.toString()?.lowercase(Locale.ROOT))
    }

    suspend fun markCoachExerciseComplete(exerciseId: Int) = safeApiCall("MarkCoachExerciseComplete") {
        apiService.completeCoachExercise(exerciseId = exerciseId)
    }

    /**
     * Only the ids are sent, in the list's order; an empty list sends an empty id list.
     */
    suspend fun getExecutableExercisesDetails(exercises: List<ExecutableExercise>) = safeApiCall("GetExecutableExercisesDetails") {
        apiService.getExecutableExercises(exercises.map { it.id })
    }

    suspend fun markExecutableExerciseComplete(exerciseId: Int) = safeApiCall("MarkExecutableExerciseComplete") {
        apiService.completeExecutableExercise(exerciseId = exerciseId)
    }

    suspend fun getMetaData() = safeApiCall("GetMetaData") {
        apiService.getMetaData()
    }

    /**
     * The ids go inside a request body object rather than as separate parameters.
     */
    suspend fun markNotificationsAsRead(notificationIds: List<Int>) = safeApiCall("MarkNotificationsAsRead") {
        apiService.markNotificationsRead(
            request = MarkNotificationsAsReadRequest(
                ids = notificationIds
            )
        )
    }

    suspend fun getMetricDetails(metricId: Int) = safeApiCall("GetMetricDetails") {
        apiService.getMetricDetails(metricId = metricId)
    }

    /**
     * AuthRequest receives phone number then country code positionally, so this order must match
     * its constructor.
     */
    suspend fun postPhoneNumber(phoneNumber: String, countryCode: String) = safeApiCall("PostPhoneNumber") {
        apiService.requestAuthCode(
            authRequest = AuthRequest(
                phoneNumber,
                countryCode
            )
        )
    }

    suspend fun getNotifications() = safeApiCall("GetNotifications") {
        apiService.getNotifications()
    }

    suspend fun removeSubscription() = safeApiCall("RemoveSubscription") {
        apiService.deleteSubscription()
    }

    suspend fun getPlayer() = safeApiCall("GetPlayer") {
        apiService.getPlayer()
    }

    suspend fun updateDeviceDetails(request: DeviceDetailsRequest) = safeApiCall("UpdateDeviceDetails") {
        apiService.updateDeviceDetails(request)
    }

    suspend fun getVideoPreSignedUrl() = safeApiCall("GetVideoPreSignedUrl") {
        apiService.getVideoUploadUrls()
    }
}
