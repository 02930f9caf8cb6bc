/*
 * Declares the binding for the boost-skills fragment layout: a bindable fragment variable, its
 * getter and static inflate helpers. Each inflate overload without a component forwards to its
 * counterpart using DataBindingUtil's default component. The overloads that take a component
 * inflate fragment_boost_your_skill through ViewDataBinding.inflateInternal. setFragment is
 * abstract, and BoostSkillsBindingImpl stores the value and schedules a rebind.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.features.workouts.bySkills.BoostSkillsFragment;
import app.play.playform.features.workouts.bySkills.BoostSkillsList;

public abstract class BoostSkillsBinding extends ViewDataBinding {

    /**
     * Read by getFragment and, in BoostSkillsBindingImpl, by the button's click handler at the
     * moment of the click.
     */
    @Bindable
    public BoostSkillsFragment mFragment;
    public static final int layoutId = 0;

    public BoostSkillsBinding(
            Object bindingComponent, View valueScroll, int localFieldCount,
            BoostSkillsList buttonTop) {
        super(bindingComponent, valueScroll, localFieldCount
                // views
        );
    }

    public abstract void setFragment(@Nullable BoostSkillsFragment fragment);

    /**
     * Supplies DataBindingUtil's default component to the four-argument overload.
     */
    @NonNull
    public static BoostSkillsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BoostSkillsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_boost_your_skill and adds the view to root only when attachToRoot is
        // true.
        return ViewDataBinding.<BoostSkillsBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_boost_your_skill, root, attachToRoot, component);
    }

    @NonNull
    public static BoostSkillsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BoostSkillsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the new view detached.
        return ViewDataBinding.<BoostSkillsBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_boost_your_skill, null, false, component);
    }

    @Nullable
    public BoostSkillsFragment getFragment() {
        return mFragment;
    }
}
