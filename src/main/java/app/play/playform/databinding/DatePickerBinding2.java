/*
 * Concrete binding for a date picker dialog layout with a close button, a DatePicker and a save
 * button, built on DatePickerDialogBinding. The public constructor maps the root's views by id
 * through viewIdMap into a four-slot array. The private constructor gives slots 1 to 3 to the
 * superclass and keeps slot 0 as frameLayout. All state sits in dirtyFlags, guarded by the
 * binding's own monitor: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.play.playform.R;
import app.play.playform.heightpicker.DatePickerDialog2;

public class DatePickerBinding2 extends DatePickerDialogBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final FrameLayout frameLayout;
    public long dirtyFlags;

        static {
            // Maps each view id to its slot in the bindings array; slot 0 is not listed and is
            // read below as the root FrameLayout.
            viewIdMap = new SparseIntArray();
            viewIdMap.put(R.id.closePicker, 1);
            viewIdMap.put(R.id.datePicker, 2);
            viewIdMap.put(R.id.saveDate, 3);
        }
        public DatePickerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // The 4 sizes the array for slot 0 plus the three mapped ids.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
        }

        // Maps the layout's views once and hands them to the superclass.
        private DatePickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (Button) bindings[1]
                    , (DatePicker) bindings[2]
                    , (Button) bindings[3]
            );
            // Starts with every bit set; the invalidateAll call at the end of this constructor
            // narrows it to 0x2.
            this.dirtyFlags = -1L;
            this.frameLayout = (FrameLayout) bindings[0];
            this.frameLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Any nonzero value makes hasPendingBindings return true until executeBindings
                    // clears it.
                    dirtyFlags = 0x2L;
            }
            // Asks ViewDataBinding to schedule executeBindings.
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
            // Only variable id 10 is accepted and cast to DatePickerDialog2, so a non-null value
            // of another type throws ClassCastException; every other id returns false.
            if (10 == variableId) {
                setModel((DatePickerDialog2) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setModel(@Nullable DatePickerDialog2 model) {
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The binding was built with a local field count of 0, so there are no observed fields
            // and this always reports no change.
            return false;
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                // Resetting to 0 ends the pending state reported by hasPendingBindings; no view
                // property is written.
                this.dirtyFlags = 0;
            }
        }
}
