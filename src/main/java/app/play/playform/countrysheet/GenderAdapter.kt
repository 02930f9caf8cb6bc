/*
 * Labels each gender choice in a bottom sheet with the string resource picked for its value.
 */
package app.play.playform.countrysheet

import android.view.View
import android.widget.TextView
import app.play.playform.R
import app.play.playform.models.v2.Gender
import app.ui.bottomsheet.SheetAdapter

class GenderAdapter : SheetAdapter<Gender>(2131558439) {
    override fun bindItemView(view: View, item: Gender) {
        // There is no else branch, so a new Gender case fails to compile until it gets an arm
        // here.
        view.findViewById<TextView>(R.id.bottomSheetItemName).setText(when (item) {
            Gender.BOY -> 2131952581
            Gender.GIRL -> 2131952582
        })
    }
}
