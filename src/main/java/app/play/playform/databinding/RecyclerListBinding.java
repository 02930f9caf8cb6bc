/*
 * Abstract binding for the fragment_drill_segments layout that holds its RecyclerView and a
 * bindable SegmentsViewModel handler. It is obtained with bind on a view that is already inflated,
 * not through inflate. The bind overload without a component uses DataBindingUtil's default and
 * delegates to the deprecated overload.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.features.segmentlist.SegmentsViewModel;

abstract public class RecyclerListBinding extends ViewDataBinding {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
        @NonNull
    public final RecyclerView recyclerView;
        public abstract void setHandler(@Nullable SegmentsViewModel handler);

    public static RecyclerListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerListBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding.bind with the layout id and casts the result, so the view must be
        // the root of fragment_drill_segments.
        return (RecyclerListBinding) bind(component, view, app.play.playform.R.layout.fragment_drill_segments);
    }

    @Bindable
    protected SegmentsViewModel mHandler;

    @Nullable
    public SegmentsViewModel getHandler() {
        return mHandler;
    }
}
