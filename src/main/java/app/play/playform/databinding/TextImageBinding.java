/*
 * Declares the binding for the item_user_challenge layout, with static inflate overloads but no
 * fields or variables. The overloads without a component use DataBindingUtil's default component
 * and forward to the deprecated ones, which call inflateInternal with the layout id.
 */
package app.play.playform.databinding;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
    public static final int INDEX = 0;

    /**
     * The title, image and text views are accepted and dropped; only the first three arguments
     * reach the base class.
     */
    public TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TextImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TextImageBinding>inflateInternal(inflater, app.play.playform.R.layout.item_user_challenge, root, attachToRoot, component);
    }

    @NonNull
    public static TextImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, leaving the caller to place the root view.
        return ViewDataBinding.<TextImageBinding>inflateInternal(inflater, app.play.playform.R.layout.item_user_challenge, null, false, component);
    }
}
