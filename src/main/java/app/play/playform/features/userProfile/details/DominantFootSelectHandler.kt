/*
 * Stores the dominant foot chosen from a bottom sheet list in the user details view model's
 * dominantFoot value.
 */
package app.play.playform.features.userprofile.details

import app.play.playform.models.v2.DominantFoot
import app.ui.bottomsheet.SheetAdapter.SelectionListener

class DominantFootSelectHandler(private val fragment: UserDetailsFragment) :
    SelectionListener<DominantFoot> {

    override fun onSelect(item: DominantFoot) {
        fragment.viewModel.dominantFoot.postValue(item)
    }
}
