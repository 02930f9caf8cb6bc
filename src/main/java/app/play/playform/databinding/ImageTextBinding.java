/*
 * Declares the binding for a drill segment result item, holding an image and three text views for
 * title, subtitle and description. Each inflate overload without a component forwards to its
 * counterpart with DataBindingUtil's default component. The overloads that take a component
 * inflate item_drill_segment_item_result through ViewDataBinding.inflateInternal. Callers use the
 * returned binding's view fields to fill the item.
 */
package app.play.playform.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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

        // All four view arguments are stored as given; the constructor does no checking.
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_drill_segment_item_result and adds the view to root only when attachToRoot
        // is true.
        return ViewDataBinding.<ImageTextBinding>inflateInternal(inflater, app.play.playform.R.layout.item_drill_segment_item_result, root, attachToRoot, component);
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the new view detached.
        return ViewDataBinding.<ImageTextBinding>inflateInternal(inflater, app.play.playform.R.layout.item_drill_segment_item_result, null, false, component);
    }
}
