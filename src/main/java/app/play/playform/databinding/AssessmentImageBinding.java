/*
 * Binds the item_assessment layout to one AssessmentsList.AssessmentItem and keeps references to
 * its two ImageViews. Each inflate overload ends in ViewDataBinding.inflateInternal with that same
 * layout resource, so every route gives the same view tree. Callers then hand over an item through
 * setItem, which is abstract, so a concrete subclass decides how the item reaches the views;
 * getItem reads back the stored field.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.play.playform.features.assessments.AssessmentsList;

public abstract class AssessmentImageBinding extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    /**
     * Holds the last item given to the binding; it may be null, and getItem returns it unchanged.
     */
    @Bindable
    public AssessmentsList.AssessmentItem mItem;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.ImageView drillLock;

    static {
        ZERO = 0;
    }

    /**
     * Receives views that the subclass has already located in the inflated layout and stores them;
     * _localFieldCount tells the base class how many observable fields it can track.
     */
    public AssessmentImageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.ImageView drillLock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = (android.widget.ImageView) imageView;
        this.drillLock = drillLock;
    }
    
    public abstract void setItem(@Nullable app.play.playform.features.assessments.AssessmentsList.AssessmentItem item);

    /**
     * Fills in the library's default binding component, so callers need not supply one.
     */
    @NonNull
    public static AssessmentImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssessmentImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AssessmentImageBinding>inflateInternal(inflater, app.play.playform.R.layout.item_assessment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a view group itself.
     */
    @NonNull
    public static AssessmentImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssessmentImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AssessmentImageBinding>inflateInternal(inflater, app.play.playform.R.layout.item_assessment, null, false, component);
    }

    @Nullable
    public app.play.playform.features.assessments.AssessmentsList.AssessmentItem getItem() {
        return mItem;
    }
}
