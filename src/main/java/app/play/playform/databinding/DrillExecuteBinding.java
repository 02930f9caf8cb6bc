/*
 * Drives the drill-execution selection screen from a DrillExecuteViewModel: six LiveData values
 * from the view model set the text of two labels and the visibility of several views, and four
 * click listeners forward taps to the selection view or the view model. Setters and LiveData
 * observers only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock, then recomputes and applies only the values whose bits are
 * set. The constructor must end with invalidateAll so that the first pass sets every view and
 * attaches the listeners.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.features.drills.drillExecute.TranieSelectionView;
import app.play.playform.generated.callback.ClickListener;
import app.drills.execute.DrillExecuteViewModel;

public class DrillExecuteBinding extends TrainieSelectionBinding implements ClickListener.Listener {

    /**
     * Maps view ids to slots 12 to 16 of the bindings array for views that are found by id rather
     * than by binding tag; the lower slots come from tagged views.
     */
    @Nullable
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(app.play.playform.R.id.contentLayout, 12);
        viewIndexes.put(app.play.playform.R.id.traineeList, 13);
        viewIndexes.put(app.play.playform.R.id.selectedTraineeList, 14);
        viewIndexes.put(app.play.playform.R.id.nameSearchView, 15);
        viewIndexes.put(app.play.playform.R.id.genderSearchView, 16);
    }

    // bits 0-5: view model LiveData fields, 6: selectionView, 7: viewModel, 8: full rebind,
    // higher bits: evaluated boolean branches
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider2;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Button startButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout selectionLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Button endButton;
    @NonNull
    public final View bottomDivider;
    /**
     * Each callback wraps this binding with a fixed source id (mCallback18 uses 1, mCallback19
     * uses 2, mCallback20 uses 3, mCallback21 uses 4), so that one dispatch method can tell the
     * clicks apart.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;

    /**
     * Collects the layout's views into an array of 17 slots, one more than the highest slot used
     * (16), and hands it to the private constructor.
     */
    public DrillExecuteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIndexes));
    }

    /**
     * Takes each view from its slot and clears its tag, which mapBindings used to locate it. The
     * base-class views go through the super call first, because Java runs the super constructor
     * before any field of this class can be assigned.
     */
    private DrillExecuteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (Button) bindings[2], (View) bindings[15], (LinearLayout) bindings[12],
                (RecyclerView) bindings[16], (RecyclerView) bindings[14], (RecyclerView) bindings[13]);
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider2 = (View) bindings[1];
        this.divider2.setTag(null);
        this.contentLayout = (LinearLayout) bindings[10];
        this.contentLayout.setTag(null);
        this.startButton = (Button) bindings[11];
        this.startButton.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.selectionLayout = (LinearLayout) bindings[4];
        this.selectionLayout.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.valueText = (TextView) bindings[6];
        this.valueText.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.endButton = (Button) bindings[8];
        this.endButton.setTag(null);
        this.bottomDivider = (View) bindings[9];
        this.bottomDivider.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback18 = new ClickListener(this, 1);
        mCallback20 = new ClickListener(this, 3);
        mCallback19 = new ClickListener(this, 2);
        mCallback21 = new ClickListener(this, 4);
        // Marks a full rebind so that the first executeBindings sets every view and attaches the
        // four listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing into them: every mask in executeBindings includes
     * 0x100, so bit 8 alone makes each block run and any pending single bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own dirty bits; it is true from construction until the first
     * executeBindings clears them.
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
     * Routes a variable by its id to the matching typed setter; the ids are the same ones each
     * setter passes to notifyPropertyChanged. Any other id leaves the binding unchanged and
     * returns false, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setSelectionView((TranieSelectionView) variable);
        } else if (25 == variableId) {
            setViewModel((DrillExecuteViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 6, which no mask in executeBindings includes, so a new selection view changes no
     * view state; the field is read only when the divider2 listener fires.
     */
    @Override
    public void setSelectionView(@Nullable TranieSelectionView selectionView) {
        this.mSelectionView = selectionView;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Sets bit 7, which every LiveData mask includes, so the next pass rereads all six LiveData
     * objects from the new view model and re-registers observers on them.
     */
    @Override
    public void setViewModel(@Nullable DrillExecuteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings and selects which dirty bit to set; returning
     * true makes the base class schedule a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTeamName((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTeamSelected((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTraineeCountText((LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFilterExpandedState((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasPlayers((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingState((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change of the whole object, which is how a LiveData update arrives;
     * any other id is ignored. The same pattern repeats for slots 1 to 5 with bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelSelectedTeamName(LiveData<java.lang.String> ViewModelSelectedTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTeamSelected(LiveData<java.lang.Boolean> ViewModelIsTeamSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTraineeCountText(LiveData<java.lang.String> ViewModelTraineeCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterExpandedState(MutableLiveData<java.lang.Boolean> ViewModelFilterExpandedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPlayers(LiveData<java.lang.Boolean> ViewModelHasPlayers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(MutableLiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a change that arrives while the views are
     * being updated sets fresh bits and triggers another pass rather than being lost. Values are
     * computed first and applied afterwards, both steps guarded by the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedTeamNameGetValue = null;
        int viewModelFilterExpandedStateBooleanViewVISIBLEViewGONE = 0;
        LiveData<java.lang.Boolean> viewModelIsTeamSelected = null;
        MutableLiveData<java.lang.Boolean> viewModelFilterExpandedState = null;
        int viewModelLoadingStateBooleanViewVISIBLEViewGONEViewModelLoadingStateBooleanViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTraineeCountTextGetValue = null;
        java.lang.Boolean viewModelHasPlayersGetValue = null;
        java.lang.Boolean viewModelIsTeamSelectedGetValue = null;
        int viewModelLoadingStateBooleanViewGONEViewViewVISIBLE = 0;
        int viewModelHasPlayersBooleanViewVISIBLEViewGONE = 0;
        DrillExecuteViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingStateGetValue = null;
        int viewModelIsTeamSelectedBooleanViewVISIBLEViewGONE = 0;
        LiveData<java.lang.String> viewModelTraineeCountText = null;
        LiveData<java.lang.Boolean> viewModelHasPlayers = null;
        java.lang.Boolean viewModelFilterExpandedStateGetValue = null;
        LiveData<java.lang.String> viewModelSelectedTeamName = null;
        boolean viewModelIsTeamSelectedBoolean = false;
        boolean viewModelFilterExpandedStateBoolean = false;
        boolean viewModelHasPlayersBoolean = false;
        MutableLiveData<java.lang.Boolean> viewModelLoadingState = null;
        boolean viewModelLoadingStateBoolean = false;

        // 0x1bf covers bits 0 to 5, 7 and 8, that is every LiveData, the view model and a full
        // rebind, but not bit 6, so a selection-view change alone skips all the reads below.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Runs for a selectedTeamName change (bit 0), a new view model (bit 7) or a full
            // rebind (bit 8), since 0x181 = 0x100 + 0x80 + 0x1. For example, after setViewModel
            // alone dirtyFlags is 0x80, and this block and the other five all run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTeamName
                        viewModelSelectedTeamName = viewModel.getSelectedTeamName();
                    }
                    // Registers slot 0 on the current LiveData so that later value changes reach
                    // onFieldChange(0, ...); with no view model null is passed, which drops the
                    // observer on the previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelSelectedTeamName);


                    // A missing LiveData leaves the text null, and the setText call further down
                    // then shows an empty label.
                    if (viewModelSelectedTeamName != null) {
                        // read viewModel.selectedTeamName.getValue()
                        viewModelSelectedTeamNameGetValue = viewModelSelectedTeamName.getValue();
                    }
            }
            // isTeamSelected decides subtitleText: VISIBLE when true, GONE when false or null or
            // when there is no view model, because safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTeamSelected
                        viewModelIsTeamSelected = viewModel.isTeamSelected();
                    }
                    updateLiveDataRegistration(1, viewModelIsTeamSelected);


                    if (viewModelIsTeamSelected != null) {
                        // read viewModel.isTeamSelected.getValue()
                        viewModelIsTeamSelectedGetValue = viewModelIsTeamSelected.getValue();
                    }


                    // read safeUnbox(viewModel.isTeamSelected.getValue())
                    viewModelIsTeamSelectedBoolean = ViewDataBinding.safeUnbox(viewModelIsTeamSelectedGetValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsTeamSelectedBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read safeUnbox(viewModel.isTeamSelected.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsTeamSelectedBooleanViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(viewModelIsTeamSelectedBoolean)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // traineeCountText feeds statusText; as with the team name, a missing value clears the
            // text.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.traineeCountText
                        viewModelTraineeCountText = viewModel.getTraineeCountText();
                    }
                    updateLiveDataRegistration(2, viewModelTraineeCountText);


                    if (viewModelTraineeCountText != null) {
                        // read viewModel.traineeCountText.getValue()
                        viewModelTraineeCountTextGetValue = viewModelTraineeCountText.getValue();
                    }
            }
            // A true filterExpandedState shows contentLayout; false, null or no view model hides
            // it with GONE.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterExpandedState
                        viewModelFilterExpandedState = viewModel.getFilterExpandedState();
                    }
                    updateLiveDataRegistration(3, viewModelFilterExpandedState);


                    if (viewModelFilterExpandedState != null) {
                        // read viewModel.filterExpandedState.getValue()
                        viewModelFilterExpandedStateGetValue = viewModelFilterExpandedState.getValue();
                    }


                    // read safeUnbox(viewModel.filterExpandedState.getValue())
                    viewModelFilterExpandedStateBoolean = ViewDataBinding.safeUnbox(viewModelFilterExpandedStateGetValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelFilterExpandedStateBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read safeUnbox(viewModel.filterExpandedState.getValue()) ? View.VISIBLE : View.GONE
                    viewModelFilterExpandedStateBooleanViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(viewModelFilterExpandedStateBoolean)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // hasPlayers controls only bottomDivider: VISIBLE when true, GONE when false or null.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPlayers
                        viewModelHasPlayers = viewModel.getHasPlayers();
                    }
                    updateLiveDataRegistration(4, viewModelHasPlayers);


                    if (viewModelHasPlayers != null) {
                        // read viewModel.hasPlayers.getValue()
                        viewModelHasPlayersGetValue = viewModelHasPlayers.getValue();
                    }


                    // read safeUnbox(viewModel.hasPlayers.getValue())
                    viewModelHasPlayersBoolean = ViewDataBinding.safeUnbox(viewModelHasPlayersGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelHasPlayersBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read safeUnbox(viewModel.hasPlayers.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHasPlayersBooleanViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(viewModelHasPlayersBoolean)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // loadingState yields two opposite visibilities: true gives GONE for confirmButton and
            // divider2 and VISIBLE for titleText; false or null gives the reverse, so while
            // nothing is loaded the button shows and the title is hidden.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(5, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                    }


                    // read safeUnbox(viewModel.loadingState.getValue())
                    viewModelLoadingStateBoolean = ViewDataBinding.safeUnbox(viewModelLoadingStateGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelLoadingStateBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(viewModel.loadingState.getValue()) ? View.GONE : View.VISIBLE
                    viewModelLoadingStateBooleanViewGONEViewViewVISIBLE = ((ViewDataBinding.safeUnbox(viewModelLoadingStateBoolean)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewModel.loadingState.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingStateBooleanViewVISIBLEViewGONEViewModelLoadingStateBooleanViewGONEViewVISIBLE = ((ViewDataBinding.safeUnbox(viewModelLoadingStateBoolean)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full rebind, because the callback objects are created
        // once in the constructor and never replaced.
        if ((dirtyFlags & 0x100L) != 0) {
            this.divider2.setOnClickListener(mCallback18);
            this.startButton.setOnClickListener(mCallback21);
            this.selectionLayout.setOnClickListener(mCallback19);
            this.endButton.setOnClickListener(mCallback20);
        }
        // Each guard repeats the mask of the block that computed its value, so a view is touched
        // only when its input may have changed; bit 8 alone reaches every guard, which covers the
        // first pass.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.confirmButton.setVisibility(viewModelLoadingStateBooleanViewGONEViewViewVISIBLE);
            this.divider2.setVisibility(viewModelLoadingStateBooleanViewGONEViewViewVISIBLE);
            this.titleText.setVisibility(viewModelLoadingStateBooleanViewVISIBLEViewGONEViewModelLoadingStateBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.contentLayout.setVisibility(viewModelFilterExpandedStateBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.subtitleText.setVisibility(viewModelIsTeamSelectedBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelSelectedTeamNameGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelTraineeCountTextGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.bottomDivider.setVisibility(viewModelHasPlayersBooleanViewVISIBLEViewGONE);
        }
    }

    // Dispatches clicks from the click listeners created with source ids 1 to 4
    @Override
    public final void _internalCallbackOnTrainingClick(final int sourceId , final android.view.View view) {
        // Reads the fields at click time, so a selection view or view model set after the
        // listeners were attached is the one used; when it is null, the click does nothing.
        switch(sourceId) {
            // Source id 1 belongs to mCallback18, the divider2 listener, and asks the selection
            // view to close.
            case 1: {
                    TranieSelectionView selectionView = mSelectionView;

                    if (selectionView != null) {
                        selectionView.internalClose();
                    }
                break;
            }
            // Source id 3 belongs to mCallback20, the endButton listener.
            case 3: {
                    DrillExecuteViewModel viewModel = mViewModel;

                    if (viewModel != null) { viewModel.setFilterExpanded(null); }
                break;
            }
            // Source id 2 belongs to mCallback19, the selectionLayout listener.
            case 2: {
                    DrillExecuteViewModel viewModel = mViewModel;

                    if (viewModel != null) { viewModel.setFilterExpanded(null); }
                break;
            }
            // Source id 4 belongs to mCallback21, the startButton listener.
            case 4: {
                    DrillExecuteViewModel viewModel = mViewModel;

                    if (viewModel != null) {
                        viewModel.setFilterExpanded(null);
                    }
                break;
            }
        }
    }
}
