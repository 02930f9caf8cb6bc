/*
 * Binds a drill-done screen to a DrillDoneViewModel. Three LiveData values drive a gradient text's
 * start and end colours and a title's text, and five click sources post view-model events, call
 * onCloseClicked or log analytics. Setters and LiveData callbacks only set bits in dirtyFlags, and
 * executeBindings takes and clears them under the lock, running only the blocks whose mask
 * matches. Each LiveData sits in its own observed slot (0 drillTitle, 1 doneTitle, 2 subtitle),
 * and onFieldChange maps the slot back to its bit.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.analytics.EventLogger;
import app.play.playform.database.models.VideoItemEntity;
import app.play.playform.models.v2.DrillVersion;
import app.drill.done.DrillDoneViewModel;
import app.play.playform.ui.click.ClickListener;
import app.play.playform.views.GradientTextView;

public class VideoItemBinding extends GradientTextBinding implements ClickListener.ClickHandler {

    /**
     * Bits: 0x1 drillTitle, 0x2 doneTitle, 0x4 subtitle changed, 0x8 view model set, 0x10 full
     * invalidation. Each data block in executeBindings tests its own LiveData bit together with
     * 0x8 and 0x10.
     */
    public long dirtyFlags;

    @Nullable
    public final View.OnClickListener tryAgainClickListener;

    @Nullable
    public final View.OnClickListener watchClickListener;

    @Nullable
    public final View.OnClickListener closeClickListener;

    @Nullable
    public final View.OnClickListener retryClickListener;

    @Nullable
    public final View.OnClickListener submitClickListener;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final TextView titleText2;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ImageButton closeButton;

    public VideoItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // A null id map means all 8 views are found by their binding tags, with slot 0 being the
        // root.
        this(component, view, mapBindings(component, view, 8, null, null));
    }

    private VideoItemBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        super(component, view, 3
                , (TextView) bindings[6]
                , (GradientTextView) bindings[4]
                , (TextView) bindings[7]);
        // The all-ones value written here is overwritten with 0x10 by invalidateAll at the end of
        // the constructor.
        this.dirtyFlags = 0xffffffffffffffffL;
        this.titleText.setTag(null);
        this.gradientText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.retryButton = (Button) bindings[3];
        this.retryButton.setTag(null);
        this.titleText2 = (TextView) bindings[2];
        this.titleText2.setTag(null);
        this.submitButton = (Button) bindings[5];
        this.submitButton.setTag(null);
        this.closeButton = (ImageButton) bindings[1];
        this.closeButton.setTag(null);
        setRootTag(view);
        // Source ids: 1 posts OnBackClicked, 2 and 3 call onCloseClicked, 4 posts OnBackClicked
        // and logs a try-again event, and 5 opens the video and logs a watch event. Which view
        // gets which listener is decided in executeBindings.
        this.tryAgainClickListener = new ClickListener(this, 1);
        this.retryClickListener = new ClickListener(this, 2);
        this.submitClickListener = new ClickListener(this, 4);
        this.watchClickListener = new ClickListener(this, 5);
        this.closeClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean viewModelNonNull1 = false;
        boolean viewModelNonNull2 = false;
        // Shared by both analytics branches; it stays null unless a drill version is read inside
        // the branch that runs.
        Integer stadiumTypeId = null;
        boolean viewModelNonNull3 = false;
        boolean viewModelNonNull4 = false;
        switch (sourceId) {
            // Posts the same OnBackClicked event as source 4, but without the analytics call.
            case 1: {
                // localize variables for thread safety
                // viewModel
                final DrillDoneViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNonNull3 = (viewModel != null) ? true : false;


                if (viewModelNonNull3) {


                    viewModel.getEvents().postValue(new DrillDoneViewModel.DrillDoneEvent.OnBackClicked());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                final DrillDoneViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNonNull4 = (viewModel != null) ? true : false;


                if (viewModelNonNull4) {


                    // viewModel.onCloseClicked
                    viewModel.onCloseClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                final DrillDoneViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNonNull1 = (viewModel != null) ? true : false;


                if (viewModelNonNull1) {


                    // viewModel.onCloseClicked
                    viewModel.onCloseClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                final DrillDoneViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNonNull2 = (viewModel != null) ? true : false;


                if (viewModelNonNull2) {


                    viewModel.getEvents().postValue(new DrillDoneViewModel.DrillDoneEvent.OnBackClicked());

                    // Analytics run only when the drill version LiveData currently holds a value;
                    // with none, the back event above is still posted but nothing is tracked.
                    final DrillVersion drillVersion = viewModel.getDrillViewModel().getDrillVersionData().getValue();
                    boolean drillVersionNonNull = (drillVersion != null) ? true : false;
                    int drillId = 0;

                    if (drillVersionNonNull) {

                        drillId = drillVersion.getId();

                        EventLogger analyticsManager = viewModel.getAnalyticsManager();
                        DrillVersion currentDrillVersion = viewModel.getDrillViewModel().getDrillVersionData().getValue();
                        boolean currentDrillVersionNonNull = (currentDrillVersion != null) ? true : false;

                        // drillVersion is read a second time for the stadium type; if that read
                        // returns null, the event is tracked with a null stadium type.
                        if (currentDrillVersionNonNull) {
                            stadiumTypeId = currentDrillVersion.getStadiumTypeId();
                        }
                        // The tournament id comes straight from the drill view model, not from the
                        // drill version.
                        int tournamentId = viewModel.getDrillViewModel().getTournamentId();

                        analyticsManager.trackProgress("Drill_completed_server_mode_try_again", drillId, stadiumTypeId, tournamentId);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                final DrillDoneViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNonNull1 = (viewModel != null) ? true : false;


                if (viewModelNonNull1) {


                    // With no video item, the OpenVideo event carries a null file path rather than
                    // being skipped.
                    final VideoItemEntity video = viewModel.getDrillViewModel().getVideoItem();
                    viewModel.getEvents().postValue(new DrillDoneViewModel.DrillDoneEvent.OpenVideo((video != null) ? video.getFilePath() : null));

                    // Same analytics steps as source 4 under a different event name; the video
                    // event is posted before this whether or not a drill version exists.
                    final DrillVersion drillVersion = viewModel.getDrillViewModel().getDrillVersionData().getValue();
                    boolean drillVersionNonNull = (drillVersion != null) ? true : false;
                    int drillId = 0;

                    if (drillVersionNonNull) {

                        drillId = drillVersion.getId();

                        EventLogger analyticsManager = viewModel.getAnalyticsManager();
                        DrillVersion currentDrillVersion = viewModel.getDrillViewModel().getDrillVersionData().getValue();
                        boolean currentDrillVersionNonNull = (currentDrillVersion != null) ? true : false;

                        if (currentDrillVersionNonNull) {
                            stadiumTypeId = currentDrillVersion.getStadiumTypeId();
                        }
                        int tournamentId = viewModel.getDrillViewModel().getTournamentId();

                        analyticsManager.trackProgress("Drill_completed_server_mode_watch", drillId, stadiumTypeId, tournamentId);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable DrillDoneViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every data mask, so a new view model re-reads and re-registers all three
            // LiveData values.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means changes that land mid-pass set
        // fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int doneTitleViewModelDoneTitleGetValue1 = 0;

        // localize variables for thread safety
        // viewModel
        DrillDoneViewModel viewModel = mViewModel;
        // doneTitle
        LiveData<Integer> doneTitle = null;
        // subtitle
        LiveData<String> subtitle = null;
        // drillTitle
        LiveData<Integer> drillTitle = null;
        // doneTitle.value
        Integer doneTitleValue = null;
        // drillTitle.value
        Integer drillTitleValue = null;
        // viewModel.subtitle.value
        String viewModelSubtitleValue = null;
        int drillTitleViewModelDrillTitleGetValue1 = 0;

        // 0x1f is the union of every input bit, and the nested masks then pick which LiveData to
        // re-read: a subtitle change (0x4) matches only 0x1c and leaves both colours untouched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drillTitle
                        drillTitle = viewModel.getDrillTitle();
                    }
                // Registers drillTitle as local field 0 and drops the LiveData of any earlier view
                // model; a null LiveData or null value unboxes to 0, which becomes the start
                // colour.
                updateLiveDataRegistration(0, drillTitle);


                if (drillTitle != null) {
                    // read drillTitle.value
                    drillTitleValue = drillTitle.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(drillTitle.value)
                drillTitleViewModelDrillTitleGetValue1 = ViewDataBinding.safeUnbox(drillTitleValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneTitle
                        doneTitle = viewModel.getDoneTitle();
                    }
                // Local field 1 tracks doneTitle, whose value, unboxed with null as 0, becomes the
                // gradient's end colour.
                updateLiveDataRegistration(1, doneTitle);


                if (doneTitle != null) {
                    // read doneTitle.value
                    doneTitleValue = doneTitle.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(doneTitle.value)
                doneTitleViewModelDoneTitleGetValue1 = ViewDataBinding.safeUnbox(doneTitleValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        subtitle = viewModel.getSubtitle();
                    }
                // Local field 2 tracks subtitle; a null string is passed to setText unchanged.
                updateLiveDataRegistration(2, subtitle);


                if (subtitle != null) {
                    // read viewModel.subtitle.value
                    viewModelSubtitleValue = subtitle.getValue();
                }
            }
        }
        // Listeners attach only on full invalidation: titleText gets source 4, subtitleText source
        // 5, closeButton source 1, retryButton source 2 and submitButton source 3.
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleText.setOnClickListener(this.submitClickListener);
            this.subtitleText.setOnClickListener(this.watchClickListener);
            this.closeButton.setOnClickListener(this.tryAgainClickListener);
            this.retryButton.setOnClickListener(this.retryClickListener);
            this.submitButton.setOnClickListener(this.closeClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both colours go through static adapters on GradientTextView, each only when its own
            // LiveData, the view model or a full invalidation changed.
            GradientTextView.bindEndColor(this.gradientText, doneTitleViewModelDoneTitleGetValue1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            GradientTextView.bindStartColor(this.gradientText, drillTitleViewModelDrillTitleGetValue1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.titleText2, viewModelSubtitleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 rather than OR-ing it in is enough, since every mask in
            // executeBindings includes 0x10.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25, the view model, is accepted; other ids return false.
        if (25 == variableId) {
            setViewModel((DrillDoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelDrillTitle((LiveData<Integer>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelDoneTitle((LiveData<Integer>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelDrillTitle(LiveData<Integer> ViewModelDrillTitle, int fieldId) {
        // Only field id 0 sets the drillTitle bit, so the next pass redraws the start colour.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDoneTitle(LiveData<Integer> ViewModelDoneTitle, int fieldId) {
        // Sets the doneTitle bit, so the next pass redraws the end colour.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(LiveData<String> ViewModelSubtitle, int fieldId) {
        // Sets the subtitle bit, so the next pass resets the second title's text.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
