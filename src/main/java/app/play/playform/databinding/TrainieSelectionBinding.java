/*
 * Abstract data binding for a trainee selection layout. It keeps only the confirm button and
 * divider as fields and declares setters for a DrillExecuteViewModel and a TranieSelectionView.
 * Its getters return the mViewModel and mSelectionView fields, each null until assigned.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.features.drills.drillExecute.TranieSelectionView;
import app.drills.execute.DrillExecuteViewModel;

public abstract class TrainieSelectionBinding extends ViewDataBinding {



    @NonNull
    public final Button confirmButton;

    @NonNull
    public final View divider;

    /**
     * The base layout and three recycler views are accepted, but only the button and divider are
     * stored.
     */
    public TrainieSelectionBinding(Object component, View view, int numBindings, Button confirmButton, View divider, LinearLayout baseLayout, RecyclerView recyclerView, RecyclerView trainiesListView, RecyclerView teamsContainer) {
        super(component, view, numBindings);
        this.confirmButton = confirmButton;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable DrillExecuteViewModel viewModel);

    public abstract void setSelectionView(@Nullable TranieSelectionView selectionView);

    @Bindable
    protected DrillExecuteViewModel mViewModel;

    @Nullable
    public DrillExecuteViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected TranieSelectionView mSelectionView;

    @Nullable
    public TranieSelectionView getSelectionView() {
        return mSelectionView;
    }
}
