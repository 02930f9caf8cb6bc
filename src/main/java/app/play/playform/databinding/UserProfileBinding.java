/*
 * Abstract binding for the fragment_user_profile layout, with two bindable variables (a
 * UserProfileFragment and a UserProfileViewModel), each set through an abstract setter. The
 * inflate overloads pass DataBindingUtil.getDefaultComponent() when no component is given and
 * finish in ViewDataBinding.inflateInternal with that layout. The getters read the m-prefixed
 * fields declared at the end, not the fragment and userProfileModel fields declared first.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.userprofile.UserProfileViewModel;
import app.play.playform.features.userProfile.UserProfileFragment;

import com.google.android.material.tabs.TabLayout;

public abstract class UserProfileBinding extends ViewDataBinding {
  public static final int NONE = 0;

  /**
   * Protected and nullable; separate from mFragment, which is what getFragment returns.
   */
  @Nullable
  @Bindable
  protected UserProfileFragment fragment;

  /**
   * Likewise separate from mUserProfileModel, which is what getUserProfileModel returns.
   */
  @Nullable
  @Bindable
  protected UserProfileViewModel userProfileModel;

  public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileImage, FrameLayout frameContainer, TextView profileInfo, ViewPager2 viewPager,
      TabLayout secondaryTabLayout, TabLayout primaryTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable UserProfileFragment fragment);

  public abstract void setUserProfileModel(@Nullable UserProfileViewModel userProfileModel);

    @NonNull
    public static UserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root during inflation.
        return ViewDataBinding.<UserProfileBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_user_profile, root, attachToRoot, component);
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached, with no parent to attach to.
        return ViewDataBinding.<UserProfileBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_user_profile, null, false, component);
    }

    @Bindable
    protected UserProfileFragment mFragment;

    @Nullable
    public UserProfileFragment getFragment() {
        // Returns null until mFragment is assigned.
        return mFragment;
    }

    @Bindable
    protected UserProfileViewModel mUserProfileModel;

    @Nullable
    public UserProfileViewModel getUserProfileModel() {
        // Returns null until mUserProfileModel is assigned.
        return mUserProfileModel;
    }
}
