/*
 * Declares the binding base for item_user_best, with two variables: a PlayerPerformance read back
 * through getPerformance and a ScoreFormatter read back through getRecord, each set by a
 * subclass's implementation of the matching abstract setter. The static inflate overloads all end
 * in inflateInternal with that layout, filling in the default component when it is not given.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.helpers.ScoreFormatter;
import app.play.playform.models.v2.PlayerPerformance;

public abstract class PlayerPerformanceBinding extends ViewDataBinding {
  
  @Bindable
  protected PlayerPerformance performance;
  
  @Bindable
  protected ScoreFormatter record;


  public static final int UNSET_VALUE = 0;
  /**
   * Keeps no views; only ViewDataBinding's state is set.
   */
  public PlayerPerformanceBinding(Object paramObject, View paramView, int paramInt) {
    super(paramObject, paramView, paramInt);
  }
  
  /**
   * getPerformance returns mPerformance, so this setter's implementation decides what that getter
   * reports.
   */
  public abstract void setPerformance(@Nullable PlayerPerformance paramPlayerPerformance);
  
  /**
   * getRecord returns mRecord, so this setter's implementation decides what that getter reports.
   */
  public abstract void setRecord(@Nullable ScoreFormatter paramScoreFormatter);

    @NonNull
    public static PlayerPerformanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayerPerformanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters.
        return ViewDataBinding.<PlayerPerformanceBinding>inflateInternal(inflater, app.play.playform.R.layout.item_user_best, root, attachToRoot, component);
    }

    @NonNull
    public static PlayerPerformanceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayerPerformanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<PlayerPerformanceBinding>inflateInternal(inflater, app.play.playform.R.layout.item_user_best, null, false, component);
    }

    @Bindable
    protected PlayerPerformance mPerformance;

    @Nullable
    public PlayerPerformance getPerformance() {
        // Null until a subclass assigns mPerformance.
        return mPerformance;
    }

    @Bindable
    protected ScoreFormatter mRecord;

    @Nullable
    public ScoreFormatter getRecord() {
        // Null until a subclass assigns mRecord.
        return mRecord;
    }
}
