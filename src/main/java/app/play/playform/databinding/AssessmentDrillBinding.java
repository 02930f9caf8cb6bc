/*
 * Declares the binding for the item_assessment_drill_completion layout. It holds the layout's
 * image view and two bindable values: a ScoreFormatter state and an AssessmentDrill. The two
 * setters are abstract, so a concrete subclass decides how each value is stored and pushed to the
 * views, while the getters read the protected fields directly. Every static inflate overload ends
 * in inflateInternal with this one layout.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AssessmentDrillBinding extends ViewDataBinding {
    /**
     * Constant set to 0 in the static initializer below rather than inline.
     */
    public static final int DEFAULT_VALUE;
    // variables
    @Bindable
    protected app.ui.helpers.ScoreFormatter state;
    @androidx.annotation.NonNull
    public final ImageView image;
    @Bindable
    protected app.play.playform.models.AssessmentDrill assessmentDrill;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Keeps the image view the caller passes in; the component, root and local-field count go to
     * the base class unchanged.
     */
    public AssessmentDrillBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setState(@Nullable app.ui.helpers.ScoreFormatter state);
    public abstract void setAssessmentDrill(@Nullable app.play.playform.models.AssessmentDrill assessmentDrill);

    /**
     * Fills in the default binding component, so callers need not pass one.
     */
    @NonNull
    public static AssessmentDrillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssessmentDrillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_assessment_drill_completion under the optional parent and attaches it only
        // when attachToRoot is true.
        return ViewDataBinding.<AssessmentDrillBinding>inflateInternal(inflater, app.play.playform.R.layout.item_assessment_drill_completion, root, attachToRoot, component);
    }

    @NonNull
    public static AssessmentDrillBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssessmentDrillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Parentless form: root is null and attachment is always false, so the caller must place
        // the returned root view itself.
        return ViewDataBinding.<AssessmentDrillBinding>inflateInternal(inflater, app.play.playform.R.layout.item_assessment_drill_completion, null, false, component);
    }

    @Nullable
    public app.ui.helpers.ScoreFormatter getState() {
        return state;
    }

    @Nullable
    public app.play.playform.models.AssessmentDrill getAssessmentDrill() {
        return assessmentDrill;
    }
}
