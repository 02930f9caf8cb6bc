/*
 * Ties a counter layout to a HeightPickerDialog by sending clicks on its two text views back into
 * that dialog. Two ClickListener objects are built in the constructor with source ids 2 and 1 and
 * attached to the views during the pass after invalidateAll. onPickerClick looks up viewModel only
 * when a click arrives, so replacing the dialog takes effect without rebinding.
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
public class SetCounterBinding4 extends ScorePickerBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 3 to 6 of the seven-slot array come from these ids, while slot 0 is the root and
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
     * Bit 1 records a new dialog and bit 2 a full rebind; the initial -1 becomes 2 once the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public SetCounterBinding4(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 7, null, viewIdMap));
    }

    private SetCounterBinding4(DataBindingComponent component, View view, Object[] bindings) {
        // There are no observed fields, hence the 0; the slots reach the parent in the order 3, 1,
        // 4, 2, 5, 6.
        super(component, view, 0, (Button) bindings[3], (TextView) bindings[1], (NumberPicker) bindings[4], (TextView) bindings[2], (NumberPicker) bindings[5], (Button) bindings[6]);
        // Clears the tags that located these views, now that the parent has stored them.
        titleView.setTag(null);
        subtitleView.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);

        // These ints are source ids handed back to onPickerClick: 1 swaps to cm and 2 to feet.
        increaseListener = new ClickListener(this, 2);
        decreaseListener = new ClickListener(this, 1);

        // Both listeners must already exist here, because the scheduled pass sets them on the
        // views.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable HeightPickerDialog viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Only bit 2 is tested in executeBindings, so a new dialog causes no view update;
            // clicks find it when they fire.
            dirtyFlags |= 1;
        }

        // This id is also the one setVariable sends here.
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
        boolean valid = true;
        if (10 == variableId) {
            // A non-HeightPickerDialog object fails with ClassCastException at this cast; every
            // other id yields false.
            setViewModel((HeightPickerDialog) variable);
        } else {
            valid = false;
        }
        return valid;
    }

    @Override
    public final void onPickerClick(int sourceId, View view) {

        // A single read of the field keeps the null test and the method call on the same dialog.
        HeightPickerDialog viewModel = this.viewModel;

        // A click is dropped when no dialog is set or when the id is not 1 or 2.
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
        // Listeners are set only on a full invalidation; titleView carries id 1 and subtitleView
        // id 2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleView.setOnClickListener(decreaseListener);
            this.subtitleView.setOnClickListener(increaseListener);

        }

    }

}
