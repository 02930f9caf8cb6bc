package app.play.playform.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.nav.workout.ExerciseItemViewModel;

/**
 * Base for a binding with one ExerciseItemViewModel variable and no captured views. The subclass
 * implements setViewModel.
 */
public abstract class PlainBinding extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    @Bindable
    public ExerciseItemViewModel mViewModel;

    static {
        ZERO = 0;
    }

    public PlainBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    public abstract void setViewModel(@Nullable ExerciseItemViewModel viewModel);
}
