/*
 * Declares the binding for the dialog_height_picker layout, whose bindable variable is a
 * HeightPickerDialog kept in a field called viewModel. It stores the title and subtitle TextViews
 * from its constructor and offers static inflate overloads that fill in DataBindingUtil's default
 * component and forward to inflateInternal with the layout id. The setter is left abstract for a
 * subclass.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.heightpicker.HeightPickerDialog;

public abstract class ScorePickerBinding extends ViewDataBinding {
    public static final int INDEX = 0;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected HeightPickerDialog viewModel;

    /**
     * Of the eight views passed in, only textView (title) and textView2 (subtitle) are kept; the
     * two buttons and both NumberPickers are not stored.
     */
    public ScorePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, TextView textView, NumberPicker numberPicker, TextView textView2, NumberPicker numberPicker2, Button button2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setViewModel(@Nullable HeightPickerDialog viewModel2);

    @NonNull
    public static ScorePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and adds only the default binding
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScorePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScorePickerBinding>inflateInternal(inflater, app.play.playform.R.layout.dialog_height_picker, root, attachToRoot, component);
    }

    @NonNull
    public static ScorePickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScorePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, leaving the caller to place the root view.
        return ViewDataBinding.<ScorePickerBinding>inflateInternal(inflater, app.play.playform.R.layout.dialog_height_picker, null, false, component);
    }

    @Nullable
    public HeightPickerDialog getViewModel() {
        return viewModel;
    }
}
