/*
 * Abstract view binding for the item_user_bagde layout with two bindable variables, an
 * AssessmentIcons model and a Badge, which subclasses store through the abstract setters. Callers
 * get an instance from an inflate overload. The two overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with the fixed layout id. Each getter only reads its backing
 * field, so it returns whatever a subclass last stored, or null before any setter has run.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.helpers.AssessmentIcons;
import app.play.playform.models.Badge;

abstract public class BadgeBinding extends ViewDataBinding {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        /**
         * Passes the component, root view and count of observed local fields straight to
         * ViewDataBinding; this class keeps no view references of its own.
         */
        public BadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
        public abstract void setModel(@Nullable AssessmentIcons model);
        @Bindable
        public AssessmentIcons mModel;

    public abstract void setBadge(@Nullable Badge badge);
        @Bindable
        public Badge mBadge;

    @NonNull
    public static BadgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BadgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BadgeBinding>inflateInternal(inflater, app.play.playform.R.layout.item_user_bagde, root, attachToRoot, component);
    }

    @NonNull
    public static BadgeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BadgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent
        // until the caller adds it to a hierarchy.
        return ViewDataBinding.<BadgeBinding>inflateInternal(inflater, app.play.playform.R.layout.item_user_bagde, null, false, component);
    }

    @Nullable
    public AssessmentIcons getModel() {
        return mModel;
    }

    @Nullable
    public Badge getBadge() {
        return mBadge;
    }
}
