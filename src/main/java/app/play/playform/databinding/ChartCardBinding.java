/*
 * Abstract data-binding base for the metric-details fragment layout. It holds four of the layout's
 * views and a bindable MetricDetailsViewModel, which concrete subclasses store through setItem.
 * Its static bind methods attach to an already inflated view.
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

import com.github.mikephil.charting.charts.LineChart;

import app.metric.navigation.MetricDetailsViewModel;

public abstract class ChartCardBinding extends ViewDataBinding {

  static {
    // A blank static final may be assigned here, before its declaration, because the block only
    // writes it. It stays 0, and bind uses the R.layout constant rather than this field.
    layoutId = 0;
  }

  public final static int layoutId;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected MetricDetailsViewModel item;

  public ChartCardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView icon, final LineChart chart,
      final ConstraintLayout container, final RecyclerView list, final TextView label,
      final TextView subtitle, final FrameLayout progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.label = label;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable final MetricDetailsViewModel item);

    public static ChartCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChartCardBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for the view under this layout id. The cast
        // throws ClassCastException if that binding is not a ChartCardBinding.
        return (ChartCardBinding) bind(component, view, app.play.playform.R.layout.fragment_metric_details);
    }

    @Nullable
    public MetricDetailsViewModel getItem() {
        return item;
    }
}
