/*
 * Abstract base binding for the item_drill_result_record row. It holds the nine views the layout
 * exposes and the RecordItemViewModel they show, and leaves setModel to a subclass. All four
 * static inflate overloads reach ViewDataBinding.inflateInternal with that layout. The two without
 * a component argument pass DataBindingUtil's default component.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the record row (item_drill_result_record): its views and the record it shows.
 */
public abstract class ProgressInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView stringText;
    @NonNull
    public final androidx.constraintlayout.widget.Group arrowImage;
    @NonNull
    public final android.widget.TextView lowerUnitText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ProgressBar scoreProgress;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final androidx.constraintlayout.widget.Group scoreGroup;
    @NonNull
    public final android.widget.TextView labelText;

    /**
     * Stays null until a subclass's setModel stores a model; getModel returns it as is.
     */
    @Bindable
    protected app.telrira.RecordItemViewModel mModel;

    protected ProgressInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.TextView stringText
            , androidx.constraintlayout.widget.Group arrowImage
            , android.widget.TextView lowerUnitText
            , android.widget.TextView nameText
            , android.widget.ProgressBar scoreProgress
            , android.widget.TextView scoreText
            , androidx.constraintlayout.widget.Group scoreGroup
            , android.widget.TextView labelText) {
        // _localFieldCount sizes the base class's table of observed fields. The views are assigned
        // once here and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.stringText = stringText;
        this.arrowImage = arrowImage;
        this.lowerUnitText = lowerUnitText;
        this.nameText = nameText;
        this.scoreProgress = scoreProgress;
        this.scoreText = scoreText;
        this.scoreGroup = scoreGroup;
        this.labelText = labelText;
    }

    /**
     * The subclass decides which views change; the base class keeps no binding logic of its own.
     */
    public abstract void setModel(@Nullable app.telrira.RecordItemViewModel model);

    @Nullable
    public app.telrira.RecordItemViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ProgressInfoBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressInfoBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this base type. Which subclass actually comes back is decided by
        // the binding mapper for the layout id.
        return ViewDataBinding.<ProgressInfoBaseBinding>inflateInternal(inflater, app.play.playform.R.layout.item_drill_result_record, root, attachToRoot, component);
    }

    @NonNull
    public static ProgressInfoBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressInfoBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the row comes back detached, and the caller must
        // add it to a parent.
        return ViewDataBinding.<ProgressInfoBaseBinding>inflateInternal(inflater, app.play.playform.R.layout.item_drill_result_record, null, false, component);
    }
}
