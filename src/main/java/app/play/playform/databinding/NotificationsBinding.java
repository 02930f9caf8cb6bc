package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.directions.NotificationsViewModel;

/**
 * Abstract binding for the notifications screen. The RecyclerView argument is not stored; only the
 * view model variable is held here.
 */
public abstract class NotificationsBinding extends ViewDataBinding {
    public static final int INDEX = 0;
    @Bindable
    public NotificationsViewModel viewModel;

    public NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable NotificationsViewModel viewModel2);
}
