/*
 * Keeps server metadata and drill insights in memory, seeded from JSON cached in shared
 * preferences under keys suffixed with the saved UI language. Every lookup reads the in-memory
 * copies and returns null, an empty list or a placeholder when nothing is loaded. The two update
 * methods fetch from the server, replace the in-memory value and rewrite the cache on success, so
 * lookups see fresh data only after an update finishes.
 */
package app.play.playform.repositories

import app.play.playform.network.ApiRequestHandler
import app.network.api.GetMetaData
import app.network.api.GetPlayerInsightsCoroutine
import app.network.api.Result
import app.play.playform.data2.LanguageManager
import app.play.playform.data2.SharedpreferencesRepository
import app.play.playform.models.v2.Drill
import app.play.playform.models.v2.DrillVersion
import app.play.playform.models.v2.DrillsInsights
import app.play.playform.models.v2.MetaData
import app.play.playform.models.v2.Setting
import app.play.playform.models.v2.StadiumType
import app.play.playform.models.v2.StadiumTypeValue
import app.play.playform.models.v2.VersionInsight
import com.google.gson.Gson

class MetaDataRepository(
    private val apiService: ApiRequestHandler,
    val uiLocaleHelper: LanguageManager,
    private val sharedpreferencesRepository: SharedpreferencesRepository,
) {

    // Cached values are stored per UI locale
    var metaData: MetaData? =
        sharedpreferencesRepository.preferences.getString("META_DATA_KEY_" + uiLocaleHelper.getSavedLanguage(), null)
            ?.let { Gson().fromJson(it, MetaData::class.java) }

    private var drillsInsights: DrillsInsights? =
        sharedpreferencesRepository.preferences.getString("DRILLS_INSIGHTS_KEY_" + uiLocaleHelper.getSavedLanguage(), null)
            ?.let { Gson().fromJson(it, DrillsInsights::class.java) }

    fun getDrills(): List<Drill>? {
        return metaData?.drills
    }

    /**
     * A null id returns null without searching; otherwise the first insight whose versionId
     * matches supplies its version list.
     */
    fun findVersionInsights(insightId: Int?): List<VersionInsight>? {
        if (insightId == null) return null
        return drillsInsights?.insights?.find { it.versionId == insightId }?.versionInsights
    }

    fun getSettings(): List<Setting>? {
        return metaData?.settings
    }

    fun findStadiumTypeByValue(value: StadiumTypeValue): StadiumType? {
        return metaData?.stadiumTypes?.find { value == it.name }
    }

    fun findStadiumTypeById(id: Int?): StadiumType? {
        return metaData?.stadiumTypes?.find { id == it.id }
    }

    fun findDrillVersionById(id: Int?): DrillVersion? {
        return metaData?.drillsVersions?.find { it.id == id }
    }

    /**
     * A null stadiumTypeId never matches, so that call returns null even when drillId alone would
     * match.
     */
    fun findDrillVersion(drillId: Int?, stadiumTypeId: Int?): DrillVersion? {
        return metaData?.drillsVersions?.find { it.drillId == drillId && (stadiumTypeId != null && it.stadiumTypeId == stadiumTypeId) }
    }

    fun getDrillVersionsForDrill(drillId: Int?): List<DrillVersion> {
        return metaData?.drillsVersions?.filter { it.drillId == drillId} ?: emptyList()
    }

    /**
     * Never returns null: a missing drill or unloaded metadata yields Drill(-1), so callers must
     * check the id.
     */
    fun findDrillById(drillId: Int?): Drill {
        return getDrills()?.find { it.id == drillId } ?: Drill(-1)
    }

    /**
     * On failure or a null body the previous value is kept and returned; apply() writes the cache
     * asynchronously.
     */
    suspend fun updateMetadataFromServer(): MetaData? {
        val apiResponse = apiService.request("getMetaData", GetMetaData(apiService, null))
        if (apiResponse is Result.Success) {
            apiResponse.value?.let { data ->
                metaData = data
                val jsonFormatDrills = Gson().toJson(data)
                sharedpreferencesRepository.preferences.edit().putString("META_DATA_KEY_" + uiLocaleHelper.getSavedLanguage(), jsonFormatDrills).apply()
            }
        }
        return metaData
    }

    suspend fun updateDrillsInsightsFromServer(): DrillsInsights? {
        val apiResponse = apiService.request("getPlayerVideos", GetPlayerInsightsCoroutine(apiService, null))
        if (apiResponse is Result.Success) {
            apiResponse.value?.let { data ->
                drillsInsights = data
                val jsonFormatInsights = Gson().toJson(data)
                sharedpreferencesRepository.preferences.edit().putString("DRILLS_INSIGHTS_KEY_" + uiLocaleHelper.getSavedLanguage(), jsonFormatInsights).apply()
            }
        }
        return drillsInsights
    }


    /**
     * With saved language "en" this looks up setting key "terms_url_en"; a value that is not a
     * String gives null.
     */
    fun getTermsUrl(): String? {
        return getSettings()?.find { it.key == "terms_url_${uiLocaleHelper.getSavedLanguage()}"}?.value as? String
    }
}
