package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * No views are held here, only the bindable viewModel of type PracticeCompleteUserInfoViewModel.
 */
public abstract class ItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // variables
    @Bindable
    public app.practice.navigation2.PracticeCompleteUserInfoViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable app.practice.navigation2.PracticeCompleteUserInfoViewModel viewModel);
}
