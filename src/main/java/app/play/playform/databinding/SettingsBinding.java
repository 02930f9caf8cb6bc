package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.settings.SubscriptionViewModel;

/**
 * Has no view fields, only the SubscriptionViewModel variable settingsData, set through
 * setSettingsData.
 */
public abstract class SettingsBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    @Bindable
    public SubscriptionViewModel settingsData;

    public SettingsBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setSettingsData(@Nullable SubscriptionViewModel settingsData);
}
