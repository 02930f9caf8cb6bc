/*
 * Binds a drill-run screen layout to a PracticeRecordViewModel: it caches the layout's views,
 * observes eleven LiveData fields of the view model and copies their values into the views, while
 * clicks and time picks flow back into the view model. Each observed field owns one bit of
 * mDirtyFlags (bits 0–10), bit 12 marks a newly set view model and bit 13 marks the one-time
 * static setup. Change callbacks only set bits and ask for a rebind; executeBindings later reads
 * and clears the bits and touches only the views tied to them. Six ClickListener objects carry ids
 * 1–6 and all route into onClick, which switches on that id.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.EventLogger;
import app.play.playform.bindings.adapters.TimeSelectListenerAdapter;
import app.play.playform.features.drills.drillExecute.DrillExecuteInstractionView;
import app.play.playform.features.drills.drillExecute.MaskPosistion;
import app.play.playform.generated.callback.ClickListener;
import app.ui.helpers.UiUtilsImpl;
import app.play.playform.models.v2.DrillVersion;
import app.practice.navigation.PracticeRecordViewModel;
import app.ui.common.DurationFormatter;
import app.play.playform.views.GradientTextView;
import app.play.playform.views.custom_views.time_selector.PrerecordingTimeSelectorView;

import java.util.List;

public class DrillExecuteBindingImpl extends DrillExecuteBinding4 implements ClickListener.ClickHandler {

    /**
     * Maps two layout view ids to binding slots 17 and 18, so mapBindings can place views that
     * have no binding expression; the constructor passes those slots to the superclass as its two
     * FrameLayout arguments.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131362596, 17);
        viewIdIndexes.put(2131362629, 18);
    }
        /**
         * Two-way path for the time selector: when the user picks a time, the picked value is
         * written into viewModel.selectedTimer. That write fires onFieldChange slot 2, sets flag
         * 0x4, and the next executeBindings pushes the value back into the selector through
         * setTimeSelected. The listener is attached once, in the static-bindings block of
         * executeBindings.
         */
        public InverseBindingListener timeSelectorListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.selectedTimer
                int timeSelectorTime = timeSelector.getSelectedTime();
                // viewModel
                PracticeRecordViewModel viewModel = DrillExecuteBindingImpl.this.viewModel;

                // With no view model, or no selectedTimer LiveData, the pick is dropped and
                // nothing is stored.
                if (viewModel != null) {

                    // viewModel.selectedTimer
                    MutableLiveData<Integer> viewModelSelectedTimer = viewModel.getSelectedTimer();

                    if (viewModelSelectedTimer != null) {


                        viewModelSelectedTimer.setValue(timeSelectorTime);
                    }
                }
            }
        };
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout helpContainer;
    @NonNull
    public final FrameLayout overlayContainer;
    @NonNull
    public final ImageButton prevButton;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final TextView skipText;
    @NonNull
    public final TextView durationText;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback10;

    /**
     * Public entry point: mapBindings walks the root's view tree into an array of 19 slots
     * (indexes 0–18), which the private constructor then casts and assigns.
     */
    public DrillExecuteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdIndexes));
    }
    /**
     * The slot indexes used below must match the layout's binding order; a wrong index would give
     * a ClassCastException or a view bound to the wrong data.
     */
    private DrillExecuteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable slots (0–10) that updateLiveDataRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 11
            , (GradientTextView) bindings[16]
            , (DrillExecuteInstractionView) bindings[9]
            , (FrameLayout) bindings[17]
            , (GradientTextView) bindings[11]
            , (PrerecordingTimeSelectorView) bindings[7]
            , (FrameLayout) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            );
        // Each bound view's tag is cleared once its slot is taken, and setRootTag then links the
        // root view to this binding.
        this.descriptionText.setTag(null);
        this.instructionView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.progressContainer = (FrameLayout) bindings[10];
        this.progressContainer.setTag(null);
        this.hintText = (TextView) bindings[12];
        this.hintText.setTag(null);
        this.subtitleText = (TextView) bindings[14];
        this.subtitleText.setTag(null);
        this.helpContainer = (FrameLayout) bindings[15];
        this.helpContainer.setTag(null);
        this.overlayContainer = (FrameLayout) bindings[2];
        this.overlayContainer.setTag(null);
        this.prevButton = (ImageButton) bindings[3];
        this.prevButton.setTag(null);
        this.nextButton = (ImageButton) bindings[4];
        this.nextButton.setTag(null);
        this.skipText = (TextView) bindings[6];
        this.skipText.setTag(null);
        this.durationText = (TextView) bindings[8];
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        this.timeSelector.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickListener(this, 4);
        mCallback11 = new ClickListener(this, 2);
        mCallback9 = new ClickListener(this, 1);
        mCallback7 = new ClickListener(this, 3);
        mCallback12 = new ClickListener(this, 5);
        mCallback10 = new ClickListener(this, 6);
        // Must come after all fields are assigned, because the rebind it schedules reads the views
        // and the listener fields.
        invalidateAll();
    }

    /**
     * Sets only the static bit 0x2000, yet every block in executeBindings still runs, because each
     * field mask (0x3001, 0x3002, … 0x3400) includes 0x2000; for example 0x2000 & 0x3020 is
     * nonzero, so drillVersion is re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any pending bits, which is harmless because bit 13
                // already forces every block.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a rebind is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for ids 25 and 23, so the caller can tell whether this binding took the
     * variable; any other id returns false and leaves the state as it was.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 25 is the view model, the same id passed to notifyPropertyChanged in
            // setViewModel.
            if (25 == variableId) {
                setViewModel((PracticeRecordViewModel) variable);
            }
            else if (23 == variableId) {
                UiUtilsImpl preferences = (UiUtilsImpl) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PracticeRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of this binding that variable 25 changed, then schedules the rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPreferences(@Nullable UiUtilsImpl Preferences) {
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, so
     * each case's cast matches the type registered in that slot. Returning true tells the base
     * class a rebind is needed. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountdownSeconds((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCountdownText((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedTimer((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCountdownColor((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDrillVersion((MutableLiveData<DrillVersion>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSaving((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsCountdownTextVisible((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelStatusMessage((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelTimerOptions((LiveData<List<Integer>>) object, fieldId);
            case 10 :
                return onChangeViewModelTimeLeftMillis((MutableLiveData<Long>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, counts; any other id returns false and
     * sets no bit. Bit 0x1 then re-runs the countdownSeconds block and the hintText update.
     */
    private boolean onChangeViewModelCountdownSeconds(MutableLiveData<Integer> ViewModelCountdownSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: bit 0x2 drives the titleText text.
     */
    private boolean onChangeViewModelCountdownText(LiveData<String> ViewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4 re-reads selectedTimer and re-applies it to the time selector, which also
     * happens after the user picks a time.
     */
    private boolean onChangeViewModelSelectedTimer(MutableLiveData<Integer> ViewModelSelectedTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8 drives three views at once, overlayContainer, startText and endText.
     */
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 drives progressContainer's background.
     */
    private boolean onChangeViewModelCountdownColor(LiveData<Integer> ViewModelCountdownColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: bit 0x20 passes the drill version to the instruction view.
     */
    private boolean onChangeViewModelDrillVersion(MutableLiveData<DrillVersion> ViewModelDrillVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: bit 0x40 drives helpContainer.
     */
    private boolean onChangeViewModelIsSaving(MutableLiveData<Boolean> ViewModelIsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: bit 0x80 also drives progressContainer, independently of the color bit.
     */
    private boolean onChangeViewModelIsCountdownTextVisible(LiveData<Boolean> ViewModelIsCountdownTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: bit 0x100 sets subtitleText.
     */
    private boolean onChangeViewModelStatusMessage(MutableLiveData<String> ViewModelStatusMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: bit 0x200 sends the option list to the time selector.
     */
    private boolean onChangeViewModelTimerOptions(LiveData<List<Integer>> ViewModelTimerOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: bit 0x400 re-formats both time texts.
     */
    private boolean onChangeViewModelTimeLeftMillis(MutableLiveData<Long> ViewModelTimeLeftMillis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads values from the view model for each dirty group, then it
     * applies them to views. A value group's read and apply blocks use the same mask, so a local
     * left null by a skipped read is never written to a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelIsCountdownTextVisibleGetValue = null;
        Integer viewModelSelectedTimerGetValue = null;
        LiveData<Integer> viewModelCountdownColor = null;
        String viewModelStatusMessageGetValue = null;
        LiveData<String> viewModelCountdownText = null;
        Long viewModelTimeLeftMillisGetValue = null;
        MutableLiveData<Integer> viewModelSelectedTimer = null;
        long viewModelTimeLeftMillisGetValueUnboxed = 0L;
        MutableLiveData<Boolean> viewModelIsSaving = null;
        LiveData<List<Integer>> viewModelTimerOptions = null;
        MutableLiveData<Boolean> viewModelIsLoading = null;
        DrillVersion viewModelDrillVersionGetValue = null;
        Integer viewModelCountdownColorGetValue = null;
        int viewModelCountdownColorGetValueUnboxed = 0;
        Boolean viewModelIsSavingGetValue = null;
        PracticeRecordViewModel viewModel = this.viewModel;
        Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueUnboxed = false;
        Integer viewModelCountdownSecondsGetValue = null;
        LiveData<Boolean> viewModelIsCountdownTextVisible = null;
        MutableLiveData<DrillVersion> viewModelDrillVersion = null;
        LiveData<Integer> viewModelCountdownSeconds = null;
        MutableLiveData<String> viewModelStatusMessage = null;
        String viewModelCountdownTextGetValue = null;
        List<Integer> viewModelTimerOptionsGetValue = null;
        String viewModelTimeLeftMillisGetValueString = null;
        String viewModelTimeLeftMillisGetValueWithSeparator = null;
        boolean viewModelCountdownSecondsGetValueInt3Boolean = false;
        MutableLiveData<Long> viewModelTimeLeftMillis = null;

        // 0x37ff covers bits 0–10, 12 and 13; a pass with no such bits skips all reads.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // Read block for countdownSeconds: runs when its own bit (0x1), a new view model
            // (0x1000) or the static setup (0x2000) is set.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countdownSeconds
                        viewModelCountdownSeconds = viewModel.getCountdownSeconds();
                    }
                // Registers slot 0 against whatever LiveData was just read (null when there is no
                // view model), so later changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelCountdownSeconds);

                    if (viewModelCountdownSeconds != null) {
                        // read viewModel.countdownSeconds.getValue()
                        viewModelCountdownSecondsGetValue = viewModelCountdownSeconds.getValue();
                    }


                    // read safeUnbox(viewModel.countdownSeconds.getValue()) > 3
                    viewModelCountdownSecondsGetValueInt3Boolean = (ViewDataBinding.safeUnbox(viewModelCountdownSecondsGetValue)) > (3);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countdownText
                        viewModelCountdownText = viewModel.getCountdownText();
                    }
                updateLiveDataRegistration(1, viewModelCountdownText);

                    if (viewModelCountdownText != null) {
                        // read viewModel.countdownText.getValue()
                        viewModelCountdownTextGetValue = viewModelCountdownText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedTimer
                        viewModelSelectedTimer = viewModel.getSelectedTimer();
                    }
                // Slot 2 is observed like the others, so the selector's own writes also come back
                // here.
                updateLiveDataRegistration(2, viewModelSelectedTimer);

                    if (viewModelSelectedTimer != null) {
                        // read viewModel.selectedTimer.getValue()
                        viewModelSelectedTimerGetValue = viewModelSelectedTimer.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                // Both forms are kept: the boxed value goes to two setGoneUnless calls and the
                // unboxed one, with null read as false, goes to setVisibleUnless.
                updateLiveDataRegistration(3, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countdownColor
                        viewModelCountdownColor = viewModel.getCountdownColor();
                    }
                updateLiveDataRegistration(4, viewModelCountdownColor);

                    if (viewModelCountdownColor != null) {
                        // read viewModel.countdownColor.getValue()
                        viewModelCountdownColorGetValue = viewModelCountdownColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countdownColor.getValue())
                    viewModelCountdownColorGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelCountdownColorGetValue);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.drillVersion
                        viewModelDrillVersion = viewModel.getDrillVersion();
                    }
                updateLiveDataRegistration(5, viewModelDrillVersion);

                    if (viewModelDrillVersion != null) {
                        // read viewModel.drillVersion.getValue()
                        viewModelDrillVersionGetValue = viewModelDrillVersion.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSaving
                        viewModelIsSaving = viewModel.isSaving();
                    }
                updateLiveDataRegistration(6, viewModelIsSaving);

                    if (viewModelIsSaving != null) {
                        // read viewModel.isSaving.getValue()
                        viewModelIsSavingGetValue = viewModelIsSaving.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCountdownTextVisible
                        viewModelIsCountdownTextVisible = viewModel.isCountdownTextVisible();
                    }
                updateLiveDataRegistration(7, viewModelIsCountdownTextVisible);

                    if (viewModelIsCountdownTextVisible != null) {
                        // read viewModel.isCountdownTextVisible.getValue()
                        viewModelIsCountdownTextVisibleGetValue = viewModelIsCountdownTextVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusMessage
                        viewModelStatusMessage = viewModel.getStatusMessage();
                    }
                updateLiveDataRegistration(8, viewModelStatusMessage);

                    if (viewModelStatusMessage != null) {
                        // read viewModel.statusMessage.getValue()
                        viewModelStatusMessageGetValue = viewModelStatusMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timerOptions
                        viewModelTimerOptions = viewModel.getTimerOptions();
                    }
                updateLiveDataRegistration(9, viewModelTimerOptions);

                    if (viewModelTimerOptions != null) {
                        // read viewModel.timerOptions.getValue()
                        viewModelTimerOptionsGetValue = viewModelTimerOptions.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timeLeftMillis
                        viewModelTimeLeftMillis = viewModel.getTimeLeftMillis();
                    }
                // Slot 10 is read as a Long; null becomes 0 before formatting.
                updateLiveDataRegistration(10, viewModelTimeLeftMillis);

                    if (viewModelTimeLeftMillis != null) {
                        // read viewModel.timeLeftMillis.getValue()
                        viewModelTimeLeftMillisGetValue = viewModelTimeLeftMillis.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.timeLeftMillis.getValue())
                    viewModelTimeLeftMillisGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelTimeLeftMillisGetValue);


                    // The same unboxed value feeds two formatters: formatSeconds for durationText,
                    // and formatMinutesSeconds with a ":" separator for timeText.
                    viewModelTimeLeftMillisGetValueString = DurationFormatter.INSTANCE.formatSeconds(viewModelTimeLeftMillisGetValueUnboxed);
                    viewModelTimeLeftMillisGetValueWithSeparator = DurationFormatter.INSTANCE.formatMinutesSeconds(viewModelTimeLeftMillisGetValueUnboxed, String.valueOf(':'));
            }
        }
        // Apply phase: each block below checks the same mask as its read block above.
        if ((dirtyFlags & 0x3001L) != 0) {

            app.analytics.EventLogger.AppUtils.setGoneUnless(this.hintText, viewModelCountdownSecondsGetValueInt3Boolean);
        }
        // Runs only on the first pass after invalidateAll: it fixes the gradient colors from color
        // resources and attaches all click and time-select listeners once, since these do not
        // depend on the view model.
        if ((dirtyFlags & 0x2000L) != 0) {

            GradientTextView.bindEndColor(this.descriptionText, ViewDataBinding.getColorFromResource(descriptionText, 2131099966));
            GradientTextView.bindStartColor(this.descriptionText, ViewDataBinding.getColorFromResource(descriptionText, 2131099967));
            this.instructionView.setOnVideoClicked(mCallback12);
            this.prevButton.setOnClickListener(mCallback9);
            this.nextButton.setOnClickListener(mCallback11);
            this.skipText.setOnClickListener(mCallback13);
            GradientTextView.bindEndColor(this.titleText, ViewDataBinding.getColorFromResource(titleText, 2131099845));
            GradientTextView.bindStartColor(this.titleText, ViewDataBinding.getColorFromResource(titleText, 2131099846));
            // Wraps the inverse listener so that a pick on the selector runs
            // timeSelectorListener.onChange.
            this.timeSelector.setOnTimeSelectListener(new TimeSelectListenerAdapter(timeSelectorListener));
            this.startText.setOnClickListener(mCallback7);
            this.endText.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // May pass null when there is no view model or no value yet.
            this.instructionView.setDrillVersion(viewModelDrillVersionGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelTimeLeftMillisGetValueWithSeparator);
            TextViewBindingAdapter.setText(this.durationText, viewModelTimeLeftMillisGetValueString);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            app.analytics.EventLogger.AppUtils.setBackgroundColorRes(this.progressContainer, viewModelCountdownColorGetValueUnboxed);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // progressContainer gets its background from the color bit and its visibility from
            // this bit, so both bits affect the same view.
            app.analytics.EventLogger.AppUtils.setGoneUnless(this.progressContainer, viewModelIsCountdownTextVisibleGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelStatusMessageGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            app.analytics.EventLogger.AppUtils.setGoneUnless(this.helpContainer, viewModelIsSavingGetValue);
        }
        // One loading flag drives overlayContainer and startText through setGoneUnless and endText
        // through setVisibleUnless, giving endText the opposite rule from the other two.
        if ((dirtyFlags & 0x3008L) != 0) {

            app.analytics.EventLogger.AppUtils.setGoneUnless(this.overlayContainer, viewModelIsLoadingGetValue);
            app.analytics.EventLogger.AppUtils.setGoneUnless(this.startText, viewModelIsLoadingGetValue);
            app.analytics.EventLogger.AppUtils.setVisibleUnless(this.endText, viewModelIsLoadingGetValueUnboxed);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelCountdownTextGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The value here is the boxed Integer, so a null selection is passed through as null.
            app.analytics.EventLogger.AppUtils.setTimeSelected(this.timeSelector, viewModelSelectedTimerGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            app.analytics.EventLogger.AppUtils.setTimeVariants(this.timeSelector, viewModelTimerOptionsGetValue);
        }
    }
    // click callbacks
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each ClickListener in the constructor; each case reads the
        // view model fresh and does nothing when it is null, except case 6, whose body calls
        // straight into it.
        switch(sourceId) {
            // Help (skipText): only when a current drill version exists does it log a help event
            // with the drill id and stadium type id, then post a ShowHelpDialog action for that
            // drill id.
            case 4: {
                // viewModel
                PracticeRecordViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    DrillVersion drillVersion = viewModel.getCurrentDrillVersion();
                    if (drillVersion != null) {
                        int drillId = drillVersion.getId();
                        EventLogger analytics = viewModel.getAnalyticsManager();
                        // The version is read again here, and a null on that read sends null as
                        // the stadium type argument.
                        DrillVersion currentDrillVersion = viewModel.getCurrentDrillVersion();
                        analytics.logDrillEvent("Drill_Help_clicked", drillId,
                                currentDrillVersion != null ? Integer.valueOf(currentDrillVersion.getStadiumTypeId()) : null, null);
                        viewModel.getActions().postValue(new PracticeRecordViewModel.ViewAction.ShowHelpDialog(drillId));
                    }
                }
                break;
            }
            // Toggle (nextButton): Left becomes Right, and any other value, Right or null, becomes
            // Left. The new side is set on the view model, saved to preferences and posted to the
            // live mask position, in that order.
            case 2: {
                // viewModel
                PracticeRecordViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    // switch the mask to the other side
                    MaskPosistion currentPosition = viewModel.getMaskPosition();
                    MaskPosistion newPosition = MaskPosistion.Left;
                    if (currentPosition == newPosition) {
                        newPosition = MaskPosistion.Right;
                    }
                    viewModel.setMaskPosition(newPosition);
                    viewModel.getSharedpreferencesRepository().setLastMaskPosition(newPosition);
                    viewModel.getMaskPositionLive().postValue(newPosition);
                }
                break;
            }
            // Finalize (prevButton): posts a Finalize navigation action on the shared actions
            // stream.
            case 1: {
                // viewModel
                PracticeRecordViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    viewModel.getActions().postValue(new PracticeRecordViewModel.NavigationAction.Finalize());
                }
                break;
            }
            // Start (startText): starts the countdown with the selected timer, where a null
            // selection unboxes to 0.
            case 3: {
                // viewModel
                PracticeRecordViewModel viewModel = this.viewModel;

                if (viewModel != null) {

                    // viewModel.selectedTimer.getValue()
                    Integer viewModelSelectedTimerGetValue = viewModel.getSelectedTimer().getValue();


                    viewModel.startCountdown(ViewDataBinding.safeUnbox(viewModelSelectedTimerGetValue));
                }
                break;
            }
            // Explanation (instruction view video): logging and showing the video are separate
            // checks. A drill version alone logs the event, and the video dialog is posted only
            // when the version also has a non-null instructional video.
            case 5: {
                // viewModel
                PracticeRecordViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    DrillVersion drillVersion = viewModel.getCurrentDrillVersion();
                    if (drillVersion != null) {
                        int drillId = drillVersion.getId();
                        EventLogger analytics = viewModel.getAnalyticsManager();
                        DrillVersion currentDrillVersion = viewModel.getCurrentDrillVersion();
                        analytics.logDrillEvent("Drill_View_Explanation", drillId,
                                currentDrillVersion != null ? Integer.valueOf(currentDrillVersion.getStadiumTypeId()) : null, null);
                    }
                    DrillVersion videoDrillVersion = viewModel.getCurrentDrillVersion();
                    if (videoDrillVersion != null) {
                        String instructionalVideo = videoDrillVersion.getInstructionalVideo();
                        if (instructionalVideo != null) {
                            viewModel.getActions().postValue(new PracticeRecordViewModel.ViewAction.ShowChallengeVideoInstructionDialog(instructionalVideo));
                        }
                    }
                }
                break;
            }
            // Stop (endText): asks the view model to stop recording.
            case 6: {
                // viewModel
                PracticeRecordViewModel viewModel = this.viewModel;

                if (viewModel != null) {



                    viewModel.stopRecording();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countdownSeconds
        flag 1 (0x2L): viewModel.countdownText
        flag 2 (0x4L): viewModel.selectedTimer
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.countdownColor
        flag 5 (0x20L): viewModel.drillVersion
        flag 6 (0x40L): viewModel.isSaving
        flag 7 (0x80L): viewModel.isCountdownTextVisible
        flag 8 (0x100L): viewModel.statusMessage
        flag 9 (0x200L): viewModel.timerOptions
        flag 10 (0x400L): viewModel.timeLeftMillis
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): static bindings
    flag mapping end*/
}
