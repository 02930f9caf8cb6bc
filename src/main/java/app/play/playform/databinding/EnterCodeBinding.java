/*
 * Abstract data binding for the enter-code fragment layout. It exposes the status text view,
 * declares setters for the view model and fragment, and offers inflate overloads that all end in
 * inflateInternal with fragment_enter_code.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.features.login.enter_code.EnterCodeFragment;
import app.login.enter_code.EnterCodeViewModel;
import app.play.playform.views.custom_views.PinCodeView;

public abstract class EnterCodeBinding extends ViewDataBinding {

    public static final int NONE = 0;

    @Bindable
    protected EnterCodeViewModel viewModel;

    @Bindable
    protected EnterCodeFragment fragment;

    @NonNull
    public final TextView statusText;

    /**
     * Of the three views passed in, only statusText is kept as a field.
     */
    public EnterCodeBinding(Object component, View view, int numBindings, PinCodeView digit, TextView statusText, EditText validating) {
        super(component, view, numBindings);
        this.statusText = statusText;
    }

    public abstract void setViewModel(@Nullable EnterCodeViewModel viewModel);

    public abstract void setFragment(@Nullable EnterCodeFragment fragment);

    @NonNull
    public static EnterCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default component and lets the deprecated overload inflate; with
        // attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EnterCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EnterCodeBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_enter_code, root, attachToRoot, component);
    }

    @NonNull
    public static EnterCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EnterCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned unattached and its layout parameters are not
        // resolved against a parent.
        return ViewDataBinding.<EnterCodeBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_enter_code, null, false, component);
    }

    @Bindable
    protected EnterCodeFragment mFragment;

    @Nullable
    public EnterCodeFragment getFragment() {
        // Null until mFragment is assigned.
        return mFragment;
    }

    @Bindable
    protected EnterCodeViewModel mViewModel;

    @Nullable
    public EnterCodeViewModel getViewModel() {
        // Null until mViewModel is assigned.
        return mViewModel;
    }
}
