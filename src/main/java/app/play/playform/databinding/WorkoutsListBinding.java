/*
 * Declares the binding for the fragment_workouts layout, keeping the WorkoutList view and two
 * bindable variables, a WorkoutsFragment and a WorkoutsViewModel, along with static inflate
 * overloads. The overloads without a component use DataBindingUtil's default component and forward
 * to inflateInternal with the layout id. Setters are left abstract for a subclass, and the getters
 * read the mFragment and mViewModel fields.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.features.workouts.workoutsList.WorkoutList;
import app.play.playform.features.workouts.workoutsList.WorkoutsFragment;
import app.navigation.workouts.WorkoutsViewModel;

public abstract class WorkoutsListBinding extends ViewDataBinding {
    public static final int INDEX = 0;
    @Bindable
    protected WorkoutsFragment fragment;
    @NonNull
    public final WorkoutList workoutList;
    @Bindable
    protected WorkoutsViewModel viewModel;

    /**
     * workoutList2 is the only view stored.
     */
    public WorkoutsListBinding(Object _bindingComponent, View _root, int _localFieldCount, WorkoutList workoutList2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.workoutList = workoutList2;
    }

    public abstract void setFragment(@Nullable WorkoutsFragment fragment2);

    public abstract void setViewModel(@Nullable WorkoutsViewModel viewModel2);

    @NonNull
    public static WorkoutsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and adds only the default binding
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WorkoutsListBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_workouts, root, attachToRoot, component);
    }

    @NonNull
    public static WorkoutsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, leaving the caller to place the root view.
        return ViewDataBinding.<WorkoutsListBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_workouts, null, false, component);
    }

    /**
     * getFragment reads this field; the fragment field declared above is a distinct field of the
     * same type.
     */
    @Bindable
    protected WorkoutsFragment mFragment;

    @Nullable
    public WorkoutsFragment getFragment() {
        return mFragment;
    }

    /**
     * getViewModel reads this field; the viewModel field declared above is a distinct field of the
     * same type.
     */
    @Bindable
    protected WorkoutsViewModel mViewModel;

    @Nullable
    public WorkoutsViewModel getViewModel() {
        return mViewModel;
    }
}
