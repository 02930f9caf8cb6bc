/*
 * Overall player score and tendency plus per-segment items; only the item list has no default, so
 * constructors must pass it.
 */
package app.play.playform.models.v2

import com.google.gson.annotations.SerializedName

data class SegmentScore(
    @SerializedName("player_score")         val playerScore:   Double? = null,
    @SerializedName("score_tendency")       val scoreTendency: ScoreTendency? = null,
    @SerializedName("segments_score")       val scoreItems:    List<SegmentScoreItem>
)
