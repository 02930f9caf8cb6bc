package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with no bindable variables. It exposes the image and the title, subtitle and
 * description text views for direct use.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    public static final int layoutId = 0;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView titleText, TextView subtitleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount
        );

        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }
}
