/*
 * Abstract binding base for the fragment_execute_workout layout. It stores a reference to the
 * header view and declares two bindable variables, the ExecuteWorkoutFragment and the
 * ExecuteWorkoutViewModel holding the workout state; a subclass implements their setters. The
 * static inflate overloads all go through inflateInternal with that layout, with or without a
 * parent.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.workout.execute.ExecuteWorkoutViewModel;
import app.play.playform.features.workouts.theWorkout.executeWorkout.ExecuteWorkoutFragment;
import app.play.playform.features.workouts.theWorkout.instractions.WorkoutInstractionView;

abstract public class ExecuteWorkoutBinding2 extends ViewDataBinding {

    @NonNull
    public final View headerView;

    @Bindable
    protected ExecuteWorkoutFragment fragment;

    @Bindable
    protected ExecuteWorkoutViewModel workoutState;

    /**
     * The views arrive in the order header, image, next card, instructions container and recycler
     * view.
     */
    public ExecuteWorkoutBinding2(Object bindingComponent, View root, int localFieldCount
        , View headerView
        , ImageView imageView5
        , CardView nextCard
        , WorkoutInstractionView instractionsContainer
        , RecyclerView recyclerView3
        ) {
        super(bindingComponent, root, localFieldCount);
        // headerView is the only one of these views assigned to a field here.
        this.headerView = headerView;
    }
    /**
     * Abstract, so storing the fragment and triggering a rebind belongs to the subclass.
     */
    public abstract void setFragment(@Nullable ExecuteWorkoutFragment fragment);
    public abstract void setWorkoutState(@Nullable ExecuteWorkoutViewModel workoutState);
    public static final int MyDrill = 0;

    @NonNull
    public static ExecuteWorkoutBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExecuteWorkoutBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to fragment_execute_workout for every inflate path.
        return ViewDataBinding.<ExecuteWorkoutBinding2>inflateInternal(inflater, app.play.playform.R.layout.fragment_execute_workout, root, attachToRoot, component);
    }

    @NonNull
    public static ExecuteWorkoutBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExecuteWorkoutBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller adds the root view itself.
        return ViewDataBinding.<ExecuteWorkoutBinding2>inflateInternal(inflater, app.play.playform.R.layout.fragment_execute_workout, null, false, component);
    }

    @Bindable
    protected ExecuteWorkoutFragment mFragment;

    @Nullable
    public ExecuteWorkoutFragment getFragment() {
        // Reads mFragment, which is a field separate from the protected fragment field declared
        // above.
        return mFragment;
    }

    @Bindable
    protected ExecuteWorkoutViewModel mWorkoutState;

    @Nullable
    public ExecuteWorkoutViewModel getWorkoutState() {
        // Reads mWorkoutState, which is likewise distinct from workoutState; what it returns
        // depends on which field the subclass writes.
        return mWorkoutState;
    }
}
