/*
 * Abstract binding for a layout with two recycler views, several texts, images, two containers, a
 * save button and an AnimatedVideoPlayerView, tied to a DrillInstructionsViewModel. A subclass
 * implements setViewModel, and getViewModel returns the stored model.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drill.directions.DrillInstructionsViewModel;
import app.play.playform.views.custom_views.AnimatedVideoPlayerView;

public abstract class SettingsItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View headerView;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public SettingsItemBinding(Object bindingComponent, View view, int localFieldCount,
                          final ImageView avatarImage,
                          final RecyclerView firstRecyclerView,
                          final TextView firstText,
                          final ImageView iconImage,
                          final View dividerView,
                          final TextView secondText,
                          final RecyclerView secondRecyclerView,
                          final TextView thirdText,
                          final View headerView,
                          final FrameLayout firstContainer,
                          final Button saveButton,
                          final TextView titleText,
                          final TextView subtitleText,
                          final FrameLayout secondContainer,
                          final AnimatedVideoPlayerView videoPlayer) {
        super(bindingComponent, view, localFieldCount);
        // Only seven of the fifteen views passed in are kept. The two recycler views, firstText,
        // secondText, thirdText, both FrameLayouts and the video player are dropped, so callers
        // reach them only through the root view.
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.headerView = headerView;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable DrillInstructionsViewModel drillInstructionsViewModel);

    /**
     * Returned by getViewModel; null until a value is stored.
     */
    @Bindable
    protected DrillInstructionsViewModel mViewModel;

    @Nullable
    public DrillInstructionsViewModel getViewModel() {
        return mViewModel;
    }
}
