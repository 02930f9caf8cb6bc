/*
 * Binds a name-entry sign-up layout to an EnterNameViewModel in both directions. The firstName and
 * lastName LiveData fill two EditTexts, and text typed into them flows back through two
 * InverseBindingListeners into the same LiveData. isLoading switches a progress bar between
 * VISIBLE and GONE, and three click listeners post back or complete events or start name
 * submission. Changes only set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears the bits and updates just the affected views. Text watchers and click listeners are
 * attached only on the full invalidation that the constructor triggers.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.generated.callback.ClickListener;
import app.onboarding.name.EnterNameViewModel;

/**
 * Reuses titleInput, bodyInput, counter and mViewModel from ReviewFormBinding and adds its own
 * root, two buttons and a progress bar.
 */
public class SignUpFillNameBinding extends ReviewFormBinding implements ClickListener.ClickHandler {

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    public final app.play.playform.views.custom_views.PlayformProgressBar mboundView4;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener titleInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when titleInput's text changes: it reads the current text and stores it in
        // viewModel.firstName with setValue, which is synchronous and needs the main thread that
        // the text watcher fires on; nothing is written if the view model or firstName is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EnterNameViewModel viewModel = mViewModel;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;



            // The write makes the firstName observer set 0x2 and rebind titleInput, and the loop
            // ends there because TextViewBindingAdapter.setText leaves the view alone when the
            // text already matches.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener bodyInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the title listener for bodyInput and viewModel.lastName, with the same null
        // guards.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bodyInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel
            EnterNameViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    public SignUpFillNameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots (0 to 6); with no id map, only views carrying binding tags are collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private SignUpFillNameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 is the number of LiveData slots: 0 lastName, 1 firstName, 2 isLoading. Slots 3, 4
        // and 2 hold titleInput, bodyInput and counter.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.titleInput.setTag(null);
        this.bodyInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Slot numbers do not follow field names: mboundView3 comes from bindings[5] and
        // mboundView4 from bindings[6], so renumbering slots means editing both the casts and
        // these fields.
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (app.play.playform.views.custom_views.PlayformProgressBar) bindings[6];
        this.mboundView4.setTag(null);
        this.counter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every update mask (0x19, 0x1a, 0x1c), so it alone forces a
                // complete refresh plus listener and text-watcher set-up.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25, the one setViewModel notifies, is bound here; other ids return false.
        if (25 == variableId) {
            setViewModel((EnterNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EnterNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 sits in all three LiveData masks, so a new model re-reads and re-registers
            // lastName, firstName and isLoading; listeners are not reattached because the handlers
            // read mViewModel at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 map to bits 0x1, 0x2 and 0x4; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty, and returning true
        // triggers the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps any change that lands mid-rebind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstNameGetValue = null;
        int viewModelIsLoadingGetValueViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String viewModelLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        EnterNameViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 is lastName (0x1), view model (0x8) and full refresh (0x10); a
            // firstName-only change (0x2) fails it, so bodyInput is not rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    // When the view model or its getter gives no LiveData, passing null drops slot
                    // 0's old observer.
                    updateLiveDataRegistration(0, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(1, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValueViewDataBindingSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // Records the chosen branch in the local flag copy only: 0x40 when loading, 0x20
                // when not.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLoadingGetValueViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingGetValueViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE = ((viewModelIsLoadingGetValueViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Worked case: typing into titleInput sets firstName and its observer sets 0x2; here 0x2 &
        // 0x1a is non-zero, so titleInput gets the value back, while bodyInput (0x19) and the
        // progress bar (0x1c) are skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, viewModelFirstNameGetValue);
        }
        // Text watchers go on only at full invalidation; with the three null callbacks, only the
        // inverse listener hears of edits.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , titleInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bodyInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , bodyInputandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
            this.counter.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyInput, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // GONE removes the bar from layout rather than only hiding it.
            this.mboundView4.setVisibility(viewModelIsLoadingGetValueViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE);
        }
    }
    // dispatches the click callbacks by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null view model makes every click a no-op.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EnterNameViewModel viewModel = mViewModel;
                // viewModel.events
                androidx.lifecycle.MutableLiveData<EnterNameViewModel.Event> viewModelEvents = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    final EnterNameViewModel.Event.OnBack onBackNewOnBack = new EnterNameViewModel.Event.OnBack();

                    viewModelEvents = viewModel.getEvents();


                    // The OnBack event is queued for the main thread and reaches observers after
                    // this handler returns.
                    viewModelEvents.postValue(onBackNewOnBack);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EnterNameViewModel viewModel = mViewModel;
                // viewModel.events
                androidx.lifecycle.MutableLiveData<EnterNameViewModel.Event> viewModelEvents = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    final EnterNameViewModel.Event.OnComplete onCompleteNewOnComplete = new EnterNameViewModel.Event.OnComplete();

                    viewModelEvents = viewModel.getEvents();


                    viewModelEvents.postValue(onCompleteNewOnComplete);

                    // Counter clicks both post OnComplete and log this analytics event, with the
                    // post queued before the log call runs.
                    viewModel.getAnalyticsManager().logEvent("SignUp_FillName_Skip_clicked");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EnterNameViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The progress bar shows until onNameEnteredComplete posts false.
                    viewModel.isLoading().postValue(Boolean.TRUE);
                    // Called right after the loading value is queued with postValue, so it runs
                    // before that TRUE is delivered to observers.
                    viewModel.onNameEnteredComplete();
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastName
        flag 1 (0x2L): viewModel.firstName
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
