/*
 * Declares the binding for the dialog_sent_to_coach_succssefuly layout. It exposes the layout's
 * action button and message text view, plus one bindable SentToCoachDialog value. All static
 * inflate overloads reach inflateInternal with that layout and use the default binding component
 * when none is given. The setter is abstract, so a subclass decides how the value reaches the
 * views, and getViewModel reads the protected field.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    @androidx.annotation.NonNull
    public final Button actionButton;
    @androidx.annotation.NonNull
    public final TextView messageText;
    // variables
    @Bindable
    protected app.navigation.coach.SentToCoachDialog viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores both views exactly as passed, so callers must supply them in button-then-text order.
     */
    public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button actionButton, android.widget.TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    public abstract void setViewModel(@Nullable app.navigation.coach.SentToCoachDialog viewModel);

    /**
     * Shortcut that fills in the default binding component.
     */
    @NonNull
    public static ButtonTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButtonTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under the optional parent and attaches only when attachToRoot is true.
        return ViewDataBinding.<ButtonTextBinding>inflateInternal(inflater, app.play.playform.R.layout.dialog_sent_to_coach_succssefuly, root, attachToRoot, component);
    }

    @NonNull
    public static ButtonTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButtonTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Parentless variant: root is null and attachment is always false.
        return ViewDataBinding.<ButtonTextBinding>inflateInternal(inflater, app.play.playform.R.layout.dialog_sent_to_coach_succssefuly, null, false, component);
    }

    @Nullable
    public app.navigation.coach.SentToCoachDialog getViewModel() {
        return viewModel;
    }
}
