/*
 * Wires the practice-stopped screen's two buttons to the PracticeStoppedViewModel and binds
 * nothing else. The constructor maps four views, attaches the two ClickListeners itself and
 * schedules a rebind. Because the listeners look up mModel when clicked, neither the model setter
 * nor executeBindings has a view to update.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.play.playform.R;
import app.play.playform.generated.callback.ClickListener;
import app.practice.args2.PracticeStoppedViewModel;

/**
 * The subtitle and the retry text are found by id, the close button by its tag. Retry posts onBack
 * and close posts OnClose to the model's events; no view takes a value from the model.
 */
public class FragmentPracticeStoppedBinding extends SingleTextBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblDrillSubtitle, 1);
        sViewsWithIds.put(R.id.drillStoppedRetry, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentPracticeStoppedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the subtitle and the retry view by id at 1 and 2, and the
        // close view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentPracticeStoppedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[3]).setTag(null);
        this.setRootTag(root);
        ((View) bindings[2]).setOnClickListener(new ClickListener(this, 1));
        ((View) bindings[3]).setOnClickListener(new ClickListener(this, 2));
        // The listeners are already attached by this point; the rebind only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Neither this bit nor setModel's 0x1 drives a view. They only keep hasPendingBindings
            // true until executeBindings clears them.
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
        // Id 25 is the only variable accepted; any other id returns false.
        if (25 == variableId) {
            setModel((app.practice.args2.PracticeStoppedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable app.practice.args2.PracticeStoppedViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        PracticeStoppedViewModel model = mModel;
        // A tap while no model is set posts nothing.
        if (model == null) {
            return;
        }
        // Any source id other than 1 posts OnClose, not only id 2.
        if (sourceId == 1) {
            model.getEvents().postValue(new PracticeStoppedViewModel.PracticeStoppedEvent.onBack());
        } else {
            model.getEvents().postValue(new PracticeStoppedViewModel.PracticeStoppedEvent.OnClose());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
