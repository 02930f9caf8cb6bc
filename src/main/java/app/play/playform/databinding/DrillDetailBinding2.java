/*
 * Declares the binding for the item_main_boost_skill layout, which has no view fields of its own.
 * It carries three bindable values: a ScoreFormatter state, a v2 Drill and a WorkoutLabelHelper
 * settings object. The setters are abstract, so a concrete subclass defines how the values reach
 * the layout, and the getters return the protected fields. The static inflate overloads differ
 * only in parent, attachment and binding component.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DrillDetailBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // variables
    @Bindable
    protected app.ui.helpers.ScoreFormatter state;
    @Bindable
    protected app.play.playform.models.v2.Drill drill;
    @Bindable
    protected app.ui.helpers.WorkoutLabelHelper settings;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes everything straight to the base class, since no named views are captured at this
     * level.
     */
    public DrillDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable app.ui.helpers.ScoreFormatter state);
    public abstract void setDrill(@Nullable app.play.playform.models.v2.Drill drill);
    public abstract void setSettings(@Nullable app.ui.helpers.WorkoutLabelHelper settings);

    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static DrillDetailBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrillDetailBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_main_boost_skill into the optional parent; attachToRoot decides whether
        // the root is added to that parent.
        return ViewDataBinding.<DrillDetailBinding2>inflateInternal(inflater, app.play.playform.R.layout.item_main_boost_skill, root, attachToRoot, component);
    }

    @NonNull
    public static DrillDetailBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrillDetailBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Parentless form: the inflated root is never attached, and the caller must place it.
        return ViewDataBinding.<DrillDetailBinding2>inflateInternal(inflater, app.play.playform.R.layout.item_main_boost_skill, null, false, component);
    }

    @Nullable
    public app.ui.helpers.ScoreFormatter getState() {
        return state;
    }

    @Nullable
    public app.play.playform.models.v2.Drill getDrill() {
        return drill;
    }

    @Nullable
    public app.ui.helpers.WorkoutLabelHelper getSettings() {
        return settings;
    }
}
