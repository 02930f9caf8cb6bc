package app.play.playform.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.play.playform.features.assessments.AssessmentsList;

/**
 * Base for a binding that puts one AssessmentItem into a single ImageView. setItem is implemented
 * by the subclass, and imageView is fixed at construction.
 */
public abstract class AssessmentImageBinding extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    @Bindable
    public AssessmentsList.AssessmentItem mItem;

    @NonNull
    public final android.widget.ImageView imageView;

    static {
        ZERO = 0;
    }

    public AssessmentImageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = (android.widget.ImageView) imageView;
    }
    
    public abstract void setItem(@Nullable app.play.playform.features.assessments.AssessmentsList.AssessmentItem item);
}
