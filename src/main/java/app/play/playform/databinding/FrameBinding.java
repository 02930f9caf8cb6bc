/*
 * Abstract binding for a frame-based layout that passes its setup to ViewDataBinding and keeps a
 * reference to the FrameLayout argument.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;
    public static final int layoutId = 0;

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frame, ImageView image, ImageView overlayLeft, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount
        );

        // The FrameLayout is the only view argument this constructor stores.
        this.frame = frame;
    }
}
