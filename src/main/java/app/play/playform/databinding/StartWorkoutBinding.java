/*
 * Concrete binding built on EmptyStateBinding for a layout with a LinearLayout root. The public
 * constructor maps views by id through viewIdMap into a three-slot array. The private constructor
 * passes slot 2, the view with id img, as the LinearLayout and slot 1, the view with id
 * contentLayout, as the TextView, and keeps slot 0 as the contentLayout field. dirtyFlags, guarded
 * by the binding's monitor, is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, which writes no view.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.play.playform.R;
import app.play.playform.features.workouts.theWorkout.workoutOpening.StartWorkoutFragment;

public class StartWorkoutBinding extends EmptyStateBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final LinearLayout contentLayout;
    public long dirtyFlags;

        static {
            viewIdMap = new SparseIntArray();
            viewIdMap.put(R.id.contentLayout, 1);
            viewIdMap.put(R.id.img, 2);
        }
        public StartWorkoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // The 3 sizes the array for slot 0 plus the two mapped ids.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
        }

        // Maps the layout's views once and hands them to the superclass.
        private StartWorkoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (LinearLayout) bindings[2]
                    , (TextView) bindings[1]
            );
            // Starts with every bit set; invalidateAll at the end of this constructor narrows it
            // to 0x2.
            this.dirtyFlags = -1L;
            this.contentLayout = (LinearLayout) bindings[0];
            this.contentLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Any nonzero value keeps hasPendingBindings true until executeBindings resets
                    // it.
                    dirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
            // Accepts only variable id 12, so a non-null value of another type throws
            // ClassCastException; every other id returns false.
            if (12 == variableId) {
                // The item is only type-checked; this layout does not bind it.
                StartWorkoutFragment.ExerciseItem item = (StartWorkoutFragment.ExerciseItem) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The local field count is 0, so no fields are observed and this always reports no
            // change.
            return false;
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                this.dirtyFlags = 0;
            }
        }
}
