/*
 * Declares the main feed binding. It holds references to the avatar image, the call-to-action
 * view, the title, three recycler lists and a training plan item view, plus bindable fragment and
 * view model variables. Each inflate overload without a component forwards to its counterpart with
 * DataBindingUtil's default component. The overloads that take a component inflate
 * fragment_main_feed through ViewDataBinding.inflateInternal. setFragment and setViewModel are
 * abstract, so the concrete subclass decides how a new value is marked and rebound.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.features.mainFeed.callToAction.CallToActionView;
import app.play.playform.features.mainFeed.drills.quickMesure.QuickMesuresList;
import app.play.playform.features.mainFeed.main.MainFeedFragment;
import app.play.playform.features.mainFeed.main.MainFeedViewModel;
import app.play.playform.features.mainFeed.mainItemView.MainFeedItemView;

public abstract class MainFeedFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final CallToActionView callToAction;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView quickMeasuresList;
    @NonNull
    public final RecyclerView drillsList;
    @NonNull
    public final RecyclerView featureList;
    @NonNull
    public final MainFeedItemView trainingPlan;

    /**
     * Returned by getViewModel; the fully qualified type is the same MainFeedViewModel imported
     * above.
     */
    @Bindable
    public app.play.playform.features.mainFeed.main.MainFeedViewModel mViewModel;
    public static final int layoutId = 0;

    public MainFeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage, CallToActionView callToAction, QuickMesuresList countryImage,
            TextView titleText, RecyclerView quickMeasuresList, ImageView imageView2,
            TextView textView2, ImageView imageView3, NestedScrollView filterScroll,
            RecyclerView drillsList, RecyclerView featureList, MainFeedItemView itemView,
            MainFeedItemView textView3) {
        super(_bindingComponent, _root, _localFieldCount
        );

        this.avatarImage = avatarImage;
        this.callToAction = callToAction;
        this.titleText = titleText;
        this.quickMeasuresList = quickMeasuresList;
        this.drillsList = drillsList;
        this.featureList = featureList;
        // trainingPlan is taken from the last constructor argument, not from itemView.
        this.trainingPlan = textView3;
    }

    public abstract void setFragment(@Nullable MainFeedFragment fragment);

    public abstract void setViewModel(@Nullable MainFeedViewModel viewModel);

    @NonNull
    public static MainFeedFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFeedFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_main_feed and adds the view to root only when attachToRoot is true.
        return ViewDataBinding.<MainFeedFragmentBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_main_feed, root, attachToRoot, component);
    }

    @NonNull
    public static MainFeedFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFeedFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the new view detached.
        return ViewDataBinding.<MainFeedFragmentBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_main_feed, null, false, component);
    }

    @Nullable
    public MainFeedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Protected, unlike mViewModel, so outside subclasses and this package it is read through
     * getFragment and written through setFragment.
     */
    @Bindable
    protected MainFeedFragment mFragment;

    @Nullable
    public MainFeedFragment getFragment() {
        return mFragment;
    }
}
