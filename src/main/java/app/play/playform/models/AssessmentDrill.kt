package app.play.playform.models

import androidx.annotation.Keep
import app.ui.recycler.Identifiable

@Keep
data class AssessmentDrill(
    val completed: Int?,
    val drillId: Int = 0,
    val outOf: Int?,
):Identifiable{

    /** Check if the drill is completed or not.
     * - Compares outOf and completed
     * */
    fun isDrillCompleted(): Boolean{
        // Also true when both are null. Because this tests equality, completed greater than outOf
        // gives false.
        return completed == outOf
    }

    override fun whatsMyId(): Int? {
        return drillId
    }
}
