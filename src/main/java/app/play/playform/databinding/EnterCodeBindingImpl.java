/*
 * Binds an enter-code screen to an EnterCodeViewModel and an EnterCodeFragment. The view model's
 * phone LiveData fills messageText, and its loading LiveData shows or hides the progress bar. Both
 * are observed through slots 0 and 1, whose changes set bits in mDirtyFlags for the next
 * executeBindings pass. The fragment is used only when actionButton is clicked, to pop the back
 * stack, while a click on statusText asks the view model to submit. The pin code view and the
 * input field are found by id and passed to the superclass without being bound.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.play.playform.R;
import app.login.enter_code.EnterCodeViewModel;
import app.play.playform.features.login.enter_code.EnterCodeFragment;
import app.login.phone.PhoneVerificationViewModel;
import app.play.playform.generated.callback.ClickListener;
import app.analytics.EventLogger.AppUtils;
import app.play.playform.views.custom_views.PinCodeView;
import app.play.playform.views.custom_views.PlayformProgressBar;

public class EnterCodeBindingImpl extends EnterCodeBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views listed here are found by their ids rather than by binding tags, and are stored at
        // indices 5 and 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enterCodeFragPinCode, 5);
        sViewsWithIds.put(R.id.inputEditText, 6);
    }

    // views
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final PlayformProgressBar progressBar;
    @Nullable
    public final View.OnClickListener callback2;
    @Nullable
    public final View.OnClickListener callback1;
    // runtime
    public long mDirtyFlags = -1L;

    public EnterCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: indices 0 to 4 hold tagged views, and 5 and 6 are filled through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private EnterCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 is the number of observable slots, phone and loading. The pin code view,
        // statusText and input field go to the superclass constructor.
        super(bindingComponent, root, 2, (PinCodeView)bindings[5], (TextView)bindings[3], (EditText)bindings[6]);
        // Of the views passed up, only statusText has its tag cleared and gets a listener; the pin
        // code view and input field are not bound here.
        this.statusText.setTag(null);
        this.frameContainer = (FrameLayout)bindings[0];
        this.frameContainer.setTag(null);
        this.actionButton = (Button)bindings[1];
        this.actionButton.setTag(null);
        this.messageText = (TextView)bindings[2];
        this.messageText.setTag(null);
        this.progressBar = (PlayformProgressBar)bindings[4];
        this.progressBar.setTag(null);
        this.setRootTag(root);
        // listeners
        callback2 = new ClickListener(this, 2);
        callback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask tested by executeBindings, so it attaches the listeners and
            // reads both values.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 sets the fragment and id 25 sets the view model; any other id returns false.
        if (13 == variableId) {
            setFragment((EnterCodeFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((EnterCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable EnterCodeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 0x4 is in none of executeBindings' masks. A new fragment therefore triggers a
            // pass that redraws nothing, and the fragment is read only when actionButton is
            // clicked.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EnterCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in both value masks, so a new view model causes phone and loading to be
            // re-read and both observers to move to its LiveData.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPhoneNumber(MutableLiveData<String> ViewModelPhoneNumber, int fieldId) {
        // Only fieldId 0, a change of the value itself, sets bit 0x1 and reports true; other ids
        // are ignored. The loading handler below does the same with 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelIsLoadingVisibility = 0;
        String viewModelPhoneNumberValue = null;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so changes that arrive mid-pass are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnterCodeViewModel viewModel = mViewModel;

        // 0x1b covers every bit that feeds a value. For example, after a loading change the flags
        // are 0x2: 0x1a matches and 0x19 does not, so only progressBar is updated.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> viewModelPhoneNumber;
                if (viewModel != null) {
                    // With a null view model the LiveData stays null, slot 0 is left unobserved
                    // and messageText receives null text.
                    viewModelPhoneNumber = viewModel.getPhone();
                }
                else {
                    viewModelPhoneNumber = null;
                }
                updateLiveDataRegistration(0, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberValue = viewModelPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(1, viewModelIsLoading);
                // A null LiveData or a null value unboxes to false, which hides the progress bar.
                boolean viewModelIsLoadingFlag = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelIsLoadingFlag) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                viewModelIsLoadingVisibility = viewModelIsLoadingFlag ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners are attached only on a full refresh. Each handler reads mFragment or
        // mViewModel at click time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.statusText.setOnClickListener(callback2);
            actionButton.setOnClickListener(callback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(messageText, viewModelPhoneNumberValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            progressBar.setVisibility(viewModelIsLoadingVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId 1 comes from actionButton and 2 from statusText. With no fragment or view model
        // set, the click does nothing.
        switch(sourceId) {
            case 1: {
                EnterCodeFragment fragment = mFragment;
                if (fragment != null) {
                    AppUtils.INSTANCE.safePopBackStack(fragment);
                }
                break;
            }
            case 2: {
                EnterCodeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submitIfReady();
                }
                break;
            }
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(viewModel.isLoading) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(viewModel.isLoading) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
