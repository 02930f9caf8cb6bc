/*
 * Abstract binding with one bindable NotificationViewModel variable and no view fields or inflate
 * helpers. Subclasses implement setModel, and getModel reads back the mModel field, which is null
 * until set.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.notification.fragment.args.NotificationViewModel;

abstract public class ModelBinding extends ViewDataBinding {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public ModelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Forwards the component, root and local field count unchanged.
        super(_bindingComponent, _root, _localFieldCount);
    }
        public abstract void setModel(@Nullable NotificationViewModel model);
        @Bindable
        public NotificationViewModel mModel;

    @Nullable
    public NotificationViewModel getModel() {
        return mModel;
    }
}
