/*
 * Turns raw drill scores into display strings and resolves drill names, unit labels and drawables
 * by building resource names. Each score path runs convertScore for imperial units and picks a
 * pattern with getScoreFormat2 from the converted value. It then formats in the default locale and
 * strips an all-zero fraction with trimTrailingZeros. Name, unit and icon lookups go through
 * helpers built in the constructor from the same UI utilities and repository.
 */
package app.ui.helpers

import android.graphics.drawable.Drawable
import app.play.playform.common.SettingsHelper
import app.play.playform.features.drills.drillExecute.MaskPosistion
import app.play.playform.models.v2.Drill
import app.play.playform.models.v2.DrillVersion
import app.play.playform.models.v2.UnitType
import app.play.playform.models.v2.VideoInfo
import app.play.playform.repositories.MetaDataRepository
import java.util.Locale

class ScoreFormatter(
    private val uiUtilsImpl: UiUtilsImpl,
    private val metaDataRepository: MetaDataRepository,
    private val settingsHelper: SettingsHelper
) {
    val drillNameResolver: DrillNameResolver = DrillNameResolver(uiUtilsImpl, metaDataRepository)
    private val iconHelper = IconHelper(uiUtilsImpl, metaDataRepository)
    private val unitFormatter = UnitLabelHelper(uiUtilsImpl, metaDataRepository, settingsHelper)
    val uiHelper = WorkoutLabelHelper(uiUtilsImpl)


    /**
     * The unit comes from the drill's unit type. For example, 10.0 meters with imperial units on
     * becomes 32.8, gets "%.1f" and displays "32.8".
     */
    fun formatScoreForType(score: Double, drillId: Int): String {
        val rawType = unitFormatter.getUnitType(drillId)

        val convertedScore = convertScore(score, rawType)
        var finalScoreString = getScoreFormat2(convertedScore).format(convertedScore)

        finalScoreString =  trimTrailingZeros(finalScoreString)

        return finalScoreString
    }

    fun formatScore(score: Double, unit: UnitType?) : String {
        val convertedScore = convertScore(score, unit)
        var finalScoreString = getScoreFormat2(convertedScore).format(convertedScore)

        finalScoreString =  trimTrailingZeros(finalScoreString)

        return finalScoreString
    }
    /**
     * A missing result counts as 0.0, which displays as "0".
     */
    fun formatVideoScore(video: VideoInfo) : String {
        val unitType = unitFormatter.getUnitType(video.drillId)
        val convertedScore = convertScore(video.result ?: 0.0, unitType)
        val finalScoreString = getScoreFormat2(convertedScore).format(convertedScore)

        return trimTrailingZeros(finalScoreString)
    }

    fun getDrillInstructionIcon2(drillVersion: DrillVersion): Drawable? {
        val drill = iconHelper.metaDataRepository.findDrillById( drillVersion.drillId )
        val stadiumType = iconHelper.metaDataRepository.findStadiumTypeById ( drillVersion.stadiumTypeId )

        // A missing drill or stadium type is written as the text null inside the name.
        val iconName = "il_${drill?.name}_${stadiumType?.name}".lowercase(Locale.ROOT)

        AppLogger.debug("ChallangeUtil", "getDrillInstructionIcon(), for $iconName")

        return iconHelper.uiUtilsImpl.getDrawableByName(iconName, null)
    }

    fun convertScore(score: Double, unit: UnitType?): Double {
        val useImperial = settingsHelper.isUsingImperialUnits()

        AppLogger.debug("ChallangeUtil", "calculateScore(), for ${unit?.code}")

         // Codes are lowercased in the default locale. A null unit or any other code, sec
         // included, returns the score unchanged. For example, 100 cm with imperial on gives
         // 39.3701.
         return when (unit?.code?.lowercase()) {
            "meters" -> if (useImperial) score * 3.28 else score
            "cm" -> if (useImperial) score * 0.393701 else score // convert cm to inches
            "kmh" -> if (useImperial) score * 0.621371 else score // convert km/h to mph
            "sec" -> score
            else -> score
        }
    }

    /**
     * Whole numbers get no decimals; otherwise precision shrinks as the value grows. For example,
     * 3.456 gets "%.2f", 45.67 gets "%.1f" and 123.4 gets "%.0f". NaN fails every comparison and
     * reaches the last branch.
     */
    fun getScoreFormat2(scoreDouble: Double): String {
        AppLogger.debug("ChallangeUtil", "getScoreFormat(), ${scoreDouble % 1}")

        if (scoreDouble % 1 == 0.0) return "%.0f"

        return when {
            scoreDouble < 10 -> "%.2f"
            scoreDouble < 100 -> "%.1f"
              scoreDouble >= 100 -> "%.0f"
               else -> "%.2f"
        }
    }

    /**
     * Drops an all-zero fraction left by rounding, with dot or comma separators. For example,
     * 9.999 formats as "10.00" and becomes "10", and 99.96 formats as "100.0" and becomes "100".
     * Non-zero fractions such as "3.50" are kept.
     */
    fun trimTrailingZeros(label: String): String {
        return label
            .removeSuffix(".0")
            .removeSuffix(".00")
            .removeSuffix(",0")
            .removeSuffix(",00")
    }


    fun getDrillNameForVersion(version: DrillVersion?): String {
        val id = version?.drillId
        val drill = drillNameResolver.metaDataRepository.findDrillById(id)
        return drillNameResolver.getDrillDisplayName(drill)
    }

    fun getDrillNameById(id: Int?): String {
        val drill = drillNameResolver.metaDataRepository.findDrillById(id)
        return drillNameResolver.getDrillDisplayName(drill)
    }


    fun getUnitForDrill(drill: Drill?): String {
        return unitFormatter.getUnitLabel(drill?.unit)
    }

    fun getUnitLabel(unit: UnitType?): String {
        return unitFormatter.getUnitLabel(unit)
    }

    fun getUnitLabelById(id: Int?): String {
        val drill = unitFormatter.metaDataRepository.findDrillById(id)
        return unitFormatter.getUnitLabel(drill.unit)
    }

    /**
     * The mask position's string form leads the name, followed by the drill and stadium type
     * names, all lowercased.
     */
    fun getDrillMask2(version: DrillVersion?, maskPosision: MaskPosistion): Drawable? {
        val drill = metaDataRepository.findDrillById(version?.drillId)
        val stadiumType = metaDataRepository.findStadiumTypeById(version?.stadiumTypeId)

        val iconName = "mask_${maskPosision}_${drill?.name}_${stadiumType?.name}".lowercase(Locale.ROOT)

        AppLogger.debug("ChallangeUtil", "getDrillMask(), loading: $iconName")

        return uiUtilsImpl.getDrawableByName(iconName, null)
    }

    fun getDrillName (drill: Drill?): String {
        return drillNameResolver.getDrillDisplayName(drill)
    }
}
