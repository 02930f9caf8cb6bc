/*
 * Declares the binding base for fragment_drill_stopped, exposing one TextView as titleView and one
 * variable, a DrillStoppedViewModel, that a subclass sets through setItem and getItem reads from
 * mItem. The static inflate overloads all resolve to inflateInternal with that layout, using the
 * default component when none is passed.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.drills.stopped.DrillStoppedViewModel;

public abstract class TextItemBinding extends ViewDataBinding {
  
  @NonNull
  public final TextView titleView;
  


  public static final int UNSET_VALUE = 0;
  /**
   * The TextView argument is the one view this base keeps.
   */
  public TextItemBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView) {
    super(paramObject, paramView, paramInt);
    this.titleView = paramTextView;
  }
  
  /**
   * getItem returns mItem, so this setter's implementation decides what it reports.
   */
  public abstract void setItem(@Nullable DrillStoppedViewModel paramDrillStoppedViewModel);

    @NonNull
    public static TextItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
        return ViewDataBinding.<TextItemBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_drill_stopped, root, attachToRoot, component);
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<TextItemBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_drill_stopped, null, false, component);
    }

    @Bindable
    protected DrillStoppedViewModel mItem;

    @Nullable
    public DrillStoppedViewModel getItem() {
        // Null until a subclass assigns mItem.
        return mItem;
    }
}
