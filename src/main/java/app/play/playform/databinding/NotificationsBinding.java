/*
 * Declares the binding for the fragment_notifications layout, carrying a NotificationsViewModel
 * variable and static inflate overloads. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call inflateInternal with the layout id.
 * The view model setter is left to the implementation subclass.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.directions.NotificationsViewModel;

public abstract class NotificationsBinding extends ViewDataBinding {
    public static final int INDEX = 0;
    @Bindable
    protected NotificationsViewModel viewModel;

    /**
     * The RecyclerView argument is not kept as a field; only the first three arguments reach
     * ViewDataBinding.
     */
    public NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable NotificationsViewModel viewModel2);

    @NonNull
    public static NotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and adds only the default binding
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotificationsBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_notifications, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, leaving the caller to place the root view.
        return ViewDataBinding.<NotificationsBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_notifications, null, false, component);
    }

    @Nullable
    public NotificationsViewModel getViewModel() {
        return viewModel;
    }
}
