/*
 * Binds the app settings screen to an AppSettingsViewModel. It pushes the view model's email,
 * version, units label, notification and Wi-Fi values into text views and switches, and turns taps
 * back into view-model calls, events, analytics logs and system intents. The constructor collects
 * the views from mapBindings and creates one listener per control, each tagged with a source id
 * that onClick or _internalCallbackOnCheckedChanged switches on. setViewModel, invalidateAll and
 * the LiveData callbacks record changes as bits in dirtyFlags; requestRebind later runs
 * executeBindings, which clears the bits and refreshes only the views those bits cover. Every
 * handler does nothing while no view model is set.
 */
package app.play.playform.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.play.playform.R;
import app.play.playform.common.SettingsHelper;
import app.play.playform.features.appSettings.AppSettingsFragment;
import app.settings.AppSettingsViewModel;
import app.settings.InviteClickedCoroutine;
import app.settings.LogoutCoroutine;
import app.play.playform.generated.callback.CheckedChangeListenerImpl;
import app.play.playform.generated.callback.ClickListener;
import app.play.playform.models.v2.Setting;
import app.play.playform.repositories.MetaDataRepository;

public class AppSettingsBinding extends TextGridBinding implements ClickListener.ClickHandler, CheckedChangeListenerImpl.CheckedChangeListener {

    /**
     * Extra id-to-index table for mapBindings, for a view it must place at a fixed slot of its
     * result array.
     */
    @Nullable
    public static final SparseIntArray CLICK_LISTENER_IDS;

    static {
        CLICK_LISTENER_IDS = new SparseIntArray();
        // mapBindings puts the view with id toggleOffText at index 17, which the private
        // constructor passes to the superclass as its third TextView argument.
        CLICK_LISTENER_IDS.put(R.id.toggleOffText, 17);
    }

    /**
     * Click listeners built once in the constructor, each forwarding to onClick with its own
     * source id; executeBindings attaches them to their views only on a pass that carries the 0x40
     * bit from invalidateAll.
     */
    @Nullable
    public final View.OnClickListener toggleOffListener;
    @Nullable
    public final View.OnClickListener enableListener;
    @Nullable
    public final View.OnClickListener backListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener wifiListener = new InverseBindingListener() {

        // Saves the Wi-Fi switch state when the user toggles it
        @Override
        public void onChange() {
            // InverseBindingListener passes no value, so the state is read from the switch itself;
            // setListeners attaches this to wifiSwitch, so it also runs when the binding changes
            // the checked state.
            boolean wifiSwitchIsChecked = wifiSwitch.isChecked();
            AppSettingsViewModel viewModel = AppSettingsBinding.this.mViewModel;
            if (viewModel != null) {
                SettingsHelper settingsHelper = viewModel.settingsHelper;
                // apply updates the preferences in memory at once and writes to disk in the
                // background; postValue delivers the new LiveData value on the main thread
                // whichever thread this runs on.
                settingsHelper.getSharedpreferencesRepository().getPreferences().edit().putBoolean("use_wifi_network", wifiSwitchIsChecked).apply();
                settingsHelper.getUseWifiNetworkLiveData().postValue(wifiSwitchIsChecked);
            }
        }
    };
    @Nullable
    public final android.view.View.OnClickListener upgradeListener;
    @Nullable
    public final android.view.View.OnClickListener deleteAccountListener;
    @Nullable
    public final android.view.View.OnClickListener faqListener;
    @Nullable
    public final android.view.View.OnClickListener logoutListener;
    @Nullable
    public final android.view.View.OnClickListener privacyListener;
    @Nullable
    public final android.view.View.OnClickListener termsListener;
    /**
     * The only checked-change listener, source id 4, routed to _internalCallbackOnCheckedChanged
     * instead of onClick.
     */
    @Nullable
    public final CompoundButton.OnCheckedChangeListener switchCheckedListener;
    @Nullable
    public final android.view.View.OnClickListener inviteListener;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final android.widget.LinearLayout inviteContainer;
    @NonNull
    public final FrameLayout upgradeContainer;
    @NonNull
    public final SwitchCompat notificationSwitch;
    @NonNull
    public final TextView emailText;
    @Nullable
    public final android.view.View.OnClickListener privacySettingsListener;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final SwitchCompat wifiSwitch;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Bits of pending work: 0x1 email, 0x2 notifications, 0x4 units label, 0x8 app version, 0x20 a
     * new view model, 0x40 a full rebind that also attaches listeners. Guarded by synchronized
     * (this) wherever it is read or changed.
     */
    public long dirtyFlags;

    /**
     * mapBindings walks the view tree into an array of 18 slots, placing each view at the index
     * the layout assigned it, plus toggleOffText at 17 from CLICK_LISTENER_IDS.
     */
    public AppSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, (ViewDataBinding.IncludedLayouts) null,
                CLICK_LISTENER_IDS));
    }

    // Receives the views found by mapBindings, indexed as in the layout
    private AppSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The 4 is the number of LiveData slots, matching the four registrations in
        // executeBindings and the four cases of onFieldChange.
        super(bindingComponent, view, 4, (TextView) mapBindings[11], (TextView) mapBindings[10],
                (TextView) mapBindings[17], (TextView) mapBindings[14], (TextView) mapBindings[8],
                (TextView) mapBindings[7], (TextView) mapBindings[9], (TextView) mapBindings[3],
                (TextView) mapBindings[2]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only 0x40 set.
        dirtyFlags = -1;
        // Clears the tags mapBindings used to find each view, so no view keeps a binding tag
        // afterward.
        this.deleteAccountText.setTag(null);
        this.faqText.setTag(null);
        this.logoutText.setTag(null);
        this.privacyText.setTag(null);
        this.privacySettingsText.setTag(null);
        this.termsText.setTag(null);
        rootLayout = (android.widget.LinearLayout) mapBindings[0];
        rootLayout.setTag(null);
        actionButton = (android.widget.Button) mapBindings[1];
        actionButton.setTag(null);
        upgradeContainer = (FrameLayout) mapBindings[12];
        upgradeContainer.setTag(null);
        descriptionText = (TextView) mapBindings[13];
        descriptionText.setTag(null);
        userNameText = (TextView) mapBindings[15];
        userNameText.setTag(null);
        emailText = (TextView) mapBindings[16];
        emailText.setTag(null);
        notificationSwitch = (SwitchCompat) mapBindings[4];
        notificationSwitch.setTag(null);
        wifiSwitch = (SwitchCompat) mapBindings[5];
        wifiSwitch.setTag(null);
        inviteContainer = (android.widget.LinearLayout) mapBindings[6];
        inviteContainer.setTag(null);
        this.toggleOffText.setTag(null);
        this.enableText.setTag(null);
        // Ties this binding to the root view, so it can be looked up from that view later.
        setRootTag(view);
        // Source ids: 1 back, 2 and 3 units, 4 notification switch, 5 invite, 6 privacy settings,
        // 7 privacy, 8 terms, 9 FAQ, 10 delete account, 11 upgrade, 12 logout.
        logoutListener = new ClickListener(this, 12);
        toggleOffListener = new ClickListener(this, 2);
        deleteAccountListener = new ClickListener(this, 10);
        termsListener = new ClickListener(this, 8);
        privacySettingsListener = new ClickListener(this, 6);
        switchCheckedListener = new CheckedChangeListenerImpl(this, 4);
        inviteListener = new ClickListener(this, 5);
        backListener = new ClickListener(this, 1);
        upgradeListener = new ClickListener(this, 11);
        faqListener = new ClickListener(this, 9);
        privacyListener = new ClickListener(this, 7);
        enableListener = new ClickListener(this, 3);
        // Sets 0x40 and schedules the first executeBindings, which attaches every listener and
        // reads every value.
        invalidateAll();

    }


    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // sourceId is the number each listener was created with in the constructor; ids without a
        // case, such as 4, fall to default and do nothing.
        switch (sourceId) {
            case 1:
                if (mViewModel != null) {
                        // Back is only posted as an event; whoever observes events does the
                        // navigation.
                        mViewModel.events.postValue(new AppSettingsViewModel.Event.Back(null));

                }
                return;
            case 2:
                if (mViewModel != null) {
                        // The same method serves both units texts: false from toggleOffText's
                        // listener, true from enableText's.
                        mViewModel.onUnitsClicked(false);

                }
                return;
            case 3:
                if (mViewModel != null) {
                        mViewModel.onUnitsClicked(true);

                }
                return;
            case 5:
                if (mViewModel != null) {
                        mViewModel.analytics.logEvent("AppSetting_Invite_friend");
                        // Runs on the IO dispatcher in the view model's scope, so it is cancelled
                        // when the view model is cleared; onClick returns without waiting for it.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(mViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new InviteClickedCoroutine(mViewModel, null));

                }
                return;
            case 6:
                // Opens the system settings page of this app
                if (mViewModel != null) {
                        SettingsHelper settingsHelper = mViewModel.settingsHelper;
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The package: URI points the details screen at this app rather than at a
                        // list of apps.
                        intent.setData(Uri.fromParts("package", settingsHelper.getApplication().getPackageName(), null));
                        // Needed because the activity is started from the Application context,
                        // which has no task of its own.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        settingsHelper.getApplication().startActivity(intent);
                        mViewModel.analytics.logEvent("AppSetting_Privacy_settings_clicked");

                }
                return;
            case 7:
                if (mViewModel != null) {
                        mViewModel.analytics.logEvent("AppSetting_Privacy_clicked");
                        MetaDataRepository repository = mViewModel.metaDataRepository;
                        // Example: with saved language de, the loop looks for key privacy_url_de
                        // and takes the first setting whose key equals it.
                        Iterable<Setting> settings = repository.getSettings();
                        Setting privacySetting = null;
                        if (settings != null) {
                            // The key carries the current language
                            for (Setting setting : settings) {
                                if (kotlin.jvm.internal.Intrinsics.areEqual(setting.getKey(),
                                        new StringBuilder("privacy_url_").append(repository.getUiLocaleHelper().getSavedLanguage()).toString())) {
                                    privacySetting = setting;
                                    break;
                                }
                            }
                        }
                        // With no settings list, no matching key or a null value, privacyUrl stays
                        // null and nothing is opened.
                        String privacyUrl = privacySetting != null ? privacySetting.getValue() : null;
                        if (privacyUrl != null) {
                            mViewModel.settingsHelper.openBrowser(privacyUrl);
                        }

                }
                return;
            case 8:
                if (mViewModel != null) {
                        mViewModel.analytics.logEvent("AppSetting_Terms_clicked");
                        // Unlike privacy and FAQ, the terms URL comes straight from the
                        // repository, with no language key lookup here.
                        String termsUrl = mViewModel.metaDataRepository.getTermsUrl();
                        if (termsUrl != null) {
                            mViewModel.settingsHelper.openBrowser(termsUrl);
                        }

                }
                return;
            case 9:
                if (mViewModel != null) {
                        mViewModel.analytics.logEvent("AppSetting_Terms_clicked");
                        MetaDataRepository repository = mViewModel.metaDataRepository;
                        Iterable<Setting> settings = repository.getSettings();
                        Setting faqSetting = null;
                        if (settings != null) {
                            // The key carries the current language
                            for (Setting setting : settings) {
                                if (kotlin.jvm.internal.Intrinsics.areEqual(setting.getKey(),
                                        new StringBuilder("faq_url_").append(repository.getUiLocaleHelper().getSavedLanguage()).toString())) {
                                    faqSetting = setting;
                                    break;
                                }
                            }
                        }
                        // Same lookup as case 7 with the faq_url_ prefix; a missing setting or
                        // value opens nothing.
                        String faqUrl = faqSetting != null ? faqSetting.getValue() : null;
                        if (faqUrl != null) {
                            mViewModel.settingsHelper.openBrowser(faqUrl);
                        }

                }
                return;
            case 10:
                if (mViewModel != null) {
                        Iterable<Setting> settings = mViewModel.metaDataRepository.getSettings();
                        Setting deleteAccountSetting = null;
                        if (settings != null) {
                            for (Setting setting : settings) {
                                // A fixed key with no language suffix, so every language gets the
                                // same URL.
                                if (kotlin.jvm.internal.Intrinsics.areEqual(setting.getKey(), "delete_account_url")) {
                                    deleteAccountSetting = setting;
                                    break;
                                }
                            }
                        }
                        String deleteAccountUrl = deleteAccountSetting != null ? deleteAccountSetting.getValue() : null;
                        if (deleteAccountUrl != null) {
                            mViewModel.settingsHelper.openBrowser(deleteAccountUrl);
                        }

                }
                return;
            case 11:
                if (mViewModel != null) {
                        // The subscription flag picks the event: ManageSubscription for
                        // subscribers, Upgrade otherwise.
                        if (mViewModel.isSubscribed) {
                            mViewModel.events.postValue(new AppSettingsViewModel.Event.ManageSubscription(null));
                        } else {
                            mViewModel.events.postValue(new AppSettingsViewModel.Event.Upgrade(null));
                        }

                }
                return;
            case 12:
                if (mViewModel != null) {
                        // launch returns at once, so the log and reset below run while logout is
                        // still under way on the IO dispatcher.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(mViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new LogoutCoroutine(mViewModel, null));
                        mViewModel.analytics.logEvent("AppSetting_Logout");
                        mViewModel.analytics.reset();

                }
                return;
            default:
                break;
        }
    }

    /**
     * Source id 4, the notification switch. The grant is the system's, so a toggle away from it
     * opens this app's notification settings, as the main feed's prompt does. The bind that sets
     * the switch to the grant opens nothing.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // A null notificationsEnabled unboxes to false. A change that matches the current value
        // opens nothing, so the binding setting the switch to that value stays silent.
        if (mViewModel != null && callbackArg_1 != ViewDataBinding.safeUnbox(mViewModel.notificationsEnabled.getValue())) {
            android.app.Application application = mViewModel.settingsHelper.getApplication();
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            // Android 8 and later read the first extra, earlier releases the other two.
            intent.putExtra("android.provider.extra.APP_PACKAGE", application.getPackageName());
            intent.putExtra("app_package", application.getPackageName());
            intent.putExtra("app_uid", application.getApplicationInfo().uid);
            // Required because startActivity is called on the Application, not on an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }

    @Override
    public void setViewModel(@Nullable AppSettingsViewModel viewModel) {
        super.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 lies in every mask that executeBindings tests for values, so the next pass
            // rereads all view-model values, but it does not reattach listeners.
            dirtyFlags |= 0x20L;
        }
        // 25 is the variable id that setVariable routes to this method.
        notifyPropertyChanged(25);
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so bits set by a change during this pass survive for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppSettingsViewModel viewModel = this.mViewModel;

        String emailLabel;
        String unitsLabel;
        String appVersionLabel;
        boolean notificationsEnabled;
        boolean wifiEnabled;

        // 0x6f covers every bit the methods here set. Example: a units change leaves 0x4, which
        // passes here and only at 0x64, so only descriptionText is updated.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<String> email = viewModel != null ? viewModel.email : null;
                // Observes the email LiveData under slot 0; onFieldChange maps a change in that
                // slot to bit 0x1. A null LiveData drops any earlier observation.
                updateLiveDataRegistration(0, email);
                String emailValue = email != null ? email.getValue() : null;
                // Formats the email into a string resource with one argument; a null email is
                // passed to the format as null.
                emailLabel = emailText.getResources().getString(2131952076, emailValue);
            } else {
                emailLabel = null;
            }
            Boolean useWifiNetwork;
            // useWifiNetwork is read directly and never registered, so its later changes set no
            // bit and only a view-model change or a full rebind refreshes the switch; a null value
            // reads as off.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null
                    && (useWifiNetwork = viewModel.useWifiNetwork.getValue()) != null) {
                wifiEnabled = useWifiNetwork;
            } else {
                wifiEnabled = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Boolean> notifications = viewModel != null ? viewModel.notificationsEnabled : null;
                updateLiveDataRegistration(1, notifications);
                // safeUnbox turns a missing or null value into false, so the switch shows off
                // until the LiveData has a value.
                notificationsEnabled = ViewDataBinding.safeUnbox(notifications != null ? notifications.getValue() : null);
            } else {
                notificationsEnabled = false;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<String> units = viewModel != null ? viewModel.unitsLabel : null;
                updateLiveDataRegistration(2, units);
                unitsLabel = units != null ? units.getValue() : null;
            } else {
                unitsLabel = null;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<String> appVersion = viewModel != null ? viewModel.appVersion : null;
                updateLiveDataRegistration(3, appVersion);
                String appVersionValue = appVersion != null ? appVersion.getValue() : null;
                // The version is formatted into a string resource and shown in userNameText.
                appVersionLabel = userNameText.getResources().getString(2131952077, appVersionValue);
            } else {
                appVersionLabel = null;
            }
        } else {
            // With none of the value bits set, no text or switch is touched below, so these
            // defaults are never applied.
            appVersionLabel = null;
            emailLabel = null;
            wifiEnabled = false;
            unitsLabel = null;
            notificationsEnabled = false;
        }

        // Only a pass from invalidateAll attaches the listeners; setViewModel alone leaves those
        // already attached in place.
        if (((0x40L & dirtyFlags)) != 0) {

            this.deleteAccountText.setOnClickListener(deleteAccountListener);
            this.faqText.setOnClickListener(faqListener);
            this.logoutText.setOnClickListener(logoutListener);
            this.privacyText.setOnClickListener(privacyListener);
            this.privacySettingsText.setOnClickListener(privacySettingsListener);
            this.termsText.setOnClickListener(termsListener);
            actionButton.setOnClickListener(backListener);
            upgradeContainer.setOnClickListener(upgradeListener);

            // The notification switch gets only the checked-change callback, the Wi-Fi switch only
            // the inverse-binding listener that saves its state.
            CompoundButtonBindingAdapter.setListeners(notificationSwitch, switchCheckedListener, null);
            CompoundButtonBindingAdapter.setListeners(wifiSwitch, null, wifiListener);
            inviteContainer.setOnClickListener(inviteListener);
            this.enableText.setOnClickListener(enableListener);
            this.toggleOffText.setOnClickListener(toggleOffListener);
        }
        // Each view is written only when its own bit, 0x20 or 0x40 is set, mirroring the reads
        // above.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(descriptionText, unitsLabel);
        }

        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(userNameText, appVersionLabel);
        }

        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(emailText, emailLabel);
        }

        if ((dirtyFlags & 0x62L) != 0) {
            // setChecked fires switchCheckedListener when it changes the state;
            // _internalCallbackOnCheckedChanged ignores that because the value equals
            // notificationsEnabled.
            CompoundButtonBindingAdapter.setChecked(notificationSwitch, notificationsEnabled);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            CompoundButtonBindingAdapter.setChecked(wifiSwitch, wifiEnabled);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x40 from invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits still pending are replaced by the full-rebind
            // bit, which covers every view anyway.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int up) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmail((LiveData<String>) object, up);
            case 1:
                return onChangeViewModelNotificationsEnabled((LiveData<Boolean>) object, up);
            case 2:
                return onChangeViewModelUnitsLabel((LiveData<String>) object, up);
            case 3:
                return onChangeViewModelAppVersion((MutableLiveData<String>) object, up);
        }
        return false;
    }


    private boolean onChangeViewModelEmail(LiveData<String> viewModelEmail, int up) {
        // Only a whole-value change (up == 0) marks the field dirty; any other id returns false
        // and schedules nothing.
        if (up != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelNotificationsEnabled(LiveData<Boolean> viewModelNotificationsEnabled, int up) {
        if (up != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelUnitsLabel(LiveData<String> viewModelUnitsLabel,
            int up) {
        if (up != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelAppVersion(MutableLiveData<String> viewModelAppVersion, int up) {
        if (up != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (13 == variableId) {
            // The fragment variable is only type-checked; no binding uses it
            AppSettingsFragment fragment = (AppSettingsFragment) variable;
        } else {
            // Ids other than 13 and 25 are not handled here; returning false tells the caller the
            // variable was not taken.
            if (25 != variableId) {
                return false;
            }
            setViewModel((AppSettingsViewModel) variable);
        }
        return true;
    }
}
