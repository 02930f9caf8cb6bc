/*
 * Passes the repository's assessments LiveData through unchanged so a list screen can observe it;
 * this view model adds no state.
 */
package app.assessment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.play.playform.models.Assessment
import app.play.playform.repositories.AssessmentsRepository

/** View model that exposes the list of assessments. */
class AssessmentsListViewModel(private val assessmentsRepository: AssessmentsRepository) : ViewModel() {

    val assessments: LiveData<List<Assessment>> = assessmentsRepository.assessments
}
