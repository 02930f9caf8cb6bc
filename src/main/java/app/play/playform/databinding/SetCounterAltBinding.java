/*
 * Binds a counter layout to a HeightPickerDialog and routes clicks on its two text views back to
 * that dialog. The constructor builds two ClickListener objects carrying source ids 1 and 2, and
 * executeBindings attaches them on each full invalidation. Each click then reaches onPickerClick,
 * which reads the current viewModel at that moment, so a newly set dialog needs no reattached
 * listeners.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.play.playform.heightpicker.HeightPickerDialog;
import app.play.playform.ui.listeners.ClickListener;

/**
 * Counter layout whose two click targets call swapPickers or syncFeetFromCm on the HeightPickerDialog held
 * in viewModel.
 */
public class SetCounterAltBinding extends ScorePickerBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These four view ids fill slots 3 to 6 of the seven-slot array; slot 0 is the root and
        // slots 1 and 2 are tagged text views.
        viewIdMap.put(2131362042, 3);
        viewIdMap.put(2131362046, 4);
        viewIdMap.put(2131362309, 5);
        viewIdMap.put(2131362654, 6);
    }

    @NonNull
    public final FrameLayout rootLayout;

    @Nullable
    public final View.OnClickListener decreaseListener;

    @Nullable
    public final View.OnClickListener increaseListener;

    /**
     * Bit 1 marks a new dialog and bit 2 a full rebind; the constructor's invalidateAll replaces
     * the initial -1 with 2.
     */
    public long dirtyFlags = -1;

    public SetCounterAltBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 7, null, viewIdMap));
    }

    private SetCounterAltBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Nothing is observed, so the field count is zero; the parent receives slots in the order
        // 3, 1, 4, 2, 5, 6.
        super(component, view, 0, (Button) bindings[3], (TextView) bindings[1], (NumberPicker) bindings[4], (TextView) bindings[2], (NumberPicker) bindings[5], (Button) bindings[6]);
        // The tags are cleared once the parent holds the views, since mapBindings has already used
        // them.
        titleView.setTag(null);
        subtitleView.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);

        // Source id 1 must stay the swapPickers (cm) case and 2 the syncFeetFromCm (ft) case in onPickerClick.
        decreaseListener = new ClickListener(this, 1);
        increaseListener = new ClickListener(this, 2);

        // Must follow both listener assignments, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable HeightPickerDialog viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // executeBindings tests only bit 2, so this bit leaves the views as they are; the next
            // tap simply reads the new dialog.
            dirtyFlags |= 1;
        }

        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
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
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A wrong object type for id 10 throws ClassCastException at the cast; any other id
        // returns false.
        boolean valid = true;
        if (10 == variableId) {
            setViewModel((HeightPickerDialog) variable);
        } else {
            valid = false;
        }
        return valid;
    }

    @Override
    public final void onPickerClick(int sourceId, View view) {

        // Reading the field once keeps the null check and the call on the same object.
        HeightPickerDialog viewModel = this.viewModel;

        // With a null dialog, or a source id other than 1 or 2, the click does nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.swapPickers();
                }
                break;

            }
            case 2: {
                if (viewModel != null) {
                    viewModel.syncFeetFromCm();
                }
                break;

            }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners: titleView gets source id 1 and
        // subtitleView source id 2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleView.setOnClickListener(decreaseListener);
            this.subtitleView.setOnClickListener(increaseListener);

        }

    }

}
