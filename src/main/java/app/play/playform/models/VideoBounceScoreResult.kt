/*
 * Adds timeFullBounce and then height to the list that the superclass constructor has already set
 * up.
 */
package app.play.playform.models

class VideoBounceScoreResult(width: Double, height: Double, timeFullBounce: Double) : VideoScoreResult(width, height) {

  init {
    list.add(VideoScoreRequestObject("timeFullBounce", timeFullBounce))
    list.add(VideoScoreRequestObject("height", height))
  }
}
