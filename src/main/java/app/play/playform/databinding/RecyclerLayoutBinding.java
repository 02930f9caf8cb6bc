/*
 * Declares the binding for the fragment_player_records layout, holding its root ConstraintLayout,
 * a RecyclerView and a bindable SegmentsViewModel. It is created from a view that is already
 * inflated, through bind, rather than by inflating one. setViewModel is abstract, and getViewModel
 * returns the stored field.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.metric.navigation.SegmentsViewModel;

public abstract class RecyclerLayoutBinding extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    @Bindable
    public SegmentsViewModel mViewModel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    static {
        ZERO = 0;
    }

    /**
     * Called by a subclass with the root and RecyclerView found in the layout.
     */
    public RecyclerLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootLayout;
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) recyclerView;
    }
    
    public abstract void setViewModel(@Nullable SegmentsViewModel viewModel);

    /**
     * Uses the library's default binding component.
     */
    public static RecyclerLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view; the result is cast
        // to this type.
        return (RecyclerLayoutBinding) bind(component, view, app.play.playform.R.layout.fragment_player_records);
    }

    @Nullable
    public SegmentsViewModel getViewModel() {
        return mViewModel;
    }
}
