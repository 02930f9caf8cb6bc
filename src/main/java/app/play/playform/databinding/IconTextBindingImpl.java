/*
 * Binds no variables and observes no fields. It maps the frame, icon, overlay and tempIcon views
 * into FrameBinding, and each rebind only clears the single pending flag.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class IconTextBindingImpl extends FrameBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the bindings array; slot 0 is not in the table and holds the frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.play.playform.R.id.icon, 1);
        sViewsWithIds.put(app.play.playform.R.id.overlay, 2);
        sViewsWithIds.put(app.play.playform.R.id.tempIcon, 3);
    }

    public IconTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the frame plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private IconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The super call takes slots in the order 0, 1, 3, 2, which is frame,
        // icon, tempIcon, overlay.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it just marks a pass as pending.
                dirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass, and hasPendingBindings
            // turns false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
