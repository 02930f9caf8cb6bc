package app.play.playform.databinding;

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
}
