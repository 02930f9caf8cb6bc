/*
 * Wires the assessments-list layout: a root LinearLayout, a start button and an AssessmentsList
 * handed to the superclass. The binding is its own click handler, so the button's listener calls
 * back into _internalCallbackOnClick. That method reads the current fragment and asks AppUtils to
 * pop its back stack. The listener is attached only by binds after invalidateAll; setFragment only
 * swaps which fragment a later click acts on.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AssessmentItemBinding2 extends app.play.playform.databinding.AssessmentsListBinding implements app.ui.listeners.ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the assessmentsList id to slot 2. Slots 0 and 1 are the root layout and the button.
        sViewsWithIds.put(app.play.playform.R.id.assessmentsList, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout listRoot;
    @NonNull
    public final android.widget.Button startQuickMeasureButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings fills three slots: 0 and 1 by binding tag, 2 through the id table.
     */
    public AssessmentItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0
                , ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AssessmentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Object[] bindings) {
        // Slot 2 is cast to AssessmentsList for the superclass constructor.
        super(bindingComponent, root, localFieldCount
            , (app.play.playform.features.assessments.AssessmentsList) bindings[2]);
        this.listRoot = (android.widget.LinearLayout) bindings[0];
        this.listRoot.setTag(null);
        this.startQuickMeasureButton = (android.widget.Button) bindings[1];
        this.startQuickMeasureButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new app.ui.listeners.ClickListener(this, 1);
        // Runs after mCallback6 exists, because the first bind attaches that listener to the
        // button.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, the bit executeBindings checks before attaching the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 14 is accepted, and it is routed to setFragment; any other id returns false.
        boolean variableSet = true;
            if (14 == variableId) {
                setFragment((app.play.playform.features.assessments.AssesmentsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.play.playform.features.assessments.AssesmentsFragment Fragment) {
        // Bit 0x1 is not tested in executeBindings, so a new fragment causes a bind pass that
        // updates no view. The click handler reads mFragment at click time instead.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The same listener object is reattached on every pass that follows an invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.startQuickMeasureButton.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // fragment
        app.play.playform.features.assessments.AssesmentsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        // mFragment was copied into a local above, so a concurrent setFragment cannot make it null
        // between this check and the call. A click that comes before any fragment is set does
        // nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // Pops the fragment through the AppUtils singleton's safePopBackStack.
            app.analytics.EventLogger.AppUtils.INSTANCE.safePopBackStack(fragment);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
