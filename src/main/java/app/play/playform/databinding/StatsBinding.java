/*
 * Abstract binding base for the drill-segment list item layout. It holds seven views (header,
 * image, divider, name, value, label and badge) and has no bindable variable. Its inflate
 * overloads build the layout and return it typed as StatsBinding.
 */
package app.play.playform.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {

  static {
    // A blank static final may be assigned in an initializer ahead of its declaration since it is
    // only written; inflate relies on the R.layout constant instead.
    layoutId = 0;
  }

  public final static int layoutId;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView badge;

  public StatsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final View header, final ImageView image, final View divider,
      final TextView name, final TextView value, final TextView label, final ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.image = image;
    this.divider = divider;
    this.name = name;
    this.value = value;
    this.label = label;
    this.badge = badge;
  }

    @NonNull
    public static StatsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StatsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<StatsBinding>inflateInternal(inflater, app.play.playform.R.layout.item_drill_segment_list, root, attachToRoot, component);
    }

    @NonNull
    public static StatsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StatsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and its layout
        // params are not resolved against any parent.
        return ViewDataBinding.<StatsBinding>inflateInternal(inflater, app.play.playform.R.layout.item_drill_segment_list, null, false, component);
    }
}
