/*
 * Abstract binding for the fragment_practice_start layout. It exposes the layout's views as final
 * public fields, under names that differ from the constructor parameters, and holds one bindable
 * PracticeStartViewModel. The static bind methods wrap an already inflated view rather than
 * inflating the layout.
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

import app.play.playform.features.practice.practiceStart2.PracticeStartViewModel;
import app.play.playform.views.custom_views.AnimatedVideoPlayerView;

public abstract class VideoLessonBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView equipentList;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final View instructionsBackground;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView measuringList;

  @NonNull
  public final View positionDivider;

  @NonNull
  public final TextView subtitleText;

  /** The skip link: the subtitle view, which carries the skip click. */
  @NonNull
  public final TextView skipPractice;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final AnimatedVideoPlayerView videoPart;

  public VideoLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, RecyclerView recyclerView, TextView textView2, ImageView playIcon,
      View divider, TextView titleText, RecyclerView secondaryRecycler, TextView textView,
      View overlay, FrameLayout frameLayout, TextView subtitleText, Button actionButton,
      TextView durationText, TextView countText, FrameLayout headerLayout,
      AnimatedVideoPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    // Parameters map to fields by position, not by name: recyclerView becomes equipentList,
    // divider becomes instructionsBackground, secondaryRecycler becomes measuringList and overlay
    // becomes positionDivider. Changing the parameter order therefore moves views between fields.
    this.equipentList = recyclerView;
    this.playIcon = playIcon;
    this.instructionsBackground = divider;
    this.titleText = titleText;
    this.measuringList = secondaryRecycler;
    this.positionDivider = overlay;
    this.subtitleText = subtitleText;
    // Changes made through either field, such as text or listeners, affect the same TextView.
    this.skipPractice = subtitleText;
    this.actionButton = actionButton;
    this.durationText = durationText;
    this.countText = countText;
    this.videoPart = videoPlayer;
  }

  public abstract void setLessonModel(@Nullable PracticeStartViewModel lessonModel);

  @Bindable
  protected PracticeStartViewModel lessonModel;

    public static VideoLessonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoLessonBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind creates the binding for the fragment_practice_start layout over the
        // given view; the cast relies on that layout's binding being a VideoLessonBinding.
        return (VideoLessonBinding) bind(component, view, app.play.playform.R.layout.fragment_practice_start);
    }

    /**
     * getLessonModel reads this field, not the lessonModel field above; both stay null until
     * assigned.
     */
    @Bindable
    protected PracticeStartViewModel mLessonModel;

    @Nullable
    public PracticeStartViewModel getLessonModel() {
        return mLessonModel;
    }
}
