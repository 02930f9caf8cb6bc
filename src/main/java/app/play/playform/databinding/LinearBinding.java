/*
 * Abstract binding for a row made of a LinearLayout container, a status icon and title and
 * subtitle texts, all stored from constructor arguments.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public LinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, ImageView icon, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.container = container;
        // The icon parameter is stored as statusIcon.
        this.statusIcon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
