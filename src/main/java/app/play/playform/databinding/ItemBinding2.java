/*
 * Abstract binding that exposes two text views and keeps a DrillResultViewModel in the bindable
 * mModel field, which subclasses fill through setModel and getModel reads back.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.drill.navigation.DrillResultViewModel;

public abstract class ItemBinding2 extends ViewDataBinding {
	@Bindable
	public DrillResultViewModel mModel;
	@NonNull
	public final TextView primaryText;
	@NonNull
	public final TextView secondaryText;
	public ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
			TextView primaryText, TextView secondaryText, FrameLayout infoContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
	}
	/**
	 * getModel returns mModel directly, so an implementation has to store the value there for the
	 * getter to see it.
	 */
	public abstract void setModel(@Nullable DrillResultViewModel model);

    @Nullable
    public DrillResultViewModel getModel() {
        return mModel;
    }
}
