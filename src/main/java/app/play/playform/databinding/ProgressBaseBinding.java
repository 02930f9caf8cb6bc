/*
 * Abstract base that holds the MainFeedActivityViewModel variable for progress layouts;
 * LinearProgressBinding implements setProgressModel, writes progressModel and reads it in its
 * bindings.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.mainfeed.viewmodel.MainFeedActivityViewModel;

public abstract class ProgressBaseBinding extends ViewDataBinding {
  public ProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProgressModel(@Nullable MainFeedActivityViewModel progressModel);

  /**
   * Read by getProgressModel; it stays null until a subclass setter assigns it.
   */
  @Bindable
  protected MainFeedActivityViewModel progressModel;

    @Nullable
    public MainFeedActivityViewModel getProgressModel() {
        return progressModel;
    }
}
