/*
 * Binds the main feed screen's views to a MainFeedViewModel and turns three of those views into
 * click sources that post events back to that view model. The constructor resolves 22 view slots
 * and creates the click listeners, and setViewModel stores the model and schedules a rebind. Each
 * of nine LiveData values the model exposes is observed under a local id 0 to 8; a change sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * reads and re-observes only the values whose bit is set, and pushes them into the views. onClick
 * reads the current view model at click time, so the model can be swapped without rebinding the
 * listeners.
 */
package app.play.playform.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventLogger.AppUtils;
import app.play.playform.features.mainFeed.callToAction.CallToActionView;
import app.play.playform.features.mainFeed.drills.quickMesure.QuickMesuresList;
import app.play.playform.features.mainFeed.main.MainFeedFragment;
import app.play.playform.features.mainFeed.main.MainFeedViewModel;
import app.play.playform.features.mainFeed.mainItemView.MainFeedItemView;
import app.play.playform.generated.callback.ClickListener;
import app.play.playform.models.v2.CallToAction;

/**
 * Acts as the layout binding and as the handler that the three ClickListener instances call back
 * with their own ids 1, 2 and 3.
 */
public class MainFeedBindingImpl extends MainFeedFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Maps view ids to their slots in the bindings array filled by mapBindings; only slots 15 to
     * 21 are assigned through this table.
     */
    @Nullable
    public static final SparseIntArray sViewIdToIndex;

    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(2131362417, 15);
        sViewIdToIndex.put(2131362421, 16);
        sViewIdToIndex.put(2131362049, 17);
        sViewIdToIndex.put(2131362382, 18);
        sViewIdToIndex.put(2131362384, 19);
        sViewIdToIndex.put(2131362868, 20);
        sViewIdToIndex.put(2131362854, 21);
    }

    /**
     * Views that the parent binding does not declare; the constructor fills them from slots 0, 1,
     * 10, 11, 12, 13, 3, 4 and 6.
     */
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final ImageView imageAction;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final TextView textAction;
    @NonNull
    public final CardView cardAction;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final LinearLayout layoutFooter;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textDescription;
    /**
     * Created once in the constructor and attached to the views only in a pass that follows
     * invalidateAll, because that is the only path that sets bit 0x800.
     */
    @Nullable
    public final View.OnClickListener mOnQuickMeasuresClickListener;
    @Nullable
    public final View.OnClickListener mOnQuickAllClickListener;
    @Nullable
    public final View.OnClickListener mOnTeamManagerClickListener;

    /**
     * Resolves the 22 view slots from the root and hands them to the private constructor; the
     * count must cover the highest slot read there, which is 21.
     */
    public MainFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewIdToIndex));
    }

    private MainFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed to the parent matches the nine local field ids 0 to 8 that onFieldChange
        // dispatches and executeBindings registers, and each cast must match the view type at that
        // slot.
        super(bindingComponent, root, 9, (ImageView) bindings[5], (CallToActionView) bindings[2], (QuickMesuresList) bindings[17], (TextView) bindings[7], (RecyclerView) bindings[9], (ImageView) bindings[18], (TextView) bindings[19], (ImageView) bindings[15], (NestedScrollView) bindings[16], (RecyclerView) bindings[8], (RecyclerView) bindings[14], (MainFeedItemView) bindings[21], (MainFeedItemView) bindings[20]);
        // Clears the tag on each bound view once it has been taken from the bindings array, so the
        // views keep no tag from the binding.
        avatarImage.setTag(null);
        callToAction.setTag(null);
        titleText.setTag(null);
        quickMeasuresList.setTag(null);
        layoutHeader = (LinearLayout) bindings[0];
        layoutHeader.setTag(null);
        imageAction = (ImageView) bindings[1];
        imageAction.setTag(null);
        layoutContent = (LinearLayout) bindings[10];
        layoutContent.setTag(null);
        textAction = (TextView) bindings[11];
        textAction.setTag(null);
        cardAction = (CardView) bindings[12];
        cardAction.setTag(null);
        textTitle = (TextView) bindings[13];
        textTitle.setTag(null);
        layoutFooter = (LinearLayout) bindings[3];
        layoutFooter.setTag(null);
        textSubtitle = (TextView) bindings[4];
        textSubtitle.setTag(null);
        textDescription = (TextView) bindings[6];
        textDescription.setTag(null);
        drillsList.setTag(null);
        featureList.setTag(null);
        // The root is tagged last, after every slot has been read from the bindings array.
        setRootTag(root);
        // listeners
        mOnQuickMeasuresClickListener = new ClickListener(this, 1);
        mOnQuickAllClickListener = new ClickListener(this, 2);
        mOnTeamManagerClickListener = new ClickListener(this, 3);
        // Makes the first executeBindings pass refresh every view and attach the click listeners,
        // since every view mask tested there includes 0x800.
        invalidateAll();
    }

    /**
     * Replaces any bits already set with 0x800 alone; every mask in executeBindings contains
     * 0xc00, so this bit alone makes each block run, for example 0x800 & 0xc01 is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, either from invalidateAll, setViewModel or an observed LiveData
     * change that executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for any id other than 13 and 25, so a caller can tell that the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setFragment((MainFeedFragment) variable);
        } else if (25 == variableId) {
            setViewModel((MainFeedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the view model drives these views, so the fragment is accepted but never stored.
     */
    @Override
    public void setFragment(@Nullable MainFeedFragment Fragment) {
        // not used by any binding of this layout
    }

    /**
     * The model is stored before the dirty bit is set, so a pass started by the rebind request
     * always reads the new reference.
     */
    @Override
    public void setViewModel(@Nullable MainFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x400 is part of every view mask through 0xc00, so a new model makes every
            // LiveData be read and re-observed, while the click listeners, gated only by 0x800,
            // are left as they are.
            mDirtyFlags |= 0x400L;
        }
        // Uses the same id 25 that setVariable routes to setViewModel.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Called with the local id used in updateLiveDataRegistration; ids 0 to 8 each map to one
     * dirty bit, 1 shifted left by the id, and an unknown id returns false so no rebind is asked
     * for.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsCoach((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelPlanIcon((LiveData<Drawable>) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((MediatorLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelTitle((MediatorLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelShowQuickAccess((MediatorLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelNotificationCount((LiveData<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelPlanTitle((LiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModelCallToAction((LiveData<CallToAction>) object, fieldId);
            case 8:
                return onChangeViewModelIsPlanActive((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks the value dirty; any other field id returns false
     * and leaves the flags untouched. The eight methods that follow work the same way with their
     * own bit.
     */
    private boolean onChangeViewModelIsCoach(LiveData<Boolean> ViewModelIsCoach, int fieldId) {
        if (fieldId == app.play.playform.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlanIcon(LiveData<Drawable> ViewModelPlanIcon, int fieldId) {
        if (fieldId == app.play.playform.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(MediatorLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == app.play.playform.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MediatorLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == app.play.playform.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowQuickAccess(MediatorLiveData<Boolean> ViewModelShowQuickAccess, int fieldId) {
        if (fieldId == app.play.playform.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNotificationCount(LiveData<Integer> ViewModelNotificationCount, int fieldId) {
        if (fieldId == app.play.playform.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlanTitle(LiveData<String> ViewModelPlanTitle, int fieldId) {
        if (fieldId == app.play.playform.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCallToAction(LiveData<CallToAction> ViewModelCallToAction, int fieldId) {
        if (fieldId == app.play.playform.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPlanActive(LiveData<Boolean> ViewModelIsPlanActive, int fieldId) {
        if (fieldId == app.play.playform.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and clears them under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainFeedViewModel viewModel = mViewModel;
        Boolean viewModelIsCoachGetValue = null;
        boolean safeUnboxViewModelIsCoachGetValue = false;
        Drawable viewModelPlanIconGetValue = null;
        String viewModelSubtitleGetValue = null;
        String viewModelTitleGetValue = null;
        int viewModelShowQuickAccessVisibility = 0;
        Drawable viewModelNotificationIcon = null;
        String viewModelPlanTitleGetValue = null;
        CallToAction viewModelCallToActionGetValue = null;
        Boolean viewModelIsPlanActiveGetValue = null;
        boolean notViewModelIsPlanActiveGetValue = false;

        // 0xdff covers bits 0 to 8 plus 0x400 and 0x800, so reading values is skipped only when no
        // observed value, model or full refresh is pending.
        if ((dirtyFlags & 0xdffL) != 0) {
            // Each mask is the value's own bit plus 0xc00; for example, a change to isCoach alone
            // gives flags 0x1, which passes 0xc01 and fails the other value masks.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<Boolean> viewModelIsCoach = null;
                if (viewModel != null) {
                    // read viewModel.isCoach
                    viewModelIsCoach = viewModel.isCoach();
                }
                // Re-registers the observer for local id 0 on whatever LiveData the current model
                // returns, including null when there is no model, so changes from a replaced model
                // no longer reach this binding.
                updateLiveDataRegistration(0, viewModelIsCoach);

                if (viewModelIsCoach != null) {
                    // read viewModel.isCoach.getValue()
                    viewModelIsCoachGetValue = viewModelIsCoach.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // counts as not a coach.
                safeUnboxViewModelIsCoachGetValue = ViewDataBinding.safeUnbox(viewModelIsCoachGetValue);
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<Drawable> viewModelPlanIcon = null;
                if (viewModel != null) {
                    // read viewModel.planIcon
                    viewModelPlanIcon = viewModel.getPlanIcon();
                }
                updateLiveDataRegistration(1, viewModelPlanIcon);

                if (viewModelPlanIcon != null) {
                    // read viewModel.planIcon.getValue()
                    viewModelPlanIconGetValue = viewModelPlanIcon.getValue();
                }
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(2, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<Boolean> viewModelShowQuickAccess = null;
                Boolean viewModelShowQuickAccessGetValue = null;
                if (viewModel != null) {
                    // read viewModel.showQuickAccess
                    viewModelShowQuickAccess = viewModel.getShowQuickAccess();
                }
                updateLiveDataRegistration(4, viewModelShowQuickAccess);

                if (viewModelShowQuickAccess != null) {
                    // read viewModel.showQuickAccess.getValue()
                    viewModelShowQuickAccessGetValue = viewModelShowQuickAccess.getValue();
                }
                // A null value unboxes to false, which makes textTitle and featureList GONE
                // further down.
                boolean safeUnboxViewModelShowQuickAccessGetValue = ViewDataBinding.safeUnbox(viewModelShowQuickAccessGetValue);

                // Records the chosen branch in the local copy of the flags: 0x2000 when quick
                // access is shown, 0x1000 when it is not.
                if ((dirtyFlags & 0xc10L) != 0) {
                    if (safeUnboxViewModelShowQuickAccessGetValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.showQuickAccess.getValue() ? View.VISIBLE : View.GONE
                viewModelShowQuickAccessVisibility = safeUnboxViewModelShowQuickAccessGetValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<Integer> viewModelNotificationCount = null;
                Integer viewModelNotificationCountGetValue = null;
                if (viewModel != null) {
                    // read viewModel.notificationCount
                    viewModelNotificationCount = viewModel.getNotificationCount();
                }
                updateLiveDataRegistration(5, viewModelNotificationCount);

                if (viewModelNotificationCount != null) {
                    // read viewModel.notificationCount.getValue()
                    viewModelNotificationCountGetValue = viewModelNotificationCount.getValue();
                }
                // A null count unboxes to 0, so with no model or no value the first of the two
                // drawable ids is used; any other count, negative included, picks the second.
                boolean viewModelNotificationCountGetValueInt0 = ViewDataBinding.safeUnbox(viewModelNotificationCountGetValue) == 0;

                if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModelNotificationCountGetValueInt0) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // one icon without notifications, another one with them
                viewModelNotificationIcon = AppCompatResources.getDrawable(imageAction.getContext(), viewModelNotificationCountGetValueInt0 ? 2131231534 : 2131231535);
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<String> viewModelPlanTitle = null;
                if (viewModel != null) {
                    // read viewModel.planTitle
                    viewModelPlanTitle = viewModel.getPlanTitle();
                }
                updateLiveDataRegistration(6, viewModelPlanTitle);

                if (viewModelPlanTitle != null) {
                    // read viewModel.planTitle.getValue()
                    viewModelPlanTitleGetValue = viewModelPlanTitle.getValue();
                }
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<CallToAction> viewModelCallToAction = null;
                if (viewModel != null) {
                    // read viewModel.callToAction
                    viewModelCallToAction = viewModel.getCallToAction();
                }
                updateLiveDataRegistration(7, viewModelCallToAction);

                if (viewModelCallToAction != null) {
                    // read viewModel.callToAction.getValue()
                    viewModelCallToActionGetValue = viewModelCallToAction.getValue();
                }
            }

            // 0xd00 is 0x100 plus 0xc00, so the two lists below are toggled only when
            // isPlanActive, the model or a full refresh is pending.
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<Boolean> viewModelIsPlanActive = null;
                if (viewModel != null) {
                    // read viewModel.isPlanActive
                    viewModelIsPlanActive = viewModel.isPlanActive();
                }
                updateLiveDataRegistration(8, viewModelIsPlanActive);

                if (viewModelIsPlanActive != null) {
                    // read viewModel.isPlanActive.getValue()
                    viewModelIsPlanActiveGetValue = viewModelIsPlanActive.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlanActive.getValue())
                notViewModelIsPlanActiveGetValue = !ViewDataBinding.safeUnbox(viewModelIsPlanActiveGetValue);
            }
        }
        // The plan drawable is drawn as a circle through Glide, with the disk cache turned off for
        // this request.
        if ((dirtyFlags & 0xc02L) != 0) {
            // load the plan icon into the avatar image
            ImageView view = this.avatarImage;
            com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> request = com.bumptech.glide.Glide.with(view).asBitmap();
            request.load(viewModelPlanIconGetValue)
                    .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                    .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())).into(view);
        }
        // Passes the CallToAction object as is, which is null when there is no model or no value.
        if ((dirtyFlags & 0xc80L) != 0) {
            this.callToAction.setAction(viewModelCallToActionGetValue);
        }
        // titleText takes the subtitle value, and textSubtitle further down takes the title value.
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGetValue);
        }
        // The two lists are driven from one value in opposite ways: quickMeasuresList gets the
        // boxed isPlanActive, while drillsList gets the negated unboxed value, so a null
        // isPlanActive passes true to drillsList.
        if ((dirtyFlags & 0xd00L) != 0) {
            AppUtils.setGoneUnless(this.quickMeasuresList, viewModelIsPlanActiveGetValue);
            AppUtils.setGoneUnless(this.drillsList, notViewModelIsPlanActiveGetValue);
        }
        // Listeners are attached only when invalidateAll has run, as the constructor does, and
        // never when the model changes; they read mViewModel when clicked, so they keep working
        // after a swap.
        if ((dirtyFlags & 0x800L) != 0) {
            this.imageAction.setOnClickListener(mOnQuickMeasuresClickListener);
            this.textAction.setOnClickListener(mOnQuickAllClickListener);
            this.cardAction.setOnClickListener(mOnTeamManagerClickListener);
        }
        // The drawable chosen from the notification count goes onto imageAction, the same view
        // that carries the notifications click listener.
        if ((dirtyFlags & 0xc20L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageAction, viewModelNotificationIcon);
        }
        // layoutContent gets the boxed value, which may be null, while layoutFooter gets the
        // unboxed one, where null has already become false.
        if ((dirtyFlags & 0xc01L) != 0) {
            AppUtils.setGoneUnless(this.layoutContent, viewModelIsCoachGetValue);
            AppUtils.setVisibleUnless(this.layoutFooter, safeUnboxViewModelIsCoachGetValue);
        }
        // Both views share one visibility, VISIBLE when showQuickAccess is true and GONE
        // otherwise.
        if ((dirtyFlags & 0xc10L) != 0) {
            this.textTitle.setVisibility(viewModelShowQuickAccessVisibility);
            this.featureList.setVisibility(viewModelShowQuickAccessVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.textSubtitle, viewModelTitleGetValue);
        }
        // textDescription shows the plan title, which is null when there is no model.
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.textDescription, viewModelPlanTitleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
            MainFeedViewModel viewModel;
        // sourceId is the id given to each ClickListener in the constructor: 1 for imageAction, 2
        // for textAction, 3 for cardAction; any other id does nothing.
        switch  (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                // The model is copied into a local before the check, so the null test and the call
                // use the same reference even if setViewModel runs at the same time; with no model
                // the click is ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.getEvents().postValue(new MainFeedViewModel.ViewEvent.ShowNotifications());
                }
                break;
                }
            // Posts the see-all event first and then logs the analytics event, both only when a
            // model is set.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {
                    // viewModel.events.postValue(new MainFeedViewModel.ViewEvent.SeeAllQuickMessureDrills())
                    viewModel.getEvents().postValue(new MainFeedViewModel.ViewEvent.SeeAllQuickMessureDrills());
                    // viewModel.analyticsManager.logEvent("Home_Quick_All_Clicked")
                    viewModel.getAnalyticsManager().logEvent("Home_Quick_All_Clicked");
                }
                break;
                }
            // A click on cardAction posts one event and logs two separate analytics events, in
            // that order.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                // postValue hands the event to the events LiveData for delivery on the main
                // thread, so a click handled on any thread reaches the fragment in the same way.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.events.postValue(new MainFeedViewModel.ViewEvent.TeamManagerClicked())
                    viewModel.getEvents().postValue(new MainFeedViewModel.ViewEvent.TeamManagerClicked());
                    // viewModel.analyticsManager.logEvent("Home_Team_Manager_Clicked")
                    viewModel.getAnalyticsManager().logEvent("Home_Team_Manager_Clicked");
                    // viewModel.analyticsManager.logEvent("Coach_Dashboard_Clicked")
                    viewModel.getAnalyticsManager().logEvent("Coach_Dashboard_Clicked");
                }
                break;
                }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCoach
        flag 1 (0x2L): viewModel.planIcon
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.showQuickAccess
        flag 5 (0x20L): viewModel.notificationCount
        flag 6 (0x40L): viewModel.planTitle
        flag 7 (0x80L): viewModel.callToAction
        flag 8 (0x100L): viewModel.isPlanActive
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): viewModel.showQuickAccess is false
        flag 13 (0x2000L): viewModel.showQuickAccess is true
        flag 14 (0x4000L): viewModel.notificationCount != 0
        flag 15 (0x8000L): viewModel.notificationCount == 0
    flag mapping end*/
}
