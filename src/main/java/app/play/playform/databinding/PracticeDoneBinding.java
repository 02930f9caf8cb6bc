/*
 * Abstract binding for the view_practice_done_with_next layout. It holds its button, card, two
 * image views, subtitle and gradient text views, plus a bindable PracticeDoneWithNextView that
 * subclasses store through setPracticeDone. The constructor receives views that have already been
 * resolved and keeps the ones listed above in final fields. Callers build an instance through
 * inflate: the overloads without a component look up DataBindingUtil's default and delegate to the
 * deprecated overloads, which call inflateInternal with the fixed layout id. getPracticeDone
 * returns mPracticeDone, null until set.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.features.practice.practiceDone.PracticeDoneWithNextView;
import app.play.playform.views.GradientTextView;

abstract public class PracticeDoneBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final TextView button;
        /**
         * Receives every view in the layout's order and forwards the component, root and local
         * field count to ViewDataBinding before storing references.
         */
        public PracticeDoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView button
        , TextView descriptionText
        , CardView card
        , TextView daysText
        , ImageView icon
        , ImageView badgeIcon
        , TextView subtitleText
        , GradientTextView gradientText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.card = card;
        this.icon = icon;
        this.badgeIcon = badgeIcon;
        this.subtitleText = subtitleText;
        this.gradientText = gradientText;
    }
        @NonNull
    public final CardView card;
        @NonNull
    public final ImageView icon;
        @NonNull
    public final ImageView badgeIcon;
        @NonNull
    public final TextView subtitleText;
        @NonNull
    public final GradientTextView gradientText;
        public abstract void setPracticeDone(@Nullable PracticeDoneWithNextView practiceDone);
        @Bindable
        public PracticeDoneWithNextView mPracticeDone;

    @NonNull
    public static PracticeDoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PracticeDoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<PracticeDoneBinding>inflateInternal(inflater, app.play.playform.R.layout.view_practice_done_with_next, root, attachToRoot, component);
    }

    @NonNull
    public static PracticeDoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PracticeDoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the result is detached until the caller
        // adds it.
        return ViewDataBinding.<PracticeDoneBinding>inflateInternal(inflater, app.play.playform.R.layout.view_practice_done_with_next, null, false, component);
    }

    @Nullable
    public PracticeDoneWithNextView getPracticeDone() {
        return mPracticeDone;
    }
}
