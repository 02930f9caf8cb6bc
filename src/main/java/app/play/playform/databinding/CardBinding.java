/*
 * Binds a card layout that has no binding expressions and no variables. The constructor has
 * mapBindings collect five views into an array. It hands four of them to the superclass and keeps
 * slot 0 as the card root. The dirty flags only record whether a rebind is pending, and
 * executeBindings clears them without writing to any view.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CardBinding extends ItemRowBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root and needs no entry here.
        sViewsWithIds.put(2131362087, 1);
        sViewsWithIds.put(2131362413, 2);
        sViewsWithIds.put(2131362632, 3);
        sViewsWithIds.put(2131362493, 4);
    }

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    public long mDirtyFlags = -1L;

    public CardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus the four mapped views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[3]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the root, before
        // setRootTag attaches this binding to it.
        this.cardView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting value of -1 with the single bit 0x1, so hasPendingBindings
            // stays true until executeBindings sets the mask to 0.
            mDirtyFlags = 0x1L;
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
        // Every variable id is reported as set, but nothing is stored, because the layout reads no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
