/*
 * Abstract base for bindings of the dialog_comon_new layout, keeping the bindable CommonDialog and
 * four views: the icon, both buttons and the top view. CloseDialogBinding extends it, supplying
 * these views from its mapped slots and attaching click listeners to the icon and the buttons.
 * Inflate overloads delegate to ViewDataBinding.inflateInternal, using the default component
 * unless one is given.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogActionBinding extends ViewDataBinding {

    public static final int NONE = 0;
   // variables
    @Bindable
    public app.play.playform.heightpicker.CommonDialog mDialog;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.view.View top;

    /**
     * Seven views arrive but only iconView, primaryButton, secondaryButton and top are kept;
     * actionDescription, messageText and scrimImage get no field.
     */
    public DialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actionDescription, android.widget.ImageView iconView, android.widget.TextView messageText, android.widget.Button primaryButton
        , android.widget.ImageView scrimImage, android.widget.Button secondaryButton, android.view.View top) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.iconView = iconView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.top = top;
    }
    /**
     * CloseDialogBinding implements this by storing mDialog and setting dirty bit 0x1; its click
     * handler reads that field.
     */
    public abstract void setDialog(@Nullable app.play.playform.heightpicker.CommonDialog Dialog);

    @NonNull
    public static DialogActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogActionBinding>inflateInternal(inflater, app.play.playform.R.layout.dialog_comon_new, root, attachToRoot, component);
    }

    @NonNull
    public static DialogActionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the root view detached.
        return ViewDataBinding.<DialogActionBinding>inflateInternal(inflater, app.play.playform.R.layout.dialog_comon_new, null, false, component);
    }

    @Nullable
    public app.play.playform.heightpicker.CommonDialog getDialog() {
        return mDialog;
    }
}
