/*
 * Abstract data-binding base for the trainee list item layout. It carries a bindable
 * TraineeViewModel that subclasses set through setItem, and static inflate overloads that build
 * the binding from that layout.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.drills.execute.TraineeViewModel;

public abstract class DetailBinding extends ViewDataBinding {

  static {
    // Assigning before the declaration is legal because the initializer only writes the field;
    // inflate passes the R.layout constant, not this value.
    layoutId = 0;
  }

  public final static int layoutId;

  @Bindable
  protected TraineeViewModel item;

  public DetailBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable final TraineeViewModel item);

    @NonNull
    public static DetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null
        // unless the app installed one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailBinding>inflateInternal(inflater, app.play.playform.R.layout.item_trainee, root, attachToRoot, component);
    }

    @NonNull
    public static DetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view has no parent; the caller
        // must add getRoot() to a container itself.
        return ViewDataBinding.<DetailBinding>inflateInternal(inflater, app.play.playform.R.layout.item_trainee, null, false, component);
    }

    @Nullable
    public TraineeViewModel getItem() {
        return item;
    }
}
