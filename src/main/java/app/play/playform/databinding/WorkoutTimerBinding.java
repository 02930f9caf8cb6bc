/*
 * Connects the views of a workout timer card (a set counter, two text views, a timer, a completion
 * view and a button) to the ExecuteWorkoutBinding base class. There are no bound variables and no
 * observed fields, so the dirty flags only record whether a binding pass is still due:
 * invalidateAll sets bit 0 and executeBindings clears it.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.play.playform.features.workouts.theWorkout.executeWorkout.TimerCompleteView;
import app.play.playform.features.workouts.theWorkout.executeWorkout.TimerView;
import app.play.playform.views.custom_views.SetCounterView;

public class WorkoutTimerBinding extends ExecuteWorkoutBinding  {

    /**
     * Six views, in slots 1 to 6, are found by id through this table; only the root in slot 0 is
     * tagged.
     */
    @Nullable
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362092, 1);
        viewIndexes.put(2131362932, 2);
        viewIndexes.put(2131362811, 3);
        viewIndexes.put(2131362812, 4);
        viewIndexes.put(2131362816, 5);
        viewIndexes.put(2131362713, 6);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView mRootView;

    public WorkoutTimerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }

    private WorkoutTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base constructor's parameter order, so each slot is passed
        // where its type is expected.
        super(bindingComponent, root, 0, (SetCounterView) bindings[1], (TextView) bindings[6], (TimerView) bindings[3],
                (TimerCompleteView) bindings[4], (Button) bindings[5], (TextView) bindings[2]);
        this.mRootView = (CardView) bindings[0];
        // Clears the root's tag that mapBindings used, then links the root to this binding.
        this.mRootView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With nothing to compute, bit 0 only marks that a pass is pending.
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, so hasPendingBindings returns false after the first pass; no view
     * values are set here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
