/*
 * Declares the binding base for dialog_gender_picker, with one variable, a GenderPickerDialog,
 * held in the protected picker field and returned by getPicker; setPicker is left to the concrete
 * subclass. The static inflate overloads all resolve to inflateInternal with that layout, using
 * DataBindingUtil's default component when none is given.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.heightpicker.GenderPickerDialog;

public abstract class NumberPickerBinding2 extends ViewDataBinding {
  
  @Bindable
  protected GenderPickerDialog picker;


  public static final int UNSET_VALUE = 0;


  /**
   * The NumberPicker argument is not kept; only ViewDataBinding's own state is set.
   */
  public NumberPickerBinding2(Object paramObject, View paramView, int paramInt, NumberPicker paramNumberPicker) {
    super(paramObject, paramView, paramInt);
  }
  
  public abstract void setPicker(@Nullable GenderPickerDialog paramGenderPickerDialog);

    @NonNull
    public static NumberPickerBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NumberPickerBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
        return ViewDataBinding.<NumberPickerBinding2>inflateInternal(inflater, app.play.playform.R.layout.dialog_gender_picker, root, attachToRoot, component);
    }

    @NonNull
    public static NumberPickerBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NumberPickerBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<NumberPickerBinding2>inflateInternal(inflater, app.play.playform.R.layout.dialog_gender_picker, null, false, component);
    }

    @Nullable
    public GenderPickerDialog getPicker() {
        // Returns the picker field, null until something assigns it.
        return picker;
    }
}
