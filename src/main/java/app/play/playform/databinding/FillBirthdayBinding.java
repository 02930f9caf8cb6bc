/*
 * Declares the binding for the fragment_enter_birthday layout. It holds the title TextView and an
 * EnterBirthdayViewModel variable, and offers static inflate overloads. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal with the layout id. Setting the view model is left to the implementation
 * subclass.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.onboarding.birthday.EnterBirthdayViewModel;

public abstract class FillBirthdayBinding extends ViewDataBinding {
    public static final int INDEX = 0;
    @Bindable
    protected EnterBirthdayViewModel viewModel;
    @NonNull
    public final TextView titleText;

    /**
     * The given TextView becomes titleText, the only view this class keeps.
     */
    public FillBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = textView;
    }

    public abstract void setViewModel(@Nullable EnterBirthdayViewModel viewModel2);

    @NonNull
    public static FillBirthdayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and adds only the default binding
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FillBirthdayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FillBirthdayBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_enter_birthday, root, attachToRoot, component);
    }

    @NonNull
    public static FillBirthdayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FillBirthdayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FillBirthdayBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_enter_birthday, null, false, component);
    }

    @Nullable
    public EnterBirthdayViewModel getViewModel() {
        return viewModel;
    }
}
