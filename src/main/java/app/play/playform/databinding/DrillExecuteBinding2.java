/*
 * Binds a drill-done layout to a DrillDoneCoachViewModel. The view model's drillName and
 * playerName LiveData fill the title and subtitle, and its drillLabel and doneDrillLabel integers
 * set the start and end colours of the gradient title. Three clickable views route through
 * ClickListener into _internalCallbackOnClick. Every change only sets bits in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits in one
 * step and refreshes only the views whose masks overlap them; the constructor calls invalidateAll
 * so the first pass covers everything.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.R;
import app.play.playform.features.drills.drillExecute.TranieSelectionView;
import app.play.playform.generated.callback.ClickListener;
import app.drill.donecoach.DrillDoneCoachViewModel;

/**
 * Reuses the views and mViewModel field declared by DrillSelectionBinding and adds the root
 * container and two buttons, which it reads from the bindings array itself.
 */
public class DrillExecuteBinding2 extends DrillSelectionBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array so mapBindings can find views that carry an
        // id but no binding tag; slots 8, 9 and 10 are then handed to the superclass as its View,
        // ImageView and TextView arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seperator_view, 8);
        sViewsWithIds.put(R.id.video_preview_view, 9);
        sViewsWithIds.put(R.id.rfi_animation, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;
    @NonNull
    public final android.widget.ImageButton mboundView2;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public DrillExecuteBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree into an 11-entry array (indices 0 to 10), sized so the highest slot
        // used, bindings[10], fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DrillExecuteBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 tells the base class how many LiveData observer slots to reserve; executeBindings
        // registers into slots 0 to 3, matching the four cases of onFieldChange.
        super(bindingComponent, root, 4
            , (app.play.playform.views.GradientTextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (app.play.playform.features.drills.drillExecute.TranieSelectionView) bindings[7]
            );
        // Clearing the tags that mapBindings used to locate views leaves them free for other use,
        // and setRootTag then links the root back to this binding.
        this.gradientTitle.setTag(null);
        this.imageVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.tranieCollectionView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 3);
        mCallback13 = new ClickListener(this, 1);
        mCallback1 = new ClickListener(this, 2);
        // Marks everything dirty so the first rebind attaches the listeners and reads every
        // LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every update mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38) contains it, so all views refresh and
                // the click listeners are attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 left by the constructor, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25, the same id setViewModel notifies, is accepted; any other id
        // returns false so the caller knows nothing was bound.
        if (25 == variableId) {
            setViewModel((DrillDoneCoachViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DrillDoneCoachViewModel ViewModel) {
        // Flag 0x10 is in every LiveData mask, so a new view model makes the next rebind re-read
        // and re-register all four LiveData, moving the observers off the old model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration and each slot sets its own
        // bit; for example, a drillName change in slot 1 sets 0x2, which later refreshes only the
        // title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoneDrillLabel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDrillName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPlayerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDrillLabel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDoneDrillLabel(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDoneDrillLabel, int fieldId) {
        // fieldId 0 means the LiveData value itself changed, and returning true lets the base
        // class schedule a rebind; any other fieldId returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrillName(androidx.lifecycle.LiveData<java.lang.String> ViewModelDrillName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerName(androidx.lifecycle.LiveData<java.lang.String> ViewModelPlayerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrillLabel(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDrillLabel, int fieldId) {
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
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDrillNameGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDrillLabel = 0;
        java.lang.String viewModelPlayerNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlayerName = null;
        java.lang.Integer viewModelDoneDrillLabelGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDoneDrillLabel = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDrillLabel = null;
        java.lang.Integer viewModelDrillLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDrillName = null;
        DrillDoneCoachViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDoneDrillLabel = null;

        // 0x3f covers all six flags; with none of them set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Bits 0x1 (doneDrillLabel), 0x10 (view model) and 0x20 (full refresh); with a null
            // view model the slot is registered with null and the colour falls back to 0.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneDrillLabel
                        viewModelDoneDrillLabel = viewModel.getDoneDrillLabel();
                    }
                    // Registering inside this block ties slot 0 to whatever LiveData the current
                    // view model returns, so the observer follows a view model swap.
                    updateLiveDataRegistration(0, viewModelDoneDrillLabel);


                    if (viewModelDoneDrillLabel != null) {
                        // read viewModel.doneDrillLabel.getValue()
                        viewModelDoneDrillLabelGetValue = viewModelDoneDrillLabel.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.doneDrillLabel.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDoneDrillLabel = ViewDataBinding.safeUnbox(viewModelDoneDrillLabelGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drillName
                        viewModelDrillName = viewModel.getDrillName();
                    }
                    updateLiveDataRegistration(1, viewModelDrillName);


                    if (viewModelDrillName != null) {
                        // read viewModel.drillName.getValue()
                        viewModelDrillNameGetValue = viewModelDrillName.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerName
                        viewModelPlayerName = viewModel.getPlayerName();
                    }
                    updateLiveDataRegistration(2, viewModelPlayerName);


                    if (viewModelPlayerName != null) {
                        // read viewModel.playerName.getValue()
                        viewModelPlayerNameGetValue = viewModelPlayerName.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drillLabel
                        viewModelDrillLabel = viewModel.getDrillLabel();
                    }
                    updateLiveDataRegistration(3, viewModelDrillLabel);


                    if (viewModelDrillLabel != null) {
                        // read viewModel.drillLabel.getValue()
                        viewModelDrillLabelGetValue = viewModelDrillLabel.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.drillLabel.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDrillLabel = ViewDataBinding.safeUnbox(viewModelDrillLabelGetValue);
            }
        }
        // The write phase reuses the read-phase masks so each view is touched only when its source
        // changed; flags of just 0x2 skip both colour calls and the subtitle and update only the
        // title.
        if ((dirtyFlags & 0x31L) != 0) {

            app.play.playform.views.GradientTextView.bindEndColor(this.gradientTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelDoneDrillLabel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            app.play.playform.views.GradientTextView.bindStartColor(this.gradientTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelDrillLabel);
        }
        // Runs only when 0x20 is set, which only invalidateAll does, so listeners and the locked
        // state are not reapplied on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.imageVideo.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback1);
            TranieSelectionView tranieCollectionView = this.tranieCollectionView;
            int defaultFlag = TranieSelectionView.DEFAULT_FLAG;
            // Throws if tranieCollectionView is null, before setLocked is reached.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tranieCollectionView, "view");
            tranieCollectionView.setLocked(true);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelPlayerNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelDrillNameGetValue);
        }
    }
    // dispatches the click callbacks by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no view model set, any click is ignored; imageVideo (id 3) and mboundView1 (id 1)
        // both open the recording popup, while mboundView2 (id 2) posts OnBackClicked.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DrillDoneCoachViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showRecordingPopup();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DrillDoneCoachViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    final DrillDoneCoachViewModel.DrillDoneEvent.OnBackClicked onBackClickedNewOnBackClicked = new DrillDoneCoachViewModel.DrillDoneEvent.OnBackClicked();

                    // postValue hands the event to the main thread later, so observers see it only
                    // after this click handler returns.
                    viewModel.getEvents().postValue(onBackClickedNewOnBackClicked);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DrillDoneCoachViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showRecordingPopup();
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.doneDrillLabel
        flag 1 (0x2L): viewModel.drillName
        flag 2 (0x4L): viewModel.playerName
        flag 3 (0x8L): viewModel.drillLabel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
