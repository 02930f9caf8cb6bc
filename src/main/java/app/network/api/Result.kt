package app.network.api

/**
 * Success carries the value (the envelope's data, which may be null). The three error cases hold
 * an optional code and message, NetworkError and Loading hold nothing.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T?) : Result<T>()
    data class Unauthorized(val code: Int? = null, val message: String? = null) : Result<Nothing>()
    data class Forbidden(val code: Int? = null, val message: String? = null) : Result<Nothing>()
    data class ServerError(val code: Int? = null, val message: String? = null) : Result<Nothing>()
    object NetworkError : Result<Nothing>()
    object Loading : Result<Nothing>()
}
