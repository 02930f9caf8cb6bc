/*
 * Abstract binding for the item_quick_mesure layout. It keeps three views as public fields (a
 * CardView, an ImageView and a drill lock ImageView) and declares two bindable variables, a
 * ScoreFormatter item model and a Drill. The inflate overloads fill in the default binding
 * component and reach ViewDataBinding.inflateInternal with that layout.
 */
package app.play.playform.databinding;

import androidx.databinding.Bindable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.helpers.ScoreFormatter;
import app.play.playform.models.v2.Drill;

public abstract class DrillCardBinding extends ViewDataBinding {
  public static final int NONE = 0;

  /**
   * These view fields are final and set once, in the constructor, from the views the subclass
   * passes in.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView drillLock;

  public DrillCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, TextView textView, ImageView appCompatImageView, ImageView drillLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.drillLock = drillLock;
  }

  public abstract void setItemModel(@Nullable ScoreFormatter itemModel);

  public abstract void setDrill(@Nullable Drill drill);

    @NonNull
    public static DrillCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrillCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that the data binding
        // library creates for it, cast to DrillCardBinding.
        return ViewDataBinding.<DrillCardBinding>inflateInternal(inflater, app.play.playform.R.layout.item_quick_mesure, root, attachToRoot, component);
    }

    @NonNull
    public static DrillCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrillCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<DrillCardBinding>inflateInternal(inflater, app.play.playform.R.layout.item_quick_mesure, null, false, component);
    }

    /**
     * The ScoreFormatter and the Drill are read back through getItemModel and getDrill; both
     * return null until assigned.
     */
    @Bindable
    protected ScoreFormatter mItemModel;

    @Nullable
    public ScoreFormatter getItemModel() {
        return mItemModel;
    }

    @Bindable
    protected Drill mDrill;

    @Nullable
    public Drill getDrill() {
        return mDrill;
    }
}
