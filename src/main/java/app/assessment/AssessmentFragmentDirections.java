package app.assessment;

import androidx.annotation.NonNull;

/**
 * The action of AssessmentFragment: to the go-pro screen.
 */
public class AssessmentFragmentDirections {
  private AssessmentFragmentDirections() {
  }

  @NonNull
  public static AssessmentToGoProDirections actionAssessmentFragmentToGoProFragment() {
    return new AssessmentToGoProDirections();
  }
}
