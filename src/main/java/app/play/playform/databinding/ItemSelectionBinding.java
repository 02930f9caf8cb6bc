/*
 * Abstract binding for the item_notification layout that holds a bindable NotificationItem;
 * subclasses supply setItem, and inflate builds the concrete binding.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.notification.directions.NotificationItem;

public abstract class ItemSelectionBinding extends ViewDataBinding {

    public static final int FLAG_NONE = 0;

    @Bindable
    protected NotificationItem item;

    public ItemSelectionBinding(Object bindingComponent, View root, int viewComponent) {
        super(bindingComponent, root, viewComponent);
    }

    public abstract void setItem(@Nullable NotificationItem item);

    @Nullable
    public NotificationItem getItem() {
        return item;
    }

    @NonNull
    public static ItemSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; the default
        // DataBindingComponent is always used because no component parameter is offered.
        return ViewDataBinding.<ItemSelectionBinding>inflateInternal(inflater, app.play.playform.R.layout.item_notification, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
