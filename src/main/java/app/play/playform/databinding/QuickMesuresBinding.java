/*
 * Abstract binding base for the results fragment layout. It exposes the list, QuickMesuresList,
 * group, progress bar and SwipeRefreshLayout, with a bindable ResultsViewModel that subclasses set
 * through setItem and read back with getItem.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.play.playform.features.mainFeed.drills.quickMesure.QuickMesuresList;
import app.drills.results.ResultsViewModel;
import app.play.playform.views.custom_views.PlayformProgressBar;

public abstract class QuickMesuresBinding extends ViewDataBinding {

  static {
    // A static initializer may assign this blank final before its declaration because it only
    // writes the field. The value stays 0, and bind uses the R.layout constant.
    layoutId = 0;
  }

  public final static int layoutId;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final QuickMesuresList quickMesures;

  @NonNull
  public final Group group;

  @NonNull
  public final PlayformProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @Bindable
  protected ResultsViewModel item;

  public QuickMesuresBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView list, final QuickMesuresList quickMesures,
      final Group group, final TextView label, final ImageView icon, final TextView subtitle,
      final PlayformProgressBar progress, final SwipeRefreshLayout refresher,
      final TextView empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.quickMesures = quickMesures;
    this.group = group;
    this.progress = progress;
    this.refresher = refresher;
  }

  public abstract void setItem(@Nullable final ResultsViewModel item);

    public static QuickMesuresBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null unless the app installed one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuickMesuresBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for this view under this layout id. The cast
        // fails with ClassCastException if it is some other binding type.
        return (QuickMesuresBinding) bind(component, view, app.play.playform.R.layout.fragment_results);
    }

    @Nullable
    public ResultsViewModel getItem() {
        return item;
    }
}
