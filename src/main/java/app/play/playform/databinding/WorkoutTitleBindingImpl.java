/*
 * Shows a Workout's title in titleText. setWorkout and invalidateAll each set a dirty bit and
 * request a rebind, and executeBindings reads the title only when either bit is set. The Workout
 * is a plain variable, so later changes inside it are not observed. Two ImageViews found by id go
 * to the superclass and are not bound here.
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

import app.play.playform.models.Workout;

public class WorkoutTitleBindingImpl extends WorkoutImageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The id table fills slots 2 and 3; slots 0 and 1, contentLayout and titleText, come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362102, 2);
        sViewsWithIds.put(2131362409, 3);
    }
    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;

    public WorkoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private WorkoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted, the id setWorkout reports; other ids return false.
        if (26 == variableId) {
            setWorkout((Workout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkout(@Nullable Workout Workout) {
        this.mWorkout = Workout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass and, with the workout bit 0x1, forms the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setWorkout call made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        Workout workout = mWorkout;
        String workoutTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null workout leaves the title null, and that null is passed to setText.
                if (workout != null) {
                    // read workout.title
                    workoutTitle = workout.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, workoutTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workout
        flag 1 (0x2L): null
    flag mapping end*/
}
