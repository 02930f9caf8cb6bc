/*
 * Locates the views of a card layout and passes four of them, found by id, to CardImageBinding,
 * keeping only the root frame itself. It binds no variables, so dirtyFlags only ever carries the
 * invalidation bit 0x1. executeBindings clears that bit without touching any view.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.play.playform.R;

public class CardFrameBinding extends CardImageBinding  {

    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        // The root frame is slot 0 and these ids take slots 1 to 4.
        sViewIdMap.put(R.id.card_view, 1);
        sViewIdMap.put(R.id.card_image, 2);
        sViewIdMap.put(R.id.card_background, 3);
        sViewIdMap.put(R.id.drillLock, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    // runtime data-binding fields
    public long dirtyFlags;

    /**
     * Five slots: the tagged root frame in slot 0 and the four id-mapped views.
     */
    public CardFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // the views are mapped once and handed on to the superclass
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, sViewIdMap));
    }

    private CardFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // Slot 1 goes up as the CardView and slots 2 to 4 as the three ImageViews, in the order
        // set in sViewIdMap.
        super(bindingComponent, rootView,
                0, (CardView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4]);

        dirtyFlags = -1L;
        frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);

        setRootTag(rootView);
        invalidateAll();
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
            // The only bit this class uses. It makes hasPendingBindings true until the next pass
            // clears it.
            dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the bit is the whole pass; no view values come from bindings here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
