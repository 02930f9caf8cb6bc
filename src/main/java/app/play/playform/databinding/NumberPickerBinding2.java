package app.play.playform.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.heightpicker.GenderPickerDialog;

/**
 * Base bound to a GenderPickerDialog named picker. The NumberPicker passed to the constructor is
 * not stored.
 */
public abstract class NumberPickerBinding2 extends ViewDataBinding {
  
  @Bindable
  public GenderPickerDialog picker;


  public static final int UNSET_VALUE = 0;


  public NumberPickerBinding2(Object paramObject, View paramView, int paramInt, NumberPicker paramNumberPicker) {
    super(paramObject, paramView, paramInt);
  }
  
  public abstract void setPicker(@Nullable GenderPickerDialog paramGenderPickerDialog);
}
