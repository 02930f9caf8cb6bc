package app.network.api

/**
 * Success carries the value. The three error cases hold an optional code and message, and Loading
 * holds nothing.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class UnAutorized(val code: Int? = null, val error: String? = null) : Result<Nothing>()
    data class Forbbiden(val code: Int? = null, val error: String? = null) : Result<Nothing>()
    data class GenericError(val code: Int? = null, val error: String? = null) : Result<Nothing>()
    object Loading : Result<Nothing>()
}
