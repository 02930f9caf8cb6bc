/*
 * Forwards three see-all taps on the main drills screen to the exercise model's events. The
 * constructor maps nine views, wraps each tap target in a ClickListener with source id 1, 2 or 3,
 * and schedules a full rebind, which attaches those listeners. Each click reads mExerciseModel at
 * the moment it happens, so changing the model needs no view update. mDirtyFlags is shared by the
 * setters and executeBindings and is touched only under the object lock.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.mainfeed.drills.mainDrills.MainDrillsViewModel;
import app.play.playform.R;
import app.play.playform.ui.listeners.ClickListener;

/**
 * The lists and the scroll view are found by id. No view takes a value from the exercise model; its
 * three "see all" views (tagged binding_6 to binding_8) post its see-all events.
 */
public class FragmentMainDrillsBinding extends CoachExercisesBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coachDrillList, 1);
        sViewsWithIds.put(R.id.drillFeed, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.quickMesuresList, 4);
        sViewsWithIds.put(R.id.secondQuickMesuresList, 5);
    }

    @NonNull
    private final View mboundView6, mboundView7, mboundView8;
    @Nullable
    private final View.OnClickListener mCallback1, mCallback2, mCallback3;

    public long mDirtyFlags = -1L;

    public FragmentMainDrillsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the five id-mapped views at 1 to 5 and the three see-all
        // views at 6 to 8. The array is passed to the private constructor so the final fields are
        // assigned once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentMainDrillsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (app.play.playform.features.workouts.coachWorkouts.CoachExerciseList) bindings[1]
                , (app.play.playform.features.exercises.ExercisesMainFeedList) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (app.play.playform.features.mainFeed.drills.quickMesure.QuickMesuresList) bindings[4]
                , (app.play.playform.features.mainFeed.drills.quickMesure.QuickMesuresList) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.setRootTag(root);
        // The source id ties each listener to a case in _internalCallbackOnClick: 1 for
        // mboundView6, 2 for mboundView7 and 3 for mboundView8.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the model untouched. A value of the wrong type
        // under id 25 fails the cast with ClassCastException.
        if (25 == variableId) {
            setExerciseModel((app.mainfeed.drills.mainDrills.MainDrillsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExerciseModel(@Nullable app.mainfeed.drills.mainDrills.MainDrillsViewModel exerciseModel) {
        this.mExerciseModel = exerciseModel;
        synchronized (this) {
            // Bit 0x1 records the model change, but executeBindings acts only on 0x2, so this
            // rebind updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MainDrillsViewModel exerciseModel = mExerciseModel;
        // A tap that comes before any model is set, or after the model is set to null, is dropped
        // without posting.
        if (exerciseModel == null) {
            return;
        }
        // For example, a tap on mboundView7 arrives as source id 2 and posts SeeAllOffFieldDrills.
        // An id outside 1 to 3 matches no case and posts nothing.
        switch (sourceId) {
            case 1:
                exerciseModel.getEvents().postValue(new MainDrillsViewModel.Event.SeeAllOnFieldDrills());
                break;
            case 2:
                exerciseModel.getEvents().postValue(new MainDrillsViewModel.Event.SeeAllOffFieldDrills());
                break;
            case 3:
                exerciseModel.getEvents().postValue(new MainDrillsViewModel.Event.SeeAllExercises());
                break;
        }
    }
}
