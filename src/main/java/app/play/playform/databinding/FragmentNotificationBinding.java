/*
 * Shows one notification: an icon, a title, a body and a date, each read from a LiveData on the
 * NotificationViewModel, plus a back button that posts OnBackClicked. The constructor takes six
 * views by tag, creates the back listener and requests a full rebind. During executeBindings each
 * LiveData is registered in its own slot, so a later value change comes back through
 * onFieldChange. There it sets one dirty bit and requests another pass, which refreshes only that
 * view. Setting a new model makes the next pass re-read and re-register all four LiveData.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.notification.fragment.args.NotificationViewModel;
import app.play.playform.generated.callback.ClickListener;

/**
 * Binds a NotificationViewModel to the notification screen. Dirty bits 0x1 to 0x8 match the four
 * observed LiveData fields (local ids 0 to 3), 0x10 means the model variable changed, and 0x20
 * means a full rebind.
 */
public class FragmentNotificationBinding extends ModelBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // With no id map, mapBindings finds all six views by their binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView bodyText;
    @NonNull
    public final android.widget.TextView dateText;
    @Nullable
    public final android.view.View.OnClickListener backButtonClickListener;

    public long mDirtyFlags = -1L;

    public FragmentNotificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, which the constructor casts to the root layout, the back
        // button, the icon, and then the title, body and date text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed LiveData fields: 0 icon, 1 title, 2 body, 3 date.
        super(bindingComponent, root, 4
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.Button) bindings[1];
        this.backButton.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.bodyText = (android.widget.TextView) bindings[4];
        this.bodyText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[5];
        this.dateText.setTag(null);
        this.setRootTag(root);
        // listeners
        backButtonClickListener = new ClickListener(this, 1);
        // Sets 0x20, which every mask in executeBindings contains, so the first pass reads all
        // four LiveData and attaches the back listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        NotificationViewModel model = mModel;

        // sourceId is never checked, so any click on backButtonClickListener posts OnBackClicked.
        // Nothing is posted while the model is null.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            // model.events
            model.getEvents().postValue((new NotificationViewModel.Event.OnBackClicked()));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x20 alone. Because 0x20 is inside every section
            // mask, no pending change is lost.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setModel((NotificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable NotificationViewModel model) {
        this.mModel = model;
        synchronized (this) {
            // 0x10 is part of all four section masks, so a new model re-reads and re-registers
            // every LiveData. It does not re-attach the back listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the slots passed to updateLiveDataRegistration in executeBindings.
        // An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeModelIconDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1:
                return onChangeModelTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelBodyText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModelCreatedAtText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelIconDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ModelIconDrawable, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true makes the base class schedule a rebind,
        // while false leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitleText(androidx.lifecycle.LiveData<java.lang.String> ModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelBodyText(androidx.lifecycle.LiveData<java.lang.String> ModelBodyText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCreatedAtText(androidx.lifecycle.LiveData<java.lang.String> ModelCreatedAtText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> modelIconDrawable = null;
        android.graphics.drawable.Drawable modelIconDrawableValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelTitleText = null;
        java.lang.String modelTitleTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelBodyText = null;
        java.lang.String modelBodyTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelCreatedAtText = null;
        java.lang.String modelCreatedAtTextValue = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a LiveData change that
            // lands mid-pass sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        NotificationViewModel model = mModel;

        // 0x3f covers all six bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the icon bit 0x1 plus the model bit 0x10 plus the full-rebind bit 0x20. The
            // masks 0x32, 0x34 and 0x38 follow the same pattern for the title, body and date. For
            // example, when the title LiveData emits, onChangeModelTitleText sets 0x2, so the next
            // pass matches only 0x32 and re-reads and sets only the title.
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.iconDrawable
                    modelIconDrawable = model.getIconDrawable();
                }
                // Called even when the model is null. Registering null drops the observer on the
                // previous LiveData, so a replaced model no longer drives the icon.
                updateLiveDataRegistration(0, modelIconDrawable);

                // A null model or a null LiveData leaves the value null, and that null is what the
                // icon adapter below receives.
                if (modelIconDrawable != null) {
                    // read model.iconDrawable.getValue()
                    modelIconDrawableValue = modelIconDrawable.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (model != null) {
                    // read model.titleText
                    modelTitleText = model.getTitleText();
                }
                updateLiveDataRegistration(1, modelTitleText);

                if (modelTitleText != null) {
                    // read model.titleText.getValue()
                    modelTitleTextValue = modelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (model != null) {
                    // read model.bodyText
                    modelBodyText = model.getBodyText();
                }
                updateLiveDataRegistration(2, modelBodyText);

                if (modelBodyText != null) {
                    // read model.bodyText.getValue()
                    modelBodyTextValue = modelBodyText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (model != null) {
                    // read model.createdAtText
                    modelCreatedAtText = model.getCreatedAtText();
                }
                updateLiveDataRegistration(3, modelCreatedAtText);

                if (modelCreatedAtText != null) {
                    // read model.createdAtText.getValue()
                    modelCreatedAtTextValue = modelCreatedAtText.getValue();
                }
            }
        }
        // The listener reads mModel when clicked, so it is set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backButton.setOnClickListener(backButtonClickListener);
        }
        // Uses the same mask as the read above, so a value is written only in the pass that just
        // read it. Without that, the null default would overwrite the icon whenever another field
        // changed.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, modelIconDrawableValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitleTextValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, modelBodyTextValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, modelCreatedAtTextValue);
        }
    }
}
