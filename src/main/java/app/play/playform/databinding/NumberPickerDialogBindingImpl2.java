/*
 * Binds a number picker dialog layout to a GenderPickerDialog variable named picker. Nothing is
 * observed, so the dirty bitmask tracks only bit 1 for a new picker and bit 2 for the one-time
 * listener setup. Two buttons are wired through ClickListener ids: 1 dismisses the dialog, and 2
 * reads the NumberPicker value from the dialog's view and maps 0 to Gender.BOY and 1 to
 * Gender.GIRL.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.play.playform.R;
import app.play.playform.heightpicker.GenderPickerDialog;
import app.play.playform.models.v2.Gender;
import app.play.playform.ui.click.ClickListener;

public class NumberPickerDialogBindingImpl2 extends NumberPickerBinding2 implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final Button mboundView1;
    @NonNull
    public final Button mboundView2;
    @NonNull
    public final FrameLayout rootLayout;
    @Nullable
    public final View.OnClickListener dismissListener;
    @Nullable
    public final View.OnClickListener pickerListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.numberPicker, 3);
    }

    public NumberPickerDialogBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root frame is 0, the two buttons are 1 and 2, and the picker is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private NumberPickerDialogBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false
        // for every input.
        super(bindingComponent, root, 0, (NumberPicker) bindings[3]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag((Object) null);
        Button button = (Button) bindings[1];
        this.mboundView1 = button;
        button.setTag((Object) null);
        Button button2 = (Button) bindings[2];
        this.mboundView2 = button2;
        button2.setTag((Object) null);
        setRootTag(root);
        // Source id 1 goes to the first button for dismissal, id 2 to the second for reading the
        // picker.
        this.dismissListener = new ClickListener(this, 1);
        this.pickerListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (10 != variableId) {
            return false;
        }
        setPicker((GenderPickerDialog) variable);
        return true;
    }

    @Override
    public void setPicker(@Nullable GenderPickerDialog Picker) {
        this.picker = Picker;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            this.mboundView1.setOnClickListener(this.dismissListener);
            this.mboundView2.setOnClickListener(this.pickerListener);
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                GenderPickerDialog genderPickerDialog = this.picker;
                if (genderPickerDialog != null) {
                    genderPickerDialog.dismiss();
                    return;
                }
                return;
            case 2:
                GenderPickerDialog genderPickerDialog2 = this.picker;
                if (genderPickerDialog2 != null) {
                    // The value is read by looking up numberPicker in the dialog's own view, not
                    // through a field of this binding.
                    NumberPicker numberPicker = (NumberPicker) genderPickerDialog2.requireView().findViewById(R.id.numberPicker);
                    int value = numberPicker.getValue();
                    Gender gender = null;
                    // Any value other than 0 or 1 leaves gender null.
                    if (value == 0) {
                        gender = Gender.BOY;
                    } else if (value == 1) {
                        gender = Gender.GIRL;
                    }
                    // Always throws a NullPointerException.
                    throw null;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
