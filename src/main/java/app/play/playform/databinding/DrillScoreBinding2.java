/*
 * Declares a data-binding class for a drill score layout with two bindable variables, a
 * DrillViewModel and a DrillScoreView. Their setters are left abstract for a subclass, and the
 * getters read the protected fields directly.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.heightpicker.DrillViewModel;
import app.play.playform.views.custom_views.DrillScoreView;

public abstract class DrillScoreBinding2 extends ViewDataBinding {
    @Bindable
    protected DrillViewModel viewModel;

    /**
     * The ImageView argument is accepted but not stored; only the first three arguments reach
     * ViewDataBinding.
     */
    public DrillScoreBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setView(@Nullable DrillScoreView view2);

    public abstract void setViewModel(@Nullable DrillViewModel viewModel2);

    @Bindable
    protected DrillScoreView mView;

    @Nullable
    public DrillScoreView getView() {
        return mView;
    }

    @Nullable
    public DrillViewModel getViewModel() {
        return viewModel;
    }
}
