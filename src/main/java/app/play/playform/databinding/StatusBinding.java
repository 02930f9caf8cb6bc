/*
 * Binds a screen that collects a birthdate and a height to a PracticeCompleteUserInfoViewModel.
 * executeBindings copies seven LiveData values into eleven views, and five click listeners turn
 * taps into view-model events or a save call. All change tracking goes through one bit mask,
 * mDirtyFlags: each observed LiveData owns one bit, the view model a second kind of bit and
 * invalidateAll a third. Each update section runs when its own bit, the view-model bit or the
 * invalidateAll bit is set. setViewModel, the onChange handlers and invalidateAll only set bits
 * and request a rebind; executeBindings later consumes and clears them under the object lock.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.play.playform.generated.callback.ClickListener;
import app.practice.navigation2.PracticeCompleteUserInfoViewModel;
import app.practice.navigation2.SaveUserInfoLauncher;

public class StatusBinding extends ItemBinding implements ClickListener.ClickHandler {

    /**
     * Holds one bit per change source: 0x1 to 0x40 for LiveData slots 0 to 6 in order, 0x80 for
     * the view model and 0x100 for a full refresh. It starts at -1 (every bit set) only until the
     * constructor's invalidateAll replaces it with 0x100. This class reads and writes it only
     * inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final app.play.playform.views.custom_views.PlayformProgressBar progressBar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.FrameLayout infoLayout;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.FrameLayout detailsLayout;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.Button footerButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    /**
     * Passing 7 to the superclass reserves LiveData observer slots 0 to 6, the same slot numbers
     * that executeBindings registers and onFieldChange switches on.
     */
    public StatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        // Finds the layout's 11 bound views and returns them indexed 0 to 10; the casts below
        // depend on each index holding the view type the layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, null, null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag each view carried while mapBindings located it, so the tag is free for
        // other uses; the same step repeats for every view below.
        this.rootLayout.setTag(null);
        this.closeButton = (android.widget.ImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.progressBar = (app.play.playform.views.custom_views.PlayformProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.actionButton = (android.widget.Button) bindings[3];
        this.actionButton.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.infoLayout = (android.widget.FrameLayout) bindings[5];
        this.infoLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        this.detailsLayout = (android.widget.FrameLayout) bindings[7];
        this.detailsLayout.setTag(null);
        this.footerText = (android.widget.TextView) bindings[8];
        this.footerText.setTag(null);
        this.footerButton = (android.widget.Button) bindings[9];
        this.footerButton.setTag(null);
        // Ties this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback9 = new ClickListener(this, 5);
        mCallback7 = new ClickListener(this, 3);
        mCallback5 = new ClickListener(this, 1);
        mCallback8 = new ClickListener(this, 4);
        mCallback6 = new ClickListener(this, 2);
        // Sets only the 0x100 bit, but every mask in executeBindings includes 0x100, so the first
        // pass fills every view and attaches every listener.
        invalidateAll();
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                PracticeCompleteUserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from closeButton (source id 1).
                    viewModel.getEvents().postValue(new PracticeCompleteUserInfoViewModel.PracticeCompleteEvent.OnBack());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                PracticeCompleteUserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from actionButton (source id 2).
                    viewModel.getEvents().postValue(new PracticeCompleteUserInfoViewModel.PracticeCompleteEvent.CloseDrill());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                PracticeCompleteUserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from infoLayout, the view that executeBindings shows only while the
                    // birthdate is missing.
                    viewModel.getEvents().postValue(new PracticeCompleteUserInfoViewModel.PracticeCompleteEvent.OpenDatePicker());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                PracticeCompleteUserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from detailsLayout, which executeBindings shows only while the
                    // height is missing.
                    viewModel.getEvents().postValue(new PracticeCompleteUserInfoViewModel.PracticeCompleteEvent.OpenHeightPicker());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                PracticeCompleteUserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from footerButton. Both values are read at click time rather than
                    // taken from the last binding pass, so a picker result posted since that pass
                    // is already included.
                    java.util.Date birthdateValue = viewModel.getBirthdate().getValue();
                    Integer heightValue = viewModel.getSelectedHeight().getValue();
                    // The launcher wraps the view model and receives the two values through
                    // invoke; if either is null, nothing is submitted and no event is posted.
                    SaveUserInfoLauncher block = new SaveUserInfoLauncher(viewModel);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
                    // submit only once both values are present
                    if (birthdateValue != null && heightValue != null) {
                        block.invoke(birthdateValue, heightValue);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable PracticeCompleteUserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // 25: binding id of the viewModel variable
        notifyPropertyChanged(25);
        // Schedules executeBindings rather than running it here, so several setters in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a LiveData change that lands during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PracticeCompleteUserInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBirthdateText = null;
        java.lang.String viewModelBirthdateTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeightText = null;
        java.lang.String viewModelHeightTextGetValue = null;
        androidx.lifecycle.LiveData viewModelDrillName = null;
        java.lang.String viewModelDrillNameGetValue = null;
        androidx.lifecycle.LiveData viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeightPrompt = null;
        java.lang.String viewModelHeightPromptGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBirthdateMissing = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBirthdateMissingGetValue = false;
        int viewModelIsBirthdateMissingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsHeightMissing = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsHeightMissingGetValue = false;
        int viewModelIsHeightMissingViewVISIBLEViewGONE = 0;

        // 0x1ff covers all nine tracked bits; if none is set, every read is skipped, and only
        // checks against the same bits follow.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // For example, a birthdateText change sets 0x1, and 0x1 & 0x181 != 0, so this section
            // runs; a heightText change sets only 0x2, and 0x2 & 0x181 == 0, so this section is
            // skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.birthdateText
                    viewModelBirthdateText = viewModel.getBirthdateText();
                }
                // Binds slot 0 to the current LiveData (or to nothing when the view model is
                // null); a later value change reaches onFieldChange with localFieldId 0 and sets
                // bit 0x1.
                updateLiveDataRegistration(0, viewModelBirthdateText);

                if (viewModelBirthdateText != null) {
                    // read viewModel.birthdateText.getValue()
                    viewModelBirthdateTextGetValue = viewModelBirthdateText.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.heightText
                    viewModelHeightText = viewModel.getHeightText();
                }
                updateLiveDataRegistration(1, viewModelHeightText);

                if (viewModelHeightText != null) {
                    // read viewModel.heightText.getValue()
                    viewModelHeightTextGetValue = viewModelHeightText.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.drillName
                    viewModelDrillName = viewModel.getDrillName();
                }
                updateLiveDataRegistration(2, viewModelDrillName);

                if (viewModelDrillName != null) {
                    // read viewModel.drillName.getValue()
                    viewModelDrillNameGetValue = (java.lang.String) viewModelDrillName.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, viewModelLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? (java.lang.Boolean) viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.heightPrompt
                    viewModelHeightPrompt = viewModel.getHeightPrompt();
                }
                updateLiveDataRegistration(4, viewModelHeightPrompt);

                if (viewModelHeightPrompt != null) {
                    // read viewModel.heightPrompt.getValue()
                    viewModelHeightPromptGetValue = viewModelHeightPrompt.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBirthdateMissing
                    viewModelIsBirthdateMissing = viewModel.getBirthdateMissing();
                }
                updateLiveDataRegistration(5, viewModelIsBirthdateMissing);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBirthdateMissing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBirthdateMissingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBirthdateMissing != null ? viewModelIsBirthdateMissing.getValue() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBirthdateMissingGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBirthdateMissing.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsBirthdateMissingViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsBirthdateMissingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isHeightMissing
                    viewModelIsHeightMissing = viewModel.getHeightMissing();
                }
                updateLiveDataRegistration(6, viewModelIsHeightMissing);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHeightMissing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsHeightMissingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHeightMissing != null ? viewModelIsHeightMissing.getValue() : null);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsHeightMissingGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHeightMissing.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsHeightMissingViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsHeightMissingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Listeners are attached only on the refresh bit. A view-model swap (0x80 alone) leaves
        // them in place, which works because each click re-reads mViewModel.
        if ((dirtyFlags & 0x100L) != 0) {
            this.closeButton.setOnClickListener(mCallback5);
            this.actionButton.setOnClickListener(mCallback6);
            this.infoLayout.setOnClickListener(mCallback7);
            this.detailsLayout.setOnClickListener(mCallback8);
            this.footerButton.setOnClickListener(mCallback9);
        }
        // The view writes below each repeat their read section's mask, so a view is touched only
        // when its source was re-read in this pass.
        if ((dirtyFlags & 0x188L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDrillNameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelHeightPromptGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.infoLayout.setVisibility(viewModelIsBirthdateMissingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelBirthdateTextGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.detailsLayout.setVisibility(viewModelIsHeightMissingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelHeightTextGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; no pending bit is lost, because 0x100 alone already
                // selects every section.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthdateText((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelHeightText((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDrillName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelHeightPrompt((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelIsBirthdateMissing((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelIsHeightMissing((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthdateText(androidx.lifecycle.LiveData ViewModelBirthdateText, int fieldId) {
        // Each of the seven handlers acts only on fieldId 0, the id a LiveData observer reports
        // for a value change. Returning true tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightText(androidx.lifecycle.LiveData ViewModelHeightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrillName(androidx.lifecycle.MutableLiveData ViewModelDrillName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightPrompt(androidx.lifecycle.LiveData ViewModelHeightPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBirthdateMissing(androidx.lifecycle.LiveData ViewModelIsBirthdateMissing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHeightMissing(androidx.lifecycle.LiveData ViewModelIsHeightMissing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((PracticeCompleteUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
