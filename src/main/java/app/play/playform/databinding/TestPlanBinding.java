/*
 * Binds a training-plan screen to a TrainingPlanViewModel. executeBindings turns six LiveData
 * values into formatted strings and visibility changes on views held by ProfileBinding2, and five
 * click listeners turn taps into navigation, analytics events and plan actions chosen by the
 * plan's completion state. Change tracking uses mDirtyFlags: bits 0x1 to 0x20 follow LiveData
 * slots 0 to 5, 0x40 the view model and 0x80 a full refresh. Each update block runs when its own
 * bit or either of the last two is set. setViewModel, the onChange handlers and invalidateAll only
 * set bits and request a rebind, which executeBindings consumes under the object lock.
 */
package app.play.playform.databinding;

import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import app.play.playform.generated.callback.ClickListener;
import app.play.playform.models.v2.TrainingPlan;

import app.trainingplan.TrainingPlanViewModel;

public class TestPlanBinding extends ProfileBinding2 implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry pairs a view id with a slot in the bindings array, covering slots 13 to 26,
        // so mapBindings can place views that it finds by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362048, 13);
        sViewsWithIds.put(2131361966, 14);
        sViewsWithIds.put(2131362140, 15);
        sViewsWithIds.put(2131361996, 16);
        sViewsWithIds.put(2131362141, 17);
        sViewsWithIds.put(2131362047, 18);
        sViewsWithIds.put(2131362532, 19);
        sViewsWithIds.put(2131362533, 20);
        sViewsWithIds.put(2131362527, 21);
        sViewsWithIds.put(2131362528, 22);
        sViewsWithIds.put(2131362526, 23);
        sViewsWithIds.put(2131362545, 24);
        sViewsWithIds.put(2131362543, 25);
        sViewsWithIds.put(2131362201, 26);
    }

    /**
     * Bit layout: 0x1 completedTaskCount, 0x2 isInProgress, 0x4 startDateLabel, 0x8 isNoPlan, 0x10
     * dayLabel, 0x20 isCompleted, 0x40 view model, 0x80 full refresh. It starts fully set only
     * until the constructor's invalidateAll replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.ImageView imageView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback144;
    @Nullable
    public final android.view.View.OnClickListener mCallback142;
    @Nullable
    public final android.view.View.OnClickListener mCallback145;
    @Nullable
    public final android.view.View.OnClickListener mCallback143;
    @Nullable
    public final android.view.View.OnClickListener mCallback141;

    /**
     * Collects the 27 views first and then delegates, because Java requires the super call to come
     * first, and the superclass needs views taken from the array.
     */
    public TestPlanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private TestPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves LiveData slots 0 to 5. The remaining arguments hand the superclass its
        // views in the order of its constructor parameters, so that order and these indices must
        // stay in step.
        super(bindingComponent, root, 6,
                (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[18], (ImageView) bindings[13],
                (View) bindings[15], (View) bindings[17], (ConstraintLayout) bindings[9], (TextView) bindings[10],
                (TextView) bindings[12], (TextView) bindings[26], (TextView) bindings[11], (TextView) bindings[23],
                (TextView) bindings[21], (View) bindings[22], (ConstraintLayout) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[19], (TextView) bindings[20], (ConstraintLayout) bindings[5],
                (TextView) bindings[6], (View) bindings[25], (TextView) bindings[8], (TextView) bindings[24],
                (TextView) bindings[7]);
        // Clears the tag that mapBindings used to find each bound view.
        this.header.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.footer.setTag(null);
        this.footerLabel.setTag(null);
        this.footerValue.setTag(null);
        this.content.setTag(null);
        this.rankText.setTag(null);
        this.scoreText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new ClickListener(this, 3);
        mCallback142 = new ClickListener(this, 4);
        mCallback145 = new ClickListener(this, 5);
        mCallback143 = new ClickListener(this, 1);
        mCallback141 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                TrainingPlanViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // imageView dismisses without logging, whereas footerValue logs first and then
                    // posts the same OnBack.
                    viewModel.getNavigation().postValue(new TrainingPlanViewModel.ViewState.OnBack());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                TrainingPlanViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.trainingPlan.getValue()
                    TrainingPlan viewModelTrainingPlanValue = viewModel.getTrainingPlan().getValue();
                    // Join also fires for a completed plan, not only when there is no plan, so in
                    // the completed state join and rejoin both respond.
                    if (viewModelTrainingPlanValue == null || viewModelTrainingPlanValue.isCompleted()) {
                        viewModel.getAnalyticsManager().logEvent("Join_TestPlan_Clicked");
                        viewModel.onJoinNowClicked();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                TrainingPlanViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The event is logged before the navigation post, so the event is recorded
                    // even if the screen closes right away.
                    viewModel.getAnalyticsManager().logEvent("Dismiss_TestPlan_Clicked");
                    viewModel.getNavigation().postValue(new TrainingPlanViewModel.ViewState.OnBack());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                TrainingPlanViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.trainingPlan.getValue()
                    TrainingPlan viewModelTrainingPlanValue = viewModel.getTrainingPlan().getValue();
                    // Quit is ignored when there is no plan or the plan is already completed.
                    if (viewModelTrainingPlanValue != null && !viewModelTrainingPlanValue.isCompleted()) {
                        viewModel.getAnalyticsManager().logEvent("Quit_TestPlan_Clicked");
                        viewModel.onQuitPlanClicked();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                TrainingPlanViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.trainingPlan.getValue()
                    TrainingPlan viewModelTrainingPlanValue = viewModel.getTrainingPlan().getValue();
                    // Rejoin requires an existing, completed plan; in every other state the tap is
                    // ignored and nothing is logged.
                    if (viewModelTrainingPlanValue != null && viewModelTrainingPlanValue.isCompleted()) {
                        viewModel.getAnalyticsManager().logEvent("Rejoin_TestPlan_Clicked");
                        viewModel.onDoItAgainClicked();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable TrainingPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // 25: binding id of the viewModel variable
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives mid-pass sets a new
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainingPlanViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCompletedTaskCount = null;
        java.lang.Integer viewModelCompletedTaskCountGetValue = null;
        java.lang.String noteTextResourcesViewModelCompletedTaskCountGetValue = null;
        java.lang.String valueTextResourcesViewModelCompletedTaskCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInProgress = null;
        java.lang.Boolean viewModelIsInProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStartDateLabel = null;
        java.lang.String viewModelStartDateLabelGetValue = null;
        java.lang.String titleTextResourcesViewModelStartDateLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNoPlan = null;
        java.lang.Boolean viewModelIsNoPlanGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDayLabel = null;
        java.lang.String viewModelDayLabelGetValue = null;
        java.lang.String rankTextResourcesViewModelDayLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCompleted = null;
        java.lang.Boolean viewModelIsCompletedGetValue = null;

        // 0xff covers all eight tracked bits; with none set, no LiveData is read.
        if ((dirtyFlags & 0xffL) != 0) {

            // Runs for 0x1, 0x40 or 0x80; a completedTaskCount change (0x1) alone refreshes only
            // valueText and noteText.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.completedTaskCount
                    viewModelCompletedTaskCount = viewModel.getCompletedTaskCount();
                }
                updateLiveDataRegistration(0, viewModelCompletedTaskCount);

                if (viewModelCompletedTaskCount != null) {
                    // read viewModel.completedTaskCount.getValue()
                    viewModelCompletedTaskCountGetValue = viewModelCompletedTaskCount.getValue();
                }

                // The format arguments are built on every run of this block, even when the count
                // is null.
                noteTextResourcesViewModelCompletedTaskCountGetValue = noteText.getResources().getString(2131952523, viewModelCompletedTaskCountGetValue);
                // The second format argument is the fixed value 20, so only the count varies
                // between passes.
                valueTextResourcesViewModelCompletedTaskCountGetValue = valueText.getResources().getString(2131952510, viewModelCompletedTaskCountGetValue, Integer.valueOf(20));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isInProgress
                    viewModelIsInProgress = viewModel.isInProgress();
                }
                updateLiveDataRegistration(1, viewModelIsInProgress);

                if (viewModelIsInProgress != null) {
                    // read viewModel.isInProgress.getValue()
                    viewModelIsInProgressGetValue = viewModelIsInProgress.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startDateLabel
                    viewModelStartDateLabel = viewModel.getStartDateLabel();
                }
                updateLiveDataRegistration(2, viewModelStartDateLabel);

                if (viewModelStartDateLabel != null) {
                    // read viewModel.startDateLabel.getValue()
                    viewModelStartDateLabelGetValue = viewModelStartDateLabel.getValue();
                }

                // Re-formatted whenever the start-date label or the view model changes, and
                // written to titleText under the same 0xc4 mask.
                titleTextResourcesViewModelStartDateLabelGetValue = titleText.getResources().getString(2131952508, viewModelStartDateLabelGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNoPlan
                    viewModelIsNoPlan = viewModel.isNoPlan();
                }
                updateLiveDataRegistration(3, viewModelIsNoPlan);

                if (viewModelIsNoPlan != null) {
                    // read viewModel.isNoPlan.getValue()
                    viewModelIsNoPlanGetValue = viewModelIsNoPlan.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dayLabel
                    viewModelDayLabel = viewModel.getDayLabel();
                }
                updateLiveDataRegistration(4, viewModelDayLabel);

                if (viewModelDayLabel != null) {
                    // read viewModel.dayLabel.getValue()
                    viewModelDayLabelGetValue = viewModelDayLabel.getValue();
                }

                // The day label fills a format string for rankText; its bit 0x10 together with
                // 0x40 and 0x80 gives the 0xd0 mask used for the write.
                rankTextResourcesViewModelDayLabelGetValue = rankText.getResources().getString(2131952520, viewModelDayLabelGetValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCompleted
                    viewModelIsCompleted = viewModel.isCompleted();
                }
                updateLiveDataRegistration(5, viewModelIsCompleted);

                if (viewModelIsCompleted != null) {
                    // read viewModel.isCompleted.getValue()
                    viewModelIsCompletedGetValue = viewModelIsCompleted.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The helper receives the raw Boolean, which is null when the view model or its value
            // is missing.
            app.analytics.EventLogger.AppUtils.setGoneUnless(this.header, viewModelIsCompletedGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextResourcesViewModelStartDateLabelGetValue);
        }
        // Listeners and the underline are applied only on the full-refresh bit; a view-model swap
        // alone keeps them, which works because clicks re-read mViewModel.
        if ((dirtyFlags & 0x80L) != 0) {
            this.subtitleText.setOnClickListener(mCallback145);
            this.imageView.setOnClickListener(mCallback143);
            this.footerLabel.setOnClickListener(mCallback141);
            this.footerValue.setOnClickListener(mCallback144);
            // underline the footer value
            TextView footerValueView = this.footerValue;
            Boolean underline = Boolean.TRUE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(footerValueView, "view");
            if (underline != null) {
                // The underline flag is ORed into the existing paint flags, so the other flags are
                // kept and repeating it on later refreshes changes nothing.
                footerValueView.setPaintFlags(footerValueView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            this.scoreText.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Both texts depend only on the completed-task count, so they share the 0xc1 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueTextResourcesViewModelCompletedTaskCountGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, noteTextResourcesViewModelCompletedTaskCountGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // footer visibility follows isNoPlan, and content visibility follows isInProgress in
            // the next block.
            app.analytics.EventLogger.AppUtils.setGoneUnless(this.footer, viewModelIsNoPlanGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            app.analytics.EventLogger.AppUtils.setGoneUnless(this.content, viewModelIsInProgressGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankTextResourcesViewModelDayLabelGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; nothing pending is lost, since 0x80 alone selects every
            // block.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCompletedTaskCount((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeViewModelIsInProgress((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeViewModelStartDateLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeViewModelIsNoPlan((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeViewModelDayLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return onChangeViewModelIsCompleted((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCompletedTaskCount(androidx.lifecycle.LiveData ViewModelCompletedTaskCount, int fieldId) {
        // Acts only on fieldId 0, the id a LiveData observer reports for a value change; every
        // handler below follows the same rule for its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsInProgress(androidx.lifecycle.LiveData ViewModelIsInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartDateLabel(androidx.lifecycle.LiveData ViewModelStartDateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsNoPlan(androidx.lifecycle.LiveData ViewModelIsNoPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDayLabel(androidx.lifecycle.LiveData ViewModelDayLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCompleted(androidx.lifecycle.LiveData ViewModelIsCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((TrainingPlanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
