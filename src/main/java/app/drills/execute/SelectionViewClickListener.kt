package app.drills.execute

import android.view.View
import app.play.playform.features.drills.drillExecute.TranieSelectionView

/**
 * Any click on the attached view closes the selection view through close.
 */
class SelectionViewClickListener(private val view: TranieSelectionView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.close()
    }
}
