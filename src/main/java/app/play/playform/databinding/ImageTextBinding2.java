package app.play.playform.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.drills.dialog.MissingPermissionDialog;

/**
 * Base for a binding with one variable, a MissingPermissionDialog, whose setter each subclass
 * implements.
 */
public abstract class ImageTextBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    @Bindable
    public MissingPermissionDialog mDialog;

    static {
        ZERO = 0;
    }

    public ImageTextBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDialog(@Nullable MissingPermissionDialog dialog);
}
