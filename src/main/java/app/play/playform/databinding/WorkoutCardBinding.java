/*
 * Holds the views of the item_drill_result card: a ConstraintLayout root, five TextViews, a Group
 * and a preview ImageView. It also holds a bindable DrillResultItemViewModel stored as
 * mCoachComment and set through the abstract setCoachComment. The constructor takes the views by
 * position, and several fields keep arguments whose names differ, so order alone picks each view.
 * The static inflate overloads all end in inflateInternal for that layout, using DataBindingUtil's
 * default component when none is passed.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.drill.result.DrillResultItemViewModel;

public abstract class WorkoutCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView videoPreview;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * publishedGroup is a ConstraintLayout Group, so setting its visibility changes all of the
     * views it references at once.
     */
    @NonNull
    public final Group publishedGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView descriptionText;
    @Bindable
    public DrillResultItemViewModel mCoachComment;

    public WorkoutCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout root, TextView subtitleText, TextView subtitleText2,
                                 TextView statusText, Group publishedGroup, TextView titleText,
                                 TextView valueText, ImageView iconView, CardView root2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root;
        // subtitleText becomes titleText, subtitleText2 becomes descriptionText, and the argument
        // named titleText becomes scoreText. With five TextView arguments, reordering them
        // compiles but fills the wrong fields.
        this.titleText = subtitleText;
        this.descriptionText = subtitleText2;
        this.statusText = statusText;
        this.publishedGroup = publishedGroup;
        this.scoreText = titleText;
        this.valueText = valueText;
        // iconView, the only ImageView argument, is stored as videoPreview.
        this.videoPreview = iconView;
    }

    public abstract void setCoachComment(@Nullable DrillResultItemViewModel viewModel);

    public static final int layoutId = 0;

    @NonNull
    public static WorkoutCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WorkoutCardBinding>inflateInternal(inflater, app.play.playform.R.layout.item_drill_result, root, attachToRoot, component);
    }

    @NonNull
    public static WorkoutCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return the card detached.
        return ViewDataBinding.<WorkoutCardBinding>inflateInternal(inflater, app.play.playform.R.layout.item_drill_result, null, false, component);
    }

    @Nullable
    public DrillResultItemViewModel getCoachComment() {
        return mCoachComment;
    }
}
