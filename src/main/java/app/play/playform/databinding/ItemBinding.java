/*
 * Declares the binding for the fragment_practice_complete_user_profile layout, with one bindable
 * PracticeCompleteUserInfoViewModel. Instances come from binding an already inflated view rather
 * than from inflating one. The setter is abstract, and getViewModel returns mViewModel.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // variables
    @Bindable
    protected app.practice.navigation2.PracticeCompleteUserInfoViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable app.practice.navigation2.PracticeCompleteUserInfoViewModel viewModel);

    /**
     * Uses the default binding component.
     */
    public static ItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the existing view against fragment_practice_complete_user_profile and casts the
        // result, so the view must come from that layout.
        return (ItemBinding) bind(component, view, app.play.playform.R.layout.fragment_practice_complete_user_profile);
    }

    /**
     * getViewModel reads this field, not the viewModel field declared above.
     */
    @Bindable
    protected app.practice.navigation2.PracticeCompleteUserInfoViewModel mViewModel;

    @Nullable
    public app.practice.navigation2.PracticeCompleteUserInfoViewModel getViewModel() {
        return mViewModel;
    }
}
