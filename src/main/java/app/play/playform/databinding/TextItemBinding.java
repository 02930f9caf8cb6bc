package app.play.playform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.drills.stopped.DrillStoppedViewModel;

/**
 * Base holding only titleView, bound to a DrillStoppedViewModel named item. setItem is left to the
 * concrete binding.
 */
public abstract class TextItemBinding extends ViewDataBinding {
  
  @NonNull
  public final TextView titleView;
  
  @Bindable
  public DrillStoppedViewModel item;


  public static final int UNSET_VALUE = 0;
  public TextItemBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView) {
    super(paramObject, paramView, paramInt);
    this.titleView = paramTextView;
  }
  
  public abstract void setItem(@Nullable DrillStoppedViewModel paramDrillStoppedViewModel);
}
