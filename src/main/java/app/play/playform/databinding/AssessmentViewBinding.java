package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.assessment.AssessmentViewModel;
import app.play.playform.features.assessments.AssessmentFragment;
import app.play.playform.features.assessments.AssessmentView;

/**
 * Base for the assessment screen. It exposes the view model as a bindable field and a fragment
 * setter that subclasses may ignore.
 */
public abstract class AssessmentViewBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public AssessmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssessmentView assessmentView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable AssessmentFragment fragment);

  public abstract void setViewModel(@Nullable AssessmentViewModel viewModel);

  @Bindable
  public AssessmentViewModel viewModel;
}
