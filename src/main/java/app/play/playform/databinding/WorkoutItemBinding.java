/*
 * Binds a layout whose only mapped view is the root LinearLayout, and writes nothing into it. The
 * one variable it accepts is cast to Workout and dropped, no LiveData is observed, and
 * executeBindings just clears the flag that invalidateAll set.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.play.playform.models.Workout;

public class WorkoutItemBinding extends BaseLayoutBinding  {
  
  @NonNull
  public final LinearLayout rootLayout;
  
  public long dirtyFlags = -1L;
  
  public WorkoutItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // One slot and no id map, so mapBindings collects only the root view.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
  }
  
  private WorkoutItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view, Object[] bindings) {
    super(bindingComponent, view, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit in use. Any nonzero value makes hasPendingBindings return true until
        // executeBindings clears it.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A value of the wrong type for id 26 throws ClassCastException at the cast; any other id
    // returns false.
    if (26 == variableId) {
      // the variable is only type-checked, nothing is bound from it
      Workout workout = (Workout) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
