package app.play.playform.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.heightpicker.CustomPickerDialog;

/**
 * Base binding for the number picker layout. Its single bindable variable is a CustomPickerDialog
 * model, set through setModel.
 */
public abstract class NumberPickerBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    @Bindable
    public CustomPickerDialog mModel;

    public NumberPickerBinding(
            Object _bindingComponent, View _root, int _localFieldCount, NumberPicker inches
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public abstract void setModel(@Nullable CustomPickerDialog model);
}
