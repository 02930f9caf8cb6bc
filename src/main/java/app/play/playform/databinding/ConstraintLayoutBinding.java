/*
 * Abstract binding for the item_profile_score layout, holding its ConstraintLayout root, a header
 * view and two text views as final fields. The inflate overloads without a component argument
 * forward DataBindingUtil's default component to the overloads that take one. Those overloads pass
 * the layout id to ViewDataBinding.inflateInternal to build the concrete binding.
 */
package app.play.playform.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final View headerView;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	/**
	 * Only stores the views handed in; the base constructor records the binding component, root
	 * and observable slot count.
	 */
	public ConstraintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout rootLayout, View headerView, TextView titleText, TextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.headerView = headerView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
	public static final int defaultId = 0;

    @NonNull
    public static ConstraintLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConstraintLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This takes the same path as the parentless overload below, except that root and
        // attachToRoot reach the inflater, so a parent can supply layout parameters.
        return ViewDataBinding.<ConstraintLayoutBinding>inflateInternal(inflater, app.play.playform.R.layout.item_profile_score, root, attachToRoot, component);
    }

    @NonNull
    public static ConstraintLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConstraintLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConstraintLayoutBinding>inflateInternal(inflater, app.play.playform.R.layout.item_profile_score, null, false, component);
    }
}
