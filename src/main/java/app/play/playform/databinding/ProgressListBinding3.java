/*
 * Holds the views of the fragment_user_challenge layout: two buttons, four texts, a list, a
 * header, a divider, a progress bar and a nested drill-item binding, plus a bindable
 * UserChallengeViewModel set through an abstract setter. The constructor receives many views by
 * position and copies a chosen subset into fields whose names differ from the argument names, so
 * argument order is the only link between a layout view and its field. The static inflate
 * overloads all end in inflateInternal with the same layout, using the default component when none
 * is passed.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drill.challenge.UserChallengeViewModel;
import app.play.playform.views.custom_views.PlayformProgressBar;

public abstract class ProgressListBinding3 extends ViewDataBinding {
    @NonNull
    public final Button dismissButton;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView startLabel;
    @NonNull
    public final Button inviteButton;
    @NonNull
    public final RecyclerView drillsList;
    @NonNull
    public final View headerView;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final TextView createLabel;
    /**
     * createButton is a TextView despite its name; it takes the footerText argument.
     */
    @NonNull
    public final TextView createButton;
    @NonNull
    public final PlayformProgressBar loadingView;
    /**
     * drillItem is another binding, not a View, so its views are reached through that binding's
     * own fields.
     */
    @NonNull
    public final ItemDrillBinding drillItem;
    @Bindable
    public UserChallengeViewModel mViewModel;

    public ProgressListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                   View headerView, Button retryButton, TextView titleText,
                                   TextView subtitleText, TextView subtitleText2, TextView footerText,
                                   Barrier footerBarrier, RecyclerView recyclerView,
                                   TextView statusText, TextView loadingText, TextView statusText2,
                                   PlayformProgressBar progressBar, ItemDrillBinding cardScore,
                                   Button actionButton, View footerDivider, Barrier actionBarrier,
                                   ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        // retryButton fills dismissButton, titleText fills startLabel and subtitleText fills
        // startText. The two texts share a type, so swapping those arguments compiles but puts
        // each view in the other's field.
        this.dismissButton = retryButton;
        this.startLabel = titleText;
        this.startText = subtitleText;
        this.createButton = footerText;
        this.drillsList = recyclerView;
        // createLabel takes the second status argument (statusText2), not the first.
        this.createLabel = statusText2;
        this.loadingView = progressBar;
        // drillItem is a binding for an included layout, passed in already built.
        this.drillItem = cardScore;
        // actionButton becomes inviteButton; dismissButton and inviteButton are the only Button
        // fields, taken from the first Button argument and the later one.
        this.inviteButton = actionButton;
        this.footerDivider = footerDivider;
    }

    public abstract void setViewModel(@Nullable UserChallengeViewModel viewModel);

    public static final int layoutId = 0;

    @NonNull
    public static ProgressListBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressListBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProgressListBinding3>inflateInternal(inflater, app.play.playform.R.layout.fragment_user_challenge, root, attachToRoot, component);
    }

    @NonNull
    public static ProgressListBinding3 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressListBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the layout is inflated detached, and the returned root view still has
        // to be added to a parent.
        return ViewDataBinding.<ProgressListBinding3>inflateInternal(inflater, app.play.playform.R.layout.fragment_user_challenge, null, false, component);
    }

    @Nullable
    public UserChallengeViewModel getViewModel() {
        return mViewModel;
    }
}
