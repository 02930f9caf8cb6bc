/*
 * Abstract data binding for the dialog_date_picker layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. A concrete subclass supplies setModel for the
 * DatePickerDialog2, and getModel returns it from the bindable mModel field.
 */
package app.play.playform.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.heightpicker.DatePickerDialog2;

public abstract class DatePickerDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public DatePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , DatePicker datePicker
        , Button okButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable DatePickerDialog2 Model);

    @NonNull
    public static DatePickerDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; the four-argument overload is the
        // one that accepts a custom component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DatePickerDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through as in LayoutInflater.inflate, so with
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<DatePickerDialogBinding>inflateInternal(inflater, app.play.playform.R.layout.dialog_date_picker, root, attachToRoot, component);
    }

    @NonNull
    public static DatePickerDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DatePickerDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view comes back detached, and the caller
        // must add it to a view hierarchy itself.
        return ViewDataBinding.<DatePickerDialogBinding>inflateInternal(inflater, app.play.playform.R.layout.dialog_date_picker, null, false, component);
    }

    @Bindable
    protected DatePickerDialog2 mModel;

    @Nullable
    public DatePickerDialog2 getModel() {
        return mModel;
    }
}
