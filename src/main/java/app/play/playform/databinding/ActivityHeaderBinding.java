/*
 * Abstract binding for a header view that exposes two bindable variables, a FragmentActivity and a
 * DrillsOpeningViewModel, each with an abstract setter for a subclass to implement and a nullable
 * getter over a protected field.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.drills.opening.DrillsOpeningViewModel;

public abstract class ActivityHeaderBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public ActivityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView closeButton, ImageView additionalButton, ImageView imageView,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  public abstract void setHeaderModel(@Nullable DrillsOpeningViewModel headerModel);


    @Bindable
    protected FragmentActivity mActivity;

    @Nullable
    public FragmentActivity getActivity() {
        // Returns null until something assigns mActivity, because the field starts at the Java
        // default.
        return mActivity;
    }

    @Bindable
    protected DrillsOpeningViewModel mHeaderModel;

    @Nullable
    public DrillsOpeningViewModel getHeaderModel() {
        // Like getActivity, this returns null until mHeaderModel is assigned.
        return mHeaderModel;
    }
}
