package app.drills.execute

import app.play.playform.features.drills.drillExecute.TranieSelectionView

/**
 * Closes the selection view through close whenever the runnable runs.
 */
class SelectionRefreshRunnable(private val view: TranieSelectionView) : Runnable {
    override fun run() {
        view.close()
    }
}
