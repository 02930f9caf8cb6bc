/*
 * Abstract binding for the fragment_main layout. It keeps a frame container and a TabLayout as
 * public fields and offers bind methods that wrap an already inflated view instead of inflating
 * one.
 */
package app.play.playform.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final FrameLayout mainPageFrameContainer;

  @NonNull
  public final TabLayout mainPageTabs;

  public TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem tabItem5, TabItem tabItem4, TabItem tabItem3, FrameLayout frameContainer,
      TabLayout tabLayout, TabItem tabItem2, TabItem tabItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPageFrameContainer = frameContainer;
    this.mainPageTabs = tabLayout;
  }

    public static TabLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for the given layout over the existing view; the
        // cast requires that layout's binding to be a TabLayoutBinding.
        return (TabLayoutBinding) bind(component, view, app.play.playform.R.layout.fragment_main);
    }
}
