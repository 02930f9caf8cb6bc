/*
 * Declares the binding for the fragment_training_plan layout. It holds header, content and footer
 * containers, their text views and four dividers, plus one bindable TrainingPlanViewModel.
 * Instances come from bind on an already inflated view. The setter is abstract, and getViewModel
 * returns mViewModel.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    @androidx.annotation.NonNull
    public final View dividerLeft;
    @androidx.annotation.NonNull
    public final View dividerRight;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView valueText;
    @androidx.annotation.NonNull
    public final View offering20DrillsDivider;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footer;
    @androidx.annotation.NonNull
    public final TextView footerLabel;
    @androidx.annotation.NonNull
    public final TextView footerValue;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    @androidx.annotation.NonNull
    public final TextView rankText;
    @androidx.annotation.NonNull
    public final View ongoingDayXDivider;
    // variables
    @Bindable
    protected app.trainingplan.TrainingPlanViewModel viewModel;
    @androidx.annotation.NonNull
    public final TextView scoreText;
    @androidx.annotation.NonNull
    public final TextView noteText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are taken by position, and several are stored under other names. separatorTop and
     * separatorBottom become dividerLeft and dividerRight, dividerMid becomes
     * offering20DrillsDivider, and dividerEnd becomes ongoingDayXDivider. Reordering the
     * parameters silently swaps which view each field holds.
     */
    public ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView label, TextView label2, TextView subheader, android.widget.ImageView imageView,
        View separatorTop, View separatorBottom, androidx.constraintlayout.widget.ConstraintLayout header, TextView titleText, TextView subtitleText,
        TextView label3, TextView valueText, TextView subheader3, TextView subheader4, View dividerMid, androidx.constraintlayout.widget.ConstraintLayout footer, TextView footerLabel, TextView footerValue,
        TextView label4, TextView label5, androidx.constraintlayout.widget.ConstraintLayout content, TextView rankText, View dividerEnd, TextView scoreText,
        TextView label7, TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLeft = separatorTop;
        this.dividerRight = separatorBottom;
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.offering20DrillsDivider = dividerMid;
        this.footer = footer;
        this.footerLabel = footerLabel;
        this.footerValue = footerValue;
        this.content = content;
        this.rankText = rankText;
        this.ongoingDayXDivider = dividerEnd;
        this.scoreText = scoreText;
        this.noteText = noteText;
    }

    public abstract void setViewModel(@Nullable app.trainingplan.TrainingPlanViewModel viewModel);

    /**
     * Uses the default binding component.
     */
    public static ProfileBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view passed in must belong to fragment_training_plan.
        return (ProfileBinding2) bind(component, view, app.play.playform.R.layout.fragment_training_plan);
    }

    /**
     * The field getViewModel reads; the protected viewModel field above is a separate field.
     */
    @Bindable
    protected app.trainingplan.TrainingPlanViewModel mViewModel;

    @Nullable
    public app.trainingplan.TrainingPlanViewModel getViewModel() {
        return mViewModel;
    }
}
