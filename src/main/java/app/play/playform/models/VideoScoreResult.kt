/*
 * Starts every result with a mutable list holding a "score" entry and then a "result" entry, which
 * subclasses append to.
 */
package app.play.playform.models

open class VideoScoreResult(score: Double, result: Double) {

    open val list = mutableListOf<VideoScoreRequestObject>()

    init {
        list.add(VideoScoreRequestObject("score", score))
        list.add(VideoScoreRequestObject("result", result))
    }
}
