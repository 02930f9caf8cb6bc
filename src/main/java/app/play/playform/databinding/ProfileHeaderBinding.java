/*
 * Declares the binding for the fragment_start_workout layout with two bindable variables, a
 * StartWorkoutViewModel and a WorkoutLabelHelper named user, plus static inflate overloads. Of the
 * views passed to the constructor only the first ImageView is kept. Setters are abstract for a
 * subclass, and the getters return the mViewModel and mUser fields.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.WorkoutLabelHelper;
import app.navigation.startworkout.StartWorkoutViewModel;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public static final int INDEX = 0;
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected WorkoutLabelHelper user;
    @Bindable
    protected StartWorkoutViewModel viewModel;

    /**
     * The RecyclerView and the second ImageView are accepted but not stored; imageView2 becomes
     * the public imageView field.
     */
    public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView2, RecyclerView recyclerView, ImageView imageView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView2;
    }

    public abstract void setViewModel(@Nullable StartWorkoutViewModel viewModel2);

    public abstract void setUser(@Nullable WorkoutLabelHelper user2);

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and adds only the default binding
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileHeaderBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_start_workout, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, leaving the caller to place the root view.
        return ViewDataBinding.<ProfileHeaderBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_start_workout, null, false, component);
    }

    /**
     * getViewModel reads this field; the viewModel field declared above is a distinct field of the
     * same type.
     */
    @Bindable
    protected StartWorkoutViewModel mViewModel;

    @Nullable
    public StartWorkoutViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * getUser reads this field; the user field declared above is a distinct field of the same
     * type.
     */
    @Bindable
    protected WorkoutLabelHelper mUser;

    @Nullable
    public WorkoutLabelHelper getUser() {
        return mUser;
    }
}
