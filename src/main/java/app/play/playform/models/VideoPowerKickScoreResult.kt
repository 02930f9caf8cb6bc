/*
 * Builds a score result whose base "result" entry is the speed, then appends distance, height and
 * speed again.
 */
package app.play.playform.models

class VideoPowerKickScoreResult(score: Double, speed: Double, dist: Double, height: Double) : VideoScoreResult(score, speed) {

    /**
     * The parent init runs first, so the list ends up ordered score, result, dist, height, speed.
     */
    init {
        list.add(VideoScoreRequestObject("dist", dist))
        list.add(VideoScoreRequestObject("height", height))
        list.add(VideoScoreRequestObject("speed", speed))
    }
}
