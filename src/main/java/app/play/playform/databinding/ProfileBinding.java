/*
 * Base binding for the main-feed practice list item. The inflate overloads build the layout
 * through ViewDataBinding and return it typed as ProfileBinding. A concrete subclass then receives
 * the MainFeedPracticeViewModel through setItem, and getItem reads back whatever that subclass
 * last stored.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.main.practice.feed.MainFeedPracticeViewModel;

/**
 * Base binding exposing a background view and a text view for a MainFeedPracticeViewModel. setItem is left
 * to subclasses so each chooses its own dirty bits.
 */
public abstract class ProfileBinding extends ViewDataBinding {

  static {
    // The static block may assign this blank final before its declaration since it only writes it.
    // The value stays 0, and inflate uses the R.layout constant.
    layoutId = 0;
  }

  public final static int layoutId;

  @NonNull
  public final View background;

  @NonNull
  public final TextView text;

  @Bindable
  protected MainFeedPracticeViewModel item;

  public ProfileBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final View background, final TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.text = text;
  }

  public abstract void setItem(@Nullable final MainFeedPracticeViewModel item);

    @NonNull
    public static ProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil, which is null
        // unless the app installed one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, app.play.playform.R.layout.item_main_feed_practice, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the XML root's layout params are not resolved against any
        // container until the caller attaches the view.
        return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, app.play.playform.R.layout.item_main_feed_practice, null, false, component);
    }

    @Nullable
    public MainFeedPracticeViewModel getItem() {
        return item;
    }
}
