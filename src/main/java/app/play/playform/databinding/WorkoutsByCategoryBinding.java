/*
 * Abstract data binding for fragment_workouts_by_categories_list with one variable, fragment, of
 * type WorkoutsByCatagoryListFragment. The workout list view is passed to the constructor but not
 * stored, so callers reach views only through the root. The inflate overloads reach
 * inflateInternal with this layout, the two non-deprecated ones supplying the default component,
 * and getFragment returns the protected fragment field, null until assigned.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.features.workouts.byCategory.WorkoutsByCatagoryListFragment;
import app.play.playform.features.workouts.byCategory.WorkoutsByCategoriesList;

public abstract class WorkoutsByCategoryBinding extends ViewDataBinding {

    public static final int NONE = 0;

    @Bindable
    protected WorkoutsByCatagoryListFragment fragment;

    /**
     * workoutList is accepted but not kept as a field.
     */
    public WorkoutsByCategoryBinding(Object component, View view, int numBindings, WorkoutsByCategoriesList workoutList) {
        super(component, view, numBindings);
    }

    public abstract void setFragment(@Nullable WorkoutsByCatagoryListFragment fragment);

    @NonNull
    public static WorkoutsByCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutsByCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WorkoutsByCategoryBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_workouts_by_categories_list, root, attachToRoot, component);
    }

    @NonNull
    public static WorkoutsByCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutsByCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view is returned unattached.
        return ViewDataBinding.<WorkoutsByCategoryBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_workouts_by_categories_list, null, false, component);
    }

    @Nullable
    public WorkoutsByCatagoryListFragment getFragment() {
        return fragment;
    }
}
