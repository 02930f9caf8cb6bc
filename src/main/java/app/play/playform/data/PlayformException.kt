/*
 * Exception with no message or cause; it can only be told apart by its type.
 */
package app.play.playform.data

class PlayformException: Exception()
