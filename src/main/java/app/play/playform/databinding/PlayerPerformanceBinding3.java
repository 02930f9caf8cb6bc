package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.helpers.ScoreFormatter;
import app.play.playform.models.v2.PlayerPerformance;

/**
 * Holds two variables, viewModel (typed ScoreFormatter) and performance, each set through its
 * abstract setter.
 */
public abstract class PlayerPerformanceBinding3 extends ViewDataBinding {

    public static final int NONE = 0;

    @Bindable
    public ScoreFormatter viewModel;

    @Bindable
    public PlayerPerformance performance;

    public PlayerPerformanceBinding3(Object component, View view, int numBindings) {
        super(component, view, numBindings);
    }

    public abstract void setViewModel(@Nullable ScoreFormatter viewModel);

    public abstract void setPerformance(@Nullable PlayerPerformance performance);

}
