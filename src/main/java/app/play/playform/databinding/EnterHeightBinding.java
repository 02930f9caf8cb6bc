/*
 * Declares the bindable view model and fragment for the fragment_enter_height layout and keeps
 * references to its title, value and unit text views. Instances come from the inflate overloads,
 * which all reach ViewDataBinding.inflateInternal with that layout. The two abstract setters let a
 * concrete subclass react when the view model or fragment is assigned, and the getters return
 * whatever was last stored in the bindable fields.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.play.playform.features.onboarding.enterHeight.EnterHeightFragment;
import app.onboarding.height.EnterHeightViewModel;

public abstract class EnterHeightBinding extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    @Bindable
    public EnterHeightViewModel mViewModel;
    @Bindable
    public EnterHeightFragment mFragment;

    @NonNull
    public final android.widget.TextView titleText;
        
    @NonNull
    public final android.widget.TextView valueText;
        
    @NonNull
    public final android.widget.TextView unitText;

    static {
        ZERO = 0;
    }

    /**
     * Called by a subclass with views it has already found in the inflated layout; the title,
     * value and unit views are kept for direct access.
     */
    public EnterHeightBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView valueText, app.play.playform.views.custom_views.rulerView.RulerPicker rulerPicker, android.widget.TextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = (android.widget.TextView) titleText;
        this.valueText = (android.widget.TextView) valueText;
        this.unitText = (android.widget.TextView) unitText;
    }
    
    public abstract void setFragment(@Nullable app.play.playform.features.onboarding.enterHeight.EnterHeightFragment fragment);
    
    public abstract void setViewModel(@Nullable EnterHeightViewModel viewModel);

    /**
     * Fills in the library's default binding component before inflating.
     */
    @NonNull
    public static EnterHeightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflation ends here with the fragment_enter_height layout resource; root and
     * attachToRoot follow the usual LayoutInflater rules.
     */
    @NonNull
    @Deprecated
    public static EnterHeightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EnterHeightBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_enter_height, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
     */
    @NonNull
    public static EnterHeightBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EnterHeightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EnterHeightBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_enter_height, null, false, component);
    }

    /**
     * Returns null until a fragment has been stored in mFragment.
     */
    @Nullable
    public app.play.playform.features.onboarding.enterHeight.EnterHeightFragment getFragment() {
        return mFragment;
    }

    /**
     * Returns null until a view model has been stored in mViewModel.
     */
    @Nullable
    public EnterHeightViewModel getViewModel() {
        return mViewModel;
    }
}
