/*
 * Holds nine TextViews of the fragment_app_settings layout, such as the delete-account, FAQ,
 * logout, privacy and terms entries, and a bindable AppSettingsViewModel set through an abstract
 * setter. The constructor takes the nine views by position and stores each under a differently
 * named field, so argument order alone decides which view each field holds. The static inflate
 * overloads all end in inflateInternal for that layout, using DataBindingUtil's default component
 * when none is given.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.settings.AppSettingsViewModel;

public abstract class TextGridBinding extends ViewDataBinding {
    @NonNull
    public final TextView toggleOffText;

    @NonNull
    public final TextView termsText;
    @NonNull
    public final TextView privacySettingsText;
    @NonNull
    public final TextView enableText;
    @NonNull
    public final TextView logoutText;
    @NonNull
    public final TextView textEightTitle;
    @NonNull
    public final TextView faqText;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final TextView deleteAccountText;
    @Bindable
    public AppSettingsViewModel mViewModel;

    public TextGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView textOne, TextView textTwo, TextView extraText, TextView textThree,
                              TextView textFour, TextView textFive, TextView textSix,
                              TextView textSeven, TextView textEight) {
        super(_bindingComponent, _root, _localFieldCount);
        // The mapping is by position: textOne goes to deleteAccountText, textTwo to faqText,
        // extraText (third) to toggleOffText, then textThree through textEight go to logoutText,
        // privacyText, privacySettingsText, termsText, enableText and textEightTitle. All nine are
        // TextViews, so a misordered call still compiles.
        this.deleteAccountText = textOne;
        this.faqText = textTwo;
        this.toggleOffText = extraText;
        this.logoutText = textThree;
        this.privacyText = textFour;
        this.privacySettingsText = textFive;
        this.termsText = textSix;
        this.enableText = textSeven;
        this.textEightTitle = textEight;
    }

    public abstract void setViewModel(@Nullable AppSettingsViewModel viewModel);

    public static final int layoutId = 0;

    @NonNull
    public static TextGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TextGridBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_app_settings, root, attachToRoot, component);
    }

    @NonNull
    public static TextGridBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TextGridBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_app_settings, null, false, component);
    }

    @Nullable
    public AppSettingsViewModel getViewModel() {
        return mViewModel;
    }
}
