/*
 * Declares the binding for the item_exercise_vertical layout, with a single bindable
 * ExerciseItemViewModel and no view references. Instances are made through the inflate overloads,
 * which all end in ViewDataBinding.inflateInternal for that layout. setViewModel is abstract, and
 * getViewModel returns the stored field, null until set.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.nav.workout.ExerciseItemViewModel;

public abstract class PlainBinding extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    @Bindable
    public ExerciseItemViewModel mViewModel;

    static {
        ZERO = 0;
    }

    /**
     * Passes straight to the base class, since there are no views to keep.
     */
    public PlainBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    public abstract void setViewModel(@Nullable ExerciseItemViewModel viewModel);

    /**
     * Uses the library's default binding component.
     */
    @NonNull
    public static PlainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlainBinding>inflateInternal(inflater, app.play.playform.R.layout.item_exercise_vertical, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent; the caller attaches the root.
     */
    @NonNull
    public static PlainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PlainBinding>inflateInternal(inflater, app.play.playform.R.layout.item_exercise_vertical, null, false, component);
    }

    @Nullable
    public ExerciseItemViewModel getViewModel() {
        return mViewModel;
    }
}
