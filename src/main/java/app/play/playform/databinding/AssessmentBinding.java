package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.AssessmentIcons;
import app.play.playform.models.Assessment;

/**
 * Binds an Assessment and an AssessmentIcons. The recyclerView parameter is not stored, so this
 * binding exposes no views.
 */
public abstract class AssessmentBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    @Bindable
    public Assessment assessment;
    @Bindable
    public AssessmentIcons summaryData;

    public AssessmentBinding(Object bindingComponent, View view, int localFieldCount, final RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setAssessment(@Nullable Assessment assessment);

    public abstract void setScoreData(@Nullable AssessmentIcons scoreData);
}
