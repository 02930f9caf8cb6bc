/*
 * Describes what a concrete drill-results binding must provide: four views, received in the
 * constructor and kept as final fields, and implementations of setModel and setScore. Callers
 * create it through the static inflate overloads, each of which ends in inflateInternal with
 * fragment_notification_drill_results, and can then reach the views directly and read the
 * variables back through getModel and getScore.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.helpers.ScoreFormatter;
import app.notification.drillresult.args.NotificationDrillResultViewModel;
import app.play.playform.views.GradientTextView;
import app.play.playform.views.custom_views.DrillScoreView;

/**
 * Base for the drill score layout. It keeps title, gradient text, subtitle and score view, and
 * binds a ScoreFormatter as item and a NotificationDrillResultViewModel as score.
 */
public abstract class DrillScoreBinding extends ViewDataBinding {
  
  @NonNull
  public final TextView titleView;
  
  @Bindable
  public ScoreFormatter item;
  
  @Bindable
  protected NotificationDrillResultViewModel score;
  
  @NonNull
  public final GradientTextView gradientTextView;
  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final DrillScoreView drillScoreView;

  public static final int UNSET_VALUE = 0;

  /**
   * Argument order matters: the first TextView becomes titleView and the second subtitleView, so
   * swapping them in a subclass call silently swaps the two texts.
   */
  public DrillScoreBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView, GradientTextView paramGradientTextView, TextView paramTextView1, DrillScoreView paramDrillScoreView) {
    super(paramObject, paramView, paramInt);
    this.titleView = paramTextView;
    this.gradientTextView = paramGradientTextView;
    this.subtitleView = paramTextView1;
    this.drillScoreView = paramDrillScoreView;
  }
  
  /**
   * getModel and getScore return mModel and mScore, so what these setters store decides what the
   * getters report.
   */
  public abstract void setModel(@Nullable ScoreFormatter paramScoreFormatter);
  
  public abstract void setScore(@Nullable NotificationDrillResultViewModel paramDrillNotificationViewModel);

    @NonNull
    public static DrillScoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrillScoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<DrillScoreBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_notification_drill_results, root, attachToRoot, component);
    }

    @NonNull
    public static DrillScoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrillScoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the view detached.
        return ViewDataBinding.<DrillScoreBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_notification_drill_results, null, false, component);
    }

    @Bindable
    protected ScoreFormatter mModel;

    @Nullable
    public ScoreFormatter getModel() {
        // Stays null until a subclass assigns mModel.
        return mModel;
    }

    @Bindable
    protected NotificationDrillResultViewModel mScore;

    @Nullable
    public NotificationDrillResultViewModel getScore() {
        // Stays null until a subclass assigns mScore.
        return mScore;
    }
}
