/*
 * Declares the binding for the custom picker dialog layout with a bindable CustomPickerDialog
 * model and its getter. Each inflate overload without a component forwards to its counterpart with
 * DataBindingUtil's default component. The overloads that take a component inflate
 * dialog_costom_picker through ViewDataBinding.inflateInternal. setModel is abstract, so how a new
 * model is marked for rebinding depends on the subclass.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.heightpicker.CustomPickerDialog;

public abstract class NumberPickerBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    /**
     * Returned by getModel; the subclass's setModel is what assigns it during binding.
     */
    @Bindable
    public CustomPickerDialog mModel;

    public NumberPickerBinding(
            Object _bindingComponent, View _root, int _localFieldCount, NumberPicker inches
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public abstract void setModel(@Nullable CustomPickerDialog model);

    @NonNull
    public static NumberPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NumberPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_costom_picker and adds the view to root only when attachToRoot is true.
        return ViewDataBinding.<NumberPickerBinding>inflateInternal(inflater, app.play.playform.R.layout.dialog_costom_picker, root, attachToRoot, component);
    }

    @NonNull
    public static NumberPickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NumberPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the new view detached, for example as dialog content.
        return ViewDataBinding.<NumberPickerBinding>inflateInternal(inflater, app.play.playform.R.layout.dialog_costom_picker, null, false, component);
    }

    @Nullable
    public CustomPickerDialog getModel() {
        return mModel;
    }
}
