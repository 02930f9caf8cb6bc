/*
 * Declares the binding for the dialog_missing_permission layout, whose bindable variable is a
 * MissingPermissionDialog kept in mViewModel. It exposes no view fields. Callers create it through
 * the inflate overloads, all of which end in ViewDataBinding.inflateInternal with that layout, and
 * then assign the dialog through the abstract setViewModel.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.drills.dialog.MissingPermissionDialog;

public abstract class ImageTextBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    @Bindable
    public MissingPermissionDialog mViewModel;

    static {
        ZERO = 0;
    }

    public ImageTextBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MissingPermissionDialog dialog);

    /**
     * Passes the library's default binding component on to the four-argument overload.
     */
    @NonNull
    public static ImageTextBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageTextBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImageTextBinding2>inflateInternal(inflater, app.play.playform.R.layout.dialog_missing_permission, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, leaving the caller to place the root view.
     */
    @NonNull
    public static ImageTextBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageTextBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ImageTextBinding2>inflateInternal(inflater, app.play.playform.R.layout.dialog_missing_permission, null, false, component);
    }

    /**
     * Returns null until a dialog has been stored in mViewModel.
     */
    @Nullable
    public MissingPermissionDialog getViewModel() {
        return mViewModel;
    }
}
