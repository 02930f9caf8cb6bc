/*
 * Abstract base for bindings of the fragment_main_drills layout, carrying a bindable
 * MainDrillsViewModel and two list views. The constructor receives five views but keeps only
 * coachDrillList and drillFeed; the scroll view and both QuickMesuresList arguments get no field
 * here. All inflate overloads reach ViewDataBinding.inflateInternal with that layout, using
 * DataBindingUtil's default component when none is passed.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CoachExercisesBinding extends ViewDataBinding {

    public static final int NONE = 0;
   // variables
    @Bindable
    public app.mainfeed.drills.mainDrills.MainDrillsViewModel mExerciseModel;
    @NonNull
    public final app.play.playform.features.workouts.coachWorkouts.CoachExerciseList coachDrillList;
    @NonNull
    public final app.play.playform.features.exercises.ExercisesMainFeedList drillFeed;

    public CoachExercisesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.play.playform.features.workouts.coachWorkouts.CoachExerciseList coachDrillList, app.play.playform.features.exercises.ExercisesMainFeedList drillFeed
        , androidx.core.widget.NestedScrollView scrollView, app.play.playform.features.mainFeed.drills.quickMesure.QuickMesuresList quickMesuresList
        , app.play.playform.features.mainFeed.drills.quickMesure.QuickMesuresList secondQuickMesuresList) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.coachDrillList = coachDrillList;
        this.drillFeed = drillFeed;
    }
    public abstract void setExerciseModel(@Nullable app.mainfeed.drills.mainDrills.MainDrillsViewModel ExerciseModel);

    @NonNull
    public static CoachExercisesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoachExercisesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the concrete binding for fragment_main_drills and returns it
        // typed as this base class.
        return ViewDataBinding.<CoachExercisesBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_main_drills, root, attachToRoot, component);
    }

    @NonNull
    public static CoachExercisesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoachExercisesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root view.
        return ViewDataBinding.<CoachExercisesBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_main_drills, null, false, component);
    }

    @Nullable
    public app.mainfeed.drills.mainDrills.MainDrillsViewModel getExerciseModel() {
        return mExerciseModel;
    }
}
