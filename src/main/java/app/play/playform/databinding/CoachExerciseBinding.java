package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.models.v2.CoachExercise;

/**
 * Base binding with a single CoachExercise variable. The ImageView argument is not held in a
 * field.
 */
abstract public class CoachExerciseBinding extends ViewDataBinding {

    @Bindable
    public CoachExercise coachExercise;

    public CoachExerciseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setCoachExercise(@Nullable CoachExercise coachExercise);
    public static final int MyDrill = 0;

}
