/*
 * Every EventLogger entry point, whatever shape its parameters take, is turned into a list of
 * name-value pairs and passed with an event name to the private log helper. That helper is the
 * only place that reads the player id and writes a line. Fixed-field calls supply their own keys,
 * and screen events use a fixed event name with the screen under the key screen.
 */
package app.analytics

import android.content.Context
import androidx.fragment.app.Fragment
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.AppLogger

/**
 * The EventLogger of the app. No analytics service is called: each event is written, with its
 * parameters and the current player's id, to the app log.
 */
class AnalyticsManager(
    context: Context,
    private val playerRepository: PlayerRepository
) : EventLogger {

    /**
     * Pairs keep the map's own iteration order, so the order in the log line depends on which map
     * implementation is passed in.
     */
    override fun logEvent2(event: String, params: Map<String, Any?>) {
        log(event, params.toList())
    }

    override fun logEventWithParams(event: String, params: Array<Pair<String, Any>>) {
        log(event, params.toList())
    }

    override fun logEventWithParamsVarargs(event: String, vararg params: Pair<String, Any>) {
        log(event, params.toList())
    }

    override fun logScreen(screenName: String) {
        log("Screen_View", listOf("screen" to screenName))
    }

    /**
     * A null level or score is still written, e.g. trackProgress("Done", 40, null, 7) logs
     * percentage=40, level=null, score=7.
     */
    override fun trackProgress(event: String, percentage: Int, level: Int?, score: Int?) {
        log(event, listOf("percentage" to percentage, "level" to level, "score" to score))
    }

    override fun logEvent(event: String, vararg params: Pair<String, Any?>) {
        log(event, params.toList())
    }

    override fun logEventWithParam(event: String, param: Pair<String, Any?>) {
        log(event, listOf(param))
    }

    override fun logDrillEvent(event: String, drillId: Int?, stadiumTypeId: Int?, tournamentId: Int?) {
        log(event, listOf("drill_id" to drillId, "stadium_type_id" to stadiumTypeId, "tournament_id" to tournamentId))
    }

    override fun track(event: String, drillId: Int?, stadiumTypeId: Int?, tournamentId: Int?) {
        logDrillEvent(event, drillId, stadiumTypeId, tournamentId)
    }

    override fun reset() {
        log("Reset", emptyList())
    }

    override fun onScreenEnter(fragment: Fragment) {
        log("Screen_Enter", listOf("screen" to fragment.javaClass.simpleName))
    }

    override fun onScreenExit(fragment: Fragment) {
        log("Screen_Exit", listOf("screen" to fragment.javaClass.simpleName))
    }

    override fun flush() {
        AppLogger.debug(TAG, "flush()")
    }

    /**
     * The player id is read on every call rather than cached, so each event gets whichever player
     * is current at that moment. Pairs are joined with ", ", e.g. listOf("a" to 1, "b" to null)
     * gives params: a=1, b=null, and an empty list leaves nothing after params:.
     */
    private fun log(event: String, params: List<Pair<String, Any?>>) {
        val player = playerRepository.getCurrentPlayerId()
        AppLogger.info(TAG, "$event, player: $player, params: ${params.joinToString { "${it.first}=${it.second}" }}")
    }

    companion object {
        private const val TAG = "AnalyticsManager"
    }
}
