/*
 * Wraps a single CardView root in BaseBinding. It accepts the tournament variable but binds
 * nothing, and each rebind only clears the pending flags.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.play.playform.models.Tournament;

public class TournamentCardBindingImpl extends BaseBinding {

    // views
    @NonNull
    public final CardView cardView;

    public TournamentCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot, the card itself, with null for includes and for the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private TournamentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the full pass scheduled at construction.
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
        // 21 is the tournament variable id; a value of another type throws ClassCastException
        // here, and any other id returns false.
        if (21 == variableId) {
            // the tournament is only type-checked, it is not bound to any view
            Tournament tournament = (Tournament) variable;
        }
        else {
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
        // Clearing the flags is the whole pass, so hasPendingBindings turns false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tournament
        flag 1 (0x2L): null
    flag mapping end*/
}
