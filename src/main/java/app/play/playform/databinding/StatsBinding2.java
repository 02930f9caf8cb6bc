package app.play.playform.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds four text views and no bindable variable, so it has no setter.
 */
public abstract class StatsBinding2 extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    /**
     * Each argument is stored in the field of the same name.
     */
    public StatsBinding2(Object bindingComponent, View view, int localFieldCount, final TextView firstText,
                           final TextView secondText,
                           final TextView thirdText,
                           final TextView fourthText) {
        super(bindingComponent, view, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @NonNull
    public static StatsBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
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
        return ViewDataBinding.<StatsBinding2>inflateInternal(inflater, app.play.playform.R.layout.item_drill_result_insight, null, false, component);
    }
}
