/*
 * Declares the drill results records binding, with its recycler view and a bindable
 * TelriRaViewModel item. It has no inflate helpers, only bind helpers that attach to an already
 * inflated view. setItem is abstract; ListBindingImpl marks the item dirty and schedules a rebind.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.telrira.TelriRaViewModel;

/**
 * Base binding that exposes the recycler view for callers to configure. The TelriRaViewModel
 * item drives the loading overlay in ListBindingImpl.
 */
public abstract class ListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Returned by getItem; ListBindingImpl's setItem assigns it and marks bit 0x2.
     */
    @Bindable
    public TelriRaViewModel mItem;
    public static final int layoutId = 0;

    public ListBinding(
            Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable TelriRaViewModel item);

    public static ListBinding bind(@NonNull View view) {
        // Supplies DataBindingUtil's default component to the two-argument overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the given view against fragment_drill_results_records and casts the result to
        // ListBinding.
        return (ListBinding) bind(component, view, app.play.playform.R.layout.fragment_drill_results_records);
    }

    @Nullable
    public TelriRaViewModel getItem() {
        return mItem;
    }
}
