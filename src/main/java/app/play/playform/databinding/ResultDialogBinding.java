/*
 * Binds a dialog layout with cancel and confirm buttons to a MissingPermissionDialog, which serves
 * here as the bound view model. Each button click sets a fragment result keyed by the dialog's
 * tag, carrying RESULT_DESTINATION 2 for cancel and 1 for confirm, and then dismisses the dialog.
 * executeBindings wires both listeners on a full invalidation and sets the confirm button's text
 * from one of two string resources, chosen by the dialog's isCancelable field. No LiveData is
 * observed, so the text changes only when setViewModel or invalidateAll triggers another pass.
 */
package app.play.playform.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentKt;

import app.drills.dialog.MissingPermissionDialog;
import app.play.playform.ui.click.ClickListener;

import kotlin.Pair;

public class ResultDialogBinding extends ImageTextBinding2 implements ClickListener.ClickHandler {

    /**
     * Maps two untagged view ids to slots 3 and 4, the image and the text handed to the parent
     * class.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362312, 3);
        VIEW_IDS.put(2131362922, 4);
    }

    /**
     * Bits: 0x1 view model set, 0x2 full invalidation; 0x4 and 0x8 only mark the text branch on
     * the local copy.
     */
    public long dirtyFlags;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final FrameLayout root;

    @Nullable
    public final View.OnClickListener cancelClickListener;

    @Nullable
    public final View.OnClickListener confirmClickListener;

    public ResultDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private ResultDialogBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[4]);
        this.dirtyFlags = -1;
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.cancelButton = (Button) bindings[1];
        this.cancelButton.setTag(null);
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Source id 1 belongs to the cancel listener and source id 2 to the confirm listener.
        this.cancelClickListener = new ClickListener(this, 1);
        this.confirmClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean viewModelNonNull1 = false;
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                final MissingPermissionDialog viewModel = mViewModel;
                // viewModel != null
                viewModelNonNull1 = (viewModel != null) ? true : false;


                // With a dialog bound, the result key is its tag as given by String.valueOf, which
                // turns a null tag into the literal "null"; a listener registered under that key
                // receives a bundle whose RESULT_DESTINATION is 2 here.
                if (viewModelNonNull1) {


                    // bundle
                    String key = String.valueOf(viewModel.getTag());
                    Bundle bundle = BundleKt.bundleOf(
                            new Pair<>("RESULT_DESTINATION", 2)
                    );

                    // The result is set before dismiss, while the dialog still has the fragment
                    // manager that setFragmentResult goes through.
                    FragmentKt.setFragmentResult(viewModel, key, bundle);


                    // viewModel.dismiss
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                final MissingPermissionDialog viewModel = mViewModel;
                // viewModel != null
                viewModelNonNull1 = (viewModel != null) ? true : false;


                // Same steps as cancel, except that the bundle carries RESULT_DESTINATION 1.
                if (viewModelNonNull1) {


                    // bundle
                    String key = String.valueOf(viewModel.getTag());
                    Bundle bundle = BundleKt.bundleOf(
                            new Pair<>("RESULT_DESTINATION", 1)
                    );

                    FragmentKt.setFragmentResult(viewModel, key, bundle);


                    // viewModel.dismiss
                    viewModel.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable MissingPermissionDialog viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Setting 0x1 makes the next pass re-read isCancelable and update the confirm text.
            dirtyFlags |= 0x1L;
        }
        // Variable id 10 is the one setVariable maps to the dialog.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // boolean viewModelIsCancelable
        boolean viewModelIsCancelable = false;
        // viewModel
        MissingPermissionDialog viewModel = mViewModel;
        // text of the confirm button, chosen by viewModelIsCancelable
        String confirmText = null;

        // 0x3 covers both the view model and full invalidation; with no dialog bound, isCancelable
        // stays false and the second string is chosen.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.isCancelable
                viewModelIsCancelable = viewModel.isCancelable;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsCancelable) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // The text is looked up from the button's resources on each pass: isCancelable true
            // picks the first resource id, false picks the second.
            confirmText = ((viewModelIsCancelable) ? (confirmButton.getResources().getString(2131951738)) : (confirmButton.getResources().getString(2131951901)));
        }
        // Listeners are attached only on full invalidation, the bit that invalidateAll sets.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(cancelClickListener);
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
        }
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((MissingPermissionDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so there are no field changes to handle.
        return false;
    }
}
