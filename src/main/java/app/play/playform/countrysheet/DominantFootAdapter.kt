/*
 * Labels each dominant-foot choice in a bottom sheet with the string resource picked for its
 * value.
 */
package app.play.playform.countrysheet

import android.view.View
import android.widget.TextView
import app.play.playform.R
import app.play.playform.models.v2.DominantFoot
import app.ui.bottomsheet.SheetAdapter

class DominantFootAdapter : SheetAdapter<DominantFoot>(2131558439) {
    override fun bindItemView(view: View, item: DominantFoot) {
        // There is no else branch, so this compiles only while RIGHT and LEFT cover every case; a
        // new case needs its own arm.
        view.findViewById<TextView>(R.id.bottomSheetItemName).setText(when (item) {
            DominantFoot.RIGHT -> 2131952584
            DominantFoot.LEFT -> 2131952583
        })
    }
}
