/*
 * Handles a tap on a drill row. It first logs an analytics event that carries the drill's id. It
 * then passes the drill, with false, to the outer list's item listener, if one is set.
 */
package app.navigation.boostskills

import android.view.View
import app.play.playform.features.workouts.bySkills.BoostSkillsList
import app.play.playform.models.v2.Drill

class DrillClickListener(private val holder: BoostSkillsList.ViewHolder, private val drill: Drill) : View.OnClickListener  {
    override fun onClick(view: View) {
        holder.outer.analyticsManager.logEventWithParamsVarargs("Home_Workout_By_Drill", Pair("drillId", drill.id))
        holder.outer.itemClickListener?.onResult(drill, false)
    }
}
