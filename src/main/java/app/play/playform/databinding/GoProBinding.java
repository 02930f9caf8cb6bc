/*
 * Binds the fragment_go_pro layout with no view references, only two bindable variables: a
 * GoProViewModel presenter and the GoProFragment, whose setters a subclass supplies. The four
 * static inflate overloads all end in inflateInternal with that layout. The two without a
 * component pass DataBindingUtil's default component, and the two without a parent inflate
 * detached, with a null parent and attachToRoot false.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.gopro.GoProViewModel;
import app.play.playform.features.goPro.GoProFragment;

public abstract class GoProBinding extends ViewDataBinding {
    @Bindable
    public GoProViewModel mPresenter;
    @Bindable
    public GoProFragment mFragment;

    /**
     * The class holds no views of its own, so construction only passes the component, root and
     * local-field count to ViewDataBinding.
     */
    public GoProBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setPresenter(@Nullable GoProViewModel presenter);

    public abstract void setFragment(@Nullable GoProFragment fragment);

    public static final int layoutId = 0;

    @NonNull
    public static GoProBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoProBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given but attachToRoot is false, root only supplies layout parameters and
        // the view is not added to it.
        return ViewDataBinding.<GoProBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_go_pro, root, attachToRoot, component);
    }

    @NonNull
    public static GoProBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoProBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GoProBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_go_pro, null, false, component);
    }

    @Nullable
    public GoProViewModel getPresenter() {
        return mPresenter;
    }

    @Nullable
    public GoProFragment getFragment() {
        return mFragment;
    }
}
