/*
 * Keeps the drill instruction views in step with a DrillInstructionsViewModel. Four LiveData
 * sources are observed: the instruction icon, the cover image, the shooting time and the title.
 * Each change sets its own bit in mDirtyFlags. executeBindings later reads and clears those bits,
 * then re-reads and updates only the affected views. setViewModel and invalidateAll set bits that
 * are part of every mask, so either one re-reads and re-registers all four sources. Clicks reach
 * onClick through two ClickListener instances that carry source ids 1 and 2.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.EventLogger;
import app.drill.directions.DrillInstructionsViewModel;
import app.play.playform.R;
import app.play.playform.models.v2.DrillVersion;

/**
 * Binds a DrillInstructionsViewModel to the instruction views. A click on avatarImage posts
 * an OnBackClicked event; a click on saveButton logs the acknowledgement when a drill is loaded, then posts
 * OnNext.
 */
public class DrillInstructionsBindingImpl extends SettingsItemBinding implements app.play.playform.listeners.ClickListener.ClickHandler {

    /**
     * Maps view ids that have no binding expression to their slots in the bindings array so
     * mapBindings can find them. Slots 0 to 5 hold the root and the bound views, and slots 6 to 15
     * hold the entries below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewIndices;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 forwards source id 1 (avatarImage) and this one forwards source id 2 (saveButton)
     * to onClick; both are created once in the constructor.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewIndices = new android.util.SparseIntArray();
        sViewIndices.put(R.id.step_number, 6);
        sViewIndices.put(R.id.next_button, 7);
        sViewIndices.put(R.id.drill_navigation_modal_bottom, 8);
        sViewIndices.put(R.id.guideLine_horizontal_quarter, 9);
        sViewIndices.put(R.id.drill_instruction_step_count, 10);
        sViewIndices.put(R.id.instruction_step_progress, 11);
        sViewIndices.put(R.id.guideLine_horizontal_half, 12);
        sViewIndices.put(R.id.guideLine_top, 13);
        sViewIndices.put(R.id.back_button, 14);
        sViewIndices.put(R.id.guideLine_horizontal_three_forth, 15);
    }

    public DrillInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count, covering indices 0 to 15 as used by sViewIndices and by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewIndices));
    }
    private DrillInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many LiveData sources this binding tracks, matching local
        // field ids 0 to 3 in onFieldChange; each cast places one bindings slot into the matching
        // view field of the superclass.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (app.play.playform.views.custom_views.AnimatedVideoPlayerView) bindings[8]
            );
        this.avatarImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.play.playform.listeners.ClickListener(this, 1);
        mCallback2 = new app.play.playform.listeners.ClickListener(this, 2);
        // Schedules the first full bind; until it runs, mDirtyFlags is non-zero, so
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it drops any pending bits, which is enough
                // because 0x20 is in every mask tested by executeBindings, so all views refresh
                // and the click listeners are attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the only variable id accepted, here for the view model; any other id leaves state
        // untouched and returns false.
        if (25 == variableId) {
            setViewModel((app.drill.directions.DrillInstructionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DrillInstructionsViewModel ViewModel) {
        // Bit 0x10 is in the masks of all three LiveData groups, so the next executeBindings reads
        // every LiveData from the new view model and moves the observers over to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings; an
        // unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstructionIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelShootingTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCoverImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstructionIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelInstructionIcon, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the bit; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShootingTime(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShootingTime, int fieldId) {
        // Bit 0x2 drives only the formatted titleText string.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x4 drives only subtitleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelCoverImage, int fieldId) {
        // Bit 0x8 shares the icon group with 0x1, so a cover change also reloads the image with
        // the current icon value.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ViewModelShootingTimeGetValue = null;
        java.lang.String ViewModelCoverImageGetValue = null;
        java.lang.String ViewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelCoverImage = null;
        android.graphics.drawable.Drawable ViewModelInstructionIconGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelInstructionIcon = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShootingTime = null;
        java.lang.String titleTextAndroidStringDrillInstructionsTitleViewModelShootingTimeGetValue = null;
        // The view model is read once so every block below works on the same instance even if
        // setViewModel runs meanwhile.
        app.drill.directions.DrillInstructionsViewModel viewModel = mViewModel;

        // 0x39 is icon (0x1), cover (0x8), view model (0x10) and full refresh (0x20). Both values
        // are read together because loadCoverOrSource takes both. For example, a cover change
        // alone gives dirtyFlags 0x8, so this group runs and the 0x32 and 0x34 groups are skipped.
        if ((dirtyFlags & 0x39L) != 0) {


                if (viewModel != null) {
                    // read viewModel.instructionIcon
                    ViewModelInstructionIcon = viewModel.getInstructionIcon();
                    // read viewModel.coverImage
                    ViewModelCoverImage = viewModel.getCoverImage();
                }
                // Registration runs even when the view model is null; passing null drops the
                // observer left on an earlier view model's LiveData.
                updateLiveDataRegistration(0, ViewModelInstructionIcon);
                updateLiveDataRegistration(3, ViewModelCoverImage);


                if (ViewModelInstructionIcon != null) {
                    // read viewModel.instructionIcon.getValue()
                    ViewModelInstructionIconGetValue = ViewModelInstructionIcon.getValue();
                }
                if (ViewModelCoverImage != null) {
                    // read viewModel.coverImage.getValue()
                    ViewModelCoverImageGetValue = ViewModelCoverImage.getValue();
                }
        }
        // 0x32 is shooting time (0x2) plus the view model and full-refresh bits.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.shootingTime
                    ViewModelShootingTime = viewModel.getShootingTime();
                }
                updateLiveDataRegistration(1, ViewModelShootingTime);


                if (ViewModelShootingTime != null) {
                    // read viewModel.shootingTime.getValue()
                    ViewModelShootingTimeGetValue = ViewModelShootingTime.getValue();
                }

                // The shooting time value is null when the view model, its LiveData or its value
                // is absent, and it is passed as is as the format argument.
                titleTextAndroidStringDrillInstructionsTitleViewModelShootingTimeGetValue = this.titleText.getResources().getString(R.string.drill_instructions_title, ViewModelShootingTimeGetValue);
        }
        // 0x34 is title (0x4) plus the view model and full-refresh bits; the title LiveData feeds
        // subtitleText, not titleText.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    ViewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read viewModel.title.getValue()
                    ViewModelTitleGetValue = ViewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x39L) != 0) {

            app.analytics.EventLogger.AppUtils.loadCoverOrSource(this.iconImage, ViewModelInstructionIconGetValue, ViewModelCoverImageGetValue);
        }
        // The listeners never change, so they are attached only on a full refresh, which the
        // constructor's invalidateAll makes sure happens on the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.avatarImage.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringDrillInstructionsTitleViewModelShootingTimeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelTitleGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 comes from mCallback2, attached to saveButton.
            case 2: {
                // localize variables for thread safety
                // viewModel
                app.drill.directions.DrillInstructionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // log the acknowledgement only when a drill is loaded
                    DrillVersion drillVersion = viewModel.getVersion().getValue();
                    if (drillVersion != null) {
                        int drillId = drillVersion.getId();
                        EventLogger eventLogger = viewModel.getAnalyticsManager();
                        DrillVersion currentDrillVersion = viewModel.getVersion().getValue();
                        eventLogger.logDrillEvent("Drill_Instractions_got_it_clicked", drillId,
                                currentDrillVersion != null ? Integer.valueOf(currentDrillVersion.getStadiumTypeId()) : null, viewModel.getDrillViewModel().getTournamentId());
                    }
                    // OnNext is posted even when no drill version is loaded; only the logging is
                    // skipped.
                    viewModel.getEvents().postValue(new app.drill.directions.DrillInstructionsViewModel.InstructionsEvent.OnNext());
                }
                break;
            }
            // Source id 1 comes from mCallback1, attached to avatarImage; with a null view model
            // the click is ignored.
            case 1: {
                // localize variables for thread safety
                // viewModel
                app.drill.directions.DrillInstructionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // postValue delivers on the main thread, and if several events are posted
                    // before that runs, observers see only the last one.
                    viewModel.getEvents().postValue(new app.drill.directions.DrillInstructionsViewModel.InstructionsEvent.OnBackClicked());
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.instructionIcon
        flag 1 (0x2L): viewModel.shootingTime
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.coverImage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
