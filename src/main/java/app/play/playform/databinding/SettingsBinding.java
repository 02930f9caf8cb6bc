/*
 * Abstract binding for the fragment_app_settings_subscription layout that carries a
 * SubscriptionViewModel as its one bindable property and exposes no views as fields. Callers
 * obtain it through the inflate overloads, and a subclass implements setSettingsData to bind the
 * model to the layout.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.settings.SubscriptionViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    /**
     * Null until a value is stored; getSettingsData returns it as it is.
     */
    @Bindable
    protected SubscriptionViewModel settingsData;

    public SettingsBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setSettingsData(@Nullable SubscriptionViewModel settingsData);

    @NonNull
    public static SettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root and attachToRoot behave as in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_app_settings_subscription, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_app_settings_subscription, null, false, component);
    }

    @Nullable
    public SubscriptionViewModel getSettingsData() {
        return settingsData;
    }
}
