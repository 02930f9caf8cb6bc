/*
 * Abstract binding for the fragment_user_details layout that exposes the height input and its
 * error text and carries a UserDetailsViewModel for a subclass to bind. It is created through the
 * inflate overloads, and getViewModel returns the stored model.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.features.userProfile.details.UserDetailsViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final EditText heightEdit;
    @NonNull
    public final TextView errorText;
    /**
     * Separate from mViewModel further down; getViewModel returns mViewModel, not this field.
     */
    @Bindable
    protected UserDetailsViewModel viewModel;

    /**
     * Only heightEdit and errorText are kept. imageView16 and both TextInputLayout parameters are
     * accepted and not stored.
     */
    public TextInputBinding(Object bindingComponent, View view, int localFieldCount, final EditText heightEdit,
                               final TextView errorText,
                               final ImageView imageView16,
                               final TextInputLayout errorInput,
                               final TextInputLayout input) {
        super(bindingComponent, view, localFieldCount);
        this.heightEdit = heightEdit;
        this.errorText = errorText;
    }

    public abstract void setViewModel(@Nullable UserDetailsViewModel userDetailsViewModel);

    @NonNull
    public static TextInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root and attachToRoot behave as in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TextInputBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_user_details, root, attachToRoot, component);
    }

    @NonNull
    public static TextInputBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return ViewDataBinding.<TextInputBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_user_details, null, false, component);
    }

    /**
     * Returned by getViewModel; null until a value is stored.
     */
    @Bindable
    protected UserDetailsViewModel mViewModel;

    @Nullable
    public UserDetailsViewModel getViewModel() {
        return mViewModel;
    }
}
