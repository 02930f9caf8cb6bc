/*
 * Declares the binding for the recommended exercises screen, holding three recycler lists (indoor,
 * outdoor and technical) and a bindable RecommendedExercisesViewModel. Each inflate overload
 * without a component forwards to its counterpart with DataBindingUtil's default component. The
 * overloads that take a component inflate fragment_recommended_exercises through
 * ViewDataBinding.inflateInternal. setViewModel is abstract, so the subclass decides how a new
 * view model is marked for rebinding.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.nav.workout.RecommendedExercisesViewModel;

public abstract class TripleListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView indoorList;
    @NonNull
    public final RecyclerView outdoorList;
    @NonNull
    public final RecyclerView technicalList;

    /**
     * Returned by getViewModel; the subclass's setViewModel is what assigns it during binding.
     */
    @Bindable
    public RecommendedExercisesViewModel mViewModel;
    public static final int layoutId = 0;

    public TripleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView indoorList, RecyclerView outdoorList, RecyclerView technicalList) {
        super(_bindingComponent, _root, _localFieldCount
        );

        // The three recycler arguments are stored in the same order they are received.
        this.indoorList = indoorList;
        this.outdoorList = outdoorList;
        this.technicalList = technicalList;
    }

    /**
     * The parameter is named item, but it is the view model that getViewModel later returns.
     */
    public abstract void setViewModel(@Nullable RecommendedExercisesViewModel item);

    @NonNull
    public static TripleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TripleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_recommended_exercises and adds the view to root only when attachToRoot
        // is true.
        return ViewDataBinding.<TripleListBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_recommended_exercises, root, attachToRoot, component);
    }

    @NonNull
    public static TripleListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TripleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the new view detached.
        return ViewDataBinding.<TripleListBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_recommended_exercises, null, false, component);
    }

    @Nullable
    public RecommendedExercisesViewModel getViewModel() {
        return mViewModel;
    }
}
