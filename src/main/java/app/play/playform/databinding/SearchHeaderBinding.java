package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.onboarding.welcome.WelcomeFragmentViewModel;

/**
 * Base binding whose only kept view is the LinearLayout container. Its bindable WelcomeFragmentViewModel
 * is set through setItem so the subclass can request a rebind.
 */
public abstract class SearchHeaderBinding extends ViewDataBinding {

  static {
    layoutId = 0;
  }

  public final static int layoutId;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected WelcomeFragmentViewModel item;

  public SearchHeaderBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout container, final TextView start,
      final ImageView eyeOpen, final ImageView eyeClose, final TextView reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setItem(@Nullable final WelcomeFragmentViewModel item);

    @Nullable
    public WelcomeFragmentViewModel getItem() {
        return item;
    }
}
