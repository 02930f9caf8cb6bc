/*
 * Abstract binding for the item_main_feed_exercies layout with one bindable variable, an
 * ExecutableExercise, set through an abstract setter and read through getExercise. Two inflate
 * overloads take a binding component and call ViewDataBinding.inflateInternal; the other two
 * supply DataBindingUtil.getDefaultComponent() and delegate to them.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.models.ExecutableExercise;

public abstract class ExerciseBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public ExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exerciseImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setExercise(@Nullable ExecutableExercise exercise);

  /**
   * This protected exercise field sits beside mExercise, and getExercise reads only mExercise.
   */
  @Bindable
  protected ExecutableExercise exercise;

    @NonNull
    public static ExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root right away.
        return ViewDataBinding.<ExerciseBinding>inflateInternal(inflater, app.play.playform.R.layout.item_main_feed_exercies, root, attachToRoot, component);
    }

    @NonNull
    public static ExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is returned unattached.
        return ViewDataBinding.<ExerciseBinding>inflateInternal(inflater, app.play.playform.R.layout.item_main_feed_exercies, null, false, component);
    }

    @Bindable
    protected ExecutableExercise mExercise;

    @Nullable
    public ExecutableExercise getExercise() {
        // Returns null until mExercise is assigned.
        return mExercise;
    }
}
