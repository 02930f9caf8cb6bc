/*
 * Binds the common dialog layout to a CommonDialog and turns its three clickable views into dialog
 * actions. The binding is its own click handler. Three ClickListener instances carry source ids 1,
 * 2 and 3 for the icon, the primary button and the secondary button, and _internalCallbackOnClick
 * switches on that id. The icon and the primary button close through dismissWithResult. The
 * secondary button posts a fragment result keyed by the dialog's tag, then dismisses. Binds after
 * invalidateAll attach the listeners, while setDialog only changes which dialog the clicks act on.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentKt;

import app.play.playform.R;

public class CloseDialogBinding extends app.play.playform.databinding.DialogActionBinding implements app.ui.listeners.ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id: slots 4 to 7 become the superclass's top, scrimImage, messageText and
        // actionDescription arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(app.play.playform.R.id.popupImage, 5);
        sViewsWithIds.put(app.play.playform.R.id.dialogTitle, 6);
        sViewsWithIds.put(app.play.playform.R.id.dialogBody, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings fills eight slots: 0 to 3 by binding tag and 4 to 7 through the id table.
     */
    public CloseDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0
                , ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CloseDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slots 1, 2 and 3 are
        // the icon and the two buttons, which later receive click listeners.
        super(bindingComponent, root, localFieldCount
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[4]);
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.ui.listeners.ClickListener(this, 2);
        // The second ClickListener argument is the source id the handler switches on: 2 for
        // mCallback4 (primary button), 3 for mCallback5 (secondary button) and 1 for mCallback3
        // (icon).
        mCallback5 = new app.ui.listeners.ClickListener(this, 3);
        mCallback3 = new app.ui.listeners.ClickListener(this, 1);
        // Runs after the listeners exist, so the first bind can attach them.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, the bit that guards listener attachment.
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
        // Id 10 is the only accepted variable, and it goes to setDialog; other ids return false.
        boolean variableSet = true;
            if (10 == variableId) {
                setDialog((app.play.playform.heightpicker.CommonDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable app.play.playform.heightpicker.CommonDialog Dialog) {
        // Bit 0x1 is not tested in executeBindings, so a new dialog changes no view; each click
        // reads mDialog when it happens.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        // Runs on the first bind and after any later invalidateAll; each time it reattaches the
        // same three listener objects.
        if ((dirtyFlags & 0x2L) != 0) {

            this.iconView.setOnClickListener(mCallback3);
            this.primaryButton.setOnClickListener(mCallback4);
            this.secondaryButton.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        app.play.playform.heightpicker.CommonDialog dialog = mDialog;

        // Each case repeats the null check, so a click that arrives before setDialog, or after the
        // dialog is set to null, does nothing.
        switch(sourceId) {
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.dismissWithResult();
                }
                break;
            }
            case 3: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // report the result to the caller under the dialog's tag
                    FragmentKt.setFragmentResult(dialog, String.valueOf(dialog.getTag()),
                            BundleKt.bundleOf(new kotlin.Pair<>("RESULT", "RESULT_OK")));

                    // The result is posted before the dialog is dismissed, with RESULT set to
                    // RESULT_OK. If the dialog has no tag, String.valueOf turns the null into the
                    // key "null".
                    dialog.dismiss();
                }
                break;
            }
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    // The icon takes the same action as the primary button.
                    dialog.dismissWithResult();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
