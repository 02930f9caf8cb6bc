/*
 * Declares the binding for the fragment_drill_done_coach layout. It exposes the gradient title,
 * submit button, divider, subtitle, title, video image and TranieSelectionView, plus one bindable
 * DrillDoneCoachViewModel. The setter is abstract, so a subclass decides how the model drives the
 * views, and getViewModel returns the protected mViewModel field. All static inflate overloads
 * reach inflateInternal with this layout and fill in the default binding component when none is
 * given.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.features.drills.drillExecute.TranieSelectionView;

public abstract class DrillSelectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageVideo;

    public static final int DEFAULT_VALUE;
    // views
    @androidx.annotation.NonNull
    public final app.play.playform.views.GradientTextView gradientTitle;
    @androidx.annotation.NonNull
    public final android.widget.Button submitButton;
    @androidx.annotation.NonNull
    public final View divider;
    // variables
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitle;
    @androidx.annotation.NonNull
    public final TextView title;
    @androidx.annotation.NonNull
    public final TranieSelectionView tranieCollectionView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fields are filled by constructor position, so the caller's argument order must match this
     * list; the imageView argument is stored as imageVideo.
     */
    public DrillSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, app.play.playform.views.GradientTextView gradientTitle, Button submitButton, View divider, TextView label, android.widget.TextView subtitle, TextView title, android.widget.ImageView imageView, TranieSelectionView tranieCollectionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradientTitle = gradientTitle;
        this.submitButton = submitButton;
        this.divider = divider;
        this.subtitle = subtitle;
        this.title = title;
        this.imageVideo = imageView;
        this.tranieCollectionView = tranieCollectionView;
    }

    public abstract void setViewModel(@Nullable app.drill.donecoach.DrillDoneCoachViewModel viewModel);

    /**
     * Convenience overload that uses the default binding component.
     */
    @NonNull
    public static DrillSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrillSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under the optional parent and attaches only when attachToRoot is true.
        return ViewDataBinding.<DrillSelectionBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_drill_done_coach, root, attachToRoot, component);
    }

    @NonNull
    public static DrillSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrillSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation; the root is never attached.
        return ViewDataBinding.<DrillSelectionBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_drill_done_coach, null, false, component);
    }

    /**
     * Backing field returned by getViewModel; it is declared after the factories but belongs to
     * the same bindable state.
     */
    @Bindable
    protected app.drill.donecoach.DrillDoneCoachViewModel mViewModel;

    @Nullable
    public app.drill.donecoach.DrillDoneCoachViewModel getViewModel() {
        return mViewModel;
    }
}
