/*
 * Abstract binding base for the category-exercises fragment layout, holding its RecyclerView and a
 * bindable CategoryExercisesViewModel. ProgressListBinding is one subclass; its setItem stores the
 * model and schedules a rebind.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.exercises.byCategory.CategoryExercisesViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {

  static {
    // Legal before the declaration because the initializer only assigns; inflate uses the R.layout
    // constant, not this 0.
    layoutId = 0;
  }

  public final static int layoutId;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected CategoryExercisesViewModel item;

  public RecyclerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // Subclasses pass the mapped RecyclerView here; ProgressListBinding hands over slot 4 and then
    // clears its tag.
    this.recycler = recycler;
  }

  public abstract void setItem(@Nullable final CategoryExercisesViewModel item);

    @NonNull
    public static RecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed by the
        // generic argument.
        return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_category_exercises, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container.
        return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_category_exercises, null, false, component);
    }

    @Nullable
    public CategoryExercisesViewModel getItem() {
        return item;
    }
}
