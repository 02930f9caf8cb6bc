package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.gopro.GoProViewModel;
import app.play.playform.features.goPro.GoProFragment;

/**
 * Base class with no view fields. It holds a presenter and a fragment, set through the abstract
 * setters.
 */
public abstract class GoProBinding extends ViewDataBinding {
    @Bindable
    public GoProViewModel mPresenter;
    @Bindable
    public GoProFragment mFragment;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it.
     */
    public GoProBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setPresenter(@Nullable GoProViewModel presenter);

    public abstract void setFragment(@Nullable GoProFragment fragment);

    public static final int layoutId = 0;

}
