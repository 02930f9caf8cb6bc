/*
 * Binds a tournament challenge screen to a TournamentViewModel: it observes ten LiveData values
 * from the view model and turns them into text, visibility and enabled state on the views. It also
 * routes ten click sources back into view-model calls. Each LiveData owns one bit of mDirtyFlags
 * (bits 0x1 to 0x200), setting the view model raises 0x400 and invalidateAll raises 0x800.
 * onFieldChange and the setters only set bits and request a rebind. executeBindings later takes
 * and clears the bits under the same lock and refreshes only the views whose mask matches. Views
 * held by the base class are cast out of the same bindings array as the ones held here.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.text.TextUtilsCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.R;
import app.play.playform.features.tournamentNew.TournamentMemberItemView;
import app.play.playform.features.tournamentNew.listeners.TournamentViewModel;
import app.play.playform.models.LeaderBoardMember;
import app.play.playform.models.Tournament;
import app.analytics.EventLogger.AppUtils;
import app.play.playform.views.custom_views.PlayformProgressBar;
import app.play.playform.views.custom_views.TimerViewWithStroke;
import app.ui.listeners.ClickListener;

import java.util.Locale;

public class TournamentChallengeBinding extends WorkoutDetailBinding2 implements ClickListener.ClickHandler {

    /**
     * Maps the layout ids of views without binding expressions to their slots in the 32-entry
     * bindings array, so mapBindings places them at indexes 23 to 31, where the constructor casts
     * them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnShare, 23);
        sViewsWithIds.put(R.id.btnPlayNow, 24);
        sViewsWithIds.put(R.id.btnExit, 25);
        sViewsWithIds.put(R.id.playerStatsTitleCardView, 26);
        sViewsWithIds.put(R.id.lLPlayerStatsTitleLayout, 27);
        sViewsWithIds.put(R.id.ll_members_leaderboard_btn_spinners, 28);
        sViewsWithIds.put(R.id.rv_members, 29);
        sViewsWithIds.put(R.id.li_members_leaderboards_age_groups_spinner, 30);
        sViewsWithIds.put(R.id.rv_members_leaderboard, 31);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final Button acceptButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText2;
    @NonNull
    public final TextView inviteText;
    @NonNull
    public final TournamentMemberItemView memberView;
    @NonNull
    public final Button declineButton;
    @NonNull
    public final PlayformProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TimerViewWithStroke timerView;
    // listeners
    @Nullable
    public final View.OnClickListener cancelClickListener;
    @Nullable
    public final View.OnClickListener tabFourClickListener;
    @Nullable
    public final View.OnClickListener tabThreeClickListener;
    @Nullable
    public final View.OnClickListener tabZeroClickListener;
    @Nullable
    public final View.OnClickListener acceptClickListener;
    @Nullable
    public final View.OnClickListener memberClickListener;
    @Nullable
    public final View.OnClickListener tabTwoClickListener;
    @Nullable
    public final View.OnClickListener reinviteClickListener;
    @Nullable
    public final View.OnClickListener declineClickListener;
    @Nullable
    public final View.OnClickListener tabOneClickListener;

    /**
     * 32 is the size of the bindings array, covering slots 0 to 31; the slot numbers come from the
     * layout, so a layout change must keep these casts in step.
     */
    public TournamentChallengeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private TournamentChallengeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 10 is the count of local observable fields, matching slots 0 to 9 used by
        // updateLiveDataRegistration and onFieldChange. The cast order must match the base class
        // constructor's parameter order.
        super(bindingComponent, root, 10, (CardView) bindings[27], (RecyclerView) bindings[31], (TextView) bindings[29],
                (TextView) bindings[13], (TextView) bindings[19], (Button) bindings[11], (ImageView) bindings[24],
                (ImageView) bindings[23], (ImageView) bindings[25], (TextView) bindings[9], (TextView) bindings[8],
                (TextView) bindings[7], (ImageView) bindings[26], (TextView) bindings[18], (TextView) bindings[14],
                (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (FrameLayout) bindings[28],
                (LinearLayout) bindings[30]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // mapBindings finds bound views by their layout tags; clearing each tag once the view is
        // stored leaves the tag free for other use.
        this.rootLayout.setTag(null);
        this.acceptButton = (Button) bindings[1];
        this.acceptButton.setTag(null);
        this.statusText = (TextView) bindings[10];
        this.statusText.setTag(null);
        this.subtitleText2 = (TextView) bindings[12];
        this.subtitleText2.setTag(null);
        this.inviteText = (TextView) bindings[2];
        this.inviteText.setTag(null);
        this.memberView = (TournamentMemberItemView) bindings[20];
        this.memberView.setTag(null);
        this.declineButton = (Button) bindings[21];
        this.declineButton.setTag(null);
        this.progressBar = (PlayformProgressBar) bindings[22];
        this.progressBar.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.valueText = (TextView) bindings[5];
        this.valueText.setTag(null);
        this.timerView = (TimerViewWithStroke) bindings[6];
        this.timerView.setTag(null);
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.firstPrizeText.setTag(null);
        this.secondPrizeText.setTag(null);
        this.thirdPrizeText.setTag(null);
        this.ageGroupTabZero.setTag(null);
        this.ageGroupTabOne.setTag(null);
        this.ageGroupTabTwo.setTag(null);
        this.ageGroupTabThree.setTag(null);
        this.ageGroupTabFour.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        cancelClickListener = new ClickListener(this, 3);
        // Each number is a source id that _internalCallbackOnClick switches on, so 8 selects age
        // group 0, 4 selects 1, 5 selects 2, 6 selects 3 and 7 selects 4.
        tabFourClickListener = new ClickListener(this, 7);
        tabThreeClickListener = new ClickListener(this, 6);
        tabZeroClickListener = new ClickListener(this, 8);
        acceptClickListener = new ClickListener(this, 1);
        memberClickListener = new ClickListener(this, 9);
        tabTwoClickListener = new ClickListener(this, 4);
        reinviteClickListener = new ClickListener(this, 2);
        declineClickListener = new ClickListener(this, 10);
        tabOneClickListener = new ClickListener(this, 5);
        // Replaces the initial -1 with only the 0x800 bit; every mask in executeBindings contains
        // 0x800, so the first pass runs every block and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or field change until executeBindings takes and clears
            // the flags.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2048 is 0x800, the full-rebind bit; assigning rather than OR-ing drops pending field
            // bits, which loses nothing because each field mask also contains 0x800.
            mDirtyFlags = 2048
            ;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (25 == variableId) {
            setViewModel((TournamentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TournamentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 1024 is 0x400, which is part of every field mask (0xc01 through 0xe00), so a new
            // view model makes the next pass re-read and re-register all ten LiveData sources.
            mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; unknown slots return false
        // and trigger no rebind.
        switch (localFieldId) {
            case 2 :
                return onChangeViewModelStatusFlow((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAgeGroupDetails((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsPlayerOwned((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentMember((MutableLiveData<LeaderBoardMember>) object, fieldId);
            case 7 :
                return onChangeViewModelIsActive((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTimeLeft((LiveData<Long>) object, fieldId);
            case 4 :
                return onChangeViewModelButtonTitle((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelTournamentLive((LiveData<Tournament>) object, fieldId);
            case 0 :
                return onChangeViewModelAgeGroupTitle((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets only its own slot's bit, 1 << slot (slot 2 gives 0x4), when fieldId
     * is 0, meaning the LiveData value itself changed, and returns true so a rebind is scheduled.
     */
    private boolean onChangeViewModelStatusFlow(LiveData<String> ViewModelStatusFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgeGroupDetails(LiveData<String> ViewModelAgeGroupDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlayerOwned(LiveData<Boolean> ViewModelIsPlayerOwned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMember(MutableLiveData<LeaderBoardMember> ViewModelCurrentMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActive(LiveData<Boolean> ViewModelIsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeLeft(LiveData<Long> ViewModelTimeLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonTitle(LiveData<String> ViewModelButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 gives 0x200, which gates the title, description and all three prize texts together.
     */
    private boolean onChangeViewModelTournamentLive(LiveData<Tournament> ViewModelTournamentLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgeGroupTitle(LiveData<String> ViewModelAgeGroupTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one view model, even if setViewModel runs
        // at the same time.
        TournamentViewModel viewModel = this.viewModel;
        // These direction bits are added only to the local copy on a full rebind; the tab
        // background code further down queries the layout direction again itself.
        if ((dirtyFlags & 0x800L) != 0L) {
            // 0 is the left-to-right layout direction
            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 0) {
                dirtyFlags |= 0x8000L | 0x80000L;
            } else {
                dirtyFlags |= 0x4000L | 0x40000L;
            }
        }
        // Each default is written to a view only by the block at the end with the same mask, and
        // that mask's read block below always assigns the value first.
        String ageGroupTitle = null;
        String ageGroupDetailsText = null;
        String statusValue = null;
        int progressBarVisibility = 0;
        String buttonTitle = null;
        long timeLeft = 0L;
        Boolean isPlayerOwned = null;
        boolean isActive = false;
        int statusVisibility = 0;
        int actionVisibility = 0;
        LeaderBoardMember currentMember = null;
        int memberVisibility = 0;
        String title = null;
        String description = null;
        String firstPrizeName = null;
        String secondPrizeName = null;
        String thirdPrizeName = null;
        // 0xfff covers the ten field bits plus 0x400 and 0x800; with none of them set, no LiveData
        // is read.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // 0xc01 is 0x800 | 0x400 | 0x1 (slot 0). For example, when only the age group title
            // changes, dirtyFlags is 0x1, so only this block and the header and subtitle writes at
            // the end run.
            if ((dirtyFlags & 0xc01L) != 0L) {
                LiveData<String> ageGroupTitleLive = viewModel != null ? viewModel.getAgeGroupTitle() : null;
                // Moves observation for slot 0 to the current LiveData, or drops it when that is
                // null, so later changes come back through onFieldChange.
                updateLiveDataRegistration(0, ageGroupTitleLive);
                ageGroupTitle = ageGroupTitleLive != null ? ageGroupTitleLive.getValue() : null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData<String> ageGroupDetailsLive = viewModel != null ? viewModel.getAgeGroupName() : null;
                updateLiveDataRegistration(1, ageGroupDetailsLive);
                String ageGroupDetails = ageGroupDetailsLive != null ? ageGroupDetailsLive.getValue() : null;
                // The details text is formatted into a string resource even when the view model or
                // its value is null.
                ageGroupDetailsText = subtitleText2.getResources().getString(2131952497, ageGroupDetails);
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData<String> statusLive = viewModel != null ? viewModel.getStatusText() : null;
                updateLiveDataRegistration(2, statusLive);
                statusValue = statusLive != null ? statusLive.getValue() : null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                MutableLiveData<Boolean> isLoadingLive = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(3, isLoadingLive);
                // safeUnbox turns a missing Boolean into false, so a null loading value hides the
                // progress bar.
                boolean isLoading = ViewDataBinding.safeUnbox(isLoadingLive != null ? isLoadingLive.getValue() : null);
                // Records in the local copy which branch was taken for the loading value.
                dirtyFlags |= isLoading ? 0x200000L : 0x100000L;
                progressBarVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData<String> buttonTitleLive = viewModel != null ? viewModel.getActionText() : null;
                updateLiveDataRegistration(4, buttonTitleLive);
                buttonTitle = buttonTitleLive != null ? buttonTitleLive.getValue() : null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData<Long> timeLeftLive = viewModel != null ? viewModel.getTimeLeft() : null;
                updateLiveDataRegistration(5, timeLeftLive);
                // A null time unboxes to 0, which is passed to the timer view.
                timeLeft = ViewDataBinding.safeUnbox(timeLeftLive != null ? timeLeftLive.getValue() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData<Boolean> isPlayerOwnedLive = viewModel != null ? viewModel.isPlayerOwned() : null;
                updateLiveDataRegistration(6, isPlayerOwnedLive);
                // Left boxed, so a null value reaches AppUtils.bindPlayerOwned unchanged.
                isPlayerOwned = isPlayerOwnedLive != null ? isPlayerOwnedLive.getValue() : null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                LiveData<Boolean> isActiveLive = viewModel != null ? viewModel.isActive() : null;
                updateLiveDataRegistration(7, isActiveLive);
                // For example, isActive true hides the status text, shows the decline and action
                // buttons and enables the action button; false or null does the reverse and
                // disables it.
                isActive = ViewDataBinding.safeUnbox(isActiveLive != null ? isActiveLive.getValue() : null);
                dirtyFlags |= isActive ? (0x2000L | 0x800000L) : (0x1000L | 0x400000L);
                statusVisibility = isActive ? View.GONE : View.VISIBLE;
                actionVisibility = isActive ? View.VISIBLE : View.GONE;
            }
            // 0xd00 is 0x800 | 0x400 | 0x100 (slot 8, the current member).
            if ((dirtyFlags & 0xd00L) != 0L) {
                MutableLiveData<LeaderBoardMember> currentMemberLive = viewModel != null ? viewModel.getCurrentMember() : null;
                updateLiveDataRegistration(8, currentMemberLive);
                currentMember = currentMemberLive != null ? currentMemberLive.getValue() : null;
                dirtyFlags |= currentMember != null ? 0x20000L : 0x10000L;
                // The member view is shown only while a current member exists.
                memberVisibility = currentMember != null ? View.VISIBLE : View.GONE;
            }
            // Without a tournament all five strings stay null, so the next pass clears those
            // texts.
            if ((dirtyFlags & 0xe00L) != 0L) {
                LiveData<Tournament> tournamentLive = viewModel != null ? viewModel.getTournamentLive() : null;
                updateLiveDataRegistration(9, tournamentLive);
                Tournament tournament = tournamentLive != null ? tournamentLive.getValue() : null;
                if (tournament != null) {
                    description = tournament.getDescription();
                    thirdPrizeName = tournament.getThirdPrizeName();
                    secondPrizeName = tournament.getSecondPrizeName();
                    title = tournament.getTitle();
                    firstPrizeName = tournament.getFirstPrizeName();
                }
            }
        }
        // Listeners and tab backgrounds don't depend on view-model data, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x800L) != 0L) {
            acceptButton.setOnClickListener(acceptClickListener);
            inviteText.setOnClickListener(reinviteClickListener);
            memberView.setOnClickListener(memberClickListener);
            declineButton.setOnClickListener(declineClickListener);
            actionButton.setOnClickListener(cancelClickListener);
            // Tab zero and tab one take swapped drawables in right-to-left locales, so each tab
            // gets the drawable for its side of the screen.
            ViewBindingAdapter.setBackground(ageGroupTabZero, AppCompatResources.getDrawable(ageGroupTabZero.getContext(),
                    TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 0 ? 2131231669 : 2131231665));
            ageGroupTabZero.setOnClickListener(tabZeroClickListener);
            ViewBindingAdapter.setBackground(ageGroupTabOne, AppCompatResources.getDrawable(ageGroupTabOne.getContext(),
                    TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 0 ? 2131231665 : 2131231669));
            // ageGroupTabOne gets tabTwoClickListener (source 4, group 1) and ageGroupTabTwo gets
            // tabOneClickListener (source 5, group 2), so each tab still selects the group of the
            // same index.
            ageGroupTabOne.setOnClickListener(tabTwoClickListener);
            ageGroupTabTwo.setOnClickListener(tabOneClickListener);
            ageGroupTabThree.setOnClickListener(tabThreeClickListener);
            ageGroupTabFour.setOnClickListener(tabFourClickListener);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(statusText, statusValue);
        }
        // One isActive value drives the status text, the decline button and the action button's
        // enabled state and visibility.
        if ((dirtyFlags & 0xc80L) != 0L) {
            statusText.setVisibility(statusVisibility);
            declineButton.setVisibility(actionVisibility);
            actionButton.setEnabled(isActive);
            actionButton.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText2, ageGroupDetailsText);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            AppUtils.bindPlayerOwned(inviteText, isPlayerOwned);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            memberView.setVisibility(memberVisibility);
            // When no member exists the view is hidden first and setMember then receives null.
            memberView.setMember(currentMember);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(descriptionText, description);
            TextViewBindingAdapter.setText(firstPrizeText, firstPrizeName);
            TextViewBindingAdapter.setText(secondPrizeText, secondPrizeName);
            TextViewBindingAdapter.setText(thirdPrizeText, thirdPrizeName);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(valueText, buttonTitle);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            timerView.setTime(timeLeft);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            // Header and subtitle both show the same age group title.
            TextViewBindingAdapter.setText(headerText, ageGroupTitle);
            TextViewBindingAdapter.setText(subtitleText, ageGroupTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        TournamentViewModel viewModel = this.viewModel;
        // sourceId is the id given to each ClickListener in the constructor; every case does
        // nothing while no view model is set.
        switch(sourceId) {
            // Source 1, the accept button, posts an OnBack event.
            case 1: {
                if (viewModel != null) {
                    viewModel.getGoProEvents().postValue(new TournamentViewModel.UiEvent.OnBack());
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // The re-invite click logs an analytics event before posting a Share event
                    // whose text is formatted from the tournament id.
                    viewModel.getAnalyticsManager().logEvent("Challenge_Re-invite_Clicked");
                    viewModel.getGoProEvents().postValue(new TournamentViewModel.UiEvent.Share(
                            viewModel.getResources().getFormattedString(2131952147, viewModel.getTournamentId())));
                }
                break;
            }
            // Source 3 (the action button) and source 10 (the decline button) both call
            // onPlayNowClicked.
            case 3: {
                if (viewModel != null) {
                    viewModel.onPlayNowClicked();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.selectAgeGroup(1);
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.selectAgeGroup(2);
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.selectAgeGroup(3);
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.selectAgeGroup(4);
                }
                break;
            }
            case 8: {
                if (viewModel != null) {
                    viewModel.selectAgeGroup(0);
                }
                break;
            }
            // Passes the current member's value, which may be null, to onMemberClicked.
            case 9: {
                if (viewModel != null) {
                    LiveData<LeaderBoardMember> currentMember = viewModel.getCurrentMember();
                    if (currentMember != null) {
                        viewModel.onMemberClicked(currentMember.getValue());
                    }
                }
                break;
            }
            case 10: {
                if (viewModel != null) {
                    viewModel.onPlayNowClicked();
                }
                break;
            }
            // Ids not assigned in the constructor are ignored.
            default:
                break;
        }
    }
}
