package app.play.playform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views only, with no bindable variables and therefore no setter. The divider is kept as a plain
 * View.
 */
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
}
