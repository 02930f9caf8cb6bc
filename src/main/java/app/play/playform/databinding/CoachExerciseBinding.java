/*
 * Abstract binding base for the item_main_coach_workout layout, with a single bindable
 * CoachExercise that subclasses set through setCoachExercise. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.models.v2.CoachExercise;

abstract public class CoachExerciseBinding extends ViewDataBinding {

    @Bindable
    protected CoachExercise coachExercise;

    public CoachExerciseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        ) {
        // Only the root and the local field count reach ViewDataBinding; the image view argument
        // is not kept as a field here.
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setCoachExercise(@Nullable CoachExercise coachExercise);
    public static final int MyDrill = 0;

    @NonNull
    public static CoachExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoachExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CoachExerciseBinding>inflateInternal(inflater, app.play.playform.R.layout.item_main_coach_workout, root, attachToRoot, component);
    }

    @NonNull
    public static CoachExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoachExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes.
        return ViewDataBinding.<CoachExerciseBinding>inflateInternal(inflater, app.play.playform.R.layout.item_main_coach_workout, null, false, component);
    }

    @Bindable
    protected CoachExercise mCoachExercise;

    @Nullable
    public CoachExercise getCoachExercise() {
        // Returns mCoachExercise, which is a separate field from coachExercise; it reflects only
        // what a subclass stores in mCoachExercise.
        return mCoachExercise;
    }
}
