/*
 * Fetches the segment score, caches it as JSON under one fixed key not tied to language, and
 * returns it.
 */
package app.play.playform.repositories

import app.network.api.GetSegmentScoreCoroutine
import app.network.api.Result
import app.play.playform.models.v2.SegmentScore
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class UpdateSegmentScoreCoroutine(private val repository: SegmentsRepository) {

    lateinit var scope: CoroutineScope

    /**
     * Returns the score, possibly null, on success and Unit otherwise, so callers must type-check;
     * Gson writes a null score as "null".
     */
    suspend operator fun invoke(): Any? {
        val segmentScoreApiResponse = repository.apiService.request("getSegmentScore", GetSegmentScoreCoroutine(repository.apiService, null))
        return when(segmentScoreApiResponse) {
            is Result.Success -> {
                val segmentScore: SegmentScore? = segmentScoreApiResponse.value
                val jsonFormatSegmentScore = Gson().toJson(segmentScore)
                repository.sharedPreferencesRepository.preferences.edit().putString("SEGMENTS_SCORE_KEY", jsonFormatSegmentScore).apply()
                segmentScore
            }

            else -> Unit
        }
    }
}
