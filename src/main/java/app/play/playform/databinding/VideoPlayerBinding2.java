/*
 * Holds two views of the view_animated_video layout, a title TextView and the FrameLayout that
 * contains the player. It also holds a bindable AnimatedVideoPlayerView variable, set through an
 * abstract setter and read back through getVideoPlayer. The constructor receives six views,
 * including two ImageViews, a controls LinearLayout and a PlayerView, and stores two of them in
 * fields. The static inflate overloads all reach inflateInternal for that layout, using
 * DataBindingUtil's default component when none is passed.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.views.custom_views.AnimatedVideoPlayerView;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
    /**
     * The variable is the player view itself, not a view model; getVideoPlayer returns it, or null
     * until it is set.
     */
    @Bindable
    public AnimatedVideoPlayerView mVideoPlayer;
    @NonNull
    public final FrameLayout playerContainer;
    @NonNull
    public final TextView titleText;

    /**
     * titleText comes from the second argument and playerContainer from the last. Several arguments
     * share types, so order must be kept.
     */
    public VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView pictureicon, TextView videoPlayerTitleLabel,
                                  LinearLayout playerControlsHolder, ImageView fullscreenicon,
                                  PlayerView exoplayer, FrameLayout videoPlayerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = videoPlayerTitleLabel;
        this.playerContainer = videoPlayerContainer;
    }

    public abstract void setVideoPlayer(@Nullable AnimatedVideoPlayerView videoPlayer);

    public static final int layoutId = 0;

    /**
     * The root parameter here is the parent to inflate into, unrelated to the _root the
     * constructor receives.
     */
    @NonNull
    public static VideoPlayerBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoPlayerBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideoPlayerBinding2>inflateInternal(inflater, app.play.playform.R.layout.view_animated_video, root, attachToRoot, component);
    }

    @NonNull
    public static VideoPlayerBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent, so the returned view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoPlayerBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VideoPlayerBinding2>inflateInternal(inflater, app.play.playform.R.layout.view_animated_video, null, false, component);
    }

    @Nullable
    public AnimatedVideoPlayerView getVideoPlayer() {
        return mVideoPlayer;
    }
}
