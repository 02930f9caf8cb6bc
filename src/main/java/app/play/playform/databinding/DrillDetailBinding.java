/*
 * Abstract base for bindings over an already inflated fragment_drill_result_details view. It
 * exposes a bindable DrillResultViewModel and twenty-one view fields for the drill's video, score,
 * review and tab areas. It offers only bind overloads, which attach to an existing root through
 * ViewDataBinding.bind with that layout id. The constructor receives twenty-nine views and keeps a
 * subset; the toolbar, group, scoring text and several containers are accepted but not stored.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DrillDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView lblDrillSubtitle;


    public static final int NONE = 0;
   // variables
    @Bindable
    public app.drill.navigation.DrillResultViewModel mVideoModel;
    @NonNull
    public final android.widget.ImageView drillImageView;
    @NonNull
    public final android.widget.ImageView drillPlayButton;
    @NonNull
    public final android.widget.ImageView editScoreImage;
    @NonNull
    public final android.view.View exitView;
    /**
     * header is a nested ItemBinding2 binding rather than a View, so its child views are reached
     * through that object.
     */
    @NonNull
    public final app.play.playform.databinding.ItemBinding2 header;
    @NonNull
    public final android.view.View headerSeparator;
    @NonNull
    public final android.widget.ImageView imageView96;
    @NonNull
    public final android.widget.TextView lblDrillTitle;
    @NonNull
    public final android.widget.TextView lblReviewScore;
    @NonNull
    public final android.widget.TextView reviewDate;
    @NonNull
    public final android.widget.TextView reviewLabel;
    @NonNull
    public final android.view.View reviewView;
    @NonNull
    public final android.widget.TextView reviewedText;
    @NonNull
    public final android.widget.ImageView scoreViewImage11;
    @NonNull
    public final app.play.playform.views.custom_views.DrillScoreView scoreViewUi;
    @NonNull
    public final app.play.playform.views.custom_views.DrillResultDetailsStatusView statusView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final app.play.playform.views.custom_views.AnimatedVideoPlayerView videoContainer;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * A subclass must pass views in this parameter order. Many parameters share a type, so
     * swapping two of the same type compiles but binds the wrong view.
     */
    public DrillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView drillImageView, android.widget.ImageView drillPlayButton, android.widget.ImageView editScoreImage, android.widget.TextView exitText
        , android.view.View exitView, androidx.constraintlayout.widget.Group group4, app.play.playform.databinding.ItemBinding2 header
        , android.view.View headerSeparator, android.widget.FrameLayout headerView, android.widget.ImageView imageView96, android.widget.TextView lblDrillSubtitle
        , android.widget.TextView lblDrillTitle, android.widget.TextView lblReviewScore, android.widget.TextView reviewDate, android.widget.TextView reviewLabel
        , androidx.constraintlayout.widget.ConstraintLayout resultReview, android.view.View reviewView, android.widget.TextView reviewedText, androidx.constraintlayout.widget.ConstraintLayout scoreView74
        , android.widget.TextView scoreViewDetail1, android.widget.ImageView scoreViewImage11, app.play.playform.views.custom_views.DrillScoreView scoreViewUi
        , android.widget.TextView scoringText, app.play.playform.views.custom_views.DrillResultDetailsStatusView statusView, com.google.android.material.tabs.TabLayout tabs
        , android.widget.TextView textView4, android.widget.FrameLayout toolBar, app.play.playform.views.custom_views.AnimatedVideoPlayerView videoContainer
        , androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.lblDrillSubtitle = lblDrillSubtitle;
        this.drillImageView = drillImageView;
        this.drillPlayButton = drillPlayButton;
        this.editScoreImage = editScoreImage;
        this.exitView = exitView;
        this.header = header;
        this.headerSeparator = headerSeparator;
        this.imageView96 = imageView96;
        this.lblDrillTitle = lblDrillTitle;
        this.lblReviewScore = lblReviewScore;
        this.reviewDate = reviewDate;
        this.reviewLabel = reviewLabel;
        this.reviewView = reviewView;
        this.reviewedText = reviewedText;
        this.scoreViewImage11 = scoreViewImage11;
        this.scoreViewUi = scoreViewUi;
        this.statusView = statusView;
        this.tabs = tabs;
        this.textView4 = textView4;
        this.videoContainer = videoContainer;
        this.viewPager = viewPager;
    }
    /**
     * Abstract here; this class never writes mVideoModel itself, so getVideoModel returns only
     * what an implementation stored.
     */
    public abstract void setVideoModel(@Nullable app.drill.navigation.DrillResultViewModel VideoModel);

    public static DrillDetailBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrillDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the fragment_drill_result_details layout id and
        // casts the result to this type.
        return (DrillDetailBinding) bind(component, view, app.play.playform.R.layout.fragment_drill_result_details);
    }

    @Nullable
    public app.drill.navigation.DrillResultViewModel getVideoModel() {
        return mVideoModel;
    }
}
