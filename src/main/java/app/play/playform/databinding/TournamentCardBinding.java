/*
 * Binds a layout whose only view is a CardView root; it has no expressions and no observed fields.
 * A Tournament passed through setVariable is cast but not stored. executeBindings only clears the
 * dirty flags that invalidateAll set.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.play.playform.models.Tournament;

public class TournamentCardBinding extends ViewOnlyBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    public long mDirtyFlags = -1L;

    public TournamentCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root card view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private TournamentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 only marks a pending rebind, so hasPendingBindings reports true until
            // executeBindings sets the mask to 0.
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
        // 21 is the only accepted variable id. A value of another type throws ClassCastException
        // at the cast, a null passes it, and any other id returns false.
        if (21 == variableId) {
            // the layout binds nothing from the tournament, the value is only type-checked
            Tournament tournament = (Tournament) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the card view; clearing the mask is what ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
}
