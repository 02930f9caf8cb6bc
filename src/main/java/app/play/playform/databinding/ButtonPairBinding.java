/*
 * Abstract binding for the dialog_turn_on_notifications layout that holds its two buttons as final
 * fields. Callers get an instance through the static inflate overloads. The two overloads without
 * a component argument pass DataBindingUtil's default component to the matching overload that
 * takes one. Those overloads hand the layout id to ViewDataBinding.inflateInternal, which builds
 * the concrete binding.
 */
package app.play.playform.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
	@NonNull
	public final Button firstButton;
	@NonNull
	public final Button secondButton;
	/**
	 * The views are already located by the caller; this constructor only stores them after the
	 * base constructor records the component, root and observable slot count.
	 */
	public ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button firstButton, Button secondButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
	}
	public static final int defaultId = 0;

    @NonNull
    public static ButtonPairBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButtonPairBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go through to the inflater, so with attachToRoot false the parent
        // only supplies layout parameters.
        return ViewDataBinding.<ButtonPairBinding>inflateInternal(inflater, app.play.playform.R.layout.dialog_turn_on_notifications, root, attachToRoot, component);
    }

    @NonNull
    public static ButtonPairBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButtonPairBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // parameters from a container.
        return ViewDataBinding.<ButtonPairBinding>inflateInternal(inflater, app.play.playform.R.layout.dialog_turn_on_notifications, null, false, component);
    }
}
