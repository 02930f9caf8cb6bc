/*
 * Holds exactly one tournament, which cannot be null.
 */
package app.play.playform.models

data class TournamentWrapper(val tournament: Tournament)
