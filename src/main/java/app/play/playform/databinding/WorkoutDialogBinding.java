/*
 * Binds a dialog whose message text comes from a SentToCoachDialog. ClickListener instances on the
 * action button, the container and the card route clicks into onClick by source id, and each case
 * calls the view model's dismiss. Dirty bit 1 means the view model changed and bit 2 means a full
 * refresh. The listeners, which do not depend on the view model, are attached only on a full
 * refresh, while the message is refreshed on either bit.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.play.playform.binding.callback.ClickListener;
import app.navigation.coach.SentToCoachDialog;

public class WorkoutDialogBinding extends ButtonTextBinding implements ClickListener.ClickHandler {

    @Nullable
    public final View.OnClickListener dismissListener;
    @Nullable
    public final View.OnClickListener negativeListener;
    @Nullable
    public final View.OnClickListener positiveListener;

    /**
     * Starts at -1 so the binding is pending until its first pass.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CardView cardView;

    public WorkoutDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, null, null));
    }

    private WorkoutDialogBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // Slot 2 becomes the parent's actionButton and slot 3 its messageText; slot 0 is the
        // container and slot 1 the card.
        super(component, view, 0, (Button) bindings[2], (TextView) bindings[3]);

        actionButton.setTag(null);
        container = (FrameLayout) bindings[0];
        container.setTag(null);

        cardView = (CardView) bindings[1];
        cardView.setTag(null);

        messageText.setTag(null);

        setRootTag(view);
        // Each ClickListener carries a source id (3, 1 or 2) that selects the matching case in
        // onClick. They are created before invalidateAll so no binding pass can attach a null
        // listener.
        dismissListener = new ClickListener(this, 3);
        positiveListener = new ClickListener(this, 1);
        negativeListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 2 is enough because it falls within both the 0x2 and the 0x3 masks.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,
        Object object,
        int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable SentToCoachDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Property id 10 is the id that setVariable routes to setViewModel.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 10 is recognised, and the value is cast to SentToCoachDialog.
        if (10 == variableId) {
            setViewModel((SentToCoachDialog) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable SentToCoachDialog viewModel = this.viewModel;

        // Stays null when the view model is null, which clears the message text.
        java.lang.String viewModelMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelMessage = viewModel.getMessage();
            }
        }

        // 0x2 is set only by invalidateAll. A setViewModel call, which sets bit 1, does not
        // reattach the listeners, since they read the view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(dismissListener);
            this.container.setOnClickListener(positiveListener);
            // The container gets the positive listener and the card the negative one, each
            // carrying its own source id.
            this.cardView.setOnClickListener(negativeListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The message follows both bits, so replacing the view model updates the text.
            TextViewBindingAdapter.setText(this.messageText, viewModelMessage);
        }
    }

    // Every click source dismisses the dialog
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        boolean viewModelNotNull = false;
        // this.viewModel is read when the click happens, so the latest view model set is used even
        // before a rebind, and a null view model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    this.viewModel.dismiss();
                }
            }
                break;
            case 2: {
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    this.viewModel.dismiss();
                }
            }
                break;
            case 3: {
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    this.viewModel.dismiss();
                }
            }
            break;
        }
        return;
    }
}
