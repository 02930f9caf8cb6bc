/*
 * Keeps the phone verification screen in step with its view model. Four LiveData values (phone
 * text, loading, error visibility and error message) drive the edit text, the submit button's
 * enabled state, the title text and the progress bar. Text typed into the edit text is written
 * back into the phone LiveData. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind, and executeBindings later takes those bits and updates just the views whose
 * bits are set. Clicks on three views reach _internalCallbackOnClick through ClickListener ids,
 * and the fragment is used only there, never in view updates.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.play.playform.R;
import app.play.playform.clicks.ClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the phone verification layout to a PhoneVerificationViewModel and a
 * PhoneVerificationFragment. Each pending change is one bit in mDirtyFlags: 0x1
 * phoneNumberInitial, 0x2 isLoading, 0x4 isErrorVisible, 0x8 errorMessage, 0x10 fragment, 0x20
 * viewModel, 0x40 full rebind.
 */
public class PhoneVerificationBinding2 extends PhoneVerificationBinding implements ClickListener.ClickHandler {

    /**
     * Gives the flag view, which has an id but no bound expression, slot 7 in the array that
     * mapBindings fills, so the constructor can read it as bindings[7].
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flag, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;
    @NonNull
    public final android.widget.EditText phoneEditText;
    /**
     * The three click listeners are built in the constructor with source ids 2, 3 and 1 for
     * mCallback4, mCallback5 and mCallback3, and that id picks the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView5;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneInputListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit text content changes, once executeBindings has attached it on a full
        // rebind, and does nothing when either the view model or its phone LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumberInitial
            String phoneInputListenertoString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            // viewModel != null
            boolean viewModelphoneNumberInitialJavaLangObjectNull = false;
            // viewModel.phoneNumberInitial
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelphoneNumberInitial = null;
            // viewModel.phoneNumberInitial != null
            boolean viewModelphoneNumberInitialJavaLangStringNull = false;
            // viewModel
            app.login.phone_verification.PhoneVerificationViewModel viewModel = mViewModel;


            viewModelphoneNumberInitialJavaLangObjectNull = (viewModel) != (null);
            if (viewModelphoneNumberInitialJavaLangObjectNull) {


                viewModelphoneNumberInitial = viewModel.getPhone();

                viewModelphoneNumberInitialJavaLangStringNull = (viewModelphoneNumberInitial) != (null);
                if (viewModelphoneNumberInitialJavaLangStringNull) {




                    // While this binding observes that LiveData, the new value sets bit 0x1
                    // through onFieldChange, and the next pass writes the same text back into
                    // phoneEditText.
                    viewModelphoneNumberInitial.setValue(((java.lang.String) phoneInputListenertoString));
                }
            }
        }
    };

    public PhoneVerificationBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 8 views from the inflated root into an array indexed by slot, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PhoneVerificationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching the local field ids 0 to 3 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (app.play.playform.views.custom_views.PlayformProgressBar) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.phoneEditText = (android.widget.EditText) bindings[3];
        this.phoneEditText.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.play.playform.clicks.ClickListener(this, 2);
        mCallback5 = new app.play.playform.clicks.ClickListener(this, 3);
        mCallback3 = new app.play.playform.clicks.ClickListener(this, 1);
        // Sets only the full-rebind bit, replacing the all-ones start value of mDirtyFlags, so the
        // first executeBindings attaches every listener and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x40 already selects every section of
                // executeBindings, so any other pending bit would add nothing.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x40 that the constructor leaves until the first
            // binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 25 are the same ids the two setters pass to notifyPropertyChanged, and any other
        // id returns false with nothing stored.
        if (13 == variableId) {
            setFragment((app.play.playform.features.login.phone_verification.PhoneVerificationFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((app.login.phone_verification.PhoneVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.play.playform.features.login.phone_verification.PhoneVerificationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10 lies outside every mask tested in executeBindings, so a new fragment
            // updates no view, and clicks read mFragment only when they happen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.login.phone_verification.PhoneVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four LiveData masks, so a new view model makes executeBindings
            // re-read and re-register each of its LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 phone, 1 loading, 2
        // error visibility, 3 error message), and an unknown slot returns false without marking
        // anything.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumberInitial((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberInitial(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumberInitial, int fieldId) {
        // fieldId 0 means the LiveData value itself changed, and returning true reports that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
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
        // Reads and clears the bits in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for its own pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsErrorVisibleSafeUnbox = false;
        boolean viewModelIsLoadingSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumberInitial = null;
        boolean viewModelPhoneNumberInitialJavaLangStringLengthInt0 = false;
        app.login.phone_verification.PhoneVerificationViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneNumberInitialGetValue = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        int viewModelPhoneNumberInitialJavaLangStringLength = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsErrorVisible = null;
        java.lang.Boolean viewModelIsErrorVisibleGetValue = null;
        int viewModelIsErrorVisibleGetValueInt0View0View4 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        int viewModelIsLoadingGetValueView0View8 = 0;

        // 0x6f covers the four LiveData bits, the view model bit and the full rebind bit, so a
        // change to the fragment alone (0x10) skips all reading.
        if ((dirtyFlags & 0x6fL) != 0) {


                // 0x61 runs on a phone change, a new view model or a full rebind. For example,
                // with only 0x2 set, 0x2 & 0x61 is 0, so the phone section is skipped.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNumberInitial
                            viewModelPhoneNumberInitial = viewModel.getPhone();
                        }
                        // This runs even when the view model is null and the LiveData stays null,
                        // so slot 0 then holds no observed LiveData.
                        updateLiveDataRegistration(0, viewModelPhoneNumberInitial);


                        if (viewModelPhoneNumberInitial != null) {
                            // read viewModel.phoneNumberInitial.getValue()
                            viewModelPhoneNumberInitialGetValue = viewModelPhoneNumberInitial.getValue();
                        }


                        if (viewModelPhoneNumberInitialGetValue != null) {
                            // read viewModel.phoneNumberInitial.getValue().length()
                            viewModelPhoneNumberInitialJavaLangStringLength = viewModelPhoneNumberInitialGetValue.length();
                        }


                        // For example, "555" gives length 3 and true, while a null LiveData, a
                        // null value or an empty string leaves length 0 and false, which disables
                        // the submit button below.
                        viewModelPhoneNumberInitialJavaLangStringLengthInt0 = ((viewModelPhoneNumberInitialJavaLangStringLength) > (0));
                }

                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateLiveDataRegistration(1, viewModelIsLoading);


                        // A null LiveData and a null value both reach safeUnbox as null and become
                        // false, so the progress bar is set to GONE.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                        viewModelIsLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelIsLoadingSafeUnbox) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsLoadingGetValueView0View8 = ((viewModelIsLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isErrorVisible
                            viewModelIsErrorVisible = viewModel.isErrorVisible();
                        }
                        updateLiveDataRegistration(2, viewModelIsErrorVisible);


                        // When false, the error title uses INVISIBLE instead of the progress bar's
                        // GONE, so it keeps its space in the layout while hidden.
                        if (viewModelIsErrorVisible != null) {
                            // read viewModel.isErrorVisible.getValue()
                            viewModelIsErrorVisibleGetValue = viewModelIsErrorVisible.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorVisible.getValue())
                        viewModelIsErrorVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorVisibleGetValue);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelIsErrorVisibleSafeUnbox) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorVisible.getValue()) ? View.VISIBLE : View.INVISIBLE
                        viewModelIsErrorVisibleGetValueInt0View0View4 = ((viewModelIsErrorVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }

                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.getErrorMessage();
                        }
                        updateLiveDataRegistration(3, viewModelErrorMessage);


                        // The message is passed on as it is, so a null view model or a null value
                        // reaches setText as null.
                        if (viewModelErrorMessage != null) {
                            // read viewModel.errorMessage.getValue()
                            viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // text watcher attribute
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputListener);
            // The text watcher and the three click listeners are attached only on a full rebind,
            // and they read mViewModel and mFragment when invoked, so later setter calls need not
            // attach them again.
            this.mboundView1.setOnClickListener(mCallback3);
            this.container.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the value echoed back from phoneInputListener does not reset what the user is
            // typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneNumberInitialGetValue);
            this.mboundView5.setEnabled(viewModelPhoneNumberInitialJavaLangStringLengthInt0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // titleText shows the error message, and its visibility is controlled separately by
            // the isErrorVisible section through bit 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.titleText.setVisibility(viewModelIsErrorVisibleGetValueInt0View0View4);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Driven only by the loading bit, the view model bit or a full rebind, as the 0x62
            // mask shows.
            this.progressBar.setVisibility(viewModelIsLoadingGetValueView0View8);
        }
    }

    /**
     * sourceId is the id passed to ClickListener: 1 is mboundView1, 2 is container, 3 is
     * mboundView5. A click does nothing when the view model or fragment it needs is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        app.login.phone_verification.PhoneVerificationViewModel viewModel = mViewModel;
        // fragment
        app.play.playform.features.login.phone_verification.PhoneVerificationFragment fragment = mFragment;

        switch(sourceId) {
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Only null is checked here, and the phone length check that enables
                    // mboundView5 happens in executeBindings, since a disabled button does not
                    // deliver clicks.
                    viewModel.submitIfReady();
                }
                break;
            }
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // Back navigation is skipped entirely while no fragment is set.
                if (fragmentJavaLangObjectNull) {


                    // fragment.safePopBackStack()
                    app.analytics.EventLogger.AppUtils.INSTANCE.safePopBackStack(fragment);
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                // show the country picker only if it is not already showing
                if (fragmentJavaLangObjectNull && fragment.getCountriesSheet() != null
                        && fragment.getChildFragmentManager().findFragmentByTag("countries_bottom_sheet") == null) {
                    DialogFragment countryBottomSheet = fragment.getCountriesSheet();
                    if (countryBottomSheet == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("countryBottomSheet");
                        throw null;
                    }
                    // The tag passed to show is the same one looked up in the condition, so once
                    // the sheet has been added, a later click finds it and shows nothing new.
                    countryBottomSheet.show(fragment.getChildFragmentManager(), "countries_bottom_sheet");
                }
                break;
            }
        }
    }
    /* flag fields */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
