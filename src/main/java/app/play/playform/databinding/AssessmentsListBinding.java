/*
 * Abstract base for bindings of the fragment_assessments_list layout, holding the bindable
 * fragment variable and offering inflate factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, which returns the concrete binding. Overloads
 * without a component use DataBindingUtil's default component, and those without a parent inflate
 * the view detached.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AssessmentsListBinding extends ViewDataBinding {

    public static final int NONE = 0;
   // variables
    @Bindable
    public app.play.playform.features.assessments.AssesmentsFragment mFragment;

    public AssessmentsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.play.playform.features.assessments.AssessmentsList assessmentList) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    /**
     * AssessmentItemBinding2 implements this by storing mFragment, setting dirty bit 0x1,
     * notifying property 14 and requesting a rebind.
     */
    public abstract void setFragment(@Nullable app.play.playform.features.assessments.AssesmentsFragment Fragment);

    @NonNull
    public static AssessmentsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged; with attachToRoot true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssessmentsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AssessmentsListBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_assessments_list, root, attachToRoot, component);
    }

    @NonNull
    public static AssessmentsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssessmentsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned root view without a parent.
        return ViewDataBinding.<AssessmentsListBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_assessments_list, null, false, component);
    }

    @Nullable
    public app.play.playform.features.assessments.AssesmentsFragment getFragment() {
        return mFragment;
    }
}
