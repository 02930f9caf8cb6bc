/*
 * Abstract binding for the view_assessment_complete layout that carries an Assessment and an
 * AssessmentIcons value as bindable properties; a subclass supplies the setters that store and
 * bind them. Callers create it through the inflate overloads and read the values back through the
 * getters. The RecyclerView given to the constructor is not stored, so no field exposes it.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.AssessmentIcons;
import app.play.playform.models.Assessment;

public abstract class AssessmentBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    /**
     * Both properties are null until a value is stored; the getters return them as they are.
     */
    @Bindable
    protected Assessment assessment;
    @Bindable
    protected AssessmentIcons summaryData;

    public AssessmentBinding(Object bindingComponent, View view, int localFieldCount, final RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setAssessment(@Nullable Assessment assessment);

    public abstract void setSummaryData(@Nullable AssessmentIcons scoreData);

    @NonNull
    public static AssessmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component; root and
        // attachToRoot mean what they do for LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssessmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AssessmentBinding>inflateInternal(inflater, app.play.playform.R.layout.view_assessment_complete, root, attachToRoot, component);
    }

    @NonNull
    public static AssessmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssessmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is detached and gets no layout params from
        // a parent.
        return ViewDataBinding.<AssessmentBinding>inflateInternal(inflater, app.play.playform.R.layout.view_assessment_complete, null, false, component);
    }

    @Nullable
    public Assessment getAssessment() {
        return assessment;
    }

    @Nullable
    public AssessmentIcons getSummaryData() {
        return summaryData;
    }
}
