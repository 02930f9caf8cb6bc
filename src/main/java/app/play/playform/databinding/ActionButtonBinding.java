package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.play.playform.binding.listeners.ClickListener;
import app.settings.SubscriptionViewModel;

/**
 * One variable (bit 0x1) plus a full-rebind bit (0x2). Clicks reach onClick through ClickListener
 * with source id 1.
 */
public class ActionButtonBinding extends SettingsBinding implements ClickListener.ClickHandler {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button actionButton;
    // runtime data-binding fields
    public long dirtyFlags;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public ActionButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // the views are mapped before the superclass is built
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null));
    }

    private ActionButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView,
                0);

        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        actionButton = (Button) bindings[1];
        actionButton.setTag(null);

        setRootTag(rootView);
        // Built once, after the views are assigned and before invalidateAll, so the first binding
        // pass has a listener to attach.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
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
            // executeBindings checks only bit 2. Setting settingsData alone rewrites no view,
            // because onClick reads the field at click time.
            dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setSettingsData ((SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingsData(@Nullable SubscriptionViewModel SettingsData) {
        this.settingsData = SettingsData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The same listener instance is attached on every full rebind.
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackView) {
        // localize variables for thread safety
        SubscriptionViewModel settingsData = this.settingsData;
        // settingsData != null
        boolean settingsDataJavaLangObjectNull;

        settingsDataJavaLangObjectNull = (settingsData) != (null);
        // A click before settingsData is set is dropped.
        if (settingsDataJavaLangObjectNull) {
            settingsData.events.postValue(new SubscriptionViewModel.SubscriptionEvent.BackClicked());
        }
    }
}
