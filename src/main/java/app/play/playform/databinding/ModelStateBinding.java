package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose only binding is the TeamViewModel.
 */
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
    /**
     * Implemented by the subclass.
     */
    public abstract void setModel(@Nullable app.drills.execute.TeamViewModel Model);
}
