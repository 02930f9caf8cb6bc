/*
 * Abstract base for bindings over an existing fragment_practice_stopped view, holding a bindable
 * PracticeStoppedViewModel and one subtitle TextView. It offers only bind overloads, which pass
 * the view and that layout id to ViewDataBinding.bind and cast the result to this type.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public static final int NONE = 0;
   // variables
    @Bindable
    public app.practice.args2.PracticeStoppedViewModel mModel;
    @NonNull
    public final android.widget.TextView lblDrillSubtitle;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView lblDrillSubtitle) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.lblDrillSubtitle = lblDrillSubtitle;
    }
    public abstract void setModel(@Nullable app.practice.args2.PracticeStoppedViewModel Model);

    public static SingleTextBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (SingleTextBinding) bind(component, view, app.play.playform.R.layout.fragment_practice_stopped);
    }

    @Nullable
    public app.practice.args2.PracticeStoppedViewModel getModel() {
        return mModel;
    }
}
