/*
 * Binds a card layout that has no variables and no observed data. The constructor collects a root
 * card plus three mapped views and hands the image and two text views to the parent class. After
 * that, a binding pass only clears a single flag.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.play.playform.R;

public class ImageCardBinding extends TextImageBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 1 is the image; slots 2 and 3 go to the parent as its first and last text views,
        // and slot 0 is the card root.
        viewIdMap.put(R.id.image, 1);
        viewIdMap.put(2131362096, 2);
        viewIdMap.put(2131362379, 3);
    }

    @NonNull
    public final CardView cardView;

    public long dirtyFlags = -1;

    public ImageCardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, null, viewIdMap));
    }

    private ImageCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Zero observable fields, matching onFieldChange, which handles none.
        super(component, view, 0 /*numBindings*/, (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);

        cardView = (CardView) bindings[0];
        cardView.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses.
            dirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object data) {
        boolean valid = true;
        // Returns true for every id without storing anything.
        return valid;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, so hasPendingBindings turns false after the
            // first run.
            dirtyFlags = 0;
        }
    }

}
