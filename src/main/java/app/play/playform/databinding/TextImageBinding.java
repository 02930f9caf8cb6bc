package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding. The title, image and text views passed to the constructor are not stored.
 */
public abstract class TextImageBinding extends ViewDataBinding {
    public static final int INDEX = 0;

    public TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
