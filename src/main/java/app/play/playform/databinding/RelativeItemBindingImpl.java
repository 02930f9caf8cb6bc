/*
 * Binds no variables and observes no fields. It maps a RelativeLayout row holding an image plus
 * name, subtitle and summary texts, hands the four child views to ImageTextBinding and keeps the
 * root itself. Each rebind only clears its single flag.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RelativeItemBindingImpl extends ImageTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the bindings array; slot 0, the root layout, is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.play.playform.R.id.subtitleView, 1);
        sViewsWithIds.put(app.play.playform.R.id.nameView, 2);
        sViewsWithIds.put(app.play.playform.R.id.summaryView, 3);
        sViewsWithIds.put(app.play.playform.R.id.imageView, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public RelativeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RelativeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slots go in the order 4, 2, 1, 3, which is image, name, subtitle,
        // summary.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
