/*
 * Abstract binding for the dialog_free_trail layout that exposes one ImageView and a bindable
 * FreeTrialDialogFragment item, which subclasses store through setItem. Instances come from the
 * inflate overloads. The two without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal with the layout id. getItem
 * returns the mItem field, null until a subclass stores a value.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.gopro.FreeTrialDialogFragment;

abstract public class ItemImageBinding extends ViewDataBinding {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        /**
         * Keeps the image view handed in by the caller in a final field, so code reaches it
         * through the binding for the binding's whole life.
         */
        public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
        @NonNull
    public final ImageView image;
        public abstract void setItem(@Nullable FreeTrialDialogFragment item);
        @Bindable
        public FreeTrialDialogFragment mItem;

    @NonNull
    public static ItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, app.play.playform.R.layout.dialog_free_trail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, app.play.playform.R.layout.dialog_free_trail, null, false, component);
    }

    @Nullable
    public FreeTrialDialogFragment getItem() {
        return mItem;
    }
}
