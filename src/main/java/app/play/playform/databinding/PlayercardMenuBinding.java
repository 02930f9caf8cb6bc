/*
 * Drives the player-card menu from a UserProfileViewModel. Four of its LiveData values
 * (savingState, dialogVisible, playerName and isBusy) are observed and copied into view
 * visibility, toggle state and the name text. Eight click listeners and two toggle listeners send
 * user actions back to the view model or the fragment. Each setter and each LiveData change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, reads only
 * the values whose bits are set and writes only the views that depend on them. The fragment is
 * read only at click time, and the listeners are attached only on a full invalidation.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.play.playform.BR;
import app.play.playform.R;
import app.play.playform.generated.callback.ClickListener;
import app.userprofile.LogoutCoroutineKt;
import app.userprofile.UserProfileViewModel;

public class PlayercardMenuBinding extends UserProfileBinding implements ClickListener.ClickHandler {

    /**
     * Six views are found by id in slots 15 to 20 and handed to the superclass. Slots 0 to 14 come
     * from binding tags and fill this class's own fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 15);
        sViewsWithIds.put(R.id.name_label, 16);
        sViewsWithIds.put(R.id.private_toggle, 17);
        sViewsWithIds.put(R.id.tablayout_coach, 18);
        sViewsWithIds.put(R.id.tablayout_section, 19);
        sViewsWithIds.put(R.id.viewpager_section, 20);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout drillsContainer;
    @NonNull
    public final android.widget.FrameLayout profileContainer;
    @NonNull
    public final app.play.playform.views.custom_views.PlayformProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout settingsContainer;
    @NonNull
    public final android.widget.TextView editProfileLabel;
    @NonNull
    public final android.widget.TextView settingsLabel;
    @NonNull
    public final android.widget.TextView logoutLabel;
    @NonNull
    public final android.widget.ToggleButton onlineToggle;
    @NonNull
    public final android.widget.Button logoutButton;
    @NonNull
    public final android.widget.FrameLayout signOutContainer;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public final android.widget.FrameLayout pageContainer;
    @NonNull
    public final android.widget.ToggleButton privateToggle;
    @NonNull
    public final android.widget.FrameLayout loadingContainer;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    /**
     * Runs when the user changes onlineToggle and copies its checked state into dialogVisible with
     * setValue. That call is allowed because check-change callbacks arrive on the main thread.
     * Nothing is written when the view model or its LiveData is null.
     */
    public InverseBindingListener onlineToggleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userProfileModel.dialogVisible.get()
            //         is userProfileModel.dialogVisible.set((boolean) callbackArg_0)
            boolean userProfileModelDialogVisibleGet = onlineToggle.isChecked();
            // userProfileModel != null
            boolean userProfileModelJavaLangObjectNull = false;
            // userProfileModel.dialogVisible
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> userProfileModelDialogVisible = null;
            // userProfileModel.dialogVisible != null
            boolean userProfileModelDialogVisibleJavaLangObjectNull = false;
            // userProfileModel
            UserProfileViewModel userProfileModel = mUserProfileModel;


            userProfileModelJavaLangObjectNull = (userProfileModel) != (null);
            if (userProfileModelJavaLangObjectNull) {

                userProfileModelDialogVisible = userProfileModel.getDialogVisible();

                userProfileModelDialogVisibleJavaLangObjectNull = (userProfileModelDialogVisible) != (null);
                if (userProfileModelDialogVisibleJavaLangObjectNull) {



                    // setValue notifies the observers of dialogVisible. For this binding that
                    // means onFieldChange for slot 1, then a pass that sets both toggles and
                    // settingsContainer from the new value.
                    userProfileModelDialogVisible.setValue(((boolean) (userProfileModelDialogVisibleGet)));
                }
            }
        }
    };
    /**
     * Does the same write-back as the onlineToggle listener, so both toggles feed the one
     * dialogVisible value. executeBindings then sets both toggles from that value, which keeps
     * them in step.
     */
    public InverseBindingListener privateToggleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userProfileModel.dialogVisible.get()
            //         is userProfileModel.dialogVisible.set((boolean) callbackArg_0)
            boolean userProfileModelDialogVisibleGet = privateToggle.isChecked();
            // userProfileModel != null
            boolean userProfileModelJavaLangObjectNull = false;
            // userProfileModel.dialogVisible
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> userProfileModelDialogVisible = null;
            // userProfileModel.dialogVisible != null
            boolean userProfileModelDialogVisibleJavaLangObjectNull = false;
            // userProfileModel
            UserProfileViewModel userProfileModel = mUserProfileModel;


            userProfileModelJavaLangObjectNull = (userProfileModel) != (null);
            if (userProfileModelJavaLangObjectNull) {

                userProfileModelDialogVisible = userProfileModel.getDialogVisible();

                userProfileModelDialogVisibleJavaLangObjectNull = (userProfileModelDialogVisible) != (null);
                if (userProfileModelDialogVisibleJavaLangObjectNull) {



                    userProfileModelDialogVisible.setValue(((boolean) (userProfileModelDialogVisibleGet)));
                }
            }
        }
    };
    /**
     * Bits are 0x1 savingState, 0x2 dialogVisible, 0x4 playerName, 0x8 isBusy, 0x10 fragment, 0x20
     * userProfileModel and 0x40 full invalidation. Bits 0x80 to 0x1000 are branch markers set only
     * on the local copy in executeBindings. The initial -1 makes every bit pending.
     */
    public long mDirtyFlags = -1L;

    public PlayercardMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, 0 to 20, cover the highest id slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private PlayercardMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 tells the base class how many local field slots to keep for observed values. Slots
        // 0 to 3 are the four LiveData registrations made in executeBindings, and onFieldChange
        // switches on the same numbers.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            );
        this.drillsContainer = (android.widget.FrameLayout) bindings[0];
        this.drillsContainer.setTag(null);
        this.profileContainer = (android.widget.FrameLayout) bindings[1];
        this.profileContainer.setTag(null);
        this.progressBar = (app.play.playform.views.custom_views.PlayformProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.settingsContainer = (android.widget.FrameLayout) bindings[11];
        this.settingsContainer.setTag(null);
        this.editProfileLabel = (android.widget.TextView) bindings[12];
        this.editProfileLabel.setTag(null);
        this.settingsLabel = (android.widget.TextView) bindings[13];
        this.settingsLabel.setTag(null);
        this.logoutLabel = (android.widget.TextView) bindings[14];
        this.logoutLabel.setTag(null);
        this.onlineToggle = (android.widget.ToggleButton) bindings[2];
        this.onlineToggle.setTag(null);
        this.logoutButton = (android.widget.Button) bindings[3];
        this.logoutButton.setTag(null);
        this.signOutContainer = (android.widget.FrameLayout) bindings[4];
        this.signOutContainer.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[5];
        this.avatarImage.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[6];
        this.nameLabel.setTag(null);
        this.pageContainer = (android.widget.FrameLayout) bindings[7];
        this.pageContainer.setTag(null);
        this.privateToggle = (android.widget.ToggleButton) bindings[8];
        this.privateToggle.setTag(null);
        this.loadingContainer = (android.widget.FrameLayout) bindings[9];
        this.loadingContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 3);
        // Each listener is built with this binding and a source number that handleClick switches
        // on: mCallback2 is 1, mCallback3 is 2, mCallback5 is 3, mCallback6 is 4, mCallback8 is 5,
        // mCallback9 is 6, mCallback10 is 7 and mCallback11 is 8.
        mCallback2 = new ClickListener(this, 1);
        mCallback9 = new ClickListener(this, 6);
        mCallback6 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 2);
        mCallback11 = new ClickListener(this, 8);
        mCallback10 = new ClickListener(this, 7);
        mCallback8 = new ClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 stays set. Every mask in executeBindings includes 0x40, so every group
                // of reads and writes reruns.
                mDirtyFlags = 0x40L;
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
        // 14: fragment, 25: userProfileModel
        if (14 == variableId) {
            setFragment((app.play.playform.features.userProfile.UserProfileFragment) variable);
        }
        else if (25 == variableId) {
            setUserProfileModel((UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.play.playform.features.userProfile.UserProfileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x10 is in none of the masks in executeBindings, so setting a fragment changes no
            // view. The field is read again on each click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setUserProfileModel(@Nullable UserProfileViewModel UserProfileModel) {
        this.mUserProfileModel = UserProfileModel;
        synchronized(this) {
            // 0x20 is in every value mask (0x61, 0x62, 0x64 and 0x68), so a new view model rereads
            // and re-registers all four LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered LiveData slot changes, and the slot number
        // picks the dirty bit to set.
        switch (localFieldId) {
            case 0 :
                return onChangeUserProfileModelSavingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUserProfileModelDialogVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeUserProfileModelPlayerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserProfileModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProfileModelSavingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserProfileModelSavingState, int fieldId) {
        // Only a fieldId of BR._all marks the bit. Returning true makes the base class schedule a
        // rebind, while false leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfileModelDialogVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserProfileModelDialogVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfileModelPlayerName(androidx.lifecycle.LiveData<java.lang.String> UserProfileModelPlayerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfileModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserProfileModelIsBusy, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared under the lock, so a LiveData change during this pass
        // sets a new bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // userProfileModel
        UserProfileViewModel userProfileModel = mUserProfileModel;
        int userProfileModelSavingStateViewVISIBLEViewGONE = 0;
        int userProfileModelDialogVisibleViewVISIBLEViewGONE = 0;
        boolean userProfileModelDialogVisibleGet = false;
        java.lang.String userProfileModelPlayerNameGet = null;
        int userProfileModelIsBusyViewVISIBLEViewGONE = 0;

        // 0x6f combines every bit that concerns values (0x40, 0x20, 0x8, 0x4, 0x2 and 0x1). A pass
        // caused only by the fragment, 0x10, skips all reads.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // userProfileModel.savingState
                LiveData<java.lang.Boolean> userProfileModelSavingState = null;
                if (userProfileModel != null) {
                    userProfileModelSavingState = userProfileModel.getSavingState();
                }
                // Registers slot 0 even with null, which drops any earlier registration in that
                // slot. A replaced view model therefore stops driving these views.
                updateLiveDataRegistration(0, userProfileModelSavingState);
                // A LiveData that holds null, or no LiveData at all, reads as false through
                // safeUnbox. In that case progressBar and loadingContainer become GONE.
                boolean userProfileModelSavingStateGet = ViewDataBinding.safeUnbox(userProfileModelSavingState != null ? userProfileModelSavingState.getValue() : null);
                if (userProfileModelSavingStateGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                userProfileModelSavingStateViewVISIBLEViewGONE = ((userProfileModelSavingStateGet) ? (View.VISIBLE) : (View.GONE));
            }
            // A dialogVisible change sets 0x2. 0x2 & 0x62 is nonzero while 0x2 & 0x61, 0x2 & 0x64
            // and 0x2 & 0x68 are zero, so only settingsContainer and the two toggles are written.
            if ((dirtyFlags & 0x62L) != 0) {
                // userProfileModel.dialogVisible
                LiveData<java.lang.Boolean> userProfileModelDialogVisible = null;
                if (userProfileModel != null) {
                    userProfileModelDialogVisible = userProfileModel.getDialogVisible();
                }
                updateLiveDataRegistration(1, userProfileModelDialogVisible);
                userProfileModelDialogVisibleGet = ViewDataBinding.safeUnbox(userProfileModelDialogVisible != null ? userProfileModelDialogVisible.getValue() : null);
                if (userProfileModelDialogVisibleGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                userProfileModelDialogVisibleViewVISIBLEViewGONE = ((userProfileModelDialogVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // userProfileModel.playerName
                LiveData<java.lang.String> userProfileModelPlayerName = null;
                if (userProfileModel != null) {
                    userProfileModelPlayerName = userProfileModel.getPlayerName();
                }
                updateLiveDataRegistration(2, userProfileModelPlayerName);
                // playerName is not unboxed, so a null LiveData or a null value passes null on to
                // nameLabel.
                if (userProfileModelPlayerName != null) {
                    // read userProfileModel.playerName.getValue()
                    userProfileModelPlayerNameGet = userProfileModelPlayerName.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // userProfileModel.isBusy
                LiveData<java.lang.Boolean> userProfileModelIsBusy = null;
                if (userProfileModel != null) {
                    userProfileModelIsBusy = userProfileModel.isBusy();
                }
                updateLiveDataRegistration(3, userProfileModelIsBusy);
                boolean userProfileModelIsBusyGet = ViewDataBinding.safeUnbox(userProfileModelIsBusy != null ? userProfileModelIsBusy.getValue() : null);
                if (userProfileModelIsBusyGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // isBusy true shows avatarImage, and false or null hides it with GONE. The same
                // isBusy value gates the camera event in handleClick source 3.
                userProfileModelIsBusyViewVISIBLEViewGONE = ((userProfileModelIsBusyGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Listeners are attached only when 0x40 is set, which only invalidateAll and the initial
        // -1 provide. A new view model does not need them reattached, because handleClick reads
        // mUserProfileModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.profileContainer.setOnClickListener(mCallback2);
            this.settingsContainer.setOnClickListener(mCallback8);
            this.editProfileLabel.setOnClickListener(mCallback9);
            this.settingsLabel.setOnClickListener(mCallback10);
            this.logoutLabel.setOnClickListener(mCallback11);
            // Replaces any earlier OnCheckedChangeListener on the toggle with one that calls
            // onlineToggleandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onlineToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, onlineToggleandroidCheckedAttrChanged);
            this.logoutButton.setOnClickListener(mCallback3);
            this.signOutContainer.setOnClickListener(mCallback5);
            this.pageContainer.setOnClickListener(mCallback6);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.privateToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, privateToggleandroidCheckedAttrChanged);
        }
        // savingState drives both views, so the progress bar and the loading container always
        // share one visibility.
        if ((dirtyFlags & 0x61L) != 0) {
            this.progressBar.setVisibility(userProfileModelSavingStateViewVISIBLEViewGONE);
            this.loadingContainer.setVisibility(userProfileModelSavingStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.settingsContainer.setVisibility(userProfileModelDialogVisibleViewVISIBLEViewGONE);
            // setChecked writes only when the state differs. Setting the value that a toggle has
            // just written back does not fire its listener again, so no loop starts.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onlineToggle, userProfileModelDialogVisibleGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.privateToggle, userProfileModelDialogVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.avatarImage.setVisibility(userProfileModelIsBusyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, userProfileModelPlayerNameGet);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the number each ClickListener was built with, and a number with no case
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // userProfileModel
                UserProfileViewModel userProfileModel = mUserProfileModel;
                // userProfileModel != null
                boolean userProfileModelJavaLangObjectNull = false;


                userProfileModelJavaLangObjectNull = (userProfileModel) != (null);
                if (userProfileModelJavaLangObjectNull) {

                    // Source 1 is profileContainer, and source 4, pageContainer, does the same.
                    userProfileModel.toggleDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                app.play.playform.features.userProfile.UserProfileFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Source 2, logoutButton, goes through mFragment instead of the view model, so
                    // it does nothing until setFragment has been called.
                    app.analytics.EventLogger.AppUtils.INSTANCE.safePopBackStack(fragment);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // userProfileModel != null
                boolean userProfileModelJavaLangObjectNull = false;
                // userProfileModel
                UserProfileViewModel userProfileModel = mUserProfileModel;


                userProfileModelJavaLangObjectNull = (userProfileModel) != (null);
                if (userProfileModelJavaLangObjectNull) {
                    // read userProfileModel.isBusy.getValue()
                    java.lang.Boolean userProfileModelIsBusyGet = userProfileModel.isBusy().getValue();
                    // Source 3 is signOutContainer. OpenCamera is posted only when isBusy holds
                    // TRUE, and FALSE or a null value does nothing.
                    if (userProfileModelIsBusyGet != null) {
                        if (userProfileModelIsBusyGet) {
                            userProfileModel.getEvents().postValue(new UserProfileViewModel.UiEvent.OpenCamera());
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // userProfileModel
                UserProfileViewModel userProfileModel = mUserProfileModel;
                // userProfileModel != null
                boolean userProfileModelJavaLangObjectNull = false;


                userProfileModelJavaLangObjectNull = (userProfileModel) != (null);
                if (userProfileModelJavaLangObjectNull) {

                    userProfileModel.toggleDialog();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // userProfileModel
                UserProfileViewModel userProfileModel = mUserProfileModel;
                // userProfileModel != null
                boolean userProfileModelJavaLangObjectNull = false;


                userProfileModelJavaLangObjectNull = (userProfileModel) != (null);
                if (userProfileModelJavaLangObjectNull) {

                    // Source 5 is settingsContainer, which executeBindings makes visible only
                    // while dialogVisible is true.
                    userProfileModel.dismissDialog();
                }
                break;
            }

            case 6: {
                // localize variables for thread safety
                // userProfileModel
                UserProfileViewModel userProfileModel = mUserProfileModel;
                // userProfileModel != null
                boolean userProfileModelJavaLangObjectNull = false;


                userProfileModelJavaLangObjectNull = (userProfileModel) != (null);

                if (userProfileModelJavaLangObjectNull) {
                    // Source 6 is editProfileLabel. postValue hands the event to the main thread
                    // later, so observers see it after this handler has logged the event and
                    // dismissed the dialog.
                    userProfileModel.getEvents().postValue(new UserProfileViewModel.UiEvent.OpenEditProfile());
                    userProfileModel.getAnalyticsManager().logEvent("Playercard_Menu_Edit_Profile");
                    userProfileModel.dismissDialog();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // userProfileModel
                UserProfileViewModel userProfileModel = mUserProfileModel;
                // userProfileModel != null
                boolean userProfileModelJavaLangObjectNull = false;


                userProfileModelJavaLangObjectNull = (userProfileModel) != (null);

                if (userProfileModelJavaLangObjectNull) {
                    // Source 7 is settingsLabel, and it follows the same order as source 6 with
                    // the settings event and its own analytics name.
                    userProfileModel.getEvents().postValue(new UserProfileViewModel.UiEvent.OpenAppSettings());
                    userProfileModel.getAnalyticsManager().logEvent("Playercard_Menu_Settings");
                    userProfileModel.dismissDialog();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // userProfileModel
                UserProfileViewModel userProfileModel = mUserProfileModel;
                // userProfileModel != null
                boolean userProfileModelJavaLangObjectNull = false;


                userProfileModelJavaLangObjectNull = (userProfileModel) != (null);
                if (userProfileModelJavaLangObjectNull) {



                    // Source 8 is logoutLabel. Posting TRUE to savingState sets bit 0x1 when it is
                    // delivered, and a later pass under mask 0x61 shows progressBar and
                    // loadingContainer.
                    userProfileModel.getSavingState().postValue(Boolean.TRUE);
                    // start the logout work in the view model's scope
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(userProfileModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> { LogoutCoroutineKt.logoutCoroutine(userProfileModel); return kotlin.Unit.INSTANCE; });
                    // launch returns without waiting, so the analytics event and dismissDialog run
                    // while logoutCoroutine may still be working on an IO thread.
                    userProfileModel.getAnalyticsManager().logEvent("Playercard_Menu_Logout");
                    userProfileModel.dismissDialog();
                }
                break;
            }
        }
    }
}
