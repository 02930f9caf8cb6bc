/*
 * Abstract binding for the fragment_practice_record layout, attached to an already inflated view
 * through the static bind methods rather than inflated here. It exposes the title, description,
 * instruction, time-selector, start and end text views, plus the countdown overlay and its timer.
 * It also holds a PracticeRecordViewModel as a bindable variable, with subclasses implementing
 * setViewModel and setPreferences.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.features.drills.drillExecute.DrillExecuteInstractionView;
import app.practice.navigation.PracticeRecordViewModel;
import app.ui.helpers.UiUtilsImpl;
import app.play.playform.views.GradientTextView;
import app.play.playform.views.custom_views.time_selector.PrerecordingTimeSelectorView;

public abstract class DrillExecuteBinding4 extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final TextView endText;
    @NonNull
    public final DrillExecuteInstractionView instructionView;
    @NonNull
    public final GradientTextView titleText;
    @NonNull
    public final GradientTextView descriptionText;
    @NonNull
    public final PrerecordingTimeSelectorView timeSelector;
    @NonNull
    public final TextView startText;
    /** The countdown before recording: an overlay and the seconds left in it. */
    @NonNull
    public final View executeCountdownOverlay;
    @NonNull
    public final TextView executeCountdownTimer;
    /**
     * Public, so callers read it directly; this class declares no getter for it.
     */
    @Bindable
    public PracticeRecordViewModel viewModel;

    public DrillExecuteBinding4(Object bindingComponent, View view, int localFieldCount,

                           final GradientTextView titleText,
                           final DrillExecuteInstractionView instructionView,
                           final FrameLayout linearLayout,
                           final GradientTextView descriptionView,
                           final PrerecordingTimeSelectorView srt,
                           final FrameLayout rtresult,
                           final TextView startText,
                           final TextView endText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.instructionView = instructionView;
        // The descriptionView parameter is stored as descriptionText; the two FrameLayout
        // parameters, linearLayout and rtresult, are not kept.
        this.descriptionText = descriptionView;
        this.timeSelector = srt;
        this.startText = startText;
        this.endText = endText;
        // Unlike the other views, the countdown views are found by id under the root after super
        // runs instead of being passed in.
        this.executeCountdownOverlay = view.findViewById(app.play.playform.R.id.executeCountdownOverlay);
        this.executeCountdownTimer = view.findViewById(app.play.playform.R.id.executeCountdownTimer);
    }

    public abstract void setPreferences (@Nullable UiUtilsImpl viewPreferences);

    public abstract void setViewModel (@Nullable PracticeRecordViewModel viewModel);

    public static DrillExecuteBinding4 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrillExecuteBinding4 bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_practice_record and casts the
        // result to this type.
        return (DrillExecuteBinding4) bind(component, view, app.play.playform.R.layout.fragment_practice_record);
    }
}
