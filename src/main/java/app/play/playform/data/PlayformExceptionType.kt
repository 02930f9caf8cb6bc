/*
 * Failure categories: three request-rejection kinds, server errors and network errors.
 */
package app.play.playform.data

enum class PlayformExceptionType {
    BAD_REQUEST, UNAUTHORIZED, FORBIDDEN, SERVER_ERROR,
    NETWORK_ERROR
}
