/*
 * Stores the playing position chosen from a bottom sheet list in the user details view model's
 * playerPosition value.
 */
package app.play.playform.features.userprofile.details

import app.play.playform.models.v2.PlayerPosition
import app.ui.bottomsheet.SheetAdapter.SelectionListener

class PositionSelectHandler(private val fragment: UserDetailsFragment) :
    SelectionListener<PlayerPosition> {

    override fun onSelect(item: PlayerPosition) {
        fragment.viewModel.playerPosition.postValue(item)
    }
}
