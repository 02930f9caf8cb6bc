package app.play.playform.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for two stacked text lines with no bound variables.
 */
public abstract class TwoLineBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * text1 becomes primaryText and text2 becomes secondaryText, by position.
     */
    public TwoLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayout root, TextView text1, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.primaryText = text1;
        this.secondaryText = text2;
    }

    public static final int layoutId = 0;

}
