/*
 * Binds the user-details form to the UserDetailsViewModel held in mViewModel. Changes to eleven of
 * the model's LiveData values arrive through onFieldChange, which sets one bit each in
 * mDirtyFlags. executeBindings later snapshots and clears those bits, pushes only the affected
 * values into views and re-registers the observers. Edits in three text fields flow back into the
 * model's MutableLiveData through InverseBindingListeners. Clicks reach handleClick through
 * ClickListener wrappers carrying fixed ids, which post UI events or launch IO coroutines in the
 * model's scope.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.play.playform.BR;
import app.play.playform.R;
import app.play.playform.features.userprofile.details.LeaveTeamContinuation;
import app.play.playform.features.userprofile.details.SaveProfileContinuation;
import app.play.playform.features.userprofile.details.SubmitTeamCodeContinuation;
import app.play.playform.features.userProfile.details.UserDetailsViewModel;
import app.play.playform.generated.callback.ClickListener;
import app.ui.helpers.AppLogger;
import app.play.playform.views.custom_views.PlayformProgressBar;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ClickHandler so that one handleClick method serves every ClickListener built in the
 * constructor.
 */
public class UserProfileBinding2 extends TextInputBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These three containers have ids but no expressions; mapBindings puts them in slots 21 to
        // 23 of the 24-slot array, and the parent constructor receives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_container, 21);
        sViewsWithIds.put(R.id.email_container, 22);
        sViewsWithIds.put(R.id.confirm_container, 23);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout containerFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText fieldTwoEdit;
    @NonNull
    public final Button backButton;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final Button clearButton;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final AppCompatEditText teamCodeEdit;
    @NonNull
    public final android.widget.TextView errorText2;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final android.widget.TextView skipText;
    @NonNull
    public final PlayformProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout overlayFrame;
    @NonNull
    public final AppCompatEditText firstNameEdit;
    @NonNull
    public final AppCompatEditText lastNameEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    /**
     * Each ClickListener field carries a fixed id, and handleClick picks its action by that id
     * alone; backClickListener, built with id 6, runs case 6, which posts OnGenderClicked.
     */
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener skipClickListener;
    @Nullable
    public final android.view.View.OnClickListener submitClickListener;
    @Nullable
    public final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    public final android.view.View.OnClickListener editClickListener;
    @Nullable
    public final android.view.View.OnClickListener dominantFootClickListener;
    @Nullable
    public final android.view.View.OnClickListener playerPositionClickListener;
    @Nullable
    public final android.view.View.OnClickListener rootClickListener;
    @Nullable
    public final android.view.View.OnClickListener resetClickListener;
    @Nullable
    public final android.view.View.OnClickListener nextClickListener;
    /**
     * This is the two-way path for teamCodeEdit: the text watcher calls it after each edit, and it
     * copies the current text into the model's teamCodeLiveData. setValue notifies the observer
     * registered at index 2, which dirties bit 0x4 and binds the same text back.
     * TextViewBindingAdapter.setText skips text that has not changed, so the round trip stops
     * there.
     */
    public InverseBindingListener inputOneChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(teamCodeEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.teamCodeLiveData
            MutableLiveData<String> viewModelTeamCodeLiveData = null;
            // viewModel
            UserDetailsViewModel viewModel = mViewModel;

            // With no model attached the edit is dropped: the field keeps what was typed, but
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelTeamCodeLiveData = viewModel.getTeamCodeLiveData();

                if (viewModelTeamCodeLiveData != null) {
                    // setValue rather than postValue, so the model holds the text before this
                    // returns; the text watcher calls this on the main thread, which setValue
                    // requires.
                    viewModelTeamCodeLiveData.setValue(((String) (textString)));
                }
            }
        }
    };
    /**
     * Same round trip as inputOneChangedListener, for firstNameEdit into firstName (observer index
     * 7, bit 0x80).
     */
    public InverseBindingListener inputTwoChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(firstNameEdit);
            // localize variables for thread safety
            // viewModel.firstName
            MutableLiveData<String> viewModelFirstName = null;
            // viewModel
            UserDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFirstName = viewModel.getFirstName();

                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(((String) (textString)));
                }
            }
        }
    };
    /**
     * Same round trip for lastNameEdit into lastName (observer index 10, bit 0x400).
     */
    public InverseBindingListener inputThreeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(lastNameEdit);
            // localize variables for thread safety
            // viewModel
            UserDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName
            MutableLiveData<String> viewModelLastName = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLastName = viewModel.getLastName();

                if (viewModelLastName != null) {
                    viewModelLastName.setValue(((String) (textString)));
                }
            }
        }
    };
    /**
     * All bits are set at construction, so hasPendingBindings is true from the start; the
     * constructor's invalidateAll then replaces this with 0x1000.
     */
    public long mDirtyFlags = -1L;

    public UserProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 20 are read as views below, and 21 to 23 come from sViewsWithIds, hence 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private UserProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData observer slots, matching indices 0 to 10 in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 11
                , (EditText) bindings[8], (android.widget.TextView) bindings[19]
                , (ImageView) bindings[21], (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (TextInputLayout) bindings[22]);


        // The tags used only to locate views are cleared once each view is captured.
        this.heightEdit.setTag(null);


        this.containerFrame = (android.widget.FrameLayout) bindings[0];
        this.containerFrame.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];

        this.titleText.setTag(null);

        this.fieldTwoEdit = (EditText) bindings[10];
        this.fieldTwoEdit.setTag(null);

        this.backButton = (android.widget.Button) bindings[11];
        this.backButton.setTag(null);

        this.nameEdit = (EditText) bindings[12];
        this.nameEdit.setTag(null);

        this.clearButton = (android.widget.Button) bindings[13];
        this.clearButton.setTag(null);

        this.emailEdit = (EditText) bindings[14];
        this.emailEdit.setTag(null);
        this.phoneEdit = (EditText) bindings[6];
        this.phoneEdit.setTag(null);

        this.saveButton = (android.widget.Button) bindings[15];
        this.saveButton.setTag(null);

        this.teamCodeEdit = (AppCompatEditText) bindings[16];
        this.teamCodeEdit.setTag(null);
        this.errorText2 = (android.widget.TextView) bindings[17];
        this.errorText2.setTag(null);

        this.nextButton = (android.widget.Button) bindings[18];
        this.nextButton.setTag(null);

        this.skipText = (android.widget.TextView) bindings[2];
        this.skipText.setTag(null);
        this.progressBar = (PlayformProgressBar) bindings[20];
        this.progressBar.setTag(null);
        this.overlayFrame = (android.widget.FrameLayout) bindings[3];
        this.overlayFrame.setTag(null);
        this.firstNameEdit = (AppCompatEditText) bindings[4];
        this.firstNameEdit.setTag(null);
        this.lastNameEdit = (AppCompatEditText) bindings[5];
        this.lastNameEdit.setTag(null);

        this.cancelButton = (android.widget.Button) bindings[7];
        this.cancelButton.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[9];
        this.confirmButton.setTag(null);
        this.errorText.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        backClickListener = new ClickListener(this, 6);
        // The second argument is the id handed back to handleClick when the view is clicked.
        skipClickListener = new ClickListener(this, 2);
        submitClickListener = new ClickListener(this, 9);
        cancelClickListener = new ClickListener(this, 5);
        editClickListener = new ClickListener(this, 1);
        dominantFootClickListener = new ClickListener(this, 8);
        playerPositionClickListener = new ClickListener(this, 4);
        rootClickListener = new ClickListener(this, 10);
        resetClickListener = new ClickListener(this, 7);
        nextClickListener = new ClickListener(this, 3);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 12 (0x1000) is part of every mask executeBindings tests, so this single bit
            // re-evaluates every expression. It is also the only bit that attaches the click
            // listeners and text watchers.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the setters, observers and executeBindings use for
        // mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is recognised, and its value must be a UserDetailsViewModel or the
        // cast fails. Any other id returns false, which tells the caller this layout does not use
        // that variable.
        if (25 == variableId) {
            setViewModel((UserDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every click lands here. mViewModel is read at click time, so listeners wired once still act
     * on whichever model is current, and each case does nothing while no model is attached.
     */
    @Override
    public final void handleClick(int id, View view) {

        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        UserDetailsViewModel viewModel = mViewModel;
        switch (id) {

            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Logs an analytics event before posting OnBack. postValue hands the event to
                    // the main thread, so observers receive it after this call returns, not within
                    // it.
                    viewModel.getAnalyticsManager().logEvent("Edit_Profile_Back_clicked");
                    viewModel.getEvents().postValue(new UserDetailsViewModel.UiEvent.OnBack());
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Kotlin's launch is called from Java with every argument written out: the
                    // model's viewModelScope, the IO dispatcher and default start.
                    // SaveProfileContinuation is the block that runs.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new SaveProfileContinuation(viewModel, null));
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getEvents().postValue(new UserDetailsViewModel.UiEvent.OpenCamera());
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getEvents().postValue(new UserDetailsViewModel.UiEvent.OpenDatePicker());
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getEvents().postValue(new UserDetailsViewModel.UiEvent.OnHeightClicked());
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getEvents().postValue(new UserDetailsViewModel.UiEvent.OnGenderClicked());
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getEvents().postValue(new UserDetailsViewModel.UiEvent.OnStorngFootClicked());
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getEvents().postValue(new UserDetailsViewModel.UiEvent.OnPlayerPositionClicked());
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    AppLogger.INSTANCE.debug("UserProfileViewModel", "submitTeamCode(), ");
                    // The submit needs a loaded player. A null team code counts as
                    // missing.
                    boolean hasUser = viewModel.getPlayerRepository().getCurrentPlayerLiveData().getValue() != null;
                    CharSequence teamCode = viewModel.getTeamCodeLiveData().getValue();
                    // isBlank treats whitespace as empty; for example, a loaded player with the
                    // code "  " gives hasTeamCode false and the second error.
                    boolean hasTeamCode = teamCode != null && !kotlin.text.StringsKt.isBlank(teamCode);
                    // validation error to show, if any
                    UserDetailsViewModel.UiEvent.OnShowJoinTeamError error;
                    // Only the first failing check is reported: with no player loaded, the
                    // blank-code error is not posted even when the code is also blank.
                    if (!hasUser) {
                        error = new UserDetailsViewModel.UiEvent.OnShowJoinTeamError(2131952564, 2131952563);
                    } else if (!hasTeamCode) {
                        error = new UserDetailsViewModel.UiEvent.OnShowJoinTeamError(2131952566, 2131952565);
                    } else {
                        error = null;
                    }
                    if (error != null) {
                        viewModel.getEvents().postValue(error);
                    }
                    // Any failed check ends here, after its error event, so no loading state is
                    // set and no coroutine starts.
                    if (!(hasUser && hasTeamCode)) {
                        break;
                    }
                    // Loading is raised before the launch, so the progress bar bound to isLoading
                    // can show while SubmitTeamCodeContinuation runs on the IO dispatcher.
                    viewModel.isLoading().postValue(Boolean.TRUE);
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new SubmitTeamCodeContinuation(viewModel, null));
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    AppLogger.INSTANCE.debug("UserProfileViewModel", "submitTeamCode(), ");
                    // Unlike case 9, this raises loading and launches LeaveTeamContinuation with
                    // no player or code checks.
                    viewModel.isLoading().postValue(Boolean.TRUE);
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new LeaveTeamContinuation(viewModel, null));
                }
                break;
            }
            // Unknown ids are ignored.
            default:
                break;
        }
    }

    /**
     * The field is assigned before bit 0x800 is set, so the scheduled rebind reads the new model.
     * Bit 0x800 is in every group mask, so all eleven LiveData are fetched again from the new
     * model and their observers are moved to it. notifyPropertyChanged(25) tells anyone observing
     * this binding that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable UserDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {

            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration in executeBindings, and case
     * n sets bit 1<<n; for example index 8 (isLoading) sets 0x100. A true result makes the base
     * class schedule a rebind, and an unknown index returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelHeightText((androidx.lifecycle.LiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelBirthDateText((androidx.lifecycle.LiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelTeamCodeLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelPlayerPositionText((androidx.lifecycle.LiveData<String>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelIsCoach((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelGenderText((androidx.lifecycle.LiveData<String>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelDominantFootText((androidx.lifecycle.LiveData<String>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            case 9: {
                return onChangeViewModelHasTeam((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            case 10: {
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * LiveData changes are reported with BR._all; any other field id returns false and leaves the
     * flags untouched. The ten methods below follow the same pattern with their own bits.
     */
    private boolean onChangeViewModelHeightText(androidx.lifecycle.LiveData<String> ViewModelHeightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBirthDateText(androidx.lifecycle.LiveData<String> ViewModelBirthDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTeamCodeLiveData(androidx.lifecycle.MutableLiveData<String> ViewModelTeamCodeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlayerPositionText(androidx.lifecycle.LiveData<String> ViewModelPlayerPositionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCoach(androidx.lifecycle.LiveData<Boolean> ViewModelIsCoach, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGenderText(androidx.lifecycle.LiveData<String> ViewModelGenderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDominantFootText(androidx.lifecycle.LiveData<String> ViewModelDominantFootText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * hasTeam affects only errorText's enabled state, through group mask 0x1a00.
     */
    private boolean onChangeViewModelHasTeam(androidx.lifecycle.MutableLiveData<Boolean> ViewModelHasTeam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, then works only from the
        // local copy. A change that arrives mid-bind sets fresh bits and schedules another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        UserDetailsViewModel viewModel = mViewModel;
        // viewModel.heightText
        LiveData<String> viewModelHeightText = null;
        // viewModel.heightText.getValue()
        String viewModelHeightTextGetValue = null;
        // viewModel.birthDateText
        LiveData<String> viewModelBirthDateText = null;
        // viewModel.birthDateText.getValue()
        String viewModelBirthDateTextGetValue = null;
        // viewModel.teamCodeLiveData
        MutableLiveData<String> viewModelTeamCodeLiveData = null;
        // viewModel.teamCodeLiveData.getValue()
        String viewModelTeamCodeLiveDataGetValue = null;
        // viewModel.playerPositionText
        LiveData<String> viewModelPlayerPositionText = null;
        // viewModel.playerPositionText.getValue()
        String viewModelPlayerPositionTextGetValue = null;
        // viewModel.isCoach
        LiveData<Boolean> viewModelIsCoach = null;
        boolean viewModelIsCoachViewModelIsCoachGetValue = false;
        boolean notViewModelIsCoach = false;
        String errorText2ViewModelIsCoachErrorText2OverlayViewModelIsCoachErrorText = null;
        int viewModelIsCoachViewGONEViewVISIBLE = 0;
        // viewModel.genderText
        LiveData<String> viewModelGenderText = null;
        // viewModel.genderText.getValue()
        String viewModelGenderTextGetValue = null;
        // viewModel.dominantFootText
        LiveData<String> viewModelDominantFootText = null;
        // viewModel.dominantFootText.getValue()
        String viewModelDominantFootTextGetValue = null;
        // viewModel.firstName
        MutableLiveData<String> viewModelFirstName = null;
        // viewModel.firstName.getValue()
        String viewModelFirstNameGetValue = null;
        // viewModel.isLoading
        MutableLiveData<Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingViewModelIsLoadingUnboxViewModelIsLoading = false;
        int progressBarViewModelIsLoadingViewVISIBLEProgressBarViewGONE = 0;
        // viewModel.hasTeam
        MutableLiveData<Boolean> viewModelHasTeam = null;
        boolean viewModelHasTeamViewModelHasTeamUnboxViewModelHasTeam = false;
        // viewModel.lastName
        MutableLiveData<String> viewModelLastName = null;
        // viewModel.lastName.getValue()
        String viewModelLastNameGetValue = null;

        // 0x1fff covers bits 0 to 12, which are every bit the setters, observers and invalidateAll
        // can set.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each group tests its own bit plus 0x1800: for example, 0x1801 fires for a heightText
            // change (0x1), a new model (0x800) or a full invalidate (0x1000).
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    viewModelHeightText = viewModel.getHeightText();
                }
                // Runs even with a null model. Registering null drops the observer on the previous
                // LiveData at index 0, and a non-null LiveData is observed so that its later
                // changes reach onFieldChange with index 0.
                updateLiveDataRegistration(0, viewModelHeightText);
                if (viewModelHeightText != null) {
                    viewModelHeightTextGetValue = viewModelHeightText.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    viewModelBirthDateText = viewModel.getBirthDateText();
                }
                updateLiveDataRegistration(1, viewModelBirthDateText);
                if (viewModelBirthDateText != null) {
                    viewModelBirthDateTextGetValue = viewModelBirthDateText.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    viewModelTeamCodeLiveData = viewModel.getTeamCodeLiveData();
                }
                updateLiveDataRegistration(2, viewModelTeamCodeLiveData);
                if (viewModelTeamCodeLiveData != null) {
                    viewModelTeamCodeLiveDataGetValue = viewModelTeamCodeLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    viewModelPlayerPositionText = viewModel.getPlayerPositionText();
                }
                updateLiveDataRegistration(3, viewModelPlayerPositionText);
                if (viewModelPlayerPositionText != null) {
                    viewModelPlayerPositionTextGetValue = viewModelPlayerPositionText.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    viewModelIsCoach = viewModel.isCoach();
                }
                updateLiveDataRegistration(4, viewModelIsCoach);
                // read viewModel.isCoach.getValue()
                viewModelIsCoachViewModelIsCoachGetValue = ViewDataBinding.safeUnbox(viewModelIsCoach != null ? viewModelIsCoach.getValue() : null);
                if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModelIsCoachViewModelIsCoachGetValue) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    }
                }

                notViewModelIsCoach = !viewModelIsCoachViewModelIsCoachGetValue;
                // The label is resolved through errorText2's resources, and the choice between the
                // two string resources follows isCoach.
                errorText2ViewModelIsCoachErrorText2OverlayViewModelIsCoachErrorText = this.errorText2.getResources().getString(viewModelIsCoachViewModelIsCoachGetValue ? 2131952569 : 2131952570);
                // True gives GONE and false gives VISIBLE; this is applied to errorText below,
                // while teamCodeEdit stays editable only when isCoach is false.
                viewModelIsCoachViewGONEViewVISIBLE = viewModelIsCoachViewModelIsCoachGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    viewModelGenderText = viewModel.getGenderText();
                }
                updateLiveDataRegistration(5, viewModelGenderText);
                if (viewModelGenderText != null) {
                    viewModelGenderTextGetValue = viewModelGenderText.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    viewModelDominantFootText = viewModel.getDominantFootText();
                }
                updateLiveDataRegistration(6, viewModelDominantFootText);
                if (viewModelDominantFootText != null) {
                    viewModelDominantFootTextGetValue = viewModelDominantFootText.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(7, viewModelFirstName);
                if (viewModelFirstName != null) {
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(8, viewModelIsLoading);
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingViewModelIsLoadingUnboxViewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModelIsLoadingViewModelIsLoadingUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                progressBarViewModelIsLoadingViewVISIBLEProgressBarViewGONE = (viewModelIsLoadingViewModelIsLoadingUnboxViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    viewModelHasTeam = viewModel.getHasTeam();
                }
                // A null hasTeam unboxes to false, which leaves errorText disabled below.
                updateLiveDataRegistration(9, viewModelHasTeam);
                // read viewModel.hasTeam.getValue()
                viewModelHasTeamViewModelHasTeamUnboxViewModelHasTeam = ViewDataBinding.safeUnbox(viewModelHasTeam != null ? viewModelHasTeam.getValue() : null);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    viewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(10, viewModelLastName);
                if (viewModelLastName != null) {
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
            }
        }
        // heightText is shown in heightEdit; setText leaves the view as it is when the text
        // already matches.
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightEdit, viewModelHeightTextGetValue);
        }
        // Only bit 12 reaches this block, so listeners and watchers are attached on full
        // invalidation and not by setViewModel. They read mViewModel when fired, so a new model
        // needs no rewiring.
        if ((dirtyFlags & 0x1000L) != 0) {
            // The id inside each listener picks the handleClick case: titleText id 1 (OnBack),
            // backButton id 6, clearButton id 7, saveButton id 8, nextButton id 9 (team-code
            // submit), skipText id 2 (profile save), overlayFrame id 3, cancelButton id 4,
            // confirmButton id 5, errorText id 10 (leave team).
            this.titleText.setOnClickListener(editClickListener);
            this.backButton.setOnClickListener(backClickListener);
            this.clearButton.setOnClickListener(resetClickListener);
            this.saveButton.setOnClickListener(dominantFootClickListener);
            // The null arguments leave the before-, on- and after-text callbacks unset, so only
            // the inverse listener runs after each change to teamCodeEdit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.teamCodeEdit, null, null, null, inputOneChangedListener);
            this.nextButton.setOnClickListener(submitClickListener);
            this.skipText.setOnClickListener(skipClickListener);
            this.overlayFrame.setOnClickListener(nextClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, null, null, null, inputTwoChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null, null, null, inputThreeChangedListener);
            this.cancelButton.setOnClickListener(playerPositionClickListener);
            this.confirmButton.setOnClickListener(cancelClickListener);
            this.errorText.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // genderText goes to fieldTwoEdit, dominantFootText to nameEdit and playerPositionText
            // to emailEdit, each under its own group bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldTwoEdit, viewModelGenderTextGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelDominantFootTextGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelPlayerPositionTextGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // These three updates share bit 0x10, so they always change together when isCoach or
            // the model changes.
            this.teamCodeEdit.setEnabled(notViewModelIsCoach);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText2, errorText2ViewModelIsCoachErrorText2OverlayViewModelIsCoachErrorText);
            this.errorText.setVisibility(viewModelIsCoachViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // When the change came from inputOneChangedListener, the text already matches, and
            // setText leaves the view alone rather than resetting it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamCodeEdit, viewModelTeamCodeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.progressBar.setVisibility(progressBarViewModelIsLoadingViewVISIBLEProgressBarViewGONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEdit, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEdit, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // birthDateText is shown in phoneEdit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelBirthDateTextGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // errorText is enabled only when hasTeam holds true, and a null value disables it.
            this.errorText.setEnabled(viewModelHasTeamViewModelHasTeamUnboxViewModelHasTeam);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.heightText
        flag 1 (0x2L): viewModel.birthDateText
        flag 2 (0x4L): viewModel.teamCodeLiveData
        flag 3 (0x8L): viewModel.playerPositionText
        flag 4 (0x10L): viewModel.isCoach
        flag 5 (0x20L): viewModel.genderText
        flag 6 (0x40L): viewModel.dominantFootText
        flag 7 (0x80L): viewModel.firstName
        flag 8 (0x100L): viewModel.isLoading
        flag 9 (0x200L): viewModel.hasTeam
        flag 10 (0x400L): viewModel.lastName
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        flags 15-20 (0x8000L-0x100000L): branches of viewModel.isCoach
    flag mapping end*/
}
