/*
 * Keeps app state in one private shared preferences file: the subscription type, mask position,
 * coach teams, UTM data, active training plan and a daily plan day counter. Objects are stored as
 * Gson JSON strings, and every write goes through apply. updateDayOfUse compares the saved session
 * start with now to advance the day counter. The active plan can be read once through
 * ActivePlanLoaderCoroutine or observed through ActivePlanLiveData, which rereads it whenever its
 * key changes.
 */
package app.play.playform.data2

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import app.analytics.EventLogger.AppUtils.withStartOfDay
import app.play.playform.features.drills.drillExecute.MaskPosistion
import app.play.playform.models.v2.CoachTeams
import app.play.playform.models.v2.TrainingPlan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Simple Shared Preferences repository
 */
class SharedpreferencesRepository(val context: Context) {

    companion object{
        private const val SHARED_PREFS_FILE_NAME = "shared_pref"
        private const val APP_LAST_STARTED_SESSION_KEY = "APP_LAST_STARTED_SESSION"
        /**
         * Session starts are both formatted and parsed with this pattern, so the stored string and
         * the parser always agree.
         */
        private const val SESSION_DATE_FORMAT = "dd_MM_yy_HH_mm_sss"
        private const val LAST_MASK_POSITION_KEY = "LAST_MASK_POSITION_KEY"
        private const val UTM_DATA_KEY = "UTM_DATA"
        private const val COACH_TEAMS_KEY = "COACH_TEAMS_KEY"
        private const val ACTIVE_TRAINING_PLAN = "ACTIVE_TRAINING_PLAN"
        private const val DAILY_PLAN_DAY_NUMBER = "DAILY_PLAN_DAY_NUMBER"
        const val SUBSCRIPTION_TYPE = "SUBSCRIPTION_TYPE"
    }

    /**
     * Public so that ActivePlanLoaderCoroutine and SegmentScoreLiveData read the same file.
     */
    val preferences: SharedPreferences = context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    fun setSubscriptionType(subscriptionType: String?) {
        preferences.edit().putString(SUBSCRIPTION_TYPE, subscriptionType).apply()
    }

    /**
     * Calls made on the same day change nothing. A start saved on an earlier day advances the
     * counter by one, so a start from yesterday with day 3 stored gives day 4.
     */
    suspend fun updateDayOfUse() {
        withContext(Dispatchers.IO) {
            // get last saved session start date
            val lastSession = preferences.getString(APP_LAST_STARTED_SESSION_KEY, null)
            var date: Date? = null
            if (!lastSession.isNullOrEmpty()) {
                try {
                    date = SimpleDateFormat(SESSION_DATE_FORMAT, Locale.getDefault()).parse(lastSession)
                } catch (e: ParseException) {
                    // an unparsable value is treated as no saved session
                }
            }

            val currentDate = Date()
            if (date == null) {
                // new user
                saveSessionStart(currentDate)
                // A missing or unparsable saved start resets the counter to 1.
                preferences.edit().putInt(DAILY_PLAN_DAY_NUMBER, 1).apply()
            } else if (!DateUtils.isToday(date.time) && currentDate > date.withStartOfDay()) {
                // Last session was started on another day: save the new session start
                // and advance the day number
                saveSessionStart(currentDate)
                // getDailyPlanDayNumber returns 0 when no count is stored, so a missing count
                // becomes 1 here.
                preferences.edit().putInt(
                    DAILY_PLAN_DAY_NUMBER,
                    getDailyPlanDayNumber() + 1
                ).apply()
            }
        }
    }

    /**
     * Gson writes a null plan as the JSON text null, and readers parse that back to null.
     */
    suspend fun saveActiveTrainingPlan(plan: TrainingPlan?) {
        withContext(Dispatchers.IO) {
            val gson = Gson()
            preferences.edit().putString(ACTIVE_TRAINING_PLAN, gson.toJson(plan)).apply()
        }
    }

    /**
     * Each call returns a new LiveData with its own listener registration.
     */
    fun observeActivePlan(): LiveData<TrainingPlan?> {
        return ActivePlanLiveData(preferences, ACTIVE_TRAINING_PLAN)
    }

    private inner class ActivePlanLiveData(
        private val prefs: SharedPreferences,
        private var key: String
    ) : LiveData<TrainingPlan?>(),
        SharedPreferences.OnSharedPreferenceChangeListener {

        private var initialized = false

        override fun onActive() {
            val plan = readPlan()
            // The initialized flag forces the first dispatch even when the stored plan is null.
            if (value != plan || !initialized) {
                value = plan
                initialized = true
            }
            prefs.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onInactive() {
            prefs.unregisterOnSharedPreferenceChangeListener(this)
        }

        /**
         * Only the active plan key triggers a reread, so saveActiveTrainingPlan writes reach
         * active observers.
         */
        override fun onSharedPreferenceChanged(sharedPrefs: SharedPreferences, key: String?) {
            if (key == ACTIVE_TRAINING_PLAN)
                value = readPlan()
        }

        fun readPlan(): TrainingPlan? {
            // As an inner class, this reads the outer repository's preferences, not the prefs
            // field.
            return preferences.getString(ACTIVE_TRAINING_PLAN, null)?.let {
                Gson().fromJson<TrainingPlan?>(it, object : TypeToken<TrainingPlan>() {}.type)
            }
        }
    }

    /**
     * Returns a new loader on each call, bound to this repository.
     */
    fun getActivePlanLoader() = ActivePlanLoaderCoroutine(this)

    fun getDailyPlanDayNumber(): Int {
       // Returns 0 until updateDayOfUse has stored a count.
       return preferences.getInt(DAILY_PLAN_DAY_NUMBER, 0)
    }

    fun getLastMaskPosition(): MaskPosistion {
        val savedPosition = preferences.getString(LAST_MASK_POSITION_KEY, null)
        // Compares the stored string with each enum value's toString. A missing or unknown value
        // falls back to Left.
        return MaskPosistion.values().firstOrNull {
            it.toString() == savedPosition
        } ?:
        MaskPosistion.Left
    }

    /**
     * Returns null when no coach teams JSON is stored.
     */
    fun getCoachTeams(): CoachTeams? {
        preferences.getString(COACH_TEAMS_KEY, null)?.let { json ->
            return Gson().fromJson(
                json,
                CoachTeams::class.java
            )
        }
        return null
    }

    fun setLastMaskPosition(value: MaskPosistion) {
        preferences.edit().putString(LAST_MASK_POSITION_KEY, value.toString()).apply()
    }

    fun getUtmData(): Map<String, Any>? {
        val json = preferences.getString(UTM_DATA_KEY, null)
        return if (json != null) {
            // The type token keeps the Map's type arguments for Gson, which by default reads JSON
            // numbers inside Any values as Double.
            gson.fromJson<Map<String, Any>>(json, UtmDataTypeToken().type)
        } else {
            null
        }
    }

    /**
     * Stores any value as JSON under a key chosen by the caller. Readers must deserialize it with
     * a matching type.
     */
    fun <T> putObject(key: String, value: T) {
        preferences.edit().putString(key, gson.toJson(value)).apply()
    }

    private fun saveSessionStart(date: Date) {
        val str = SimpleDateFormat(
            SESSION_DATE_FORMAT,
            Locale.getDefault()
        ).format(date)

        if (str != null) {
            preferences.edit().putString(APP_LAST_STARTED_SESSION_KEY, str).apply()
        }
    }

    private class UtmDataTypeToken : TypeToken<Map<String, Any>>()
}
