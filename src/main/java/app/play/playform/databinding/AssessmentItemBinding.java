/*
 * Abstract binding for the view_assessment_incomplete layout, with two bindable variables: an
 * Assessment and an AssessmentIcons helper. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it, and the one-argument
 * forms inflate without a parent.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.AssessmentIcons;
import app.play.playform.models.Assessment;

public abstract class AssessmentItemBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public AssessmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView drillsList) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAssessment(@Nullable Assessment assessment);

  public abstract void setAssessmentItemModel(@Nullable AssessmentIcons assessmentItemModel);

  @Bindable
  protected Assessment assessment;

  @Bindable
  protected AssessmentIcons assessmentItemModel;

    @NonNull
    public static AssessmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice, and fills in only the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssessmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, the parent still supplies layout
        // parameters, but the inflated view is not added to it.
        return ViewDataBinding.<AssessmentItemBinding>inflateInternal(inflater, app.play.playform.R.layout.view_assessment_incomplete, root, attachToRoot, component);
    }

    @NonNull
    public static AssessmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssessmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout's root layout attributes have no container to apply to, and
        // the view is returned detached.
        return ViewDataBinding.<AssessmentItemBinding>inflateInternal(inflater, app.play.playform.R.layout.view_assessment_incomplete, null, false, component);
    }

    @Bindable
    protected Assessment mAssessment;

    @Nullable
    public Assessment getAssessment() {
        // Returns mAssessment, which stays null until it is assigned.
        return mAssessment;
    }

    @Bindable
    protected AssessmentIcons mAssessmentItemModel;

    @Nullable
    public AssessmentIcons getAssessmentItemModel() {
        return mAssessmentItemModel;
    }
}
