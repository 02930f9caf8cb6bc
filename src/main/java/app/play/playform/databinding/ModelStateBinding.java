/*
 * Abstract base for bindings of the item_team layout, holding one bindable TeamViewModel and no
 * view fields. Its inflate overloads delegate to ViewDataBinding.inflateInternal with that layout
 * and fill in DataBindingUtil's default component when the caller gives none. The setter is left
 * to the concrete binding.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ModelStateBinding extends ViewDataBinding {

    public static final int NONE = 0;
   // variables
    @Bindable
    public app.drills.execute.TeamViewModel mModel;

    public ModelStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setModel(@Nullable app.drills.execute.TeamViewModel Model);

    @NonNull
    public static ModelStateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged; with attachToRoot true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModelStateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModelStateBinding>inflateInternal(inflater, app.play.playform.R.layout.item_team, root, attachToRoot, component);
    }

    @NonNull
    public static ModelStateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModelStateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root view.
        return ViewDataBinding.<ModelStateBinding>inflateInternal(inflater, app.play.playform.R.layout.item_team, null, false, component);
    }

    @Nullable
    public app.drills.execute.TeamViewModel getModel() {
        return mModel;
    }
}
