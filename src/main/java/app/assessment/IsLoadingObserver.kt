/*
 * Copies each loading flag emitted by observed LiveData into the fragment's isIndependent
 * property.
 */
package app.assessment

import androidx.lifecycle.Observer
import app.play.playform.features.assessments.AssessmentFragment

class IsLoadingObserver(private val fragment: AssessmentFragment) : Observer<Boolean?> {

    override fun onChanged(isLoading: Boolean?) {
        fragment.isIndependent = isLoading!!
    }

}
