/*
 * Abstract binding base for the item_drill layout. It keeps references to a card, a title text, an
 * icon and a value text, and declares one bindable DrillItemViewModel called the score model. A
 * subclass implements setScoreModel. The static inflate overloads all resolve to inflateInternal
 * with item_drill, using the default binding component when none is given.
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

import app.drill.challenge.DrillItemViewModel;

abstract public class ItemDrillBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @Bindable
    protected DrillItemViewModel scoreModel;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView valueView;

    /**
     * The views are taken positionally as card, title, icon, value, and each is stored in the
     * field of the same role.
     */
    public ItemDrillBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView
        , TextView titleView
        , ImageView iconView
        , TextView valueView
        ) {
        // localFieldCount is passed through for the subclass's observable-field tracking.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.valueView = valueView;
    }
    /**
     * The concrete subclass decides how the score model is stored and when views refresh.
     */
    public abstract void setScoreModel(@Nullable DrillItemViewModel scoreModel);
    public static final int MyDrill = 0;

    @NonNull
    public static ItemDrillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component along with the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDrillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_drill; with attachToRoot false and a parent given, the parent is used only
        // to build layout params.
        return ViewDataBinding.<ItemDrillBinding>inflateInternal(inflater, app.play.playform.R.layout.item_drill, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDrillBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDrillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return ViewDataBinding.<ItemDrillBinding>inflateInternal(inflater, app.play.playform.R.layout.item_drill, null, false, component);
    }

    @Bindable
    protected DrillItemViewModel mScoreModel;

    @Nullable
    public DrillItemViewModel getScoreModel() {
        // Returns the value a subclass stored in mScoreModel, which is separate from the
        // scoreModel field.
        return mScoreModel;
    }
}
