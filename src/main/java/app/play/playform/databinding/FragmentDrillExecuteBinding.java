/*
 * Binds a drill-execution screen's views to an ExecuteDrillViewModel held as presenter and to a
 * DrillExecuteFragment. Twelve of the presenter's LiveData values are observed in numbered slots,
 * and a change in one sets its bit in mDirtyFlags. executeBindings takes and clears those bits,
 * rereads only the affected values and pushes them into the views under matching masks. Clicks
 * arrive through eleven ClickListener objects that pass a source id into _internalCallbackOnClick,
 * which posts events, side effects or recording commands to the presenter or flips the fragment's
 * camera. The time selector writes back into the presenter's countdown value. The constructor ends
 * with invalidateAll, so the first pass wires every listener and reads every value.
 */
package app.play.playform.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.EventLogger;
import app.drills.DrillViewModel;
import app.drills.execute.ExecuteDrillViewModel;
import app.play.playform.features.drills.drillExecute.DrillExecuteFragment;
import app.play.playform.features.drills.drillExecute.DrillExecuteInstractionView;
import app.play.playform.features.drills.drillExecute.MaskPosistion;
import app.play.playform.features.drills.drillExecute.TranieSelectionView;
import app.play.playform.models.Tournament;
import app.play.playform.models.v2.DrillVersion;
import app.play.playform.models.v2.Player;
import app.play.playform.views.custom_views.PlayformProgressBar;
import app.play.playform.views.custom_views.time_selector.PrerecordingTimeSelectorView;
import app.ui.helpers.ActiveCountLiveData;
import app.ui.listeners.ClickListener;
import app.ui.listeners.TimeSelectListener;
import app.ui.common.DurationFormatter;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;

import java.util.List;

public class FragmentDrillExecuteBinding extends DrillExecuteBinding3 implements ClickListener.ClickHandler {

    /**
     * Maps one view id, looked up by id rather than by binding position, to slot 25 of the
     * bindings array; the constructor hands that slot to the superclass as the
     * TranieSelectionView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362870, 25);
    }
    // views
    /** The app bar that a free-space click collapses; null while the layout holds none. */
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * Shown and hidden together with mboundView16, mboundView6 and timeSelector through
     * controlsVisibility, which follows presenter.isLoading.
     */
    @NonNull
    public final FrameLayout mboundView10;
    @NonNull
    public final ImageButton mboundView11;
    @NonNull
    public final ImageButton mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final LinearLayout mboundView16;
    /**
     * Shows presenter.timerMillis formatted by DurationFormatter.formatSeconds, while mboundView19
     * shows the same milliseconds formatted with a ':' separator.
     */
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final TextView mboundView19;
    @NonNull
    public final ImageButton mboundView2;
    @NonNull
    public final FrameLayout mboundView20;
    /**
     * Visible only while the presenter's helper LiveData holds true, in step with the FrameLayout
     * mboundView20.
     */
    @NonNull
    public final PlayformProgressBar mboundView21;
    @NonNull
    public final FrameLayout mboundView22;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    /**
     * Posts OnCloseClicked through callback 3 and takes the same isLoading-driven visibility as
     * the other controls.
     */
    @NonNull
    public final Button mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final TextView mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * Each ClickListener stores this binding and its number, and that number arrives as sourceId
     * in _internalCallbackOnClick; the numbers 1 to 11 match the switch cases there.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    public InverseBindingListener timeSelectorViewSelectedTimeAttrChanged = new InverseBindingListener() {
        // Fired through the TimeSelectListener attached in executeBindings when a time is picked.
        // With no presenter or no countdown LiveData the pick is dropped. setValue must run on the
        // main thread; the write marks dirty bit 0x8, so the next pass feeds the same value back
        // into timeSelector through setTimeSelected.
        @Override
        public void onChange() {
            // writes the time picked in the selector back to presenter.countdownValue
            int selectedTime = timeSelector.getSelectedTime();
            ExecuteDrillViewModel presenter = mPresenter;
            if (presenter != null) {
                MutableLiveData<Integer> countdownValue = presenter.getCountdownValue();
                if (countdownValue != null) {
                    countdownValue.setValue(selectedTime);
                }
            }
        }
    };

    /**
     * Collects 26 view slots, indices 0 to 25, from the inflated root, using sViewsWithIds for the
     * one view addressed by id, and hands them to the private constructor.
     */
    public FragmentDrillExecuteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private FragmentDrillExecuteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed up is the number of LiveData registration slots, matching localFieldId 0
        // to 11 in onFieldChange. The nine views passed with it become the superclass's named
        // fields, such as cameraFrame, titleText and timeSelector.
        super(bindingComponent, root, 12
            , (FrameLayout) bindings[0]
            , (DrillExecuteInstractionView) bindings[24]
            , (ImageView) bindings[8]
            , (View) bindings[1]
            , (PrerecordingTimeSelectorView) bindings[15]
            , (TextView) bindings[14]
            , (FrameLayout) bindings[18]
            , (TextView) bindings[23]
            , (TranieSelectionView) bindings[25]
            );
        // Tags are cleared once mapBindings has located the views; only the root gets a tag again,
        // through setRootTag below.
        this.cameraFrame.setTag(null);
        this.instructionView.setTag(null);
        this.forwardButton.setTag(null);
        this.drillOptionView.setTag(null);
        this.mboundView10 = (FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (PlayformProgressBar) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (FrameLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.timeSelector.setTag(null);
        this.titleText.setTag(null);
        this.statusContainer.setTag(null);
        this.tipView.setTag(null);
        this.appBarLayout = root.findViewById(app.play.playform.R.id.appBarLayout);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback9 = new ClickListener(this, 9);
        mCallback6 = new ClickListener(this, 6);
        mCallback2 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 10);
        mCallback7 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 3);
        mCallback11 = new ClickListener(this, 11);
        mCallback8 = new ClickListener(this, 8);
        mCallback4 = new ClickListener(this, 4);
        // Sets the full-invalidation bit and requests a rebind, so the first executeBindings pass
        // reads every LiveData and wires every listener.
        invalidateAll();
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes; the slot numbers are the ones
     * passed to updateLiveDataRegistration in executeBindings. Each handler sets its own bit, from
     * 0x1 for slot 0 up to 0x800 for slot 11, and returns true so a rebind follows. An unknown
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterDrillVersionLive((LiveData<DrillVersion>) object, fieldId);
            case 1 :
                return onChangePresenterIsTraineeListEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangePresenterPlayerName((LiveData<String>) object, fieldId);
            case 3 :
                return onChangePresenterCountdownValue((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangePresenterIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangePresenterCountdownText((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangePresenterHelper((ActiveCountLiveData) object, fieldId);
            case 7 :
                return onChangePresenterDrillName((LiveData<String>) object, fieldId);
            case 8 :
                return onChangePresenterIsCoach((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangePresenterTraineeIds((LiveData<List<Integer>>) object, fieldId);
            case 10 :
                return onChangePresenterTournamentLive((LiveData<Tournament>) object, fieldId);
            case 11 :
                return onChangePresenterTimerMillis((MutableLiveData<Long>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit; any other id returns false and leaves the flags unchanged.
     * Every handler below follows the same pattern with its own bit.
     */
    private boolean onChangePresenterDrillVersionLive(LiveData<DrillVersion> PresenterDrillVersionLive, int fieldId) {
        if (fieldId == 0) {
            // The lock keeps this OR from interleaving with executeBindings reading and zeroing
            // mDirtyFlags.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsTraineeListEnabled(MutableLiveData<Boolean> PresenterIsTraineeListEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPlayerName(LiveData<String> PresenterPlayerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCountdownValue(MutableLiveData<Integer> PresenterCountdownValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsLoading(MutableLiveData<Boolean> PresenterIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCountdownText(MutableLiveData<String> PresenterCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHelper(ActiveCountLiveData PresenterHelper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterDrillName(LiveData<String> PresenterDrillName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsCoach(LiveData<Boolean> PresenterIsCoach, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTraineeIds(LiveData<List<Integer>> PresenterTraineeIds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTournamentLive(LiveData<Tournament> PresenterTournamentLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns the timer block, which reformats both timer views from the new
     * milliseconds.
     */
    private boolean onChangePresenterTimerMillis(MutableLiveData<Long> PresenterTimerMillis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the dirty bits, fetches only the presenter values whose own bit, the presenter bit
     * 0x2000 or the full-invalidation bit 0x4000 is set, then writes them to views under the same
     * masks. For example, a countdownText change sets 0x20, so only the blocks masked with 0x6020
     * run: the text is reread, mboundView22's visibility is recomputed and tipView gets the new
     * text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under one lock means a change arriving during this pass
        // sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works with one presenter. A null presenter makes every
        // LiveData null, and each value falls back to null, false or 0.
        ExecuteDrillViewModel viewModel = mPresenter;
        int statusContainerVisibility;
        int controlsVisibility;
        String presenterCountdownTextGetValue;
        int countdownTextVisibility;
        int helperVisibility;
        String timerText;
        String timerTextWithSeparator;
        String recordButtonText;
        Drawable recordButtonDrawable;
        Integer presenterCountdownValueGetValue;
        String presenterDrillNameGetValue;
        DrillVersion presenterDrillVersionLiveGetValue;
        int drillIdVisibility;
        String tournamentTitle;
        List<Integer> presenterTraineeIdsGetValue;
        String presenterPlayerNameGetValue;
        int isCoachVisibility;

        // 0x6fff covers bits 0 to 11 plus 0x2000 and 0x4000, but not the fragment bit 0x1000. A
        // fragment-only change therefore skips every read; nothing below reads the fragment.
        if ((dirtyFlags & 0x6fffL) != 0L) {
            if ((dirtyFlags & 0x6001L) != 0L) {
                // Fetching the LiveData again and re-registering slot 0 moves observation to
                // whatever object the current presenter returns, so a swapped presenter is
                // observed from this pass on.
                LiveData<DrillVersion> presenterDrillVersionLive = viewModel != null ? viewModel.getDrillVersionLive() : null;
                updateLiveDataRegistration(0, presenterDrillVersionLive);
                presenterDrillVersionLiveGetValue = presenterDrillVersionLive != null ? presenterDrillVersionLive.getValue() : null;
            } else {
                presenterDrillVersionLiveGetValue = null;
            }
            long isTraineeListEnabledFlags = dirtyFlags & 0x6002L;
            if (isTraineeListEnabledFlags != 0L) {
                MutableLiveData<Boolean> presenterIsTraineeListEnabled = viewModel != null ? viewModel.getTraineeListEnabled() : null;
                updateLiveDataRegistration(1, presenterIsTraineeListEnabled);
                // ViewDataBinding.safeUnbox turns a null value into false, so an unset flag reads
                // as not enabled.
                boolean isTraineeListEnabled = ViewDataBinding.safeUnbox(presenterIsTraineeListEnabled != null ? presenterIsTraineeListEnabled.getValue() : null);
                if (isTraineeListEnabledFlags != 0L) {
                    if (isTraineeListEnabled) {
                        dirtyFlags = dirtyFlags | 0x100000L | 4194304L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 2097152L;
                    }
                }
                // One boolean picks both a string and a drawable resource, resolved through
                // titleText's resources and context, so the label and icon of titleText switch
                // together.
                recordButtonText = this.titleText.getResources().getString(isTraineeListEnabled ? 2131952470 : 2131952467);
                recordButtonDrawable = AppCompatResources.getDrawable(this.titleText.getContext(), isTraineeListEnabled ? 2131231654 : 2131231652);
            } else {
                recordButtonText = null;
                recordButtonDrawable = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                LiveData<String> presenterPlayerName = viewModel != null ? viewModel.getPlayerName() : null;
                updateLiveDataRegistration(2, presenterPlayerName);
                presenterPlayerNameGetValue = presenterPlayerName != null ? presenterPlayerName.getValue() : null;
            } else {
                presenterPlayerNameGetValue = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                MutableLiveData<Integer> presenterCountdownValue = viewModel != null ? viewModel.getCountdownValue() : null;
                updateLiveDataRegistration(3, presenterCountdownValue);
                presenterCountdownValueGetValue = presenterCountdownValue != null ? presenterCountdownValue.getValue() : null;
            } else {
                presenterCountdownValueGetValue = null;
            }
            long isLoadingFlags = dirtyFlags & 0x6010L;
            if (isLoadingFlags != 0L) {
                MutableLiveData<Boolean> presenterIsLoading = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(4, presenterIsLoading);
                boolean isLoading = ViewDataBinding.safeUnbox(presenterIsLoading != null ? presenterIsLoading.getValue() : null);
                if (isLoadingFlags != 0L) {
                    if (isLoading) {
                        dirtyFlags = dirtyFlags | 0x40000L | 268435456L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 134217728L;
                    }
                }
                // The two visibilities are inverses. true shows mboundView10, mboundView16,
                // mboundView6 and timeSelector and hides statusContainer; false, including a null
                // value, does the reverse.
                statusContainerVisibility = isLoading ? View.GONE : View.VISIBLE;
                controlsVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never written to views: the step that applies them runs under
                // the same 0x6010 mask, so it is skipped whenever this branch is taken.
                controlsVisibility = 0;
                statusContainerVisibility = 0;
            }
            long countdownTextFlags = dirtyFlags & 0x6020L;
            if (countdownTextFlags != 0L) {
                MutableLiveData<String> presenterCountdownText = viewModel != null ? viewModel.getCountdownText() : null;
                updateLiveDataRegistration(5, presenterCountdownText);
                presenterCountdownTextGetValue = presenterCountdownText != null ? presenterCountdownText.getValue() : null;
                // A null text gives length 0 and hides mboundView22; a text such as "3" gives
                // length 1 and shows it.
                boolean hasCountdownText = (presenterCountdownTextGetValue != null ? presenterCountdownTextGetValue.length() : 0) > 0;
                if (countdownTextFlags != 0L) {
                    dirtyFlags |= hasCountdownText ? 1073741824L : 536870912L;
                }
                countdownTextVisibility = hasCountdownText ? View.VISIBLE : View.GONE;
            } else {
                presenterCountdownTextGetValue = null;
                countdownTextVisibility = 0;
            }
            long helperFlags = dirtyFlags & 0x6040L;
            if (helperFlags != 0L) {
                ActiveCountLiveData presenterHelper = viewModel != null ? viewModel.getHelper() : null;
                updateLiveDataRegistration(6, presenterHelper);
                // The helper's value is cast to Boolean before unboxing, so a null value or an
                // absent presenter hides both helper views.
                boolean helperActive = ViewDataBinding.safeUnbox(presenterHelper != null ? (Boolean) presenterHelper.getValue() : null);
                if (helperFlags != 0L) {
                    dirtyFlags |= helperActive ? 16777216L : 8388608L;
                }
                helperVisibility = helperActive ? View.VISIBLE : View.GONE;
            } else {
                helperVisibility = 0;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                LiveData<String> presenterDrillName = viewModel != null ? viewModel.getDrillName() : null;
                updateLiveDataRegistration(7, presenterDrillName);
                presenterDrillNameGetValue = presenterDrillName != null ? presenterDrillName.getValue() : null;
            } else {
                presenterDrillNameGetValue = null;
            }
            long isCoachFlags = dirtyFlags & 0x6100L;
            if (isCoachFlags != 0L) {
                LiveData<Boolean> presenterIsCoach = viewModel != null ? viewModel.isCoach() : null;
                updateLiveDataRegistration(8, presenterIsCoach);
                boolean isCoach = ViewDataBinding.safeUnbox(presenterIsCoach != null ? presenterIsCoach.getValue() : null);
                if (isCoachFlags != 0L) {
                    dirtyFlags |= isCoach ? 67108864L : 33554432L;
                }
                isCoachVisibility = isCoach ? View.VISIBLE : View.GONE;
            } else {
                isCoachVisibility = 0;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                LiveData<List<Integer>> presenterTraineeIds = viewModel != null ? viewModel.getTraineeIds() : null;
                updateLiveDataRegistration(9, presenterTraineeIds);
                presenterTraineeIdsGetValue = presenterTraineeIds != null ? presenterTraineeIds.getValue() : null;
            } else {
                presenterTraineeIdsGetValue = null;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                LiveData<Tournament> presenterTournamentLive = viewModel != null ? viewModel.getTournamentLive() : null;
                updateLiveDataRegistration(10, presenterTournamentLive);
                Tournament presenterTournamentLiveGetValue = presenterTournamentLive != null ? presenterTournamentLive.getValue() : null;
                // A missing tournament or presenter yields a null title for mboundView5.
                tournamentTitle = presenterTournamentLiveGetValue != null ? presenterTournamentLiveGetValue.getTitle() : null;
            } else {
                tournamentTitle = null;
            }
            // Not backed by LiveData. The drill id is read only when the presenter is replaced or
            // everything is invalidated, since 0x6000 holds just those two bits.
            long drillIdFlags = dirtyFlags & 0x6000L;
            if (drillIdFlags != 0L) {
                int presenterDrillId = viewModel != null ? viewModel.getDrillId() : 0;
                // -1 means no drill. An id of 42 shows mboundView4 and mboundView5, -1 hides them,
                // and a null presenter yields 0 and so shows them.
                boolean hasDrillId = presenterDrillId != -1;
                if (drillIdFlags != 0L) {
                    dirtyFlags |= hasDrillId ? 65536L : 32768L;
                }
                drillIdVisibility = hasDrillId ? View.VISIBLE : View.GONE;
            } else {
                drillIdVisibility = 0;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                MutableLiveData<Long> presenterTimerMillis = viewModel != null ? viewModel.getTimerMillis() : null;
                updateLiveDataRegistration(11, presenterTimerMillis);
                // A null timer value unboxes to 0 before both formatters run on the same
                // milliseconds.
                long timerMillis = ViewDataBinding.safeUnbox(presenterTimerMillis != null ? presenterTimerMillis.getValue() : null);
                timerText = DurationFormatter.INSTANCE.formatSeconds(timerMillis);
                timerTextWithSeparator = DurationFormatter.INSTANCE.formatMinutesSeconds(timerMillis, String.valueOf(':'));
            } else {
                timerText = null;
                timerTextWithSeparator = null;
            }
        } else {
            drillIdVisibility = 0;
            presenterDrillVersionLiveGetValue = null;
            timerText = null;
            timerTextWithSeparator = null;
            presenterDrillNameGetValue = null;
            isCoachVisibility = 0;
            presenterPlayerNameGetValue = null;
            presenterCountdownTextGetValue = null;
            countdownTextVisibility = 0;
            tournamentTitle = null;
            helperVisibility = 0;
            controlsVisibility = 0;
            statusContainerVisibility = 0;
            presenterCountdownValueGetValue = null;
            presenterTraineeIdsGetValue = null;
            recordButtonDrawable = null;
            recordButtonText = null;
        }

        if ((dirtyFlags & 0x6001L) != 0L) {
            this.instructionView.setDrillVersion(presenterDrillVersionLiveGetValue);
        }
        // Listeners are attached only on full invalidation, so a later setPresenter does not
        // re-wire them. Each callback reads mPresenter when clicked, so clicks still reach the
        // current presenter.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.instructionView.setOnVideoClicked(mCallback11);
            this.forwardButton.setOnClickListener(mCallback5);
            this.drillOptionView.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback7);
            this.mboundView12.setOnClickListener(mCallback8);
            this.mboundView13.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback6);
            // A new TimeSelectListener wraps the inverse listener, so picks flow back into
            // presenter.countdownValue.
            this.timeSelector.setOnTimeSelectListener(new TimeSelectListener(timeSelectorViewSelectedTimeAttrChanged));
            this.titleText.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            this.mboundView10.setVisibility(controlsVisibility);
            this.mboundView16.setVisibility(controlsVisibility);
            this.mboundView6.setVisibility(controlsVisibility);
            this.timeSelector.setVisibility(controlsVisibility);
            this.statusContainer.setVisibility(statusContainerVisibility);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView17, timerText);
            TextViewBindingAdapter.setText(this.mboundView19, timerTextWithSeparator);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            this.mboundView20.setVisibility(helperVisibility);
            this.mboundView21.setVisibility(helperVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            this.mboundView22.setVisibility(countdownTextVisibility);
            TextViewBindingAdapter.setText(this.tipView, presenterCountdownTextGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, presenterDrillNameGetValue);
        }
        // mboundView5 gets its visibility from the drill id here and its text from the tournament
        // title in the next block, under different masks.
        if ((dirtyFlags & 0x6000L) != 0L) {
            this.mboundView4.setVisibility(drillIdVisibility);
            this.mboundView5.setVisibility(drillIdVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, tournamentTitle);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            this.mboundView7.setVisibility(isCoachVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, presenterPlayerNameGetValue);
        }
        // The countdown value is passed as an Integer and is null when the LiveData holds none. A
        // pick that came through the inverse listener returns here with the same value.
        if ((dirtyFlags & 0x6008L) != 0L) {
            app.analytics.EventLogger.AppUtils.setTimeSelected(this.timeSelector, presenterCountdownValueGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            // setTimeVariants receives presenter.traineeIds, which is null when unset or when
            // there is no presenter.
            app.analytics.EventLogger.AppUtils.setTimeVariants(this.timeSelector, presenterTraineeIdsGetValue);
        }
        // Applies the label and drawable chosen from isTraineeListEnabled. After the record click
        // posts false, the next pass switches both back.
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setDrawableLeft(this.titleText, recordButtonDrawable);
            TextViewBindingAdapter.setText(this.titleText, recordButtonText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number each ClickListener was built with: 1 drillOptionView, 2
        // mboundView2, 3 mboundView6, 4 mboundView7, 5 forwardButton, 6 mboundView9, 7
        // mboundView11, 8 mboundView12, 9 mboundView13, 10 titleText and 11 the instruction view's
        // video click. Each case reads mPresenter or mFragment at click time and does nothing
        // while it is null.
        switch(sourceId) {
            case 1: {
                ExecuteDrillViewModel presenter = mPresenter;
                if (presenter != null) {
                    // postValue hands the event to the main thread later; the screen reacts
                    // through the presenter's uiEvents LiveData rather than here.
                    presenter.getUiEvents().postValue(new ExecuteDrillViewModel.UiEvent.OnFreeSpaceClick());
                }
                break;
            }
            case 2: {
                ExecuteDrillViewModel presenter = mPresenter;
                if (presenter != null) {
                    presenter.getUiEvents().postValue(new ExecuteDrillViewModel.UiEvent.OnBackClicked());
                }
                break;
            }
            case 3: {
                ExecuteDrillViewModel presenter = mPresenter;
                if (presenter != null) {
                    presenter.getUiEvents().postValue(new ExecuteDrillViewModel.UiEvent.OnCloseClicked());
                }
                break;
            }
            // Cases 4, 5 and 6 come from mboundView7, forwardButton and mboundView9, and all three
            // open the trainee list.
            case 4: {
                ExecuteDrillViewModel presenter = mPresenter;
                if (presenter != null) {
                    presenter.openTraineeList();
                }
                break;
            }
            case 5: {
                ExecuteDrillViewModel presenter = mPresenter;
                if (presenter != null) {
                    presenter.openTraineeList();
                }
                break;
            }
            case 6: {
                ExecuteDrillViewModel presenter = mPresenter;
                if (presenter != null) {
                    presenter.openTraineeList();
                }
                break;
            }
            case 7: {
                // switches between the front and the back camera
                DrillExecuteFragment drillExecuteFragment = mFragment;
                if (drillExecuteFragment != null) {
                    CameraView cameraView = drillExecuteFragment.getCameraView();
                    if (cameraView != null) {
                        Facing facing = cameraView.getFacing();
                        Facing back = Facing.BACK;
                        // BACK becomes FRONT and any other facing becomes BACK. The facing is read
                        // back after it is set, so readCameraCharacteristics gets the value the
                        // CameraView actually holds.
                        cameraView.setFacing(facing == back ? Facing.FRONT : back);
                        Facing newFacing = cameraView.getFacing();
                        drillExecuteFragment.readCameraCharacteristics(newFacing);
                    }
                }
                break;
            }
            case 8: {
                // toggles the mask between the left and the right side
                ExecuteDrillViewModel presenter = mPresenter;
                if (presenter != null) {
                    DrillViewModel drillViewModel = presenter.getDrillViewModel();
                    // Left becomes Right; Right or any other value, including null, becomes Left.
                    MaskPosistion currentPosition = drillViewModel.getMaskPosition();
                    MaskPosistion posistion = MaskPosistion.Left;
                    if (currentPosition == posistion) {
                        posistion = MaskPosistion.Right;
                    }
                    drillViewModel.setMaskPosition(posistion);
                    // The mask position is stored first, then the saved preference and maskPosition
                    // are updated, so both see the new value.
                    drillViewModel.getSharedpreferencesRepository().setLastMaskPosition(posistion);
                    presenter.getMaskPosition().postValue(presenter.getDrillViewModel().getMaskPosition());
                }
                break;
            }
            case 9: {
                ExecuteDrillViewModel presenter = mPresenter;
                if (presenter != null) {
                    // The drill version is checked before logging and again before posting, so
                    // with none set neither the analytics event nor the help dialog happens.
                    DrillVersion drillVersion = presenter.getDrillVersion();
                    if (drillVersion != null) {
                        int id = drillVersion.getId();
                        presenter.getAnalyticsManager().track("Drill_Help_clicked", id, presenter.getDrillVersion().getStadiumTypeId(), presenter.getDrillViewModel().getTournamentId());
                    }
                    DrillVersion drillVersion1 = presenter.getDrillVersion();
                    if (drillVersion1 != null) {
                        int id = drillVersion1.getId();
                        presenter.getSideEffects().postValue(new ExecuteDrillViewModel.SideEffect.ShowHelpDialog(id));
                    }
                }
                break;
            }
            case 10: {
                // stops the recording if it runs, else starts the countdown
                ExecuteDrillViewModel presenter = mPresenter;
                if (presenter != null) {
                    Boolean presenterIsTraineeListEnabledGetValue = presenter.getTraineeListEnabled().getValue();
                    // A null flag counts as false, so an unset trainee-list state takes the
                    // countdown path.
                    if (presenterIsTraineeListEnabledGetValue != null ? presenterIsTraineeListEnabledGetValue.booleanValue() : false) {
                        // While the flag is true, a click stops recording and clears the flag with
                        // postValue. The break below leaves the switch, so the countdown path
                        // cannot also run.
                        presenter.getRecordingCommands().postValue(new ExecuteDrillViewModel.RecordingCommand.StopRecordingVideo());
                        presenter.getTraineeListEnabled().postValue(Boolean.FALSE);
                        // Tracking needs the drill view model's drill version data. Without it the
                        // stop still happens but nothing is logged, and a missing presenter drill
                        // version logs a null stadium type.
                        DrillVersion presenterDrillVersionData = presenter.getDrillViewModel().getDrillVersionData().getValue();
                        if (presenterDrillVersionData != null) {
                            int id = presenterDrillVersionData.getId();
                            EventLogger presenterAnalyticsManager = presenter.getAnalyticsManager();
                            DrillVersion presenterDrillVersion = presenter.getDrillVersion();
                            presenterAnalyticsManager.track("Drill_Stop_Record_Manual", id,
                                    presenterDrillVersion != null ? Integer.valueOf(presenterDrillVersion.getStadiumTypeId()) : null, presenter.getDrillViewModel().getTournamentId());
                        }
                        break;
                    }
                    Integer presenterCountdownValueGetValue = presenter.getCountdownValue().getValue();
                    // A missing countdown value starts the countdown from 0.
                    int countdown = presenterCountdownValueGetValue != null ? presenterCountdownValueGetValue.intValue() : 0;
                    presenter.getSideEffects().postValue(new ExecuteDrillViewModel.SideEffect.CaptureScreen());
                    presenter.getSideEffects().postValue(new ExecuteDrillViewModel.SideEffect.PlaySound(true));
                    presenter.startCountdown(countdown);
                    DrillVersion presenterDrillVersionData = presenter.getDrillViewModel().getDrillVersionData().getValue();
                    if (presenterDrillVersionData != null) {
                        int id = presenterDrillVersionData.getId();
                        EventLogger presenterAnalyticsManager = presenter.getAnalyticsManager();
                        Player presenterPlayerRepositoryGetPlayer = presenter.getPlayerRepository().getCurrentPlayer();
                        // The event name depends on whether the current player is a coach; a null
                        // player logs the plain record event.
                        String eventName = presenterPlayerRepositoryGetPlayer != null && presenterPlayerRepositoryGetPlayer.isCoach() ? "Drill_Start_CoachRecord"
                                : "Drill_Start_Record";
                        DrillVersion presenterDrillVersion = presenter.getDrillVersion();
                        presenterAnalyticsManager.track(eventName, id, presenterDrillVersion != null ? Integer.valueOf(presenterDrillVersion.getStadiumTypeId()) : null, presenter.getDrillViewModel().getTournamentId());
                    }
                }
                break;
            }
            case 11: {
                ExecuteDrillViewModel presenter = mPresenter;
                if (presenter != null) {
                    // The explanation view is tracked only when a drill version exists, and the
                    // video dialog opens only when that version has an instructional video.
                    DrillVersion drillVersion = presenter.getDrillVersion();
                    if (drillVersion != null) {
                        int id = drillVersion.getId();
                        presenter.getAnalyticsManager().track("Drill_View_Explanation", id, presenter.getDrillVersion().getStadiumTypeId(), presenter.getDrillViewModel().getTournamentId());
                    }
                    DrillVersion drillVersion1 = presenter.getDrillVersion();
                    if (drillVersion1 != null) {
                        String instructionalVideo = drillVersion1.getInstructionalVideo();
                        if (instructionalVideo != null) {
                            presenter.getSideEffects().postValue(new ExecuteDrillViewModel.SideEffect.ShowChallengeVideoInstructionDialog(instructionalVideo));
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public void setFragment(@Nullable DrillExecuteFragment Fragment) {
        // The fragment is kept for click case 7. Its bit 0x1000 lies outside every mask in
        // executeBindings, so the rebind requested here changes no view. 14 is the same id
        // setVariable routes to this method.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ExecuteDrillViewModel Presenter) {
        // Bit 0x2000 is part of every LiveData mask, so the next pass rereads and re-registers all
        // presenter values. 25 is the id setVariable routes here.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x1000, which executeBindings clears without
        // using.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 14 and 25 reach the setters; any other id is ignored and reported with false.
        boolean variableSet = true;
        if (14 == variableId) {
            setFragment((DrillExecuteFragment) variable);
        }
        else if (25 == variableId) {
            setPresenter((ExecuteDrillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces all earlier bits with 0x4000. Every mask in
                // executeBindings contains 0x4000, so none of the dropped bits is missed.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): presenter.drillVersionLive
        flag 1 (0x2L): presenter.isTraineeListEnabled
        flag 2 (0x4L): presenter.playerName
        flag 3 (0x8L): presenter.countdownValue
        flag 4 (0x10L): presenter.isLoading
        flag 5 (0x20L): presenter.countdownText
        flag 6 (0x40L): presenter.helper
        flag 7 (0x80L): presenter.drillName
        flag 8 (0x100L): presenter.isCoach
        flag 9 (0x200L): presenter.traineeIds
        flag 10 (0x400L): presenter.tournamentLive
        flag 11 (0x800L): presenter.timerMillis
        flag 12 (0x1000L): fragment
        flag 13 (0x2000L): presenter
        flag 14 (0x4000L): null
    flag mapping end*/

    @NonNull
    public static FragmentDrillExecuteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the overload that inflates
        // fragment_drill_execute.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDrillExecuteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into a new binding; attachToRoot decides whether the
        // inflated view is added to root.
        return ViewDataBinding.<FragmentDrillExecuteBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_drill_execute, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDrillExecuteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDrillExecuteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view is returned unattached.
        return ViewDataBinding.<FragmentDrillExecuteBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_drill_execute, null, false, component);
    }
}
