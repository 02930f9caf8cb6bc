/*
 * Abstract binding for the item_drill_segment_result layout that exposes its title TextView,
 * RatingView and RecyclerView as final fields and declares no bindable variables. The constructor
 * stores the three views it receives. Callers get instances from the inflate overloads: those
 * without a component use DataBindingUtil's default one and delegate to the deprecated overloads,
 * which call inflateInternal with the fixed layout id.
 */
package app.play.playform.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.views.custom_views.RatingView;

abstract public class RatingBinding extends ViewDataBinding {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public RatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , RatingView ratingView
        , RecyclerView list
    ) {
        // Forwards the component, root and local field count to ViewDataBinding before keeping the
        // view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.ratingView = ratingView;
        this.list = list;
    }
        @NonNull
    public final TextView title;
        @NonNull
    public final RatingView ratingView;
        @NonNull
    public final RecyclerView list;

    @NonNull
    public static RatingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RatingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<RatingBinding>inflateInternal(inflater, app.play.playform.R.layout.item_drill_segment_result, root, attachToRoot, component);
    }

    @NonNull
    public static RatingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RatingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller adds the returned root view itself.
        return ViewDataBinding.<RatingBinding>inflateInternal(inflater, app.play.playform.R.layout.item_drill_segment_result, null, false, component);
    }
}
