/*
 * Binds no variables and observes no fields. It maps a container row holding an image, a title
 * text and a subtitle text into LinearBinding, and each rebind only clears its single flag.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class InfoRowBindingImpl extends LinearBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the bindings array, with slot 0 being the container; the image's id
        // is given as a raw resource number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362753, 1);
        sViewsWithIds.put(app.play.playform.R.id.subtitle, 2);
        sViewsWithIds.put(app.play.playform.R.id.title, 3);
    }

    public InfoRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the container and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private InfoRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slots go in the order 0, 1, 3, 2, which is container, image, title,
        // subtitle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag; it marks a pass as pending.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag completes the pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
