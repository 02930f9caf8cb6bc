/*
 * Abstract binding base for the drill-segment list fragment layout. It keeps the icon, container,
 * segment RecyclerView and title, with a bindable DrillSegmentListViewModel that subclasses store
 * in setItem.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drill.navargs.DrillSegmentListViewModel;

public abstract class ProfileCardBinding extends ViewDataBinding {

  static {
    // Written before its declaration, which Java permits for a plain assignment; bind uses the
    // R.layout constant instead of this 0.
    layoutId = 0;
  }

  public final static int layoutId;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView segmentList;

  @NonNull
  public final TextView title;

  @Bindable
  protected DrillSegmentListViewModel item;

  public ProfileCardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView icon, final ConstraintLayout container,
      final RecyclerView list, final TextView title, final FrameLayout progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    // The constructor's list argument is exposed as segmentList; ProgressCardBinding supplies
    // mapped slot 6 here.
    this.segmentList = list;
    this.title = title;
  }

  public abstract void setItem(@Nullable final DrillSegmentListViewModel item);

    public static ProfileCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding ViewDataBinding.bind returns for this layout, so a view of
        // another binding type fails with ClassCastException.
        return (ProfileCardBinding) bind(component, view, app.play.playform.R.layout.fragment_drill_segment_list);
    }

    @Nullable
    public DrillSegmentListViewModel getItem() {
        return item;
    }
}
