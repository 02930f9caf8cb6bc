/*
 * Abstract binding for the item_quick_measure_player layout that exposes two image views, a
 * thumbnail and a lock, to the code that fills the item; it declares no bindable variables. The
 * CardView and the view24 image passed to the constructor are accepted but not stored.
 */
package app.play.playform.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final ImageView drillLock;

    public CardImageBinding(Object bindingComponent, View view, int localFieldCount, final CardView cardView,
                               final ImageView thumbnailImage,
                               final ImageView view24, final ImageView drillLock) {
        super(bindingComponent, view, localFieldCount);
        // Only these two views are kept as fields; anything else in the layout is reached through
        // getRoot.
        this.thumbnailImage = thumbnailImage;
        this.drillLock = drillLock;
    }

    @NonNull
    public static CardImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, which
        // inflates item_quick_measure_player through inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardImageBinding>inflateInternal(inflater, app.play.playform.R.layout.item_quick_measure_player, root, attachToRoot, component);
    }

    @NonNull
    public static CardImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null root and false attachToRoot: the item comes back detached, for the caller to add to
        // a parent later.
        return ViewDataBinding.<CardImageBinding>inflateInternal(inflater, app.play.playform.R.layout.item_quick_measure_player, null, false, component);
    }
}
