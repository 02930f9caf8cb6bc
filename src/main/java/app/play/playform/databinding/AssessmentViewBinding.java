/*
 * Abstract binding for the fragment_assessment layout, with an AssessmentFragment and an
 * AssessmentViewModel as bindable variables. AssessmentViewBindingImpl implements the setters, and
 * its setViewModel writes the viewModel field that getViewModel returns. The inflate overloads
 * supply the default binding component when none is given and end in
 * ViewDataBinding.inflateInternal with the same layout.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.assessment.AssessmentViewModel;
import app.play.playform.features.assessments.AssessmentFragment;
import app.play.playform.features.assessments.AssessmentView;

public abstract class AssessmentViewBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public AssessmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssessmentView assessmentView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable AssessmentFragment fragment);

  public abstract void setViewModel(@Nullable AssessmentViewModel viewModel);

  /**
   * Written by AssessmentViewBindingImpl.setViewModel, and read by getViewModel and by that
   * subclass's executeBindings and click callback.
   */
  @Bindable
  protected AssessmentViewModel viewModel;

    @NonNull
    public static AssessmentViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssessmentViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AssessmentViewBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_assessment, root, attachToRoot, component);
    }

    @NonNull
    public static AssessmentViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssessmentViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<AssessmentViewBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_assessment, null, false, component);
    }

    /**
     * AssessmentViewBindingImpl.setFragment leaves this field untouched, so on that subclass
     * getFragment returns null unless other code assigns it.
     */
    @Bindable
    protected AssessmentFragment mFragment;

    @Nullable
    public AssessmentFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public AssessmentViewModel getViewModel() {
        return viewModel;
    }
}
