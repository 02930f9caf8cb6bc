/*
 * Abstract binding for the item_drill_result_insight layout that exposes four text views and no
 * bindable variables, for code that fills the texts directly. It is created through the inflate
 * overloads.
 */
package app.play.playform.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding2 extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final TextView hint;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView points;
    @NonNull
    public final TextView value;

    public StatsBinding2(Object bindingComponent, View view, int localFieldCount, final TextView firstText,
                           final TextView secondText,
                           final TextView thirdText,
                           final TextView fourthText) {
        super(bindingComponent, view, localFieldCount);
        // Parameters map by position: firstText to hint, secondText to name, thirdText to points
        // and fourthText to value, so swapping arguments swaps which text each field shows.
        this.hint = firstText;
        this.name = secondText;
        this.points = thirdText;
        this.value = fourthText;
    }

    @NonNull
    public static StatsBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root and attachToRoot behave as in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StatsBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StatsBinding2>inflateInternal(inflater, app.play.playform.R.layout.item_drill_result_insight, root, attachToRoot, component);
    }

    @NonNull
    public static StatsBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StatsBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the item detached until the caller adds it, as a
        // RecyclerView adapter would.
        return ViewDataBinding.<StatsBinding2>inflateInternal(inflater, app.play.playform.R.layout.item_drill_result_insight, null, false, component);
    }
}
