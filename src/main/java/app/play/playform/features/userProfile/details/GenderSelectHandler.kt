/*
 * Stores the gender chosen from a bottom sheet list in the user details view model.
 */
package app.play.playform.features.userprofile.details

import app.play.playform.models.v2.Gender
import app.ui.bottomsheet.SheetAdapter.SelectionListener

class GenderSelectHandler(private val fragment: UserDetailsFragment) : SelectionListener<Gender> {

    override fun onSelect(item: Gender) {
        fragment.viewModel.gender.postValue(item)
    }
}
