/*
 * Abstract base for bindings of the item_drill_segment row layout, exposing its logo image, name
 * text and rectangle marker views and no bindable variables. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout, using DataBindingUtil's default component
 * unless one is passed.
 */
package app.play.playform.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {

    public static final int NONE = 0;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.view.View rectangleMarker;

    /**
     * Three of the four views are kept under new names: logoImage as logo, stateTitle4 as name and
     * viewTop as rectangleMarker; hitspotImageView is not stored.
     */
    public ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout hitspotImageView, android.widget.ImageView logoImage, android.widget.TextView stateTitle4, android.view.View viewTop) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.logo = logoImage;
        this.name = stateTitle4;
        this.rectangleMarker = viewTop;
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged; with attachToRoot true, the row is added
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRowBinding>inflateInternal(inflater, app.play.playform.R.layout.item_drill_segment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached row, as a list adapter would
        // typically need before adding it itself.
        return ViewDataBinding.<ItemRowBinding>inflateInternal(inflater, app.play.playform.R.layout.item_drill_segment, null, false, component);
    }
}
