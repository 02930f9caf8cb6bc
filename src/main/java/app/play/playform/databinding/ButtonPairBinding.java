package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with exactly two buttons. Both are non-null and fixed once
 * constructed.
 */
public abstract class ButtonPairBinding extends ViewDataBinding {
	@NonNull
	public final Button firstButton;
	@NonNull
	public final Button secondButton;
	public ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button firstButton, Button secondButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
	}
	public static final int defaultId = 0;
}
