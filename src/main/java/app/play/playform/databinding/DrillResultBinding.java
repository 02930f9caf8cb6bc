/*
 * Binds a drill-result screen's views to a DrillResultViewModel through Android data binding, and
 * tracks pending work in the bitmask mDirtyFlags. Each LiveData the model exposes is observed
 * under its own local id. A change to one of them sets the matching bit, and executeBindings later
 * takes a snapshot of the bits, rereads only the affected values and pushes them into text,
 * visibility and custom-view setters. Five click listeners funnel into onClick, which turns taps
 * into model events, analytics calls or a background share job. A ViewPager2 page-change callback
 * writes the visible page back into the model's selectedTab, and the included header binding gets
 * the same model, lifecycle owner and invalidation as this one.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import app.play.playform.BR;
import app.play.playform.R;
import app.analytics.EventLogger;
import app.drill.navigation.DrillResultViewModel;
import app.drill.navigation.ShareVideoJob;
import app.play.playform.generated.callback.ClickListener;
import app.play.playform.models.v2.Drill;
import app.play.playform.models.v2.VideoInfo;
import app.play.playform.views.custom_views.AnimatedVideoPlayerView;
import app.play.playform.views.custom_views.DrillResultDetailsStatusView;
import app.play.playform.views.custom_views.DrillScoreView;
import app.play.playform.views.custom_views.PlayformProgressBar;
import app.play.playform.ui.adapters.PageChangeAdapter;
import kotlin.Pair;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds only the binding logic: the view fields it writes to (drillImageView, viewPager,
 * statusView and so on) come from DrillDetailBinding and are filled by the super constructor.
 * Implementing ClickHandler lets each ClickListener built here call back into onClick with its own
 * numeric source id.
 */
public class DrillResultBinding extends DrillDetailBinding implements ClickListener.ClickHandler {

    /**
     * Describes the single included layout, so mapBindings can inflate it into its slot and hand
     * back a binding object for it rather than a plain view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression, so
     * mapBindings can still find them in the inflated tree.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 32 binding slots, the same count passed to mapBindings. The layout with index 4
        // (contentLayout) includes layout_secondary_lock, which fills slot 19 and is cast to
        // ItemBinding2 as header.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The first argument is the index of the parent layout that contains the include; the
        // arrays give the include's tag name, its target slot and its layout resource, all with
        // the same length.
        sIncludes.setIncludes(4
                , new String[]{"layout_secondary_lock"}
                , new int[]{19}
                , new int[]{R.layout.layout_secondary_lock});
        // Slots 20 to 31 are filled by id lookup, while slots 0 to 19 come from tagged views and
        // the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_play_status, 20);
        sViewsWithIds.put(R.id.play_share_button, 21);
        sViewsWithIds.put(R.id.videoPart, 22);
        sViewsWithIds.put(R.id.play_status_scroll_container, 23);
        sViewsWithIds.put(R.id.view_bottom_decorator, 24);
        sViewsWithIds.put(R.id.play_status_action_layout, 25);
        sViewsWithIds.put(R.id.text_view_action, 26);
        sViewsWithIds.put(R.id.image_view_upload, 27);
        sViewsWithIds.put(R.id.drill_inner_scroll_container, 28);
        sViewsWithIds.put(R.id.image_view_close, 29);
        sViewsWithIds.put(R.id.drill_scroll_container, 30);
        sViewsWithIds.put(R.id.video_container, 31);
    }

    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final PlayformProgressBar progressBar;
    // listeners
    @Nullable
    public final View.OnClickListener deleteClickListener;
    @Nullable
    public final View.OnClickListener inviteClickListener;
    @Nullable
    public final View.OnClickListener doAgainClickListener;
    @Nullable
    public final View.OnClickListener closeClickListener;
    @Nullable
    public final View.OnClickListener shareClickListener;
    /**
     * Two-way half of the selectedTab binding: it copies the pager's current page into the model.
     * executeBindings registers it on viewPager through a PageChangeAdapter, so it fires on page
     * changes after the first pass with flag 21 set.
     */
    public InverseBindingListener pageIndexListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view, not the model, is the source of truth at this point, because the user has
            // just moved the pager.
            int pageIndex = viewPager.getCurrentItem();
            DrillResultViewModel videoModel = DrillResultBinding.this.mVideoModel;
            boolean videoModelNotNull = videoModel != null;
            if (videoModelNotNull) {
                MutableLiveData<Integer> selectedTab = videoModel.getSelectedTab();
                boolean selectedTabNoteNull = selectedTab != null;
                if (selectedTabNoteNull) {
                    // Setting the value marks flag 0 dirty through the LiveData observer. The next
                    // pass then sees a selectedTab equal to the current item and skips
                    // setCurrentItem, which keeps the two from feeding each other in a loop.
                    selectedTab.setValue(pageIndex);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so any bindings pass that runs before invalidateAll in the
     * constructor treats every expression as dirty.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks root and fills a 32-element array, indexed by slot,
     * with the tagged views, the id-mapped views and the included binding. The private constructor
     * then reads that array.
     */
    public DrillResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Each array index must match the slot the layout assigned to that view. Swapping two casts
     * here would bind the wrong view or throw ClassCastException.
     */
    private DrillResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 20 is the number of local field ids this binding observes, which are 0 to 19, the same
        // range handled by onFieldChange.
        super(bindingComponent, root, 20
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[12]
                , (TextView) bindings[28]
                , (View) bindings[27]
                , (Group) bindings[31]
                , (ItemBinding2) bindings[19]
                , (View) bindings[11]
                , (FrameLayout) bindings[21]
                , (ImageView) bindings[13]
                , (TextView) bindings[29]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[23]
                , (View) bindings[24]
                , (TextView) bindings[10]
                , (ConstraintLayout) bindings[25]
                , (TextView) bindings[26]
                , (ImageView) bindings[14]
                , (DrillScoreView) bindings[18]
                , (TextView) bindings[30]
                , (DrillResultDetailsStatusView) bindings[17]
                , (TabLayout) bindings[15]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[20]
                , (AnimatedVideoPlayerView) bindings[22]
                , (ViewPager2) bindings[16]);
        // views
        this.drillImageView.setTag(null);
        this.drillPlayButton.setTag(null);
        this.editScoreImage.setTag(null);
        // Registers the included header binding as a child, so it is tied to this binding's
        // lifecycle and root.
        setContainedBinding(this.header);
        // Slot 0 is the layout's outermost view. Clearing the tags below removes the placeholder
        // tags the layout used to locate views, which are no longer needed once the views are
        // stored in fields.
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.progressBar = (PlayformProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.headerSeparator.setTag(null);
        this.imageView96.setTag(null);
        this.lblDrillSubtitle.setTag(null);
        this.lblDrillTitle.setTag(null);
        this.lblReviewScore.setTag(null);
        this.reviewDate.setTag(null);
        this.reviewedText.setTag(null);
        this.scoreViewImage11.setTag(null);
        this.scoreViewUi.setTag(null);
        this.statusView.setTag(null);
        this.tabs.setTag(null);
        this.textView4.setTag(null);
        this.viewPager.setTag(null);
        // init
        setRootTag(root);
        // listeners, the number is the source id passed back to onClick
        this.deleteClickListener = new ClickListener(this, 2);
        // The number given to each ClickListener is the case it lands in inside onClick: 1 is
        // close, 2 is delete, 3 is invite, 4 is do again and 5 is share. Renumbering one here
        // requires the same change there.
        this.inviteClickListener = new ClickListener(this, 3);
        this.doAgainClickListener = new ClickListener(this, 4);
        this.closeClickListener = new ClickListener(this, 1);
        this.shareClickListener = new ClickListener(this, 5);
        // Called last, after every field is set, because it schedules a bindings pass that reads
        // those fields.
        invalidateAll();
    }

    /**
     * Runs on a tap on any of the five wired views. Every case first reads mVideoModel into a
     * local and does nothing when it is null, so taps before setVideoModel, or after it is set to
     * null, are ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        switch (sourceId) {
            case 1: { // close
                final DrillResultViewModel videoModel = this.mVideoModel;
                final boolean videoModelNotNull = videoModel != null;
                if (videoModelNotNull) {
                    // The UI reacts to the close through the events stream, not here. postValue
                    // hands the event to the main thread later rather than delivering it during
                    // this call.
                    videoModel.getEvents().postValue(new DrillResultViewModel.UiEvent.OnClosePage());
                }
                break;
            }
            case 2: { // delete
                final DrillResultViewModel videoModel = this.mVideoModel;
                final boolean videoModelNotNull = videoModel != null;
                if (videoModelNotNull) {
                    // The analytics call comes before the event, and no parameters are sent: an
                    // empty Pair array fills the varargs.
                    videoModel.getAnalyticsManager().logEventWithParamsVarargs("Result_Delete_Clicked", new Pair[0]);
                    videoModel.getEvents().postValue(new DrillResultViewModel.UiEvent.OnShowConfirmationDeleteDialog());
                }
                break;
            }
            case 4: { // do again
                final DrillResultViewModel videoModel = this.mVideoModel;
                final boolean videoModelNotNull = videoModel != null;
                if (videoModelNotNull) {
                    // Uses whatever value the LiveData holds at the moment of the tap. If the
                    // video info has not loaded yet, both the navigation event and the analytics
                    // call are skipped.
                    final VideoInfo videoInfo = videoModel.getVideoInfoLive().getValue();
                    final boolean videoInfoNotNull = videoInfo != null;
                    if (videoInfoNotNull) {
                        final int drillId = videoInfo.getDrillId();
                        // The drill id is read once and used for both the navigation event and the
                        // analytics parameter, so the two always agree for a given tap.
                        videoModel.getEvents().postValue(new DrillResultViewModel.UiEvent.OnOpenDrillExecution(drillId));
                        videoModel.getAnalyticsManager().logEventWithParamsVarargs("Result_Do_Again_Clicked", new Pair<>("drillId", drillId));
                    }
                }
                break;
            }
            case 3: { // invite
                final DrillResultViewModel videoModel = this.mVideoModel;
                final boolean videoModelNotNull = videoModel != null;
                if (videoModelNotNull) {
                    // Unlike do again, the analytics event is logged before the null check, so it
                    // is recorded even when no challenge event can be posted.
                    videoModel.getAnalyticsManager().logEventWithParamsVarargs("Result_Invite_friend", new Pair[0]);
                    final VideoInfo videoInfo = videoModel.getVideoInfoLive().getValue();
                    final boolean videoInfoNotNull = videoInfo != null;
                    if (videoInfoNotNull) {
                        videoModel.getEvents().postValue(new DrillResultViewModel.UiEvent.CreateChallenge(videoInfo.getId()));
                    }
                }
                break;
            }
            case 5: { // share
                final DrillResultViewModel videoModel = this.mVideoModel;
                final boolean videoModelNotNull = videoModel != null;
                if (videoModelNotNull) {
                    // Reads videoModel._videoInfo directly, not videoInfoLive as the other cases
                    // do.
                    videoModel.getAnalyticsManager().logEventWithParamsVarargs("Result_Share_Clicked", new Pair<>("videoId", videoModel.get_videoInfo().getId()));
                    // The share only proceeds when the source string is non-null. The analytics
                    // event above has already been logged either way.
                    final String positionInSet = videoModel.get_videoInfo().getSource();
                    final boolean positionInSetNotNull = positionInSet != null;
                    if (positionInSetNotNull) {
                        // Starts the share work in the model's coroutine scope on the IO
                        // dispatcher, so it runs off the main thread and is cancelled together
                        // with the view model. The lambda hands its continuation to
                        // ShareVideoJob.invoke.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(videoModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ShareVideoJob(positionInSet, videoModel).invoke(continuation));
                    }
                }
                break;
            }
        }
    }

    /**
     * Stores the model and marks flag 20 (0x100000). Every LiveData mask in executeBindings
     * includes that bit, so a new model causes all nineteen LiveData to be looked up again and
     * their observers moved to the new instances.
     */
    @Override
    public void setVideoModel(@Nullable DrillResultViewModel videoModel) {
        this.mVideoModel = videoModel;
        // Flag updates are locked because LiveData callbacks and setters can touch mDirtyFlags
        // while executeBindings is clearing it.
        synchronized (this) {
            mDirtyFlags |= 1048576L;
        }
        // Notifies observers of this binding that the variable with id 25 changed, the same id
        // that setVariable accepts.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Applies every pending change in one pass. Bits set while it runs are not lost, because the
     * snapshot below clears the field before any work starts.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies the flags and zeroes them under the lock, so a change that arrives during the
        // pass sets a fresh bit and triggers a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the model once, so a setVideoModel call partway through the pass cannot mix values
        // from two models.
        final DrillResultViewModel videoModel = this.mVideoModel;
        // Every value starts as null or false, so when the model is null or a block is skipped,
        // the setters below receive null or false.
        Integer videoModelSelectedTabValue = null;
        Boolean videoModelIsEditableValue = null;
        Boolean videoModelShowRejectBannerValue = null;
        Integer videoModelFeedbackIconResValue = null;
        LiveData<String> videoModelStatusTextLive = null;
        LiveData<Drill> videoModelDrillLive = null;
        LiveData<Integer> videoModelSelectedTabLive = null;
        LiveData<String> videoModelChallengeLabelLive = null;
        String videoModelDrillResultInfoValue = null;
        LiveData<Boolean> videoModelIsEditableLive = null;
        LiveData<Boolean> videoModelShowRejectBannerLive = null;
        String videoModelPlayerLabelValue = null;
        String videoModelDrillNameTextValue = null;
        Integer videoModelUploadIconResValue = null;
        LiveData<Integer> videoModelUploadIconResLive = null;
        String videoModelStatusTextValue = null;
        String videoModelChallengeLabelValue = null;
        Integer videoModelStatusIconResValue = null;
        LiveData<String> videoModelDrillResultInfoLive = null;
        Drill videoModelDrillValue = null;
        Boolean videoModelShowUploadBannerValue = null;
        LiveData<Boolean> videoModelIsBlankLive = null;
        Boolean videoModelIsLoadingValue1 = null;
        String videoModelActionTextValue = null;
        Boolean videoModelShowInsightsValue = null;
        String videoModelScoreTextValue = null;
        LiveData<Integer> videoModelStatusIconResLive = null;
        Boolean videoModelIsChallengeEnabledValue = null;
        LiveData<Boolean> videoModelIsLoadingLive = null;
        LiveData<Boolean> videoModelShowInsightsLive = null;
        LiveData<String> videoModelDrillNameTextLive = null;
        Boolean videoModelIsBlankValue = null;
        LiveData<String> videoModelActionTextLive = null;
        LiveData<Boolean> videoModelIsChallengeEnabledLive = null;
        LiveData<Boolean> videoModelShowUploadBannerLive = null;
        LiveData<Integer> videoModelFeedbackIconResLive = null;
        boolean videoModelShowUploadBannerNot = false;
        boolean videoModelIsBlankNot = false;
        LiveData<String> videoModelScoreTextLive = null;
        LiveData<String> videoModelPlayerLabelLive = null;
        // 0x3fefff covers bits 0 to 21 except bit 12, the header-binding flag. A pass caused only
        // by the header therefore reads no LiveData and goes straight to the view updates and the
        // header execution.
        if ((dirtyFlags & 0x3fefffL) != 0) {

            // Each mask pairs one field bit with bits 20 and 21: for example 0x300001 is
            // selectedTab, the model and invalidateAll. So a block runs when its own LiveData
            // changed, when the model changed, or on a full rebind.
            if ((dirtyFlags & 0x300001L) != 0) {
                if (videoModel != null) {
                    videoModelSelectedTabLive = videoModel.getSelectedTab();
                } else {
                    videoModelSelectedTabLive = null;
                }
                // Observes this LiveData under local id 0, replacing any earlier LiveData at that
                // id. A null argument only removes the observer, so a later change to an old
                // model's LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, videoModelSelectedTabLive);
                if (videoModelSelectedTabLive != null) {
                    videoModelSelectedTabValue = videoModelSelectedTabLive.getValue();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                if (videoModel != null) {
                    videoModelChallengeLabelLive = videoModel.getChallengeLabel();
                } else {
                    videoModelChallengeLabelLive = null;
                }
                updateLiveDataRegistration(1, videoModelChallengeLabelLive);
                if (videoModelChallengeLabelLive != null) {
                    videoModelChallengeLabelValue = videoModelChallengeLabelLive.getValue();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                if (videoModel != null) {
                    videoModelStatusIconResLive = videoModel.getStatusTitleRes();
                } else {
                    videoModelStatusIconResLive = null;
                }
                updateLiveDataRegistration(2, videoModelStatusIconResLive);
                if (videoModelStatusIconResLive != null) {
                    videoModelStatusIconResValue = videoModelStatusIconResLive.getValue();
                }
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                if (videoModel != null) {
                    videoModelScoreTextLive = videoModel.getScoreText();
                } else {
                    videoModelScoreTextLive = null;
                }
                updateLiveDataRegistration(3, videoModelScoreTextLive);
                if (videoModelScoreTextLive != null) {
                    videoModelScoreTextValue = videoModelScoreTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                if (videoModel != null) {
                    videoModelStatusTextLive = videoModel.getStatusText();
                } else {
                    videoModelStatusTextLive = null;
                }
                updateLiveDataRegistration(4, videoModelStatusTextLive);
                if (videoModelStatusTextLive != null) {
                    videoModelStatusTextValue = videoModelStatusTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                if (videoModel != null) {
                    videoModelShowUploadBannerLive = videoModel.getShowUploadBanner();
                } else {
                    videoModelShowUploadBannerLive = null;
                }
                updateLiveDataRegistration(5, videoModelShowUploadBannerLive);
                if (videoModelShowUploadBannerLive != null) {
                    videoModelShowUploadBannerValue = videoModelShowUploadBannerLive.getValue();
                }

                // safeUnbox turns null into false, so the negation is true while the LiveData has
                // no value yet. For example, null gives true and Boolean.TRUE gives false.
                videoModelShowUploadBannerNot = !ViewDataBinding.safeUnbox(videoModelShowUploadBannerValue);
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                if (videoModel != null) {
                    videoModelPlayerLabelLive = videoModel.getPlayerLabel();
                } else {
                    videoModelPlayerLabelLive = null;
                }
                updateLiveDataRegistration(6, videoModelPlayerLabelLive);
                if (videoModelPlayerLabelLive != null) {
                    videoModelPlayerLabelValue = videoModelPlayerLabelLive.getValue();
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                if (videoModel != null) {
                    videoModelDrillResultInfoLive = videoModel.getDrillResultInfo();
                } else {
                    videoModelDrillResultInfoLive = null;
                }
                updateLiveDataRegistration(7, videoModelDrillResultInfoLive);
                if (videoModelDrillResultInfoLive != null) {
                    videoModelDrillResultInfoValue = videoModelDrillResultInfoLive.getValue();
                }
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                if (videoModel != null) {
                    videoModelIsBlankLive = videoModel.isBlank();
                } else {
                    videoModelIsBlankLive = null;
                }
                updateLiveDataRegistration(8, videoModelIsBlankLive);
                if (videoModelIsBlankLive != null) {
                    videoModelIsBlankValue = videoModelIsBlankLive.getValue();
                }

                // Same null handling as above. reviewedText uses this negated value, while
                // headerSeparator further down receives the raw, possibly null, Boolean.
                videoModelIsBlankNot = !ViewDataBinding.safeUnbox(videoModelIsBlankValue);
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                if (videoModel != null) {
                    videoModelDrillNameTextLive = videoModel.getDrillNameText();
                } else {
                    videoModelDrillNameTextLive = null;
                }
                updateLiveDataRegistration(9, videoModelDrillNameTextLive);
                if (videoModelDrillNameTextLive != null) {
                    videoModelDrillNameTextValue = videoModelDrillNameTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                if (videoModel != null) {
                    videoModelIsChallengeEnabledLive = videoModel.isChallengeEnabled();
                } else {
                    videoModelIsChallengeEnabledLive = null;
                }
                updateLiveDataRegistration(10, videoModelIsChallengeEnabledLive);
                if (videoModelIsChallengeEnabledLive != null) {
                    videoModelIsChallengeEnabledValue = videoModelIsChallengeEnabledLive.getValue();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                if (videoModel != null) {
                    videoModelIsEditableLive = videoModel.isEditable();
                } else {
                    videoModelIsEditableLive = null;
                }
                updateLiveDataRegistration(11, videoModelIsEditableLive);
                if (videoModelIsEditableLive != null) {
                    videoModelIsEditableValue = videoModelIsEditableLive.getValue();
                }
            }
            // The mask skips 0x1000 and uses 0x2000 because id 12 belongs to the header binding.
            // The drill LiveData is registered under 13, so ids and bits stay aligned after the
            // gap.
            if ((dirtyFlags & 0x302000L) != 0) {
                if (videoModel != null) {
                    videoModelDrillLive = videoModel.getDrill();
                } else {
                    videoModelDrillLive = null;
                }
                updateLiveDataRegistration(13, videoModelDrillLive);
                if (videoModelDrillLive != null) {
                    videoModelDrillValue = videoModelDrillLive.getValue();
                }
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                if (videoModel != null) {
                    videoModelActionTextLive = videoModel.getActionText();
                } else {
                    videoModelActionTextLive = null;
                }
                updateLiveDataRegistration(14, videoModelActionTextLive);
                if (videoModelActionTextLive != null) {
                    videoModelActionTextValue = videoModelActionTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                if (videoModel != null) {
                    videoModelIsLoadingLive = videoModel.isLoading();
                } else {
                    videoModelIsLoadingLive = null;
                }
                updateLiveDataRegistration(15, videoModelIsLoadingLive);
                if (videoModelIsLoadingLive != null) {
                    videoModelIsLoadingValue1 = videoModelIsLoadingLive.getValue();
                }
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                if (videoModel != null) {
                    videoModelUploadIconResLive = videoModel.getStatusIconRes();
                } else {
                    videoModelUploadIconResLive = null;
                }
                updateLiveDataRegistration(16, videoModelUploadIconResLive);
                if (videoModelUploadIconResLive != null) {
                    videoModelUploadIconResValue = videoModelUploadIconResLive.getValue();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                if (videoModel != null) {
                    videoModelShowRejectBannerLive = videoModel.getShowRejectBanner();
                } else {
                    videoModelShowRejectBannerLive = null;
                }
                updateLiveDataRegistration(17, videoModelShowRejectBannerLive);
                if (videoModelShowRejectBannerLive != null) {
                    videoModelShowRejectBannerValue = videoModelShowRejectBannerLive.getValue();
                }
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                if (videoModel != null) {
                    videoModelShowInsightsLive = videoModel.getShowInsights();
                } else {
                    videoModelShowInsightsLive = null;
                }
                updateLiveDataRegistration(18, videoModelShowInsightsLive);
                if (videoModelShowInsightsLive != null) {
                    videoModelShowInsightsValue = videoModelShowInsightsLive.getValue();
                }
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                if (videoModel != null) {
                    videoModelFeedbackIconResLive = videoModel.getFeedbackIconRes();
                } else {
                    videoModelFeedbackIconResLive = null;
                }
                updateLiveDataRegistration(19, videoModelFeedbackIconResLive);
                if (videoModelFeedbackIconResLive != null) {
                    videoModelFeedbackIconResValue = videoModelFeedbackIconResLive.getValue();
                }
            }
        }
        // Bit 21 is set only by invalidateAll and by the initial -1 value, so listeners are
        // attached on the first pass and after later invalidateAll calls, not on ordinary value
        // changes.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.drillImageView.setOnClickListener(this.closeClickListener);
            this.drillPlayButton.setOnClickListener(this.deleteClickListener);
            this.editScoreImage.setOnClickListener(this.inviteClickListener);
            this.imageView96.setOnClickListener(this.doAgainClickListener);
            this.scoreViewImage11.setOnClickListener(this.shareClickListener);
            ViewPager2 view = this.viewPager;
            InverseBindingListener pay2pay = this.pageIndexListener;
            // Wraps the inverse listener so ViewPager2 page-change callbacks invoke
            // pageIndexListener.onChange.
            final PageChangeAdapter mListener = new PageChangeAdapter(pay2pay);
            view.registerOnPageChangeCallback(mListener);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            // The visibility of drillPlayButton follows showRejectBanner, the flag 17 value,
            // passed through as a possibly null Boolean.
            EventLogger.AppUtils.setGoneUnless(this.drillPlayButton, videoModelShowRejectBannerValue);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            // Uses the included binding's root view, so the whole included header follows
            // showInsights.
            EventLogger.AppUtils.setGoneUnless(this.header.getRoot(), videoModelShowInsightsValue);
        }
        // Keyed only on bits 20 and 21, so the header gets a new model reference only when this
        // binding's model changes or on a full rebind. The header tracks the model's own LiveData
        // itself.
        if ((dirtyFlags & 0x300000L) != 0) {
            this.header.setModel(videoModel);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            EventLogger.AppUtils.setGoneUnless(this.progressBar, videoModelIsLoadingValue1);
        }
        // Both views are driven by isBlank in opposite senses: headerSeparator receives the raw
        // value and reviewedText the negated one.
        if ((dirtyFlags & 0x300100L) != 0) {
            EventLogger.AppUtils.setGoneUnless(this.headerSeparator, videoModelIsBlankValue);
            EventLogger.AppUtils.setInvisibleUnless(this.reviewedText, videoModelIsBlankNot);
        }
        // The same drillNameText value feeds two views: the subtitle text and the score view's
        // result binding.
        if ((dirtyFlags & 0x300200L) != 0) {
            TextViewBindingAdapter.setText(this.lblDrillSubtitle, videoModelDrillNameTextValue);
            DrillScoreView.bindResult(this.scoreViewUi, videoModelDrillNameTextValue);
        }
        // lblDrillSubtitle gets its text from flag 9 but its visibility from flag 5, so each of
        // those changes touches it independently.
        if ((dirtyFlags & 0x300020L) != 0) {
            EventLogger.AppUtils.setInvisibleUnless(this.lblDrillSubtitle, videoModelShowUploadBannerNot);
            EventLogger.AppUtils.setInvisibleUnless(this.lblReviewScore, videoModelShowUploadBannerNot);
            EventLogger.AppUtils.setGoneUnless(this.reviewDate, videoModelShowUploadBannerValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            TextViewBindingAdapter.setText(this.lblDrillTitle, videoModelDrillResultInfoValue);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            TextViewBindingAdapter.setText(this.lblReviewScore, videoModelChallengeLabelValue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            // The integer from getStatusTitleRes, tracked as flag 2, is given to setTextRes on
            // reviewDate.
            EventLogger.AppUtils.setTextRes(this.reviewDate, videoModelStatusIconResValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            TextViewBindingAdapter.setText(this.reviewedText, videoModelScoreTextValue);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            // scoreViewUi is fed by three separate flags, 13 here, 6 below and 9 above, each
            // through its own static binder, so any one of them can change without the others
            // being reapplied.
            DrillScoreView.bindDrill(this.scoreViewUi, videoModelDrillValue);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            DrillScoreView.bindPlayerName(this.scoreViewUi, videoModelPlayerLabelValue);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            EventLogger.AppUtils.setGoneUnless(this.statusView, videoModelIsChallengeEnabledValue);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            // The value read from getStatusIconRes under flag 16 sets statusView's icon, and the
            // feedbackIconRes value under flag 19 below sets its title.
            this.statusView.setStatusIconRes(videoModelUploadIconResValue);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            this.statusView.setStatusMessage(videoModelStatusTextValue);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            this.statusView.setStatusTitleRes(videoModelFeedbackIconResValue);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            // tabs and viewPager share the isEditable value, so they are always shown or hidden
            // together.
            EventLogger.AppUtils.setGoneUnless(this.tabs, videoModelIsEditableValue);
            EventLogger.AppUtils.setGoneUnless(this.viewPager, videoModelIsEditableValue);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, videoModelActionTextValue);
        }
        // Model-to-view half of the selectedTab binding. Comparing with the current item first
        // means an echo from pageIndexListener does not call setCurrentItem again. For example,
        // after a swipe to page 2 the model holds 2, the pager is at 2, and nothing is set.
        if ((dirtyFlags & 0x300001L) != 0) {
            ViewPager2 view = this.viewPager;
            final boolean snapPosition = false;
            final int currentItem = view.getCurrentItem();
            if (videoModelSelectedTabValue != null) {
                if (currentItem != videoModelSelectedTabValue) {
                    // false moves to the page without a smooth-scroll animation. A null
                    // selectedTab leaves the pager where it is.
                    view.setCurrentItem(videoModelSelectedTabValue, snapPosition);
                }
            }
        }
        // Runs after header.setItem above, so the item pushed in this pass is bound in the
        // same pass.
        executeBindingsOn(this.header);
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included header has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces, not adds to, the flags with bit 21, which every update block in executeBindings
     * tests, so the next pass rebinds every view and reattaches the listeners. The header is
     * invalidated as well, so it also rebinds in full.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2097152L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change notification by the local id it was registered under. The ids must match the
     * numbers passed to updateLiveDataRegistration in executeBindings, and the casts must match
     * the types registered there. Returning true tells the caller a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeVideoModelSelectedTab((MutableLiveData<Integer>) object, fieldId);
            }
            case 1: {
                return onChangeVideoModelChallengeLabel((LiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeVideoModelStatusIconRes((LiveData<Integer>) object, fieldId);
            }
            case 3: {
                return onChangeVideoModelScoreText((LiveData<String>) object, fieldId);
            }
            case 4: {
                return onChangeVideoModelStatusText((LiveData<String>) object, fieldId);
            }
            case 5: {
                return onChangeVideoModelShowUploadBanner((LiveData<Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeVideoModelPlayerLabel((LiveData<String>) object, fieldId);
            }
            case 7: {
                return onChangeVideoModelDrillResultInfo((LiveData<String>) object, fieldId);
            }
            case 8: {
                return onChangeVideoModelIsBlank((LiveData<Boolean>) object, fieldId);
            }
            case 9: {
                return onChangeVideoModelDrillNameText((LiveData<String>) object, fieldId);
            }
            case 10: {
                return onChangeVideoModelIsChallengeEnabled((MediatorLiveData<Boolean>) object, fieldId);
            }
            case 11: {
                return onChangeVideoModelIsEditable((LiveData<Boolean>) object, fieldId);
            }
            case 12: {
                // Id 12 is reserved for the included header, which is why the LiveData ids skip
                // from 11 to 13.
                return onChangeHeaderBinding((ItemBinding2) object, fieldId);
            }
            case 13: {
                return onChangeVideoModelDrill((LiveData<Drill>) object, fieldId);
            }
            case 14: {
                return onChangeVideoModelActionText((LiveData<String>) object, fieldId);
            }
            case 15: {
                return onChangeVideoModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            }
            case 16: {
                return onChangeVideoModelUploadIconRes((LiveData<Integer>) object, fieldId);
            }
            case 17: {
                return onChangeVideoModelShowRejectBanner((LiveData<Boolean>) object, fieldId);
            }
            case 18: {
                return onChangeVideoModelShowInsights((LiveData<Boolean>) object, fieldId);
            }
            case 19: {
                return onChangeVideoModelFeedbackIconRes((LiveData<Integer>) object, fieldId);
            }
        }
        // Ids outside 0 to 19 request no rebind.
        return false;
    }

    /**
     * Every handler below follows this pattern: only a BR._all notification counts, and it sets
     * bit 1 shifted left by the local id, so id 0 gives 0x1. The bit then selects the matching
     * block in executeBindings.
     */
    private boolean onChangeVideoModelSelectedTab(MutableLiveData<Integer> videoModelSelectedTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoModelChallengeLabel(LiveData<String> videoModelChallengeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoModelStatusIconRes(LiveData<Integer> videoModelStatusIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoModelScoreText(LiveData<String> videoModelScoreText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoModelStatusText(LiveData<String> videoModelStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoModelShowUploadBanner(LiveData<Boolean> videoModelShowUploadBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoModelPlayerLabel(LiveData<String> videoModelPlayerLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoModelDrillResultInfo(LiveData<String> videoModelDrillResultInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoModelIsBlank(LiveData<Boolean> videoModelIsBlank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoModelDrillNameText(LiveData<String> videoModelDrillNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoModelIsChallengeEnabled(MediatorLiveData<Boolean> videoModelIsChallengeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoModelIsEditable(LiveData<Boolean> videoModelIsEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 12, which no update block in executeBindings tests. A header-only change still
     * triggers a pass, and that pass ends by executing the header binding.
     */
    private boolean onChangeHeaderBinding(ItemBinding2 headerBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoModelDrill(LiveData<Drill> videoModelDrill, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoModelActionText(LiveData<String> videoModelActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoModelIsLoading(MutableLiveData<Boolean> videoModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoModelUploadIconRes(LiveData<Integer> videoModelUploadIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoModelShowRejectBanner(LiveData<Boolean> videoModelShowRejectBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoModelShowInsights(LiveData<Boolean> videoModelShowInsights, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoModelFeedbackIconRes(LiveData<Integer> videoModelFeedbackIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The header gets the same owner, so its LiveData observers follow the same lifecycle as this
     * binding's observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 25, the model, and returns false for any other id, which lets
     * callers detect a variable this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setVideoModel((DrillResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // flag mapping
    //flag 0 (0x1L): videoModel.selectedTab
    //flag 1 (0x2L): videoModel.challengeLabel
    //flag 2 (0x4L): videoModel.statusIconRes
    //flag 3 (0x8L): videoModel.scoreText
    //flag 4 (0x10L): videoModel.statusText
    //flag 5 (0x20L): videoModel.showUploadBanner
    //flag 6 (0x40L): videoModel.playerLabel
    //flag 7 (0x80L): videoModel.drillResultInfo
    //flag 8 (0x100L): videoModel.isBlank
    //flag 9 (0x200L): videoModel.drillNameText
    //flag 10 (0x400L): videoModel.isChallengeEnabled
    //flag 11 (0x800L): videoModel.isEditable
    //flag 12 (0x1000L): headerBinding
    //flag 13 (0x2000L): videoModel.drill
    //flag 14 (0x4000L): videoModel.actionText
    //flag 15 (0x8000L): videoModel.isLoading
    //flag 16 (0x10000L): videoModel.uploadIconRes
    //flag 17 (0x20000L): videoModel.showRejectBanner
    //flag 18 (0x40000L): videoModel.showInsights
    //flag 19 (0x80000L): videoModel.feedbackIconRes
    //flag 20 (0x100000L): videoModel
    //flag 21 (0x200000L): null
}
