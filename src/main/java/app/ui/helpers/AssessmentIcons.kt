/*
 * Looks up an assessment's drawable by name. The name is "assessment_" plus the key, plus
 * "_complete" only when isCompleted is exactly true, lowercased in Locale.ROOT. For example, key
 * Sprint completed gives assessment_sprint_complete.
 */
package app.ui.helpers

import android.graphics.drawable.Drawable
import app.play.playform.models.Assessment
import java.util.Locale

class AssessmentIcons(val uiUtilsImpl: UiUtilsImpl)  {
    fun getIcon2(assessment: Assessment): Drawable? {
        val iconName = "assessment_" + assessment.key + if(assessment.isCompleted == true) "_complete" else ""
        val finalIconName = iconName.lowercase(Locale.ROOT)

        AppLogger.debug("AssessmentsUtils", "getIcon(), for assessment: $finalIconName")

        return uiUtilsImpl.getDrawableByName(finalIconName)
    }

}
