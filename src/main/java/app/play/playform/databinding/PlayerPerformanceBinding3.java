/*
 * Abstract data binding for the item_user_preformance layout, taking a ScoreFormatter as its
 * viewModel variable and a PlayerPerformance as its performance variable. It holds no view fields,
 * so the root view is all this type exposes. The inflate overloads all reach inflateInternal with
 * that layout, and the non-deprecated ones supply the default component.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.helpers.ScoreFormatter;
import app.play.playform.models.v2.PlayerPerformance;

public abstract class PlayerPerformanceBinding3 extends ViewDataBinding {

    public static final int NONE = 0;

    @Bindable
    protected ScoreFormatter viewModel;

    @Bindable
    protected PlayerPerformance performance;

    /**
     * No views are passed in.
     */
    public PlayerPerformanceBinding3(Object component, View view, int numBindings) {
        super(component, view, numBindings);
    }

    /**
     * The view model variable is typed as ScoreFormatter.
     */
    public abstract void setViewModel(@Nullable ScoreFormatter viewModel);

    public abstract void setPerformance(@Nullable PlayerPerformance performance);

    @NonNull
    public static PlayerPerformanceBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayerPerformanceBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new row view is also added to root as a child.
        return ViewDataBinding.<PlayerPerformanceBinding3>inflateInternal(inflater, app.play.playform.R.layout.item_user_preformance, root, attachToRoot, component);
    }

    @NonNull
    public static PlayerPerformanceBinding3 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayerPerformanceBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PlayerPerformanceBinding3>inflateInternal(inflater, app.play.playform.R.layout.item_user_preformance, null, false, component);
    }

    @Bindable
    protected ScoreFormatter mViewModel;

    @Nullable
    public ScoreFormatter getViewModel() {
        // Null until mViewModel is assigned.
        return mViewModel;
    }

    @Bindable
    protected PlayerPerformance mPerformance;

    @Nullable
    public PlayerPerformance getPerformance() {
        // Null until mPerformance is assigned.
        return mPerformance;
    }
}
