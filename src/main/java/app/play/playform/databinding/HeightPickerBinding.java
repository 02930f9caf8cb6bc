/*
 * Binds the height-entry screen by keeping a progress bar's visibility in step with the view
 * model's isLoading LiveData and routing clicks from five views to the fragment or the view model.
 * Setters and LiveData callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and touches only the
 * views whose bits are set. Click listeners are wired on the pass that invalidateAll triggers, and
 * each reports a numeric source id to onClick, which reads the fragment or view model current at
 * click time.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.play.playform.R;
import app.play.playform.common.SettingsHelper;
import app.play.playform.rulerpicker.RulerPickerAdapter;
import app.play.playform.features.onboarding.enterHeight.EnterHeightFragment;
import app.onboarding.height.EnterHeightViewModel;
import app.play.playform.ui.click.ClickListener;
import app.play.playform.views.custom_views.PlayformProgressBar;
import app.play.playform.views.custom_views.rulerView.RulerPicker;

public class HeightPickerBinding extends EnterHeightBinding implements ClickListener.ClickHandler {

    /**
     * Maps a view id that carries no binding tag to its slot in the bindings array; the height
     * picker is found by this id and lands at index 7.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
            VIEW_IDS.put(R.id.heightPicker, 7);
    }

    /**
     * Pending-work bits: 0x1 isLoading changed, 0x2 fragment set, 0x4 view model set, 0x8 full
     * invalidation. Outside the constructor it is read and written under synchronized(this).
     */
    public long dirtyFlags;

    @Nullable
    public final View.OnClickListener backClickListener;

    @Nullable
    public final View.OnClickListener ftClickListener;

    @Nullable
    public final View.OnClickListener closeClickListener;

    @Nullable
    public final View.OnClickListener nextClickListener;

    @Nullable
    public final View.OnClickListener cmClickListener;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final PlayformProgressBar progressBar;

    public HeightPickerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Collects 8 views into an array: tagged views go in by their tag index, and the height
        // picker goes in by the id held in VIEW_IDS.
        this(component, root, mapBindings(component, root, 8, null, VIEW_IDS));
    }

    private HeightPickerBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (RulerPicker) bindings[7]
                , (TextView) bindings[2]);
        // The -1 written here is overwritten with 0x8 by invalidateAll at the end of the
        // constructor.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to locate these views; the height picker was
        // matched by id, so it has no tag to clear.
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton = (Button) bindings[1];
        this.cancelButton.setTag(null);
        this.confirmButton = (AppCompatButton) bindings[5];
        this.confirmButton.setTag(null);
        this.progressBar = (PlayformProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.unitText.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Each listener carries a source id that onClick switches on: 1 posts OnBack, 2 posts
        // OnComplete, 3 calls fragment.selectCmUnit, 4 switches the ruler to feet, 5 saves the
        // height and completes.
        this.closeClickListener = new ClickListener(this, 1);
        this.cmClickListener = new ClickListener(this, 2);
        this.ftClickListener = new ClickListener(this, 3);
        this.backClickListener = new ClickListener(this, 4);
        this.nextClickListener = new ClickListener(this, 5);
        // Sets dirtyFlags to 0x8 and schedules the first pass, which wires the listeners and
        // computes the progress bar state.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean viewModelNonNull3 = false;
        boolean fragmentNonNull2 = false;
        boolean viewModelNonNull4 = false;
        boolean fragmentNonNull3 = false;
        boolean viewModelNonNull5 = false;
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                final EnterHeightViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNonNull5 = (viewModel != null) ? true : false;


                if (viewModelNonNull5) {


                    // postValue hands the event to the main thread later, so observers see it
                    // after this handler returns.
                    viewModel.getEvents().postValue(new EnterHeightViewModel.Event.OnBack());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                final EnterHeightViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNonNull4 = (viewModel != null) ? true : false;


                if (viewModelNonNull4) {


                    viewModel.getEvents().postValue(new EnterHeightViewModel.Event.OnComplete());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                final EnterHeightFragment fragment = mFragment;
                // fragment != null
                fragmentNonNull2 = (fragment != null) ? true : false;


                if (fragmentNonNull2) {


                    fragment.selectCmUnit();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                final EnterHeightFragment fragment = mFragment;
                // fragment != null
                fragmentNonNull3 = (fragment != null) ? true : false;


                if (fragmentNonNull3) {


                    // switch the height input to feet
                    TextView cmButton = (TextView) fragment.requireView().findViewById(R.id.cmButton);
                    // The cm button is deselected and the ft button is selected and activated,
                    // found twice by the same id; the ruler adapter then takes the FT unit, is
                    // told its data changed, and the picker is refreshed. requireView throws
                    // IllegalStateException if the fragment has no view at click time.
                    cmButton.setSelected(false);
                    int ftButtonId = R.id.ftButton;
                    TextView ftButton = (TextView) fragment.requireView().findViewById(ftButtonId);
                    ftButton.setSelected(true);
                    TextView activatedFtButton = (TextView) fragment.requireView().findViewById(ftButtonId);
                    activatedFtButton.setActivated(true);
                    RulerPicker heightPicker = (RulerPicker) fragment.requireView().findViewById(R.id.heightPicker);
                    SettingsHelper.DistanceUnitType unitType = SettingsHelper.DistanceUnitType.FT;
                    RulerPickerAdapter adapter = heightPicker.adapter;
                    adapter.setUnitType(unitType);
                    adapter.notifyDataSetChanged();
                    heightPicker.refresh();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                final EnterHeightViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNonNull3 = (viewModel != null) ? true : false;


                if (viewModelNonNull3) {


                    // The loading flag is posted before the height is copied onto the onboarding
                    // player and onComplete is called; because it is a postValue, it reaches the
                    // progress bar through the isLoading observer on a later main-thread pass.
                    viewModel.isLoading().postValue(Boolean.TRUE);
                    viewModel.getPlayerRepository().getOnBordingPlayer().setHeight(viewModel.getHeight());
                    viewModel.onComplete();
                }
                break;
            }
        }
    }

    @Override
    public void setFragment(@Nullable EnterHeightFragment fragment) {
        this.mFragment = fragment;
        // Only bit 0x2 is set, and no mask in executeBindings includes it, because the fragment is
        // read only when a click arrives.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers under variable id 13, the id setVariable maps to the fragment.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EnterHeightViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 falls inside the 0xd mask, so the next pass re-reads isLoading from the new view
            // model and re-registers the observer.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelIsLoading1
        boolean viewModelIsLoading1 = false;
        // viewModel
        EnterHeightViewModel viewModel = mViewModel;
        // viewModelIsLoading
        LiveData<Boolean> viewModelIsLoading = null;
        // viewModelIsLoading.value
        Boolean viewModelIsLoadingValue = null;
        // viewModelIsLoading1 ? VISIBLE : GONE
        int viewModelIsLoading1ViewVISIBLEViewGONE = 0;

        // 0xd is isLoading (0x1), view model (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
            // Registers isLoading as observed local field 0 and replaces any earlier LiveData
            // there; with no view model, null is passed and nothing is observed.
            updateLiveDataRegistration(0, viewModelIsLoading);

            // A null LiveData or a null value unboxes to false, giving View.GONE: before the first
            // postValue(TRUE) the bar stays hidden, and after it the bar becomes VISIBLE.
            if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.value
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.value)
            viewModelIsLoading1 = ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoading1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.isLoading.value ? VISIBLE : GONE
                viewModelIsLoading1ViewVISIBLEViewGONE = ((viewModelIsLoading1) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full invalidation; later LiveData or view model changes
        // leave them as they are, since they resolve their targets at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleText.setOnClickListener(this.ftClickListener);
            this.valueText.setOnClickListener(this.backClickListener);
            this.cancelButton.setOnClickListener(this.closeClickListener);
            this.confirmButton.setOnClickListener(this.nextClickListener);
            this.unitText.setOnClickListener(this.cmClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(viewModelIsLoading1ViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the fragment-only 0x2.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because every mask in executeBindings includes
            // 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Unrecognised variable ids return false, so the caller learns that this binding has
            // no such variable.
            if (13 == variableId) {
                setFragment((EnterHeightFragment) variable);
            }
            else if (25 == variableId) {
                setViewModel((EnterHeightViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the isLoading LiveData registered in executeBindings; no other
                // local field is registered, so other ids return false.
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // Only field id 0 marks the binding dirty, and its 0x1 bit makes the next pass recompute
        // the progress bar visibility.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
