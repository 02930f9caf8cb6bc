/*
 * Declares a binding base whose constructor takes a SetCounterView, an ImageView and a Button but
 * passes only the object, root view and int to ViewDataBinding, so it holds no view fields or
 * variables of its own.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.play.playform.views.custom_views.SetCounterView;

public abstract class SetCounterBinding extends ViewDataBinding {

  public SetCounterBinding(Object paramObject, View paramView, int paramInt, SetCounterView paramSetCounterView, ImageView paramImageView, Button paramButton) {
    super(paramObject, paramView, paramInt);
  }
}
