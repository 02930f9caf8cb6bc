/*
 * Abstract binding for the fragment_insights layout that exposes a status view and the insights
 * RecyclerView and carries an InsightsViewModel for a subclass to bind. It is attached to an
 * existing view through the static bind methods.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.insights.InsightsViewModel;
import app.play.playform.views.custom_views.DrillResultDetailsStatusView;

public abstract class DrillResultBinding2 extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final DrillResultDetailsStatusView statusView;
    @NonNull
    public final RecyclerView insights;
    @Bindable
    protected InsightsViewModel viewModel;

    public DrillResultBinding2(Object bindingComponent, View view, int localFieldCount, final DrillResultDetailsStatusView statusView, final RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.statusView = statusView;
        this.insights = recyclerView;
    }

    public abstract void setViewModel(@Nullable InsightsViewModel viewModel);

    public static DrillResultBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrillResultBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated from fragment_insights and casts the result to this type.
        return (DrillResultBinding2) bind(component, view, app.play.playform.R.layout.fragment_insights);
    }

    /**
     * Separate from the viewModel field above; getViewModel returns this one, so whichever field a
     * subclass fills decides what the getter sees.
     */
    @Bindable
    protected InsightsViewModel mViewModel;

    @Nullable
    public InsightsViewModel getViewModel() {
        return mViewModel;
    }
}
