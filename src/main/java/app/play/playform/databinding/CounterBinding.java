/*
 * Binds a DrillResultViewModel to three text labels inside a container, showing the string
 * resources held in the model's three tab-title LiveData values. setModel sets flag 0x8, and each
 * LiveData sits in its own observed slot, whose change sets flag 0x1, 0x2 or 0x4 through
 * onFieldChange; invalidateAll sets 0x10. executeBindings takes the flags under the lock,
 * re-fetches and re-registers only the LiveData whose own bit or a shared bit is set, and writes
 * just the matching labels with setTextRes. The slot numbers must line up with the bits in
 * onFieldChange and with the masks in executeBindings.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.play.playform.R;

public class CounterBinding extends ItemBinding2  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Only leftFrame is found by id, into slot 4 of five. The parent receives slot 2 as
        // primaryText, slot 1 as secondaryText and slot 4 as the frame, while slot 3 becomes
        // tertiaryText here.
        viewIdMap.put(R.id.leftFrame, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView tertiaryText;

    public CounterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private CounterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 is the count of observed slots, one for each tab-title LiveData.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.tertiaryText = (android.widget.TextView) bindings[3];
        this.tertiaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit, which all three masks in executeBindings
                // include, so every label is read again.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Only variable id 25 sets the model; any other id returns false.
        if (25 == variableId) {
            setModel((app.drill.navigation.DrillResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.drill.navigation.DrillResultViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelTabThreeTitleResGetValue = null;
        java.lang.Integer modelTabTwoTitleResGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelTabThreeTitleRes = null;
        java.lang.Integer modelTabOneTitleResGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelTabTwoTitleRes = null;
        app.drill.navigation.DrillResultViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.Integer> modelTabOneTitleRes = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is tabTwoTitleRes (0x1), model (0x8) and full invalidate (0x10). For example, a
            // change in tabOneTitleRes alone sets only 0x2, so this block and the third are
            // skipped and only secondaryText is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.tabTwoTitleRes
                        modelTabTwoTitleRes = model.getTabTwoTitleRes();
                    }
                    // This runs even when the model is null, so slot 0 stops observing any
                    // LiveData from a previous model, and primaryText then receives a null
                    // resource value.
                    updateLiveDataRegistration(0, modelTabTwoTitleRes);


                if (modelTabTwoTitleRes != null) {
                    // read model.tabTwoTitleRes.getValue()
                    modelTabTwoTitleResGetValue = modelTabTwoTitleRes.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.tabOneTitleRes
                        modelTabOneTitleRes = model.getTabOneTitleRes();
                    }
                    updateLiveDataRegistration(1, modelTabOneTitleRes);


                if (modelTabOneTitleRes != null) {
                    // read model.tabOneTitleRes.getValue()
                    modelTabOneTitleResGetValue = modelTabOneTitleRes.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.tabThreeTitleRes
                        modelTabThreeTitleRes = model.getTabThreeTitleRes();
                    }
                    updateLiveDataRegistration(2, modelTabThreeTitleRes);


                if (modelTabThreeTitleRes != null) {
                    // read model.tabThreeTitleRes.getValue()
                    modelTabThreeTitleResGetValue = modelTabThreeTitleRes.getValue();
                }
            }
        }
        // Each label is written under the same mask that was used to read its value, so a value
        // left null by a skipped block is never written.
        if ((dirtyFlags & 0x19L) != 0) {
            app.analytics.EventLogger.AppUtils.setTextRes(this.primaryText, modelTabTwoTitleResGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            app.analytics.EventLogger.AppUtils.setTextRes(this.secondaryText, modelTabOneTitleResGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            app.analytics.EventLogger.AppUtils.setTextRes(this.tertiaryText, modelTabThreeTitleResGetValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local fields: 0 = model.tabTwoTitleRes, 1 = model.tabOneTitleRes, 2 = model.tabThreeTitleRes
        long flag;
        // These slot numbers must match the first argument of each updateLiveDataRegistration
        // call; any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                flag = 0x1L;
                break;
            case 1 :
                flag = 0x2L;
                break;
            case 2 :
                flag = 0x4L;
                break;
            default :
                return false;
        }
        // only a change of the whole value (field id 0) marks it dirty
        if (fieldId == 0) {
            // Returning true after setting the bit tells the caller that a rebind is needed.
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.tabTwoTitleRes
        flag 1 (0x2L): model.tabOneTitleRes
        flag 2 (0x3L): model.tabThreeTitleRes
        flag 3 (0x4L): model
        flag 4 (0x5L): null
    flag mapping end*/
}
