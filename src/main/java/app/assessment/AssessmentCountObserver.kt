/*
 * Copies each non-null value from observed LiveData into the list adapter's playerAccessLevel,
 * then posts a full adapter refresh to the list view.
 */
package app.assessment

import androidx.lifecycle.Observer
import app.play.playform.features.assessments.AssessmentsList

class AssessmentCountObserver(private val list: AssessmentsList) : Observer<Int?> {

    override fun onChanged(number: Int?) {
        val adapter = list.assessmentsAdapter
        if (number != null) {
            adapter.playerAccessLevel = number
            list.post { adapter.notifyDataSetChanged() }
        }
    }

}
