/*
 * Holds the views of the drill-execution screen, namely a camera frame and a status frame, an
 * instruction view, a forward arrow, a time selector and two texts. It also holds two bindable
 * variables, the DrillExecuteFragment and the ExecuteDrillViewModel, whose abstract setters a
 * subclass implements. The getters return mFragment and mPresenter as they stand, which is null
 * until something assigns them.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.drills.execute.ExecuteDrillViewModel;
import app.play.playform.features.drills.drillExecute.DrillExecuteFragment;
import app.play.playform.features.drills.drillExecute.DrillExecuteInstractionView;
import app.play.playform.features.drills.drillExecute.TranieSelectionView;
import app.play.playform.views.custom_views.time_selector.PrerecordingTimeSelectorView;

public abstract class DrillExecuteBinding3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout cameraFrame;
    /**
     * drillOptionView is held as a plain View, so callers that need a specific widget type must
     * cast it.
     */
    @NonNull
    public final View drillOptionView;
    @NonNull
    public final FrameLayout statusContainer;
    @NonNull
    public final TextView tipView;
    /**
     * instructionView and timeSelector are app-specific view classes; this binding only holds them
     * and calls nothing on them.
     */
    @NonNull
    public final DrillExecuteInstractionView instructionView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView forwardButton;
    @NonNull
    public final PrerecordingTimeSelectorView timeSelector;
    @Bindable
    public DrillExecuteFragment mFragment;
    @Bindable
    public ExecuteDrillViewModel mPresenter;

    /**
     * Argument order differs from field order, and both FrameLayouts share a type. Swapping
     * cameraFrame and statusContainer compiles but binds the wrong view.
     */
    public DrillExecuteBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout cameraFrame, DrillExecuteInstractionView instructionView,
                                   ImageView forwardButton, View drillOptionView, PrerecordingTimeSelectorView timeSelector,
                                   TextView titleText, FrameLayout statusContainer, TextView tipView,
                                   TranieSelectionView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraFrame = cameraFrame;
        this.instructionView = instructionView;
        this.forwardButton = forwardButton;
        this.drillOptionView = drillOptionView;
        this.timeSelector = timeSelector;
        // titleText and tipView share the TextView type in the same way the two FrameLayouts do,
        // so swapping those arguments also compiles but fills the wrong field.
        this.titleText = titleText;
        this.statusContainer = statusContainer;
        this.tipView = tipView;

    }

    /**
     * The fields are only read here; storing them is left to the implementing class.
     */
    public abstract void setFragment(@Nullable DrillExecuteFragment fragment);

    public abstract void setPresenter(@Nullable ExecuteDrillViewModel presenter);

    public static final int layoutId = 0;

    @Nullable
    public DrillExecuteFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public ExecuteDrillViewModel getPresenter() {
        return mPresenter;
    }
}
