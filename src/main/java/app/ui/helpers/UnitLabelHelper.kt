/*
 * Builds a unit label. It maps the unit code to a metric or imperial name according to settings,
 * then looks up the matching units_ string through UiUtilsImpl, falling back to the unit's name.
 */
package app.ui.helpers

import app.play.playform.common.SettingsHelper
import app.play.playform.models.v2.UnitType
import app.play.playform.repositories.MetaDataRepository
import java.util.Locale

class UnitLabelHelper(
    val uiUtilsImpl: UiUtilsImpl,
    val metaDataRepository: MetaDataRepository,
    private val settingsHelper: SettingsHelper
) {

    fun getUnitLabel(unitType: UnitType?): String {
        val unitKey = unitType?.code
        val defaultTranslatedValue = unitType?.name
        val isMetric = !settingsHelper.isUsingImperialUnits()
        AppLogger.debug("ChallangeUtil", "unitKey(), for $unitKey")
        val dumyValue = when (unitKey?.lowercase(Locale.ROOT)) {
            "meters" -> if (isMetric) "meters" else "feet"
            "cm" -> if (isMetric) "cm" else "inch"
            "kmh" -> if (isMetric) "kmh" else "mph"
            "sec" -> "sec"
            else -> null
        }
        // An unmatched code builds "units_null", which usually finds no string, so the unit's name
        // is returned, or empty text when unitType is null.
        return uiUtilsImpl.getStringByName2("units_${dumyValue}", defaultTranslatedValue ?: "")
    }

    fun getUnitType(drillId: Int?): UnitType? = metaDataRepository.findDrillById(drillId).unit
}
