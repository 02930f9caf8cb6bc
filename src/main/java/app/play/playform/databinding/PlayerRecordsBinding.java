/*
 * Abstract binding for the item_user_records layout that exposes its name text, avatar image and
 * score text and holds a bindable PlayerRecords value. The inflate overloads come in pairs: each
 * non-deprecated one passes the default DataBindingComponent to its deprecated twin, which calls
 * inflateInternal with the layout.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.models.v2.PlayerRecords;

public abstract class PlayerRecordsBinding extends ViewDataBinding {

    public static final int FLAG_NONE = 0;

    /**
     * Read by getPlayerRecords; this class never assigns it, leaving that to setPlayerRecords in a
     * subclass.
     */
    @Bindable
    protected PlayerRecords playerRecords;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView scoreText;

    /**
     * The three views arrive already located and are stored unchanged in the final fields.
     */
    public PlayerRecordsBinding(Object bindingComponent, View root, int viewComponent,
                                TextView nameText, ImageView avatarImage, TextView scoreText) {
        super(bindingComponent, root, viewComponent);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.scoreText = scoreText;
    }

    public abstract void setPlayerRecords(@Nullable PlayerRecords playerRecords);

    @NonNull
    public static PlayerRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayerRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlayerRecordsBinding>inflateInternal(inflater, app.play.playform.R.layout.item_user_records, root, attachToRoot, component);
    }

    @NonNull
    public static PlayerRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent, the deprecated twin inflates with a null root and attachToRoot false,
        // so the caller must add the returned root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayerRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PlayerRecordsBinding>inflateInternal(inflater, app.play.playform.R.layout.item_user_records, null, false, component);
    }

    @Nullable
    public PlayerRecords getPlayerRecords() {
        return playerRecords;
    }
}
