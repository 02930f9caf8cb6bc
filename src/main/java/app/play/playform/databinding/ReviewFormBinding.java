/*
 * Declares the binding for a form with two EditText inputs and a counter text view, plus one
 * bindable EnterNameViewModel. It declares no inflate or bind factory. The setter is abstract, and
 * getViewModel returns mViewModel.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ReviewFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    @androidx.annotation.NonNull
    public final android.widget.EditText titleInput;
    @androidx.annotation.NonNull
    public final android.widget.EditText bodyInput;
    @androidx.annotation.NonNull
    public final TextView counter;
    // variables
    @Bindable
    protected app.onboarding.name.EnterNameViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are stored in argument order: title input, body input, counter.
     */
    public ReviewFormBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText titleInput, EditText bodyInput, TextView counter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleInput = titleInput;
        this.bodyInput = bodyInput;
        this.counter = counter;
    }

    public abstract void setViewModel(@Nullable app.onboarding.name.EnterNameViewModel viewModel);

    /**
     * Backing field for getViewModel, separate from the viewModel field above.
     */
    @Bindable
    protected app.onboarding.name.EnterNameViewModel mViewModel;

    @Nullable
    public app.onboarding.name.EnterNameViewModel getViewModel() {
        return mViewModel;
    }
}
