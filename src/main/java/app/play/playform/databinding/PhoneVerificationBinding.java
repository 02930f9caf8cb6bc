/*
 * Abstract data binding for the phone verification fragment layout. It keeps the container, title
 * and progress bar views as fields and declares setters for the view model and fragment. It
 * inflates fragment_phone_verification through four overloads: the two non-deprecated ones pass
 * the library's default component to their deprecated counterparts, which call inflateInternal.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.features.login.phone_verification.PhoneVerificationFragment;
import app.login.phone_verification.PhoneVerificationViewModel;
import app.play.playform.views.custom_views.PlayformProgressBar;

public abstract class PhoneVerificationBinding extends ViewDataBinding {

    public static final int NONE = 0;

    @NonNull
    public final LinearLayout container;

    @Bindable
    protected PhoneVerificationViewModel viewModel;

    @Bindable
    protected PhoneVerificationFragment fragment;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final PlayformProgressBar progressBar;
    /**
     * The claim image is accepted but not stored; the other three views become the final fields.
     */
    public PhoneVerificationBinding(Object component, View view, int numBindings, ImageView claim, LinearLayout container, TextView titleText, PlayformProgressBar progressBar) {
        super(component, view, numBindings);
        this.container = container;
        this.titleText = titleText;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable PhoneVerificationViewModel viewModel);

    public abstract void setFragment(@Nullable PhoneVerificationFragment fragment);

    @NonNull
    public static PhoneVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhoneVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhoneVerificationBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_phone_verification, root, attachToRoot, component);
    }

    @NonNull
    public static PhoneVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhoneVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No root is passed, so the inflated view is returned unattached and no parent supplies
        // its layout parameters.
        return ViewDataBinding.<PhoneVerificationBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_phone_verification, null, false, component);
    }

    @Bindable
    protected PhoneVerificationViewModel mViewModel;

    @Nullable
    public PhoneVerificationViewModel getViewModel() {
        // Null until mViewModel is assigned; setViewModel is left to the concrete binding.
        return mViewModel;
    }

    @Bindable
    protected PhoneVerificationFragment mFragment;

    @Nullable
    public PhoneVerificationFragment getFragment() {
        // Null until mFragment is assigned; setFragment is abstract here as well.
        return mFragment;
    }
}
