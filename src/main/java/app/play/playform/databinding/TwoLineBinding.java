/*
 * Holds a LinearLayout and two TextViews of the item_profile_score_description layout, with no
 * bindable variables and no abstract setters, so it only gives typed access to those views. The
 * inflate overloads all call inflateInternal for that layout. Those without a component use
 * DataBindingUtil's default one, and those without a parent return a detached view.
 */
package app.play.playform.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLineBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView scoreDescription;
    @NonNull
    public final TextView scoreName;

    /**
     * text1 becomes scoreDescription and text2 becomes scoreName, by position.
     */
    public TwoLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayout root, TextView text1, TextView text2) {
        // _root goes to ViewDataBinding, while the separate root argument is the LinearLayout kept
        // as rootLayout.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root;
        this.scoreDescription = text1;
        this.scoreName = text2;
    }

    public static final int layoutId = 0;

    @NonNull
    public static TwoLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TwoLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated row to root, while false with a non-null root only
        // borrows its layout parameters, as LayoutInflater does.
        return ViewDataBinding.<TwoLineBinding>inflateInternal(inflater, app.play.playform.R.layout.item_profile_score_description, root, attachToRoot, component);
    }

    @NonNull
    public static TwoLineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TwoLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TwoLineBinding>inflateInternal(inflater, app.play.playform.R.layout.item_profile_score_description, null, false, component);
    }
}
