/*
 * Fills a workout list row's title, drill type, duration and two label texts from a Workout, a
 * ScoreFormatter held as summary, and a WorkoutLabelHelper held as userProfile. The edit, play and
 * lock images are found by id and passed to WorkoutBinding. dirtyFlags uses 0x1 for userProfile,
 * 0x2 for summary, 0x4 for workout and 0x8 for full invalidation. executeBindings recomputes each
 * text only when one of its own inputs changed: 0xc for workout alone, 0xe adds summary and 0xd
 * adds userProfile.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.play.playform.R;
import app.ui.helpers.ScoreFormatter;
import app.ui.helpers.WorkoutLabelHelper;
import app.play.playform.models.Workout;

public class WorkoutItemBinding2 extends WorkoutBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        // These three views have no binding tag and fill slots 6 to 8 after the six tagged views.
        sViewIdMap.put(R.id.btn_edit, 6);
        sViewIdMap.put(R.id.btn_play, 7);
        sViewIdMap.put(R.id.lock, 8);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView drillTypeText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView firstStatText;
    @NonNull
    public final TextView secondStatText;
    // runtime data-binding fields
    public long dirtyFlags;

    /**
     * Nine slots: six tagged views and three id-mapped views.
     */
    public WorkoutItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // the views are mapped once and handed on to the superclass
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, null, sViewIdMap));
    }

    private WorkoutItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView,
                0, (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8]);

        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        drillTypeText = (TextView) bindings[2];
        drillTypeText.setTag(null);
        durationText = (TextView) bindings[3];
        durationText.setTag(null);
        firstStatText = (TextView) bindings[4];
        firstStatText.setTag(null);
        secondStatText = (TextView) bindings[5];
        secondStatText.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is inside the 0xc, 0xd and 0xe masks, so invalidation refreshes every text.
            dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 27, 7 and 26 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false.
        if (27 == variableId) {
            setUserProfile ((WorkoutLabelHelper) variable);
        }
        else if (7 == variableId) {
            setSummary ((ScoreFormatter) variable);
        }
        else if (26 == variableId) {
            setWorkout ((Workout) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSummary(@Nullable ScoreFormatter Summary) {
        this.summary = Summary;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setWorkout(@Nullable Workout Workout) {
        this.workout = Workout;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setUserProfile(@Nullable WorkoutLabelHelper UserProfile) {
        this.userProfile = UserProfile;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps a concurrent setter's bit for the next pass.
            this.dirtyFlags = 0;
        }
        WorkoutLabelHelper userProfile = this.userProfile;
        ScoreFormatter summary = this.summary;
        Workout workout = this.workout;

        String durationTextAndroidStringStringDurationJavaLangObject = null;
        String firstStatTextGetExecutionEnvironmentLabelWorkout = null;
        String drillTypeTextGetDrillNameByIdInt = null;
        java.lang.String titleTextGetTitle = null;
        int workoutDrillTypeId = 0;
        int durationTextAndroidStringStringDuration = 0;
        java.lang.String firstStatTextGetDifficultyLabelWorkout = null;
        // Example: after only setSummary, dirtyFlags is 0x2. The 0xe test passes but 0xd and 0xc
        // fail, so only the drill type text changes.
        if ((dirtyFlags & 0xeL) != 0) {
            // With no workout, id 0 is passed to getDrillNameById.
            if (workout != null) {
                // read workout.drillTypeId
                workoutDrillTypeId = workout.getDrillTypeId();
            }
            if (summary != null) {
                // read summary.getDrillNameById()
                drillTypeTextGetDrillNameByIdInt = summary.getDrillNameById(workoutDrillTypeId);
            }
        }

        // userProfile's labels take the whole workout, which may be null; without a userProfile
        // both labels become null and the texts are cleared.
        if ((dirtyFlags & 0xdL) != 0) {
            if (userProfile != null) {
                firstStatTextGetExecutionEnvironmentLabelWorkout = userProfile.getExecutionEnvironmentLabel(workout);
            } else {
                firstStatTextGetExecutionEnvironmentLabelWorkout = null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (userProfile != null) {
                firstStatTextGetDifficultyLabelWorkout = userProfile.getDifficultyLabel(workout);
            } else {
                firstStatTextGetDifficultyLabelWorkout = null;
            }
        }

        // Only workout and invalidation affect title and duration.
        if ((dirtyFlags & 0xcL) != 0) {
            if (workout != null) {
                titleTextGetTitle = workout.getTitle();
                durationTextAndroidStringStringDuration = workout.activityDurationMin();
            }
            // Still formatted when workout is null, using a duration of 0, so the row shows a zero
            // duration rather than nothing.
            durationTextAndroidStringStringDurationJavaLangObject = durationText.getResources().getString(2131952637, durationTextAndroidStringStringDuration);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(titleText, titleTextGetTitle);
            TextViewBindingAdapter.setText(durationText, durationTextAndroidStringStringDurationJavaLangObject);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(drillTypeText, drillTypeTextGetDrillNameByIdInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The difficulty label goes to firstStatText and the execution-environment label to
            // secondStatText.
            TextViewBindingAdapter.setText(firstStatText, firstStatTextGetDifficultyLabelWorkout);
            TextViewBindingAdapter.setText(secondStatText, firstStatTextGetExecutionEnvironmentLabelWorkout);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
