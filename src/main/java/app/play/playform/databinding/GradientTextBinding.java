/*
 * Binds the fragment_drill_done layout to a DrillDoneViewModel and keeps references to a title, a
 * GradientTextView and a subtitle. A caller inflates it through one of four inflate overloads,
 * which all resolve to ViewDataBinding.inflateInternal with that layout, then supplies the view
 * model through the abstract setViewModel. getViewModel returns the value held in mViewModel,
 * which is null until assigned.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.drill.done.DrillDoneViewModel;

public abstract class GradientTextBinding extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    @Bindable
    public DrillDoneViewModel mViewModel;

    @NonNull
    public final android.widget.TextView titleText;
        
    @NonNull
    public final app.play.playform.views.GradientTextView gradientText;
        
    @NonNull
    public final android.widget.TextView subtitleText;

    static {
        ZERO = 0;
    }

    /**
     * Called by a subclass with the three views it found in the layout, which are stored for
     * direct access.
     */
    public GradientTextBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView titleText, app.play.playform.views.GradientTextView gradientText, android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = (android.widget.TextView) titleText;
        this.gradientText = (app.play.playform.views.GradientTextView) gradientText;
        this.subtitleText = (android.widget.TextView) subtitleText;
    }
    
    public abstract void setViewModel(@Nullable DrillDoneViewModel viewModel);

    /**
     * Without a component argument, DataBindingUtil's default component is used.
     */
    @NonNull
    public static GradientTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GradientTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GradientTextBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_drill_done, root, attachToRoot, component);
    }

    /**
     * Creates a detached root: no parent is given and nothing is attached, so the caller places
     * the view.
     */
    @NonNull
    public static GradientTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GradientTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GradientTextBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_drill_done, null, false, component);
    }

    /**
     * Returns null until a view model has been stored.
     */
    @Nullable
    public DrillDoneViewModel getViewModel() {
        return mViewModel;
    }
}
