package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.helpers.ScoreFormatter;
import app.play.playform.models.v2.PlayerPerformance;

/**
 * Two variables: performance, and record as a ScoreFormatter. It holds no view references.
 */
public abstract class PlayerPerformanceBinding extends ViewDataBinding {
  
  @Bindable
  public PlayerPerformance performance;
  
  @Bindable
  public ScoreFormatter record;


  public static final int UNSET_VALUE = 0;
  public PlayerPerformanceBinding(Object paramObject, View paramView, int paramInt) {
    super(paramObject, paramView, paramInt);
  }
  
  public abstract void setPerformance(@Nullable PlayerPerformance paramPlayerPerformance);
  
  public abstract void setRecord(@Nullable ScoreFormatter paramScoreFormatter);
}
