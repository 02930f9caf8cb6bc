/*
 * Labels each player position in a bottom sheet by mapping the enum value to a string resource.
 * Unlike the foot and gender adapters, the when has an else branch, so adding a position compiles
 * without a change here.
 */
package app.play.playform.countrysheet

import android.view.View
import android.widget.TextView
import app.play.playform.R
import app.play.playform.models.v2.PlayerPosition
import app.ui.bottomsheet.SheetAdapter

class PlayerPositionAdapter : SheetAdapter<PlayerPosition>(2131558439) {
    override fun bindItemView(view: View, item: PlayerPosition) {
        // A position with no label of its own reads "not set". Arm order does not have to follow
        // declaration order.
        view.findViewById<TextView>(R.id.bottomSheetItemName).setText(when (item) {
            // Each arm returns a resource id that setText resolves when the row is bound.
            PlayerPosition.GK -> 2131952321
            PlayerPosition.CF -> 2131952328
            PlayerPosition.LB -> 2131952303
            PlayerPosition.CB -> 2131952323
            PlayerPosition.RB -> 2131952329
            PlayerPosition.LM -> 2131952305
            PlayerPosition.RM -> 2131952330
            PlayerPosition.DM -> 2131952322
            PlayerPosition.AM -> 2131952326
            PlayerPosition.LW -> 2131952306
            PlayerPosition.RW -> 2131952325
            PlayerPosition.ST -> 2131952327
            PlayerPosition.CM -> 2131952324
            PlayerPosition.LF -> 2131952304
            else -> R.string.player_position_not_set
        })
    }
}
