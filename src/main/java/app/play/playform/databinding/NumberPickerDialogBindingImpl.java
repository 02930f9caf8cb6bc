/*
 * Binds a CustomPickerDialog model to a number picker dialog layout with cancel and confirm
 * buttons. setModel stores the dialog, marks bit 0x1 and requests a rebind. executeBindings
 * attaches the two click listeners only on a full invalidation (bit 0x2), since neither listener
 * depends on the model. Clicks route through ClickListener to onClick, which reads the current
 * model at click time; cancel dismisses the dialog.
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
import androidx.fragment.app.DialogFragment;

import app.play.playform.R;
import app.play.playform.heightpicker.CustomPickerDialog;
import app.play.playform.generated.callback.ClickListener;

public class NumberPickerDialogBindingImpl extends NumberPickerBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the picker is found by id, in slot 3; slots 0 to 2 hold the root layout and the
        // cancel and confirm buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.play.playform.R.id.numberPicker, 3);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    // click listeners
    @Nullable
    public final View.OnClickListener confirmClickListener;
    @Nullable
    public final View.OnClickListener cancelClickListener;

    public NumberPickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root layout, two buttons and the picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private NumberPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the picker goes to NumberPickerBinding, while the layout and buttons
        // are kept here.
        super(bindingComponent, root, 0
            , (NumberPicker) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton = (Button) bindings[1];
        this.cancelButton.setTag(null);
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new ClickListener(this, 2);
        // Source ids 1 (cancel) and 2 (confirm) select the case in onClick.
        cancelClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 drives listener setup in executeBindings; setModel sets 0x1 instead, so
                // a new model does not reattach the listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the model variable id; any other id returns false without changing state.
        if (10 == variableId) {
            setModel((CustomPickerDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CustomPickerDialog Model) {
        // Listeners read this field when clicked, so the current model is used without waiting for
        // a rebind.
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only after invalidateAll; the listeners do not depend on the model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
            switch(sourceId) {
                case 1: {
                        // Read as a DialogFragment, which is enough for dismiss; with no model,
                        // the cancel click does nothing.
                        DialogFragment model = this.mModel;

                    if (model != null) {
                        model.dismiss();
                    }
                    break;
                }
                case 2: {
                        CustomPickerDialog model = this.mModel;

                    if (model != null) {
                        NumberPicker picker = (NumberPicker) model.requireView().findViewById(R.id.numberPicker);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(picker, "numberPicker");
                        picker.getValue();
                        // confirming has no handler here and always ends in a NullPointerException
                        throw null;
                    }
                    break;
                }
            }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
