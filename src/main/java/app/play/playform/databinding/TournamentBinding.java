/*
 * Abstract binding for the item_main_feed_tournamnet layout that holds its image view as a final
 * field and a bindable Tournament, which subclasses store through setTournament. The constructor
 * takes back, image and title views and keeps the image view. Instances come from the inflate
 * overloads: those without a component fetch DataBindingUtil's default and delegate to the
 * deprecated overloads, which inflate the layout through ViewDataBinding.inflateInternal.
 * getTournament returns mTournament, null until set.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.models.Tournament;

abstract public class TournamentBinding extends ViewDataBinding {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public TournamentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , ImageView image
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
        @NonNull
    public final ImageView image;
        public abstract void setTournament(@Nullable Tournament tournament);
        @Bindable
        public Tournament mTournament;

    @NonNull
    public static TournamentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TournamentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false takes only layout parameters
        // from it.
        return ViewDataBinding.<TournamentBinding>inflateInternal(inflater, app.play.playform.R.layout.item_main_feed_tournamnet, root, attachToRoot, component);
    }

    @NonNull
    public static TournamentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TournamentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the returned root view is detached until the caller adds it.
        return ViewDataBinding.<TournamentBinding>inflateInternal(inflater, app.play.playform.R.layout.item_main_feed_tournamnet, null, false, component);
    }

    @Nullable
    public Tournament getTournament() {
        return mTournament;
    }
}
