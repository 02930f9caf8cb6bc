/*
 * Abstract base binding for the item_metric_insight row. It keeps the nine views of that layout in
 * final fields, along with the InsightItemViewModel they show, and leaves setSummary to a
 * subclass. Four static inflate overloads lead to ViewDataBinding.inflateInternal for that layout.
 * The overloads without a component use DataBindingUtil's default one.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the insight row (item_metric_insight): its views and the insight it shows.
 */
public abstract class ProgressSummaryBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView highInfoText;
    @NonNull
    public final androidx.constraintlayout.widget.Group infoGrop;
    @NonNull
    public final android.widget.TextView lowInfoText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final androidx.constraintlayout.widget.Group scoreGroup;
    @NonNull
    public final android.widget.TextView unitText;

    /**
     * Null until a subclass's setSummary stores a summary; getSummary returns it unchanged.
     */
    @Bindable
    protected app.metric.navigation.InsightItemViewModel mSummary;

    protected ProgressSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.TextView highInfoText
            , androidx.constraintlayout.widget.Group infoGrop
            , android.widget.TextView lowInfoText
            , android.widget.TextView nameText
            , android.widget.ProgressBar progressBar
            , android.widget.TextView scoreText
            , androidx.constraintlayout.widget.Group scoreGroup
            , android.widget.TextView unitText) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.highInfoText = highInfoText;
        this.infoGrop = infoGrop;
        this.lowInfoText = lowInfoText;
        this.nameText = nameText;
        this.progressBar = progressBar;
        this.scoreText = scoreText;
        this.scoreGroup = scoreGroup;
        this.unitText = unitText;
    }

    /**
     * The subclass decides how the summary maps onto the views.
     */
    public abstract void setSummary(@Nullable app.metric.navigation.InsightItemViewModel summary);

    @Nullable
    public app.metric.navigation.InsightItemViewModel getSummary() {
        return mSummary;
    }

    @NonNull
    public static ProgressSummaryBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressSummaryBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. The binding is still
        // returned as this base type.
        return ViewDataBinding.<ProgressSummaryBindingBase>inflateInternal(inflater, app.play.playform.R.layout.item_metric_insight, root, attachToRoot, component);
    }

    @NonNull
    public static ProgressSummaryBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressSummaryBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned row itself.
        return ViewDataBinding.<ProgressSummaryBindingBase>inflateInternal(inflater, app.play.playform.R.layout.item_metric_insight, null, false, component);
    }
}
