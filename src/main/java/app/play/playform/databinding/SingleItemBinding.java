/*
 * Abstract data binding for fragment_drill_complete_user_profile with one variable, item, typed as
 * CompleteUserInfoViewModel. It exposes no view fields. Inflation goes through four overloads to
 * inflateInternal, and getItem returns the mItem field, which is null until assigned.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.drills.userinfo.CompleteUserInfoViewModel;

public abstract class SingleItemBinding extends ViewDataBinding {

    public static final int NONE = 0;


    /**
     * Only the root view and the binding count are passed; no child views are kept.
     */
    public SingleItemBinding(Object component, View view, int numBindings) {
        super(component, view, numBindings);
    }

    public abstract void setItem(@Nullable CompleteUserInfoViewModel item);

    @NonNull
    public static SingleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default component; with attachToRoot false, root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SingleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SingleItemBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_drill_complete_user_profile, root, attachToRoot, component);
    }

    @NonNull
    public static SingleItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SingleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back unattached.
        return ViewDataBinding.<SingleItemBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_drill_complete_user_profile, null, false, component);
    }

    @Bindable
    protected CompleteUserInfoViewModel mItem;

    @Nullable
    public CompleteUserInfoViewModel getItem() {
        return mItem;
    }
}
