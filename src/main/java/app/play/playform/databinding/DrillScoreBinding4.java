/*
 * Abstract binding base for the fragment_drill_done_real_time layout. It holds references to four
 * views: a title, a gradient text view, a subtitle and a DrillScoreView. It declares two bindable
 * variables, a DrillDoneRealTimeViewModel as the progress model and a ScoreFormatter as the drill
 * model, whose setters a subclass supplies. The static inflate overloads all go through
 * inflateInternal with that layout.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.drills.drillDoneRealTime.DrillDoneRealTimeViewModel;
import app.ui.helpers.ScoreFormatter;
import app.play.playform.views.GradientTextView;
import app.play.playform.views.custom_views.DrillScoreView;

abstract public class DrillScoreBinding4 extends ViewDataBinding {


    @NonNull
    public final GradientTextView gradientView;


    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final DrillScoreView scoreView;

    @NonNull
    public final TextView titleView;

    /**
     * The parameter order is title, gradient, subtitle, score; a subclass must pass its views in
     * that order or the fields receive the wrong views.
     */
    public DrillScoreBinding4(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , app.play.playform.views.GradientTextView gradientView
        , android.widget.TextView subtitleView
        , app.play.playform.views.custom_views.DrillScoreView scoreView
        ) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.gradientView = gradientView;
        this.subtitleView = subtitleView;
        this.scoreView = scoreView;
    }
    /**
     * Both setters are abstract, so storing the value and scheduling a rebind is left to the
     * concrete subclass.
     */
    public abstract void setProgressModel(@Nullable DrillDoneRealTimeViewModel progressModel);
    public abstract void setDrillModel(@Nullable ScoreFormatter drillModel);
    public static final int MyDrill = 0;

    @NonNull
    public static DrillScoreBinding4 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrillScoreBinding4 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so any inflate call always produces this fragment's view tree.
        return ViewDataBinding.<DrillScoreBinding4>inflateInternal(inflater, app.play.playform.R.layout.fragment_drill_done_real_time, root, attachToRoot, component);
    }

    @NonNull
    public static DrillScoreBinding4 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrillScoreBinding4 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachment, leaving the placement of the root to the
        // caller.
        return ViewDataBinding.<DrillScoreBinding4>inflateInternal(inflater, app.play.playform.R.layout.fragment_drill_done_real_time, null, false, component);
    }

    @Bindable
    protected ScoreFormatter mDrillModel;

    @Nullable
    public ScoreFormatter getDrillModel() {
        // Returns whatever a subclass last stored in mDrillModel.
        return mDrillModel;
    }

    @Bindable
    protected DrillDoneRealTimeViewModel mProgressModel;

    @Nullable
    public DrillDoneRealTimeViewModel getProgressModel() {
        // Returns whatever a subclass last stored in mProgressModel.
        return mProgressModel;
    }
}
