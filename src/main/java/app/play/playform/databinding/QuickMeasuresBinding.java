/*
 * Abstract binding for the fragment_see_all_quick_measurment layout with two bindable variables,
 * the SeeAllQuickMeasurmentFragment and a FilteredDrillsViewModel, which subclasses store through
 * setFragment and setMeasureItem. It declares no view fields. The inflate overloads without a
 * component supply DataBindingUtil's default and delegate to the deprecated ones, which inflate
 * the fixed layout with ViewDataBinding.inflateInternal. Both getters return the field as last
 * stored, or null before that.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mainfeed.drills.quickMeasures.FilteredDrillsViewModel;
import app.play.playform.features.mainFeed.drills.quickMesure.QuickMesuresList;
import app.play.playform.features.mainFeed.drills.quickMesure.SeeAllQuickMeasurmentFragment;

abstract public class QuickMeasuresBinding extends ViewDataBinding {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public QuickMeasuresBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QuickMesuresList quickMesuresRecyclerview
    ) {
        // Forwards only the component, root and local field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
        public abstract void setFragment(@Nullable SeeAllQuickMeasurmentFragment fragment);
        @Bindable
        public SeeAllQuickMeasurmentFragment mFragment;

    public abstract void setMeasureItem(@Nullable FilteredDrillsViewModel measureItem);
        @Bindable
        public FilteredDrillsViewModel mMeasureItem;

    @NonNull
    public static QuickMeasuresBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuickMeasuresBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false takes only layout parameters
        // from it.
        return ViewDataBinding.<QuickMeasuresBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_see_all_quick_measurment, root, attachToRoot, component);
    }

    @NonNull
    public static QuickMeasuresBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuickMeasuresBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<QuickMeasuresBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_see_all_quick_measurment, null, false, component);
    }

    @Nullable
    public SeeAllQuickMeasurmentFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public FilteredDrillsViewModel getMeasureItem() {
        return mMeasureItem;
    }
}
