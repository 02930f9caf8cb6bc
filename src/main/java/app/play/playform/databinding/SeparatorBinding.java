/*
 * Binding for the item_prerecording_time layout: it exposes a divider and a label, has no bindable
 * variables, and is obtained by binding an existing view.
 */
package app.play.playform.databinding;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SeparatorBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final TextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    public SeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.label = label;
    }

    /**
     * Fills in the default binding component.
     */
    public static SeparatorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeparatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from item_prerecording_time.
        return (SeparatorBinding) bind(component, view, app.play.playform.R.layout.item_prerecording_time);
    }
}
