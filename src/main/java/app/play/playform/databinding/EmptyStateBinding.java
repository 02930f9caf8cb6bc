/*
 * Abstract binding base for an empty-state layout built from a LinearLayout and a TextView, with
 * no bindable variable and no bind or inflate helpers.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
  public EmptyStateBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout empty, final TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
