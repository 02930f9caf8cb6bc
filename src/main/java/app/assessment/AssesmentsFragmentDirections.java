/*
 * Holds the single navigation action out of the assessments list; the private constructor means
 * callers reach it only through the static factory.
 */
package app.assessment;

import androidx.annotation.NonNull;

/**
 * The action of AssesmentsFragment: to one assessment.
 */
public class AssesmentsFragmentDirections {
  private AssesmentsFragmentDirections() {
  }

  @NonNull
  public static AssessmentToAssessmentDirections actionAssesmentsFragmentToAssessmentFragment(
      int assessmentId) {
    return new AssessmentToAssessmentDirections(assessmentId, null);
  }
}
