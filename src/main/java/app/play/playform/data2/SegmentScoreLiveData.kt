/*
 * Exposes the segment score, stored as JSON in shared preferences, as LiveData that follows later
 * writes. When it becomes active it reads and publishes the stored value and registers itself as a
 * preference listener. When it becomes inactive it unregisters, so changes reach it only while it
 * has active observers. The listener is registered on the preferences argument, while reads go
 * through repository.preferences.
 */
package app.play.playform.data2

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import app.play.playform.models.v2.SegmentScore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SegmentScoreLiveData(
    private val repository: SharedpreferencesRepository,
    private val preferences: SharedPreferences,
    private var key: String
) : LiveData<SegmentScore?>(), SharedPreferences.OnSharedPreferenceChangeListener {

    private var initialized = false

    override fun onActive() {
        val scores = readScores()
        // LiveData's unset value reads as null. Without the initialized flag, a stored null would
        // compare equal and the first value would never be dispatched.
        if (value != scores || !initialized) {
            value = scores
            initialized = true
        }
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPrefs: SharedPreferences, key: String?) {
        // Only writes to SEGMENTS_SCORE_KEY cause a reread and republish.
        if (key == SEGMENTS_SCORE_KEY)
            value = readScores()
    }

    /**
     * This subclass carries the SegmentScore type that Gson's fromJson needs.
     */
    private class SegmentScoreTypeToken : TypeToken<SegmentScore>()

    fun readScores(): SegmentScore? {
        return repository.preferences.getString(SEGMENTS_SCORE_KEY, null)?.let {
            Gson().fromJson<SegmentScore>(
                it,
                SegmentScoreTypeToken().type
            )
        }
    }

    companion object{
        const val SEGMENTS_SCORE_KEY = "SEGMENTS_SCORE_KEY"
    }
}
